/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.GetExistingClippingHandler;
import com.navbuilder.nb.coupon.GetExistingClippingInformation;
import com.navbuilder.nb.coupon.GetExistingClippingListener;

/**
 * Passes every callback on to the GetExistingClippingListener it wraps.
 */
public class NBGetExistingClippingRequestListener extends NBListenerAdapter implements GetExistingClippingListener {
    private final GetExistingClippingListener mListener;

    public NBGetExistingClippingRequestListener(GetExistingClippingListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onGetExistingClipping(GetExistingClippingInformation information, GetExistingClippingHandler handler) {
        mListener.onGetExistingClipping(information, handler);
    }
}
