/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

/**
 * A coupon image: its URL and its bytes.
 */
public class CouponImage {
    private final String mImageUrl;
    private final byte[] mImageBinary;

    public CouponImage(String imageUrl, byte[] imageBinary) {
        mImageUrl = imageUrl;
        mImageBinary = imageBinary;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public byte[] getImageBinary() {
        return mImageBinary;
    }
}
