/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class EnrollLoyaltyProgramHandler extends NBHandler {
    private final EnrollLoyaltyProgramListener mListener;

    public EnrollLoyaltyProgramHandler(EnrollLoyaltyProgramListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(EnrollLoyaltyProgramParameter params) {
        send(() -> {
            final EnrollLoyaltyProgramInformation information = CouponServer.enroll(params, mContext);
            return () -> mListener.onEnrollLoyaltyProgram(information, this);
        });
    }
}
