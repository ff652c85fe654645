/*
 * Wraps a coupon-library result that lists existing loyalty program cards and exposes it as one
 * page of an indexed list. Callers read the count, fetch cards by index, and use hasMoreResult to
 * decide whether to request another page.
 */
package com.alvatec.search.coupons.loyalty.internal;

import com.alvatec.coupons.data.internal.CouponDataFactory;
import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.coupons.loyalty.GetExistingLoyaltyProgramInformation;

public class GetExistingLoyaltyProgramInformationImpl implements GetExistingLoyaltyProgramInformation {

	private com.navbuilder.nb.coupon.GetLoyaltyProgramInformation mJccInformation;

	public GetExistingLoyaltyProgramInformationImpl(com.navbuilder.nb.coupon.GetLoyaltyProgramInformation impl)
			throws IllegalArgumentException {
		if (impl == null) {
			throw new IllegalArgumentException("impl cannot be null");
		}
		mJccInformation = impl;
	}

	/**
	 * Each call converts the library card at this index through CouponDataFactory. Valid indexes
	 * run from 0 to getLoyaltyProgramCardCount() minus one; for a count of 3, that is 0, 1 and 2.
	 */
	public LoyaltyProgramCard getLoyaltyProgramCard(int index)
			throws IndexOutOfBoundsException {
		return CouponDataFactory
				.buildLoyaltyProgramCard(mJccInformation
						.getLoyaltyProgramCard(index));
	}

	public int getLoyaltyProgramCardCount() {
		return mJccInformation.getLoyaltyProgramCardCount();
	}

	public Object getInternalObject() {
		return mJccInformation;
	}

	/**
	 * Reports the wrapped result's own flag for whether further cards remain beyond this page.
	 */
	public boolean hasMoreResult() {
		return mJccInformation.hasMoreResult();
	}
}
