package com.alvatec.search.event;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code EventSummarySearchRequest}
 */
public interface EventSummarySearchListener extends NBIListener {

    /**
     * Callback method for the {@code EventSummarySearchRequest} to hand the application
     * the event summaries found.
     * 
     * @param information event summary search information
     * @param request the EventSummarySearchRequest object which issued the callback
     */
    public void onEventSummarySearch(EventSummarySearchInformation information, EventSummarySearchRequest request);

}
