package com.alvatec.search.movie;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventContent;
import com.alvatec.common.data.EventPOI;

/**
 * MovieSearchInformation contains a set of events returned by a movie search.
 * An instance of this class is returned by end user to onMovieSearch() callback.
 * Events can be accessed with getEventContent(int i) method.
 * <p>
 * IMPORTANT:The following methods of MovieSearchInformation return NBIObject related.
 * Returned NBIObject related can be used to start a new request related to the original request.
 * <code>getEventContent</code>
 * 
 * @see MovieSearchRequest
 * 
 */
public interface MovieSearchInformation extends NBIInformation {

    /**
     * Gets number of events that were found in this search.
     * @return the number of results.
     */
    public int getResultCount();

    /**
     * Get a EventContent representing content information of an event returned in this search.
     * 
     * @param i Index of returned event. Zero (0) based.
     * Must be greater than or equal to zero, and less than the value
     * returned by getResultCount().
     * @return EventContent
     * @throws IndexOutOfBoundsException if index is out of range (index < 0 || index >= getResultCount()).
     */
    public EventContent getEventContent(int i) throws IndexOutOfBoundsException;
    
    /**
     * Gets a POI representing the theater information of the given index.
     * 
     * @param index index of the theater
     * @return an {@link EventPOI} instance of given index.
     */
    public EventPOI getPOI(int index);
    
    /**
     * Gets total number of theaters of the search.
     * 
     * @return number of theaters of the search;
     */
    public int getPOICount();
}
