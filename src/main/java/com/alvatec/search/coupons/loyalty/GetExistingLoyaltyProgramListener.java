/*
 * Callback that receives one slice of loyalty program cards with its request; that data can seed a
 * follow-up request for another slice.
 */
package com.alvatec.search.coupons.loyalty;

import com.alvatec.common.NBIListener;

public interface GetExistingLoyaltyProgramListener extends NBIListener
{
    void onGetLoyaltyProgram(GetExistingLoyaltyProgramInformation information, GetExistingLoyaltyProgramRequest request);
}
