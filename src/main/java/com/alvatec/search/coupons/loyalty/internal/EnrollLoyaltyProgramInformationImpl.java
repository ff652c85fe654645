/*
 * Wraps a coupon-library enrollment result so callers read its description and status through
 * LoyaltyProgramInformation, while getInternalObject returns the wrapped object itself.
 */
package com.alvatec.search.coupons.loyalty.internal;

import com.alvatec.search.coupons.loyalty.LoyaltyProgramInformation;

public class EnrollLoyaltyProgramInformationImpl implements LoyaltyProgramInformation {

	private com.navbuilder.nb.coupon.EnrollLoyaltyProgramInformation mJccInformation;

	public EnrollLoyaltyProgramInformationImpl(com.navbuilder.nb.coupon.EnrollLoyaltyProgramInformation impl)
			throws IllegalArgumentException {
		// Rejecting null here lets each getter call through without its own check.
		if (impl == null) {
			throw new IllegalArgumentException("impl cannot be null");
		}
		mJccInformation = impl;
	}

	public String getDescription() {
		return mJccInformation.getDescription();
	}

	public String getStatus() {
		return mJccInformation.getStatus();
	}

	public Object getInternalObject() {
		return mJccInformation;
	}
}
