/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.StoreHandler;
import com.navbuilder.nb.coupon.StoreInformation;
import com.navbuilder.nb.coupon.StoreListener;

/**
 * Passes every callback on to the StoreListener it wraps.
 */
public class NBStoreSearchListener extends NBListenerAdapter implements StoreListener {
    private final StoreListener mListener;

    public NBStoreSearchListener(StoreListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onStore(StoreInformation information, StoreHandler handler) {
        mListener.onStore(information, handler);
    }
}
