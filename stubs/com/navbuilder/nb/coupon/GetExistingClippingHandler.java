/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class GetExistingClippingHandler extends NBHandler {
    private final GetExistingClippingListener mListener;

    public GetExistingClippingHandler(GetExistingClippingListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(GetExistingClippingParameter params) {
        send(() -> {
            final GetExistingClippingInformation information = CouponServer.existingClippings(params, mContext);
            return () -> mListener.onGetExistingClipping(information, this);
        });
    }
}
