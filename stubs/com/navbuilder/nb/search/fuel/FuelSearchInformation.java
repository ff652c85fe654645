/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.fuel;

import com.navbuilder.nb.data.Fuel;
import com.navbuilder.nb.data.FuelPOI;
import com.navbuilder.nb.search.SearchInformation;

import java.util.Vector;

/**
 * One slice of the stations selling the fuel, with the average and lowest price over all of them.
 */
public class FuelSearchInformation extends SearchInformation {
    private final Vector mStations;
    private final Fuel mAverage;
    private final Fuel mLow;

    public FuelSearchInformation(Vector stations, Fuel average, Fuel low, int offset,
            boolean moreResults) {
        super(offset, moreResults);
        mStations = stations;
        mAverage = average;
        mLow = low;
    }

    public int getResultCount() {
        return mStations.size();
    }

    public FuelPOI getFuelPOI(int index) {
        return (FuelPOI) mStations.elementAt(index);
    }

    public Fuel getAverage() {
        return mAverage;
    }

    public Fuel getLow() {
        return mLow;
    }
}
