package com.alvatec.search.singlesearch;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code SingleSearchRequest}
 */
public interface SingleSearchListener extends NBIListener {

    /**
     * Callback method for the {@code SingleSearchRequest} to hand the application
     * the places found.
     * 
     * @param information single search information
     * @param request the SingleSearchRequest object which issued the callback
     */
    public void onSingleSearch(SingleSearchInformation information, SingleSearchRequest request);

}
