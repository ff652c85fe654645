/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class ClipCouponHandler extends NBHandler {
    private final ClipCouponListener mListener;

    public ClipCouponHandler(ClipCouponListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(ClipCouponParameter params) {
        send(() -> {
            final ClipCouponInformation information = CouponServer.clip(params, mContext);
            return () -> mListener.onClipCoupon(information, this);
        });
    }
}
