/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class MoveClippingHandler extends NBHandler {
    private final MoveClippingListener mListener;

    public MoveClippingHandler(MoveClippingListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(MoveClippingParameter params) {
        send(() -> {
            final MoveClippingInformation information = CouponServer.moveClipping(params, mContext);
            return () -> mListener.onMoveClipping(information, this);
        });
    }
}
