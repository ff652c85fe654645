/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.MoveClippingHandler;
import com.navbuilder.nb.coupon.MoveClippingInformation;
import com.navbuilder.nb.coupon.MoveClippingListener;

/**
 * Passes every callback on to the MoveClippingListener it wraps.
 */
public class NBMoveClippingRequestListener extends NBListenerAdapter implements MoveClippingListener {
    private final MoveClippingListener mListener;

    public NBMoveClippingRequestListener(MoveClippingListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onMoveClipping(MoveClippingInformation information, MoveClippingHandler handler) {
        mListener.onMoveClipping(information, handler);
    }
}
