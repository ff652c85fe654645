/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.EnrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramListener;

/**
 * Passes every callback on to the EnrollLoyaltyProgramListener it wraps.
 */
public class NBEnrollLoyaltyProgramRequestListener extends NBListenerAdapter implements EnrollLoyaltyProgramListener {
    private final EnrollLoyaltyProgramListener mListener;

    public NBEnrollLoyaltyProgramRequestListener(EnrollLoyaltyProgramListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onEnrollLoyaltyProgram(EnrollLoyaltyProgramInformation information, EnrollLoyaltyProgramHandler handler) {
        mListener.onEnrollLoyaltyProgram(information, handler);
    }
}
