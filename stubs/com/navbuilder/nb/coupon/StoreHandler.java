/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class StoreHandler extends NBHandler {
    private final StoreListener mListener;

    public StoreHandler(StoreListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(StoreParameter params) {
        send(() -> {
            final StoreInformation information = CouponServer.stores(params, mContext);
            return () -> mListener.onStore(information, this);
        });
    }
}
