/*
 * Forwards each lower-level event search callback to the public summary listener's
 * onEventSummarySearch. The result is wrapped for summary access, and the stored request is cast
 * back to its summary request type.
 */
package com.alvatec.search.event;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class EventSummarySearchListenerImpl extends RequestListenerImpl implements com.navbuilder.nb.search.event.EventSearchListener {

	public EventSummarySearchListenerImpl(EventSummarySearchRequest request, EventSummarySearchListener listener) {
		super(request, listener);
	}

	public void onEventSearch(com.navbuilder.nb.search.event.EventSearchInformation information,
			EventSearchHandler handler) {
		((EventSummarySearchListener) mListener).onEventSummarySearch(new EventSummarySearchInformationImpl(information),
				(EventSummarySearchRequest) mRequest);
	}

}
