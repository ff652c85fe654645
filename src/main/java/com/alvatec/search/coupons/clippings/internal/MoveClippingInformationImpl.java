/*
 * Adapts a move-clipping result from the com.navbuilder coupon API to ClippingInformation, the
 * same interface ClipCouponInformationImpl implements. Callers therefore read clipping id and
 * status the same way for both operations.
 */
package com.alvatec.search.coupons.clippings.internal;

import com.navbuilder.nb.coupon.MoveClippingInformation;
import com.alvatec.search.coupons.clippings.ClippingInformation;

public class MoveClippingInformationImpl implements com.alvatec.search.coupons.clippings.ClippingInformation {

	private MoveClippingInformation mJccInformation = null;


	public MoveClippingInformationImpl(MoveClippingInformation impl) throws IllegalArgumentException {
		// Rejecting null keeps every getter free of null checks.
		if (impl == null) {
			throw new IllegalArgumentException("impl cannot be null");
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
