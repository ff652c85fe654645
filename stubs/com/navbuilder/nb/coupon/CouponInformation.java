/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import java.util.Vector;

/**
 * One slice of the stores with their coupons.
 */
public class CouponInformation extends PagedInformation {
    public CouponInformation(Vector items, int offset, boolean moreResults) {
        super(items, offset, moreResults);
    }

    public int getStoreCouponCount() {
        return getCount();
    }

    public StoreCoupons getStoreCoupons(int index) {
        return (StoreCoupons) getItem(index);
    }
}
