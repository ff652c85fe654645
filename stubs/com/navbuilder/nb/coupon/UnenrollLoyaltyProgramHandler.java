/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class UnenrollLoyaltyProgramHandler extends NBHandler {
    private final UnenrollLoyaltyProgramListener mListener;

    public UnenrollLoyaltyProgramHandler(UnenrollLoyaltyProgramListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(UnenrollLoyaltyProgramParameter params) {
        send(() -> {
            final UnenrollLoyaltyProgramInformation information = CouponServer.unenroll(params, mContext);
            return () -> mListener.onUnenrollLoyaltyProgram(information, this);
        });
    }
}
