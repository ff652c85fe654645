package com.alvatec.common.data;

import com.alvatec.common.NBIObject;

/**
 * An event, a movie or a showtime.
 */
public class EventContent implements NBIObject {
    private com.navbuilder.nb.data.EventContent mJccContent;

    public EventContent(Object content) {
        mJccContent = (com.navbuilder.nb.data.EventContent) content;
    }

    public String getName() {
        return mJccContent.getName();
    }

    /**
     * @return the time, in GPS seconds as DateTimeUtil.getGpsServerTimeFromJavaTime makes them
     */
    public long getTime() {
        return mJccContent.getTime();
    }

    public Object getInternalObject() {
        return mJccContent;
    }
}
