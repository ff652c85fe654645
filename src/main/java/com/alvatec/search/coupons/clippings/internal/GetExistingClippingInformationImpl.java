/*
 * Adapts a get-existing-clippings result from the com.navbuilder coupon API to the com.alvatec
 * interface. The count, the more-results flag and indexed access are delegated to one wrapped
 * object. Each coupon is converted by CouponDataFactory at the time it is read.
 */
package com.alvatec.search.coupons.clippings.internal;

import com.alvatec.coupons.data.Coupon;
import com.alvatec.coupons.data.internal.CouponDataFactory;
import com.alvatec.search.coupons.clippings.GetExistingClippingInformation;

public class GetExistingClippingInformationImpl implements GetExistingClippingInformation {
	private com.navbuilder.nb.coupon.GetExistingClippingInformation mJccInformation = null;

	public GetExistingClippingInformationImpl(com.navbuilder.nb.coupon.GetExistingClippingInformation impl)
			throws IllegalArgumentException {

		if (impl == null) {
			throw new IllegalArgumentException("Passed reference cannot be null");
		}
		mJccInformation = impl;
	}

	/**
	 * The index goes to the wrapped object unchecked, so callers should keep it between 0 and
	 * getCouponCount() - 1.
	 */
	public Coupon getCoupon(int index) throws IndexOutOfBoundsException {
		return CouponDataFactory.buildCoupon(mJccInformation.getCoupon(index));
	}

	public int getCouponCount() {
		return mJccInformation.getCouponCount();
	}

	public boolean hasMoreResult() {
		return mJccInformation.hasMoreResult();
	}

	public Object getInternalObject() {
		return mJccInformation;
	}
}
