/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramListener;

/**
 * Passes every callback on to the UnenrollLoyaltyProgramListener it wraps.
 */
public class NBUnenrollLoyaltyProgramRequestListener extends NBListenerAdapter implements UnenrollLoyaltyProgramListener {
    private final UnenrollLoyaltyProgramListener mListener;

    public NBUnenrollLoyaltyProgramRequestListener(UnenrollLoyaltyProgramListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onUnenrollLoyaltyProgram(UnenrollLoyaltyProgramInformation information, UnenrollLoyaltyProgramHandler handler) {
        mListener.onUnenrollLoyaltyProgram(information, handler);
    }
}
