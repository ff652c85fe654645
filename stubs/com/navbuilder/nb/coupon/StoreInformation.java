/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import java.util.Vector;

/**
 * One slice of the stores.
 */
public class StoreInformation extends PagedInformation {
    public StoreInformation(Vector items, int offset, boolean moreResults) {
        super(items, offset, moreResults);
    }

    public int getStoreCount() {
        return getCount();
    }

    public Store getStore(int index) {
        return (Store) getItem(index);
    }
}
