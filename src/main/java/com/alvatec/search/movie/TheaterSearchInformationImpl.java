/*
 * Adapts an underlying event search result to TheaterSearchInformation. The result count is the
 * number of theaters, and each getPOI call wraps a new EventPOI.
 */
package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchInformation;
import com.alvatec.common.data.EventPOI;

class TheaterSearchInformationImpl implements TheaterSearchInformation {
    private EventSearchInformation mJccInfo;

    /**
     * Any argument that is not an EventSearchInformation fails here with ClassCastException.
     */
    public TheaterSearchInformationImpl(Object info) {
        mJccInfo = (EventSearchInformation)info;
    }

    public EventPOI getPOI(int i) {
        return new EventPOI(mJccInfo.getPOI(i));
    }

    public int getResultCount() {
        return mJccInfo.getPOICount();
    }

    public Object getInternalObject() {
        return mJccInfo;
    }

    public boolean hasMoreResults() {
        return mJccInfo.hasMoreResults();
    }

}
