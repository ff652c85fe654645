/*
 * Reads event summaries from the same wrapped result as the event view. The result count is
 * overridden so it reports summaries rather than events summed over POIs.
 */
package com.alvatec.search.event;

import com.alvatec.common.data.EventSummary;

class EventSummarySearchInformationImpl extends EventSearchInformationImpl
        implements EventSummarySearchInformation {

    public EventSummarySearchInformationImpl(Object o) {
        super(o);
    }
    
    public EventSummary getEventSummary(int index) throws IndexOutOfBoundsException {
		EventSummary es = null;
		if (mJccInformation != null) {
			es = new EventSummary(mJccInformation.getSummary(index));
		}
		
		return es;
	}

	/**
	 * Zero when no result is wrapped.
	 */
	public int getResultCount() {
		int resultCount = 0;
		if (mJccInformation != null) {
			resultCount = mJccInformation.getEventSummaryCount();
		}
		
		return resultCount;
	}

}
