package com.alvatec.search.movie;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code MovieSearchRequest}
 */
public interface MovieSearchListener extends NBIListener {

    /**
     * Callback method for the {@code MovieSearchRequest} to hand the application
     * the movies found.
     * 
     * @param information movie search information
     * @param request the MovieSearchRequest object which issued the callback
     */
    public void onMovieSearch(MovieSearchInformation information, MovieSearchRequest request);

}
