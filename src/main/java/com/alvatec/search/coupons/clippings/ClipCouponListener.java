package com.alvatec.search.coupons.clippings;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code ClipCouponRequest}
 */
public interface ClipCouponListener extends NBIListener {
    
    /**
     * Callback method for the {@code ClipCouponRequest} to notify the
     * application if the clipping request is successful or not and the
     * clipping id for the clipped coupon.
     * 
     * @param information clipping information
     * @param request the ClipCouponRequest object which issued the callback
     */
    public void onClipCoupon(ClippingInformation information, ClipCouponRequest request);

}
