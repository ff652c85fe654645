package com.alvatec.search.movie;

import com.navbuilder.nb.search.event.EventSearchInformation;
import com.alvatec.common.data.EventPOI;

/**
 * Exposes an event search result through its theater POIs only.
 */
class TheaterSearchInformationImpl implements TheaterSearchInformation {
    private EventSearchInformation mJccInfo;

    public TheaterSearchInformationImpl(Object info) {
        mJccInfo = (EventSearchInformation)info;
    }

    /**
     * Wraps whatever the underlying getPOI returns for this index.
     */
    public EventPOI getPOI(int i) {
        EventPOI eventPoi = new EventPOI(mJccInfo.getPOI(i));
        return eventPoi;
    }

    /**
     * The result count is the theater POI count.
     */
    public int getResultCount() {
        int jccResult = mJccInfo.getPOICount();
        return jccResult;
    }

    public Object getInternalObject() {
        return mJccInfo;
    }

    public boolean hasMoreResults() {
        boolean jccResult = mJccInfo.hasMoreResults();
        return jccResult;
    }

}
