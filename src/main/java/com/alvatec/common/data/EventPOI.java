/*
 * Reads the events of a wrapped library EventPOI through the POI base field. Each call reads the
 * event place again, and each lookup builds a new EventContent.
 */
package com.alvatec.common.data;

/**
 * A venue or theater with the events it holds.
 */
public class EventPOI extends POI {

    /**
     * The cast makes any argument that is not a library EventPOI fail here.
     */
    public EventPOI(Object eventPoi) {
        super((com.navbuilder.nb.data.EventPOI) eventPoi);
    }

    public int getEventCount() {
        return ((com.navbuilder.nb.data.EventPOI) mJccPOI).getEventPlace().getEventsCount();
    }

    public EventContent getEventContent(int index) throws IndexOutOfBoundsException {
        return new EventContent(((com.navbuilder.nb.data.EventPOI) mJccPOI).getEventPlace()
                .getEventContent(index));
    }
}
