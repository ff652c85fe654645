/*
 * Bridges the com.navbuilder GetExistingClippingListener callback to the com.alvatec listener of
 * the same name. It passes that listener a wrapped result and the originating request. The request
 * and listener are handed to RequestListenerImpl at construction and read back from its fields on
 * each callback.
 */
package com.alvatec.search.coupons.clippings.internal;

import com.navbuilder.nb.coupon.GetExistingClippingHandler;
import com.navbuilder.nb.coupon.GetExistingClippingInformation;
import com.navbuilder.nb.coupon.GetExistingClippingListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.clippings.GetExistingClippingRequest;

public class GetExistingClippingListenerImpl extends RequestListenerImpl implements GetExistingClippingListener {

	public GetExistingClippingListenerImpl(GetExistingClippingRequest nbiRequest,
			com.alvatec.search.coupons.clippings.GetExistingClippingListener nbiListener) {
		super(nbiRequest, nbiListener);
	}

	public void onGetExistingClipping(GetExistingClippingInformation information, GetExistingClippingHandler handler) {
		// A null information makes the wrapper constructor throw IllegalArgumentException before
		// the listener is called. The casts throw ClassCastException if the inherited fields hold
		// other types.
		com.alvatec.search.coupons.clippings.GetExistingClippingListener nbiListener =
			(com.alvatec.search.coupons.clippings.GetExistingClippingListener) mListener;
		nbiListener.onGetExistingClipping(new GetExistingClippingInformationImpl(information),
				(GetExistingClippingRequest) mRequest);
	}
}
