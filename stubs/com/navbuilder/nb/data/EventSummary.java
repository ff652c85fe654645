/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

/**
 * How many events of one category start at one time.
 */
public class EventSummary {
    private final String mCategoryCode;
    private final String mCategoryName;
    private final long mTime;
    private final int mCount;

    public EventSummary(String categoryCode, String categoryName, long time, int count) {
        mCategoryCode = categoryCode;
        mCategoryName = categoryName;
        mTime = time;
        mCount = count;
    }

    public String getCategoryCode() {
        return mCategoryCode;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    /**
     * The start time, in GPS seconds.
     */
    public long getTime() {
        return mTime;
    }

    public int getCount() {
        return mCount;
    }
}
