package com.alvatec.search.movie;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code MovieShowtimeSearchRequest}
 */
public interface MovieShowtimeSearchListener extends NBIListener {

    /**
     * Callback method for the {@code MovieShowtimeSearchRequest} to hand the application
     * the theaters showing the movie, with its showtimes.
     * 
     * @param information movie showtime search information
     * @param request the MovieShowtimeSearchRequest object which issued the callback
     */
    public void onMovieShowtimesSearch(MovieShowtimeSearchInformation information, MovieShowtimeSearchRequest request);

}
