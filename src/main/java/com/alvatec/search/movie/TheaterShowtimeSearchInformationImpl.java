/*
 * Wraps a raw event search result for a showtime search, exposing only its first event POI and
 * always reporting that no more results follow.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchInformation;
import com.alvatec.common.data.EventPOI;

class TheaterShowtimeSearchInformationImpl
				implements TheaterShowtimeSearchInformation {
	
	private EventSearchInformation mJccInfo;
	
	public TheaterShowtimeSearchInformationImpl(Object impl) {
		mJccInfo = (EventSearchInformation)impl;
	}
	
	public EventPOI getEventPOI() {
		// Only the POI at index 0 is read. A null POI makes this return null instead of a wrapper.
		com.navbuilder.nb.data.EventPOI poi = mJccInfo.getPOI(0);
		EventPOI eventPoi = null;
		if (poi != null) {
		    eventPoi = new EventPOI(poi);
		}
		return eventPoi;
	}

	public boolean hasMoreResults() {

		return false;
		
	}

	public Object getInternalObject() {
	
		return mJccInfo;
		
	}

}
