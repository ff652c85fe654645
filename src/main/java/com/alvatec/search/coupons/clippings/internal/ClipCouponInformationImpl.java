/*
 * Adapts a clip-coupon result from the com.navbuilder coupon API to the ClippingInformation
 * interface. Each getter delegates to one wrapped object, which is fixed at construction.
 * ClipCouponListenerImpl creates one for each onClipCoupon callback.
 */
package com.alvatec.search.coupons.clippings.internal;

import com.navbuilder.nb.coupon.ClipCouponInformation;
import com.alvatec.search.coupons.clippings.ClippingInformation;

public class ClipCouponInformationImpl implements com.alvatec.search.coupons.clippings.ClippingInformation {
	private ClipCouponInformation mJccInformation = null;

	public ClipCouponInformationImpl(ClipCouponInformation impl)
			throws IllegalArgumentException {
		// Rejecting null here lets every getter use the field without a check.
		if (impl == null) {
			throw new IllegalArgumentException("Passed reference cannot be null");
		}
		mJccInformation = impl;
	}

	public String getClippingId() {
		return mJccInformation.getClippingId();
	}

	public String getStatus() {
		return mJccInformation.getStatus();
	}

	public Object getInternalObject() {
		return mJccInformation;
	}
}
