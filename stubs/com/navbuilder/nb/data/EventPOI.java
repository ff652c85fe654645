/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

/**
 * A venue or theater with the events it holds.
 */
public class EventPOI extends POI {
    private final EventPlace mEventPlace;

    public EventPOI(String id, String name, Location location, EventPlace eventPlace) {
        super(id, name, location);
        mEventPlace = eventPlace;
    }

    public EventPlace getEventPlace() {
        return mEventPlace;
    }
}
