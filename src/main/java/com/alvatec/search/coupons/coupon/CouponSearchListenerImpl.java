/*
 * Receives com.navbuilder coupon search callbacks for a CouponSearchRequest, which creates one in
 * initRequest and initIteratedRequest. Each result is forwarded to the user's CouponSearchListener
 * as onStoreCoupon.
 */
package com.alvatec.search.coupons.coupon;

import com.navbuilder.nb.coupon.CouponHandler;
import com.navbuilder.nb.coupon.CouponInformation;
import com.navbuilder.nb.coupon.CouponListener;
import com.alvatec.common.internal.RequestListenerImpl;

final class CouponSearchListenerImpl extends RequestListenerImpl implements CouponListener {

	public CouponSearchListenerImpl(CouponSearchRequest nbiRequest, CouponSearchListener nbiListener) {
		super(nbiRequest, nbiListener);

	}

	public void onCoupon(CouponInformation scInformation, CouponHandler scHandler) {
		// The casts throw ClassCastException unless the inherited fields hold a
		// CouponSearchListener and a CouponSearchRequest.
		CouponSearchListener nbiListener = (CouponSearchListener) mListener;
		nbiListener.onStoreCoupon(new CouponSearchInformationImpl(scInformation), (CouponSearchRequest) mRequest);

	}

}
