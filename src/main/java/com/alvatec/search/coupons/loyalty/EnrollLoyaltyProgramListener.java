/*
 * Callback that receives enrollment result information together with the
 * EnrollLoyaltyProgramRequest it belongs to.
 */
package com.alvatec.search.coupons.loyalty;

import com.alvatec.common.NBIListener;

public interface EnrollLoyaltyProgramListener extends NBIListener
{
    void onEnrollLoyaltyProgram(LoyaltyProgramInformation information, EnrollLoyaltyProgramRequest request);
}
