package com.alvatec.search.movie;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventContent;
import com.alvatec.common.data.EventPOI;

/**
 * MovieShowtimeSearchInformation contains a set of the theaters for specified movie.
 * An instance of this class is returned by end user to
 * onMovieShowtimesSearch() callback. And the theaters can be accessed by getPOI(int i) method.
 * <p>
 * IMPORTANT: The following methods return NBIObject
 * related and the returned NBIObject related can be used to start a new request related to the original request.
 * <code>getEventContent</code>
 * 
 * @see MovieShowtimeSearchRequest
 * 
 * 
 */
public interface MovieShowtimeSearchInformation extends NBIInformation  {
    /**
     * Gets a EventContent representing content information of the event returned in this search.
     * 
     * @return {@link EventContent}
     */
    public EventContent getEventContent();
    
    /**
     * Gets number of results that were found in this search.
     * @return the number of results.
     */
    public int getResultCount();

    /**
     * Gets a POI representing a theater returned in this search.
     * 
     * @param i index of returned poi. Zero (0) based. 
     * Must be greater than or equal to zero, and less than the value returned by getResultCount().
     * @return {@link EventPOI}
     * @throws IndexOutOfBoundsException if index is out of range (index < 0 || index >= getResultCount()).
     */
    public EventPOI getPOI(int i) throws IndexOutOfBoundsException;

}
