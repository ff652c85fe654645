package com.alvatec.search.fuel;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.FuelPOI;
import com.alvatec.common.data.FuelProduct;

/**
 * Read-only view of one fuel search result. The value of getResultCount bounds the indices valid
 * for getFuelPOI. getAverage and getLow each return null when no data is available.
 */
public interface FuelSearchInformation extends NBIInformation {

    /**
     * Get the total result count.
     * 
     * @return the total result count.
     * @see com.navbuilder.nb.search.fuel.FuelSearchInformation#getResultCount()
     */
    int getResultCount();

    /**
     * Returns the fuel POI at the given index.
     * 
     * @param i the point of interes specified by this index.
     * @return the FuelPOI specified by this index.
     * @exception IndexOutOfBoundsException if the index is larger than result count.
     * @see com.navbuilder.nb.search.fuel.FuelSearchInformation#getFuelPOI(int)
     */
    FuelPOI getFuelPOI(int i) throws IndexOutOfBoundsException;

    /**
     * Returns the average fuel prices.
     * 
     * @return the average prices, or null if no data.
     * @see com.navbuilder.nb.search.fuel.FuelSearchInformation#getAverage()
     */
    FuelProduct getAverage();

    /**
     * Returns the lowest fuel prices
     * 
     * @return the lowest prices, or null if no data.
     * @see com.navbuilder.nb.search.fuel.FuelSearchInformation#getLow()
     */
    FuelProduct getLow();
}
