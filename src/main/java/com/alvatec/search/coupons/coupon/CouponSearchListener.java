package com.alvatec.search.coupons.coupon;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code CouponSearchRequest}
 */
public interface CouponSearchListener extends NBIListener {

    /**
     * Callback method for the {@code CouponSearchRequest} to hand the application
     * the stores found with their coupons.
     * 
     * @param information coupon search information
     * @param request the CouponSearchRequest object which issued the callback
     */
    public void onStoreCoupon(CouponSearchInformation information, CouponSearchRequest request);

}
