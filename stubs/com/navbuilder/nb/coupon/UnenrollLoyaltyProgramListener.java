/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBHandlerListener;

public interface UnenrollLoyaltyProgramListener extends NBHandlerListener {
    void onUnenrollLoyaltyProgram(UnenrollLoyaltyProgramInformation information, UnenrollLoyaltyProgramHandler handler);
}
