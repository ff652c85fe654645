/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.CouponHandler;
import com.navbuilder.nb.coupon.CouponInformation;
import com.navbuilder.nb.coupon.CouponListener;

/**
 * Passes every callback on to the CouponListener it wraps.
 */
public class NBCouponSearchListener extends NBListenerAdapter implements CouponListener {
    private final CouponListener mListener;

    public NBCouponSearchListener(CouponListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onCoupon(CouponInformation information, CouponHandler handler) {
        mListener.onCoupon(information, handler);
    }
}
