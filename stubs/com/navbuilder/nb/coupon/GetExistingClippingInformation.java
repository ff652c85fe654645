/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import java.util.Vector;

/**
 * One slice of the coupons clipped for a card.
 */
public class GetExistingClippingInformation extends PagedInformation {
    public GetExistingClippingInformation(Vector items, int offset, boolean moreResults) {
        super(items, offset, moreResults);
    }

    public int getCouponCount() {
        return getCount();
    }

    public Coupon getCoupon(int index) {
        return (Coupon) getItem(index);
    }
}
