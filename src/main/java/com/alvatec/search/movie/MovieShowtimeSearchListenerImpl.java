/*
 * Routes each event search callback from the underlying handler to the application's
 * MovieShowtimeSearchListener, wrapping the result in MovieShowtimeSearchInformationImpl.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchListener;
import com.alvatec.common.internal.RequestListenerImpl;

class MovieShowtimeSearchListenerImpl extends RequestListenerImpl implements EventSearchListener {

    public MovieShowtimeSearchListenerImpl(MovieShowtimeSearchRequest request, MovieShowtimeSearchListener listener) {
        super(request, listener);
    }

    /**
     * This is the same EventSearchListener callback that MovieSearchListenerImpl implements. Only
     * the wrapper type and the target method differ, and the request passed on is the one stored
     * at construction.
     */
    public void onEventSearch(EventSearchInformation information, EventSearchHandler handler) {
        ((MovieShowtimeSearchListener)(mListener)).onMovieShowtimesSearch(new MovieShowtimeSearchInformationImpl(
                information), (MovieShowtimeSearchRequest)mRequest);
    }

}
