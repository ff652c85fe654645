/*
 * Forwards each lower-level event search callback to the public venue listener's onVenueSearch,
 * wrapping the result as venue information together with the originating request.
 */
package com.alvatec.search.event;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class VenueSearchListenerImpl extends RequestListenerImpl implements com.navbuilder.nb.search.event.EventSearchListener {

	public VenueSearchListenerImpl(VenueSearchRequest request, VenueSearchListener listener) {
		super(request, listener);
	}

	public void onEventSearch(com.navbuilder.nb.search.event.EventSearchInformation information, EventSearchHandler handler) {
		((VenueSearchListener) mListener).onVenueSearch(new VenueSearchInformationImpl(information), 
				(VenueSearchRequest) mRequest);
	}

}
