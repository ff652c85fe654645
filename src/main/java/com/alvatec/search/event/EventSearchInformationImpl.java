/*
 * Wraps a lower-level event search result and exposes it through the public EventSearchInformation
 * interface. Every POI and event content is returned in a fresh wrapper on each call. Each getter
 * tolerates a null wrapped result by returning null, zero or false.
 */
package com.alvatec.search.event;

import com.alvatec.common.data.EventContent;
import com.alvatec.common.data.EventPOI;

class EventSearchInformationImpl implements EventSearchInformation {

	/**
	 * Protected so the summary subclass reads the same wrapped result.
	 */
	protected com.navbuilder.nb.search.event.EventSearchInformation mJccInformation;

	public EventSearchInformationImpl(Object o) {
		mJccInformation = (com.navbuilder.nb.search.event.EventSearchInformation) o;
	}
	
	public EventPOI getPOI(int index) throws IndexOutOfBoundsException {
		EventPOI ep = null;
		if (mJccInformation != null) {
			ep = new EventPOI(mJccInformation.getPOI(index));
		}
		return ep;
	}

	/**
	 * Sums the event count of each returned POI's event place, so two POIs with 3 and 4 events
	 * give 7; it returns 0 when nothing is wrapped.
	 */
	public int getResultCount() {
		int total = 0;
		if (mJccInformation != null) {
			for (int i = 0; i < mJccInformation.getPOICount(); i++) {
				total += mJccInformation.getPOI(i).getEventPlace().getEventsCount();
			}
		}
		
		return total;
	}

	public int getEventContentCount() {
		int contentCount = 0;
		if (mJccInformation != null) {
			contentCount = mJccInformation.getEventCount();
		}
		
		return contentCount;
	}

	public EventContent getEventContent(int index) throws IndexOutOfBoundsException {
		EventContent ec = null;
		if (mJccInformation != null) {
			ec = new EventContent(mJccInformation.getEventContent(index));
		}
		
		return ec;
	}

	public int getPOICount() {
		int poiCount = 0;
		if (mJccInformation != null) {
			poiCount = mJccInformation.getPOICount();
		}
		
		return poiCount;
	}

	public boolean hasMoreResults() {
		boolean ret = false;
		if (mJccInformation != null) {
			ret = mJccInformation.hasMoreResults();
		}
		
		return ret;
	}

	public Object getInternalObject() {
		return mJccInformation;
	}

}
