/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

public class GetExistingClippingParameter extends BaseCouponParameter {
    /**
     * The stand-in server's coupon images are all small, so the limit changes nothing.
     */
    public void setMaxImageSize(int maxImageSize) {
    }
}
