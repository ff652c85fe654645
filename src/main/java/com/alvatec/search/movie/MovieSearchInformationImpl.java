/*
 * Presents an underlying event search result as MovieSearchInformation and wraps events and
 * theaters in the public data types only when they are asked for. The result count is the number
 * of events and the POI count is the number of theaters, and both come from the same wrapped
 * object.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchInformation;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.EventContent;
import com.alvatec.common.data.EventPOI;

class MovieSearchInformationImpl implements MovieSearchInformation, NBIObject {
    private EventSearchInformation mJccInfo;

    public MovieSearchInformationImpl(Object info) {
        mJccInfo = (EventSearchInformation)info;
    }

    public EventContent getEventContent(int i) throws IndexOutOfBoundsException {
        return new EventContent(mJccInfo.getEventContent(i));
    }

    public int getResultCount() {
        return mJccInfo.getEventCount();
    }

    public boolean hasMoreResults() {
        return mJccInfo.hasMoreResults();
    }

    public Object getInternalObject() {
        return mJccInfo;
    }

    /**
     * If the wrapped result has no theater at this index, the method returns null instead of an
     * EventPOI. When a theater is present, the lookup runs twice.
     */
    public EventPOI getPOI(int index) {
        EventPOI poi = null;
        if (mJccInfo.getPOI(index) != null) {
            poi = new EventPOI(mJccInfo.getPOI(index));
        }
        return poi;
    }

    public int getPOICount() {
        return mJccInfo.getPOICount();
    }
}
