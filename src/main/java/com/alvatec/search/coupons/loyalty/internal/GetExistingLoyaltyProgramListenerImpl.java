/*
 * Bridges the coupon library's callback for existing loyalty programs to the application's
 * GetExistingLoyaltyProgramListener. The raw result is wrapped in
 * GetExistingLoyaltyProgramInformationImpl and passed on with the request held by
 * RequestListenerImpl.
 */
package com.alvatec.search.coupons.loyalty.internal;

import com.navbuilder.nb.coupon.GetLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.GetLoyaltyProgramListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.loyalty.GetExistingLoyaltyProgramListener;
import com.alvatec.search.coupons.loyalty.GetExistingLoyaltyProgramRequest;

public class GetExistingLoyaltyProgramListenerImpl extends
		RequestListenerImpl implements
		GetLoyaltyProgramListener {

	public GetExistingLoyaltyProgramListenerImpl(GetExistingLoyaltyProgramRequest request,
			GetExistingLoyaltyProgramListener listener) {
		super(request, listener);
	}

	/**
	 * The handler argument is dropped. The stored listener and request are cast back to their
	 * loyalty-program types before the call, and a null information makes the wrapper throw
	 * IllegalArgumentException.
	 */
	public void onGetLoyaltyProgram(
			com.navbuilder.nb.coupon.GetLoyaltyProgramInformation information,
			GetLoyaltyProgramHandler handler) {
		((GetExistingLoyaltyProgramListener) mListener).onGetLoyaltyProgram(
				new GetExistingLoyaltyProgramInformationImpl(information),
				(GetExistingLoyaltyProgramRequest) mRequest);
	}
}
