/*
 * Receives the coupon library's store search callback and forwards it to the application's
 * StoreSearchListener. The raw result is wrapped in StoreSearchInformationImpl and paired with the
 * originating StoreSearchRequest.
 */
package com.alvatec.search.coupons.store;

import com.navbuilder.nb.coupon.StoreHandler;
import com.navbuilder.nb.coupon.StoreListener;
import com.alvatec.common.internal.RequestListenerImpl;

final class StoreSearchListenerImpl extends RequestListenerImpl implements
		StoreListener {

	public StoreSearchListenerImpl(StoreSearchRequest request,
			StoreSearchListener listener) {
		super(request, listener);
	}

	/**
	 * The library handler is not passed on to the application listener.
	 */
	public void onStore(com.navbuilder.nb.coupon.StoreInformation information,
			StoreHandler handler) {
		((StoreSearchListener) mListener).onStore(
				new StoreSearchInformationImpl(information),
				(StoreSearchRequest) mRequest);
	}
}
