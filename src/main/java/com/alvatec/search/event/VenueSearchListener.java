package com.alvatec.search.event;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code VenueSearchRequest}
 */
public interface VenueSearchListener extends NBIListener {

    /**
     * Callback method for the {@code VenueSearchRequest} to hand the application
     * the venues found.
     * 
     * @param information venue search information
     * @param request the VenueSearchRequest object which issued the callback
     */
    public void onVenueSearch(VenueSearchInformation information, VenueSearchRequest request);

}
