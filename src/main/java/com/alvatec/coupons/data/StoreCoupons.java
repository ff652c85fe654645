/*
 * Pairs a store with its coupon array, which is read directly: it must be non-null, and valid
 * indexes run from zero to getCouponCount() minus one.
 */
package com.alvatec.coupons.data;

/**
 * A store with the coupons it offers.
 */
public class StoreCoupons {
    private Store mStore;
    private Coupon[] mCoupons;

    public StoreCoupons(Store store, Coupon[] coupons) {
        mStore = store;
        mCoupons = coupons;
    }

    public Store getStore() {
        return mStore;
    }

    public int getCouponCount() {
        return mCoupons.length;
    }

    public Coupon getCoupon(int index) throws IndexOutOfBoundsException {
        return mCoupons[index];
    }
}
