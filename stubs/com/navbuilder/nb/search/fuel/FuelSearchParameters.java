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

    public FuelSearchParameters(Position position, String scheme) {
        super(position, new SearchFilter());
    }

    public void setFuelType(String fuelType) {
        mFuelType = fuelType;
    }

    /**
     * The stand-in server sorts the stations nearest first, which is what "d", the only
     * preference callers send, asks for.
     */
    public void setSortPreference(String sortPreference) {
    }

    public String getFuelType() {
        return mFuelType;
    }
}
