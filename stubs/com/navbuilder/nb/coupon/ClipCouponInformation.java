/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

/**
 * The id of a clipping and the status of the request that made or moved it.
 */
public class ClipCouponInformation {
    private final String mClippingId;
    private final String mStatus;

    public ClipCouponInformation(String clippingId, String status) {
        mClippingId = clippingId;
        mStatus = status;
    }

    public String getClippingId() {
        return mClippingId;
    }

    public String getStatus() {
        return mStatus;
    }
}
