/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.ClipCouponHandler;
import com.navbuilder.nb.coupon.ClipCouponInformation;
import com.navbuilder.nb.coupon.ClipCouponListener;

/**
 * Passes every callback on to the ClipCouponListener it wraps.
 */
public class NBClipCouponRequestListener extends NBListenerAdapter implements ClipCouponListener {
    private final ClipCouponListener mListener;

    public NBClipCouponRequestListener(ClipCouponListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onClipCoupon(ClipCouponInformation information, ClipCouponHandler handler) {
        mListener.onClipCoupon(information, handler);
    }
}
