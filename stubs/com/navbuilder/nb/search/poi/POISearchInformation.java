/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.poi;

import com.navbuilder.nb.data.POI;
import com.navbuilder.nb.search.SearchInformation;

import java.util.Vector;

/**
 * One slice of the places a search found.
 */
public class POISearchInformation extends SearchInformation {
    private final Vector mPOIs;

    public POISearchInformation(Vector pois, int offset, boolean moreResults) {
        super(offset, moreResults);
        mPOIs = pois;
    }

    public int getResultCount() {
        return mPOIs.size();
    }

    public POI getPOI(int index) {
        return (POI) mPOIs.elementAt(index);
    }
}
