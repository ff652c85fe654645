/*
 * Forwards each event search callback to the application's MovieSearchListener, wrapping the raw
 * result in MovieSearchInformationImpl.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchListener;
import com.alvatec.common.internal.RequestListenerImpl;

class MovieSearchListenerImpl extends RequestListenerImpl implements EventSearchListener {

    public MovieSearchListenerImpl(MovieSearchRequest request, MovieSearchListener listener) {
        super(request, listener);
    }

    /**
     * The request handed to the application is the MovieSearchRequest this listener was
     * constructed with, taken from the inherited mRequest field.
     */
    public void onEventSearch(EventSearchInformation information, EventSearchHandler handler) {

        ((MovieSearchListener)(mListener)).onMovieSearch(new MovieSearchInformationImpl(information),
                (MovieSearchRequest)mRequest);
    }
}
