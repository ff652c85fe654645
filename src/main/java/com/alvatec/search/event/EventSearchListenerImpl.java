/*
 * Adapts the lower-level event search callback to the public EventSearchListener by wrapping each
 * result and passing back the originating request; the handler argument is not forwarded.
 */
package com.alvatec.search.event;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class EventSearchListenerImpl extends RequestListenerImpl implements com.navbuilder.nb.search.event.EventSearchListener {

	public EventSearchListenerImpl(EventSearchRequest request, EventSearchListener listener) {
		super(request, listener);
	}

	public void onEventSearch(com.navbuilder.nb.search.event.EventSearchInformation information,
			EventSearchHandler handler) {
		((EventSearchListener) mListener).onEventSearch(new EventSearchInformationImpl(information),
				(EventSearchRequest) mRequest);
	}

}
