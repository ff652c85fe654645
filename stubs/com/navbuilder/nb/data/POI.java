/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

import com.navbuilder.nb.search.SearchFilter;

/**
 * A place: its name, its location, and the search filter that names it to the server.
 */
public class POI {
    private final String mName;
    private final Location mLocation;
    private final SearchFilter mSearchFilter = new SearchFilter();

    /**
     * @param id the server's id of the place, held in its search filter under "id"
     */
    public POI(String id, String name, Location location) {
        mName = name;
        mLocation = location;
        mSearchFilter.updateSearchPair(new Pair("id", id));
    }

    public String getName() {
        return mName;
    }

    public Location getLocation() {
        return mLocation;
    }

    public SearchFilter getSearchFilter() {
        return mSearchFilter;
    }
}
