package com.alvatec.search.movie;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code TheaterShowtimeSearchRequest}
 */
public interface TheaterShowtimeSearchListener extends NBIListener {

    /**
     * Callback method for the {@code TheaterShowtimeSearchRequest} to hand the application
     * the theater with its showtimes.
     * 
     * @param information theater showtime search information
     * @param request the TheaterShowtimeSearchRequest object which issued the callback
     */
    public void onTheaterShowtimesSearch(TheaterShowtimeSearchInformation information, TheaterShowtimeSearchRequest request);

}
