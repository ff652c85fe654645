/*
 * Bridges the com.navbuilder MoveClippingListener callback to the com.alvatec
 * MoveClippingListener. It forwards a MoveClippingInformationImpl wrapper and the request object
 * together.
 */
package com.alvatec.search.coupons.clippings.internal;

import com.navbuilder.nb.coupon.MoveClippingHandler;
import com.navbuilder.nb.coupon.MoveClippingInformation;
import com.navbuilder.nb.coupon.MoveClippingListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.clippings.MoveClippingRequest;

public class MoveClippingListenerImpl extends RequestListenerImpl implements MoveClippingListener {

	public MoveClippingListenerImpl(MoveClippingRequest nbiRequest,
			com.alvatec.search.coupons.clippings.MoveClippingListener nbiListener) {
		super(nbiRequest, nbiListener);
	}

	public void onMoveClipping(MoveClippingInformation information, MoveClippingHandler handler) {
		// Casts the inherited mListener and mRequest back to their move-clipping types. If
		// information is null, the wrapper throws IllegalArgumentException and the listener is not
		// called.
		com.alvatec.search.coupons.clippings.MoveClippingListener nbiListener =
			(com.alvatec.search.coupons.clippings.MoveClippingListener) mListener;
		nbiListener.onMoveClipping(new MoveClippingInformationImpl(information),
				(MoveClippingRequest) mRequest);
	}
}
