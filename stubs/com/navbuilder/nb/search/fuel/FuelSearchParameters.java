/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.fuel;

import com.navbuilder.nb.search.SearchFilter;
import com.navbuilder.nb.search.SearchParameters;
import com.navbuilder.pal.gps.Position;

/**
 * Asks for the stations selling a fuel type.
 */
public class FuelSearchParameters extends SearchParameters {
    private String mFuelType;
    private String mSortPreference;

    public FuelSearchParameters(Position position, String scheme) {
        super(position, new SearchFilter());
    }

    public void setFuelType(String fuelType) {
        mFuelType = fuelType;
    }

    /**
     * "d" sorts by distance, nearest first.
     */
    public void setSortPreference(String sortPreference) {
        mSortPreference = sortPreference;
    }

    public String getFuelType() {
        return mFuelType;
    }

    public String getSortPreference() {
        return mSortPreference;
    }
}
