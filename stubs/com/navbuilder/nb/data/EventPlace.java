/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

import java.util.Vector;

/**
 * The events held at a place.
 */
public class EventPlace {
    private final Vector mEvents;

    public EventPlace(Vector events) {
        mEvents = events;
    }

    public int getEventsCount() {
        return mEvents.size();
    }

    public EventContent getEventContent(int index) {
        return (EventContent) mEvents.elementAt(index);
    }
}
