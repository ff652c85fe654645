/*
 * Callback that receives unenrollment result information together with the
 * UnenrollLoyaltyProgramRequest it belongs to.
 */
package com.alvatec.search.coupons.loyalty;

import com.alvatec.common.NBIListener;

public interface UnenrollLoyaltyProgramListener extends NBIListener
{
    void onUnenrollLoyaltyProgram(LoyaltyProgramInformation information, UnenrollLoyaltyProgramRequest request);
}
