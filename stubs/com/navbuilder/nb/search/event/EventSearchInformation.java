/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.data.EventContent;
import com.navbuilder.nb.data.EventPOI;
import com.navbuilder.nb.data.EventSummary;
import com.navbuilder.nb.search.SearchInformation;

import java.util.Vector;

/**
 * One slice of an event, venue, movie or theater search: event summaries, events and the places
 * holding them.
 */
public class EventSearchInformation extends SearchInformation {
    private final Vector mSummaries;
    private final Vector mEvents;
    private final Vector mPOIs;

    public EventSearchInformation(Vector summaries, Vector events, Vector pois, int offset,
            boolean moreResults) {
        super(offset, moreResults);
        mSummaries = summaries;
        mEvents = events;
        mPOIs = pois;
    }

    public int getEventSummaryCount() {
        return mSummaries.size();
    }

    public EventSummary getSummary(int index) {
        return (EventSummary) mSummaries.elementAt(index);
    }

    public int getEventCount() {
        return mEvents.size();
    }

    public EventContent getEventContent(int index) {
        return (EventContent) mEvents.elementAt(index);
    }

    public int getPOICount() {
        return mPOIs.size();
    }

    public EventPOI getPOI(int index) {
        return (EventPOI) mPOIs.elementAt(index);
    }
}
