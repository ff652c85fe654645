/*
 * Presents a wrapped event search result as a list of venues, where the result count is the POI
 * count. No null checks are made, so the wrapped result has to be present.
 */
package com.alvatec.search.event;

import com.alvatec.common.data.EventPOI;

class VenueSearchInformationImpl implements VenueSearchInformation {
	private com.navbuilder.nb.search.event.EventSearchInformation mJccInformation;

	public VenueSearchInformationImpl(Object o) {
		mJccInformation = (com.navbuilder.nb.search.event.EventSearchInformation) o;
	}

	/**
	 * Each call builds a new EventPOI wrapper.
	 */
	public EventPOI getPOI(int index) throws IndexOutOfBoundsException {
		return new EventPOI(mJccInformation.getPOI(index));
	}

	public int getResultCount() {
		return mJccInformation.getPOICount();
	}

	public boolean hasMoreResults() {
		return mJccInformation.hasMoreResults();
	}

	public Object getInternalObject() {
		return mJccInformation;
	}
}
