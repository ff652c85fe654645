package com.alvatec.search.coupons.clippings;

/**
 * An encapsulation of the result for a {@code ClipCouponRequest}
 */
public interface ClippingInformation {
    
    /**
     * The status of the clipping action
     * 
     * @return the status of the clipping action
     */
    public String getStatus();
    
    /**
     * Returns the clipping ID for the coupon.
     * 
     * @return the clipping ID for the coupon
     */
    public String getClippingId();

}
