package com.alvatec.search.movie;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code TheaterSearchRequest}
 */
public interface TheaterSearchListener extends NBIListener {

    /**
     * Callback method for the {@code TheaterSearchRequest} to hand the application
     * the theaters found.
     * 
     * @param information theater search information
     * @param request the TheaterSearchRequest object which issued the callback
     */
    public void onTheaterSearch(TheaterSearchInformation information, TheaterSearchRequest request);

}
