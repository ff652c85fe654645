package com.alvatec.search.event;

import com.alvatec.common.data.EventSummary;

/**
 * interface EventSummarySearchInformation
 * 
 *
 */
public interface EventSummarySearchInformation extends EventSearchInformation {
	/**
	 * Returns the number of event summaries returned by the request.
	 * 
	 * @return number of event summaries returned by the request
	 */
	public int getResultCount();
	
	/**
	 * Returns the event summary at given position
	 * @param index   position of the event summary
	 * @return   the event summary
	 */
	public EventSummary getEventSummary(int index) throws IndexOutOfBoundsException;
}
