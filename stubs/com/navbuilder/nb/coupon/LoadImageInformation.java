/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

public class LoadImageInformation {
    private final CouponImage mCouponImage;

    public LoadImageInformation(CouponImage couponImage) {
        mCouponImage = couponImage;
    }

    public CouponImage getCouponImage() {
        return mCouponImage;
    }
}
