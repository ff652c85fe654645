package com.alvatec.search.movie;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventPOI;

/**
 * Result of a showtime search, exposing at most one EventPOI.
 */
public interface TheaterShowtimeSearchInformation
		extends NBIInformation {

	/**
	 * 
	 * Gets the EventPOI of the result.
	 * 
	 * @return the EventPOI of the result, or null if there is none.
	 */	
	
	EventPOI getEventPOI();	
	
	
}
