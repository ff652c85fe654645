/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class GetLoyaltyProgramHandler extends NBHandler {
    private final GetLoyaltyProgramListener mListener;

    public GetLoyaltyProgramHandler(GetLoyaltyProgramListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(GetLoyaltyProgramParameter params) {
        send(() -> {
            final GetLoyaltyProgramInformation information = CouponServer.loyaltyPrograms(params, mContext);
            return () -> mListener.onGetLoyaltyProgram(information, this);
        });
    }
}
