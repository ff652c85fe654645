/*
 * Bridges the lower-level event search callback to the public venue performances listener. The
 * result is wrapped so that only its first POI is exposed, and the originating request is handed
 * back.
 */
package com.alvatec.search.event;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class VenuePerformancesSearchListenerImpl extends RequestListenerImpl implements com.navbuilder.nb.search.event.EventSearchListener {

	public VenuePerformancesSearchListenerImpl(VenuePerformancesSearchRequest request, VenuePerformancesSearchListener listener) {
		super(request, listener);
	}

	public void onEventSearch(com.navbuilder.nb.search.event.EventSearchInformation information, EventSearchHandler handler) {
		((VenuePerformancesSearchListener) mListener).onVenuePerformancesSearch(new VenuePerformancesSearchInformationImpl(information), 
				(VenuePerformancesSearchRequest) mRequest);
	}

}
