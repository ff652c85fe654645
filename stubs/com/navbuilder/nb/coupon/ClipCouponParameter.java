/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

public class ClipCouponParameter extends BaseCouponParameter {
    private String mCouponId;

    public void setCouponId(String couponId) {
        mCouponId = couponId;
    }

    public String getCouponId() {
        return mCouponId;
    }
}
