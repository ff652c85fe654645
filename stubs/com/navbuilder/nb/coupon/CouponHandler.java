/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class CouponHandler extends NBHandler {
    private final CouponListener mListener;

    public CouponHandler(CouponListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(CouponParameter params) {
        send(() -> {
            final CouponInformation information = CouponServer.coupons(params, mContext);
            return () -> mListener.onCoupon(information, this);
        });
    }
}
