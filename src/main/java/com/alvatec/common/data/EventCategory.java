package com.alvatec.common.data;

/**
 * An event category: the code that searches take and its name.
 */
public class EventCategory {
    private String mCode;
    private String mName;

    public EventCategory(String code, String name) {
        mCode = code;
        mName = name;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }
}
