/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.GetLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.GetLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.GetLoyaltyProgramListener;

/**
 * Passes every callback on to the GetLoyaltyProgramListener it wraps.
 */
public class NBGetLoyaltyProgramRequestListener extends NBListenerAdapter implements GetLoyaltyProgramListener {
    private final GetLoyaltyProgramListener mListener;

    public NBGetLoyaltyProgramRequestListener(GetLoyaltyProgramListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onGetLoyaltyProgram(GetLoyaltyProgramInformation information, GetLoyaltyProgramHandler handler) {
        mListener.onGetLoyaltyProgram(information, handler);
    }
}
