/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.LoadImageHandler;
import com.navbuilder.nb.coupon.LoadImageInformation;
import com.navbuilder.nb.coupon.LoadImageListener;

/**
 * Passes every callback on to the LoadImageListener it wraps.
 */
public class NBLoadCouponImageRequestListener extends NBListenerAdapter implements LoadImageListener {
    private final LoadImageListener mListener;

    public NBLoadCouponImageRequestListener(LoadImageListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onLoadImage(LoadImageInformation information, LoadImageHandler handler) {
        mListener.onLoadImage(information, handler);
    }
}
