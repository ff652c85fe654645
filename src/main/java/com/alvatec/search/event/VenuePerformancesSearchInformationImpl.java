/*
 * Exposes only the first POI of a wrapped event search result, as a public EventPOI. Unlike the
 * event view, the wrapped result is used without a null check.
 */
package com.alvatec.search.event;

import com.alvatec.common.data.EventPOI;

class VenuePerformancesSearchInformationImpl implements VenuePerformancesSearchInformation {

	private com.navbuilder.nb.search.event.EventSearchInformation mJccInformation;

	public VenuePerformancesSearchInformationImpl(Object o) {
		mJccInformation = (com.navbuilder.nb.search.event.EventSearchInformation) o;
	}

	public EventPOI getPOI() {
		EventPOI ep = null;
		// An empty result, or a null first POI, yields null.
		if (mJccInformation.getPOICount() > 0) {
			com.navbuilder.nb.data.EventPOI eventPOI = mJccInformation.getPOI(0);
			ep = (eventPOI != null) ? new EventPOI(eventPOI) : null;
		}
		return ep;
	}

	public boolean hasMoreResults() {
		return mJccInformation.hasMoreResults();
	}

	public Object getInternalObject() {
		return mJccInformation;
	}

}
