/*
 * Bridges the coupon library's enrollment callback to the application's enrollment listener. When
 * the library reports a result, the raw information is wrapped in
 * EnrollLoyaltyProgramInformationImpl and handed on with the request held by RequestListenerImpl.
 */
package com.alvatec.search.coupons.loyalty.internal;

import com.navbuilder.nb.coupon.EnrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.loyalty.EnrollLoyaltyProgramRequest;

public class EnrollLoyaltyProgramListenerImpl extends
		RequestListenerImpl implements
		EnrollLoyaltyProgramListener {
	
	public EnrollLoyaltyProgramListenerImpl(EnrollLoyaltyProgramRequest request,
			com.alvatec.search.coupons.loyalty.EnrollLoyaltyProgramListener listener) {
		super(request, listener);
	}
	
	/**
	 * The library's handler argument is not passed on. A null information makes the wrapper's
	 * constructor throw IllegalArgumentException inside this callback.
	 */
	public void onEnrollLoyaltyProgram(
			com.navbuilder.nb.coupon.EnrollLoyaltyProgramInformation information,
			EnrollLoyaltyProgramHandler handler) {
		((com.alvatec.search.coupons.loyalty.EnrollLoyaltyProgramListener) mListener).onEnrollLoyaltyProgram(
				new EnrollLoyaltyProgramInformationImpl(information),
				(EnrollLoyaltyProgramRequest) mRequest);
	}

}
