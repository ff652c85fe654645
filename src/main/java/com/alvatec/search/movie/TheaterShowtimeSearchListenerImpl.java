/*
 * Adapts event search callbacks for theater showtime searches. Each raw result is wrapped in
 * TheaterShowtimeSearchInformationImpl and passed, with the originating showtime request, to
 * onTheaterShowtimesSearch.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchListener;
import com.alvatec.common.internal.RequestListenerImpl;

class TheaterShowtimeSearchListenerImpl extends RequestListenerImpl
		implements EventSearchListener {

	public TheaterShowtimeSearchListenerImpl(TheaterShowtimeSearchRequest nbiRequest, TheaterShowtimeSearchListener nbiListener) {
		
		super(nbiRequest, nbiListener);
	
	}

	/**
	 * The casts are valid because the constructor takes only these types. The handler argument is
	 * ignored.
	 */
	public void onEventSearch(EventSearchInformation jccInfo, EventSearchHandler jccHandler) {
			
		((TheaterShowtimeSearchListener)mListener).onTheaterShowtimesSearch(
				new TheaterShowtimeSearchInformationImpl(jccInfo), (TheaterShowtimeSearchRequest)mRequest);
		
	}

}
