/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

import com.navbuilder.nb.search.SearchFilter;

/**
 * An event, a movie or a showtime: its name, its time in GPS seconds, and the search filter that
 * names it to the server.
 */
public class EventContent {
    private final String mName;
    private final long mTime;
    private final SearchFilter mSearchFilter = new SearchFilter();

    /**
     * @param id the server's id of the event or movie, held in its search filter under "id"
     */
    public EventContent(String id, String name, long time) {
        mName = name;
        mTime = time;
        mSearchFilter.updateSearchPair(new Pair("id", id));
    }

    public String getName() {
        return mName;
    }

    public long getTime() {
        return mTime;
    }

    public SearchFilter getSearchFilter() {
        return mSearchFilter;
    }
}
