/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import java.util.Vector;

/**
 * A store with its coupons.
 */
public class StoreCoupons {
    private final Store mStore;
    private final Vector mCoupons;

    public StoreCoupons(Store store, Vector coupons) {
        mStore = store;
        mCoupons = coupons;
    }

    public Store getStore() {
        return mStore;
    }

    public int getCouponCount() {
        return mCoupons.size();
    }

    public Coupon getCoupon(int index) {
        return (Coupon) mCoupons.elementAt(index);
    }
}
