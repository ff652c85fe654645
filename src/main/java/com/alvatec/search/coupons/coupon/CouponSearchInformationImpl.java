/*
 * Package-private final implementation of CouponSearchInformation that delegates store-coupon
 * count, indexed access and the more-results flag to a com.navbuilder CouponInformation.
 * CouponSearchRequest's paging constructor casts its data argument to this class and reads the
 * result state through getInternalObject.
 */
package com.alvatec.search.coupons.coupon;

import com.navbuilder.nb.coupon.CouponInformation;
import com.alvatec.coupons.data.StoreCoupons;
import com.alvatec.coupons.data.internal.CouponDataFactory;

final class CouponSearchInformationImpl extends CouponSearchInformation {

	private CouponInformation mJccInformation = null;


	public CouponSearchInformationImpl(CouponInformation impl) throws IllegalArgumentException {
		if (impl == null) {
			throw new IllegalArgumentException("impl cannot be null");
		}
		mJccInformation = impl;
	}


	@Override
	public int getStoreCouponCount() {
		return mJccInformation.getStoreCouponCount();

	}

	@Override
	public StoreCoupons getStoreCoupons(int index) throws IndexOutOfBoundsException {
		// Each call converts the wrapped store coupons through CouponDataFactory, and the index is
		// passed on unchecked.
		return CouponDataFactory.buildStoreCoupons(mJccInformation.getStoreCoupons(index));
	}

	/**
	 * Returns the wrapped object itself, and paging casts it to CouponInformation.
	 */
	public Object getInternalObject() {
		return mJccInformation;
	}

	@Override
	public boolean hasMoreResult() {
		return mJccInformation.hasMoreResult();
	}


}
