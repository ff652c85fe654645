/*
 * Exposes an underlying event search result as showtimes for one movie. The movie is taken as the
 * first event, and the result count is the number of theaters, not events. Each getter reads the
 * wrapped result directly, so the values always match it.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchInformation;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.EventContent;
import com.alvatec.common.data.EventPOI;

class MovieShowtimeSearchInformationImpl implements MovieShowtimeSearchInformation, NBIObject {
    private EventSearchInformation mJccInfo;

    public MovieShowtimeSearchInformationImpl(Object info) {
        mJccInfo = (EventSearchInformation)info;
    }

    /**
     * If the event list is empty, the method returns null instead of asking the wrapped result for
     * index 0.
     */
    public EventContent getEventContent() {
        return mJccInfo.getEventCount() == 0 ? null : new EventContent(
                mJccInfo.getEventContent(0));
    }

    public EventPOI getPOI(int i) throws IndexOutOfBoundsException {
        return new EventPOI(mJccInfo.getPOI(i));
    }

    public int getResultCount() {
        return mJccInfo.getPOICount();
    }

    public boolean hasMoreResults() {
        return mJccInfo.hasMoreResults();
    }

    public Object getInternalObject() {
        return mJccInfo;
    }

}
