package com.alvatec.common.data;

/**
 * How many events of one category start at one time.
 */
public class EventSummary {
    private com.navbuilder.nb.data.EventSummary mJccSummary;

    public EventSummary(Object summary) {
        mJccSummary = (com.navbuilder.nb.data.EventSummary) summary;
    }

    public EventCategory getCategory() {
        return new EventCategory(mJccSummary.getCategoryCode(), mJccSummary.getCategoryName());
    }

    /**
     * @return the start time, in GPS seconds
     */
    public long getTime() {
        return mJccSummary.getTime();
    }

    public int getCount() {
        return mJccSummary.getCount();
    }
}
