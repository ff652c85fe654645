package com.alvatec.search.event;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventContent;
import com.alvatec.common.data.EventPOI;

/**
 * interface EventSearchInformation
 * 
 *
 */
public interface EventSearchInformation extends NBIInformation {
	/**
	 * Returns the total number of events over all returned POIs
	 * 
	 * @return total number of events over all returned POIs
	 */
	public int getResultCount();
	
	/**
	 * Returns the event count
	 * @return the event count
	 */
	public int getEventContentCount();

	/**
	 * Returns the event content at given position
	 * @param index   position of the event content
	 * @return   the event content
	 */
	public EventContent getEventContent(int index) throws IndexOutOfBoundsException;

	/**
	 * Returns the count of places returned by the request
	 * @return the count of places returned by the request
	 */
	public int getPOICount();

	/**
	 * Returns the EventPOI at given position
	 * @param index   position of the EventPOI
	 * @return   the EventPOI
	 */
	public EventPOI getPOI(int index) throws IndexOutOfBoundsException;
}
