package com.alvatec.search.event;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code EventSearchRequest}
 */
public interface EventSearchListener extends NBIListener {

    /**
     * Callback method for the {@code EventSearchRequest} to hand the application
     * the events found and the venues holding them.
     * 
     * @param information event search information
     * @param request the EventSearchRequest object which issued the callback
     */
    public void onEventSearch(EventSearchInformation information, EventSearchRequest request);

}
