/*
 * Bridges the com.navbuilder ClipCouponListener callback to the com.alvatec ClipCouponListener.
 * Each onClipCoupon wraps the result and passes it on together with the request object.
 */
package com.alvatec.search.coupons.clippings.internal;

import com.navbuilder.nb.coupon.ClipCouponHandler;
import com.navbuilder.nb.coupon.ClipCouponInformation;
import com.navbuilder.nb.coupon.ClipCouponListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.clippings.ClipCouponRequest;

public class ClipCouponListenerImpl extends RequestListenerImpl implements ClipCouponListener {

	public ClipCouponListenerImpl(ClipCouponRequest nbiRequest, com.alvatec.search.coupons.clippings.ClipCouponListener nbiListener) {
		super(nbiRequest, nbiListener);
	}

	public void onClipCoupon(ClipCouponInformation information, ClipCouponHandler handler) {
		// Reads the inherited mListener and mRequest. The casts throw ClassCastException unless
		// they hold the clipping listener and request types. A null information makes the wrapper
		// throw IllegalArgumentException before the listener is called.
		com.alvatec.search.coupons.clippings.ClipCouponListener nbiListener =
			(com.alvatec.search.coupons.clippings.ClipCouponListener) mListener;
		nbiListener.onClipCoupon(new ClipCouponInformationImpl(information), (ClipCouponRequest) mRequest);
	}
}
