/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchFilter;
import com.navbuilder.nb.search.SearchParameters;

import java.util.Vector;

/**
 * Asks for events by name, event types, rating and time window (GPS seconds), or, with a search
 * ID, for what that ID names.
 */
public class EventSearchParameters extends SearchParameters {
    private Vector mEventTypes = new Vector();
    private String mEventRating;
    private long mStartTime = -1;
    private long mEndTime = -1;
    private SearchFilter mSearchID;

    public EventSearchParameters(GPSPoint point) {
        super(point, new SearchFilter());
    }

    public Object clone() {
        EventSearchParameters copy = (EventSearchParameters) super.clone();
        copy.mEventTypes = (Vector) mEventTypes.clone();
        return copy;
    }

    public void setStartTime(long gpsTime) {
        mStartTime = gpsTime;
    }

    public void setEndTime(long gpsTime) {
        mEndTime = gpsTime;
    }

    public void setEventRating(String rating) {
        mEventRating = rating;
    }

    public void clearAllEventTypes() {
        mEventTypes.removeAllElements();
    }

    public void addEventType(String eventType) {
        mEventTypes.addElement(eventType);
    }

    /**
     * Names the venue, movie or theater that the search is about, by its search filter.
     */
    public void setSearchID(SearchFilter searchID) {
        mSearchID = searchID;
    }

    public Vector getEventTypes() {
        return mEventTypes;
    }

    public String getEventRating() {
        return mEventRating;
    }

    /**
     * The start of the time window in GPS seconds, or -1 when none is set.
     */
    public long getStartTime() {
        return mStartTime;
    }

    /**
     * The end of the time window in GPS seconds, or -1 when none is set.
     */
    public long getEndTime() {
        return mEndTime;
    }

    public SearchFilter getSearchID() {
        return mSearchID;
    }
}
