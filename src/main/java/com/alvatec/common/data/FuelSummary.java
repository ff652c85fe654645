package com.alvatec.common.data;

/**
 * The average and the lowest price of a fuel search.
 */
public class FuelSummary {
    private FuelProduct mAverage;
    private FuelProduct mLow;

    public FuelSummary(FuelProduct average, FuelProduct low) {
        mAverage = average;
        mLow = low;
    }

    public FuelProduct getAverage() {
        return mAverage;
    }

    public FuelProduct getLow() {
        return mLow;
    }
}
