/*
 * Forwards event search results to a TheaterSearchListener, wrapping each raw result in
 * TheaterSearchInformationImpl and passing the TheaterSearchRequest held by the superclass as the
 * originating request.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchListener;
import com.alvatec.common.internal.RequestListenerImpl;

class TheaterSearchListenerImpl extends RequestListenerImpl implements
		EventSearchListener {
	
	public TheaterSearchListenerImpl(TheaterSearchRequest nbiRequest,
			TheaterSearchListener nbiListener) {
		
		super(nbiRequest, nbiListener);
	
	}

	/**
	 * The casts hold because the constructor accepts only these two types. The handler argument is
	 * not used.
	 */
	public void onEventSearch(
			EventSearchInformation jccInfo,
			EventSearchHandler jccHandler) {
			
		((TheaterSearchListener)mListener).onTheaterSearch(
				new TheaterSearchInformationImpl(jccInfo),
				(TheaterSearchRequest)mRequest );
		
	}

}
