package com.alvatec.search.movie;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventPOI;

/**
 * TheaterSearchInformation contains a POI set returned by a theater search.
 * The theaters can be accessed by getPOI(int i) method.
 *
 */
public interface TheaterSearchInformation extends NBIInformation {

    /**
     * Gets number of POIs that were found in this search.
     * @return the number of results.
     */
    public int getResultCount();

    /**
     * Gets a POI representing theater information returned in this search.
     * 
     * @param i index of returned poi. Zero (0) based.
     * Must be greater than or equal to zero, and less than the value returned by getResultCount().
     * @return {@link EventPOI}
     * @throws IndexOutOfBoundsException if index is out of range (index < 0 || index >= getResultCount()).
     */
    public EventPOI getPOI(int i) throws IndexOutOfBoundsException;

}
