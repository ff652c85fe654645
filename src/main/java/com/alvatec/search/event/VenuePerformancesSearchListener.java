package com.alvatec.search.event;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code VenuePerformancesSearchRequest}
 */
public interface VenuePerformancesSearchListener extends NBIListener {

    /**
     * Callback method for the {@code VenuePerformancesSearchRequest} to hand the application
     * the venue with its performances.
     * 
     * @param information venue performances search information
     * @param request the VenuePerformancesSearchRequest object which issued the callback
     */
    public void onVenuePerformancesSearch(VenuePerformancesSearchInformation information, VenuePerformancesSearchRequest request);

}
