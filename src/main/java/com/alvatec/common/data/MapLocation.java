package com.alvatec.common.data;

import com.alvatec.common.NBIObject;

/**
 * An address and the point it stands at.
 */
public class MapLocation implements NBIObject {
    private com.navbuilder.nb.data.Location mJccLocation;

    public MapLocation(Object location) {
        mJccLocation = (com.navbuilder.nb.data.Location) location;
    }

    /**
     * @return the address line, such as "400 Pine St, Seattle, WA"
     */
    public String getAddress() {
        return mJccLocation.getAddress();
    }

    public Coordinates getCoordinates() {
        return new Coordinates(mJccLocation.getLatitude(), mJccLocation.getLongitude());
    }

    public Object getInternalObject() {
        return mJccLocation;
    }
}
