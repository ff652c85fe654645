package com.alvatec.coupons.data;

/**
 * A coupon that a store offers.
 */
public class Coupon {
    private String mCouponId;
    private String mDescription;
    private String mImageUrl;

    public Coupon(String couponId, String description, String imageUrl) {
        mCouponId = couponId;
        mDescription = description;
        mImageUrl = imageUrl;
    }

    public String getCouponId() {
        return mCouponId;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * @return the URL that a LoadImageRequest loads the coupon's image from
     */
    public String getImageUrl() {
        return mImageUrl;
    }
}
