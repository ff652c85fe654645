package com.alvatec.search.event;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventPOI;

/**
 * interface VenueSearchInformation
 * 
 *
 */
public interface VenueSearchInformation extends NBIInformation {
	/**
	 * Returns the number of venues returned by the request.
	 * 
	 * @return number of venues returned by the request
	 */
	public int getResultCount();
	
	/**
	 * Returns the EventPOI at given position
	 * @param index   position of the EventPOI
	 * @return the EventPOI
	 */
	public EventPOI getPOI(int index) throws IndexOutOfBoundsException;
}
