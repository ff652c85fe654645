package com.alvatec.common.data;

import com.alvatec.common.NBIObject;

/**
 * A point of interest: a place with a name and a location.
 */
public class POI implements NBIObject {
    protected com.navbuilder.nb.data.POI mJccPOI;

    public POI(Object poi) {
        mJccPOI = (com.navbuilder.nb.data.POI) poi;
    }

    public String getName() {
        return mJccPOI.getName();
    }

    public MapLocation getLocation() {
        return new MapLocation(mJccPOI.getLocation());
    }

    public Object getInternalObject() {
        return mJccPOI;
    }
}
