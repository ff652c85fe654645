/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.search.SearchInformation;

import java.util.Vector;

/**
 * One slice of a coupon request's results. Its result state is the slice's offset.
 */
public class PagedInformation extends SearchInformation {
    private final Vector mItems;

    public PagedInformation(Vector items, int offset, boolean moreResults) {
        super(offset, moreResults);
        mItems = items;
    }

    protected int getCount() {
        return mItems.size();
    }

    protected Object getItem(int index) {
        return mItems.elementAt(index);
    }

    public boolean hasMoreResult() {
        return hasMoreResults();
    }
}
