/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

public class MoveClippingParameter extends BaseCouponParameter {
    private final String mClippingId;

    /**
     * @param card the card the clipping moves to
     */
    public MoveClippingParameter(LoyaltyProgramCardData card, String clippingId) {
        setLoyaltyProgramCardData(card);
        mClippingId = clippingId;
    }

    public String getClippingId() {
        return mClippingId;
    }
}
