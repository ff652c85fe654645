/*
 * Bridges the coupon library's unenrollment callback to the application's unenrollment listener.
 * The raw result is wrapped in UnenrollLoyaltyProgramInformationImpl and delivered together with
 * the request held by RequestListenerImpl.
 */
package com.alvatec.search.coupons.loyalty.internal;

import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.loyalty.UnenrollLoyaltyProgramRequest;

public class UnenrollLoyaltyProgramListenerImpl extends
		RequestListenerImpl implements
		UnenrollLoyaltyProgramListener {

	public UnenrollLoyaltyProgramListenerImpl(UnenrollLoyaltyProgramRequest request,
			com.alvatec.search.coupons.loyalty.UnenrollLoyaltyProgramListener listener) {
		super(request, listener);
	}

	/**
	 * Only the information and the stored request reach the application listener; the library
	 * handler is not forwarded. A null information makes the wrapper's constructor throw
	 * IllegalArgumentException.
	 */
	public void onUnenrollLoyaltyProgram(
			com.navbuilder.nb.coupon.UnenrollLoyaltyProgramInformation information,
			UnenrollLoyaltyProgramHandler handler) {
		((com.alvatec.search.coupons.loyalty.UnenrollLoyaltyProgramListener) mListener).onUnenrollLoyaltyProgram(
				new UnenrollLoyaltyProgramInformationImpl(information),
				(UnenrollLoyaltyProgramRequest) mRequest);
	}
}
