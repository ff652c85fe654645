package com.alvatec.search.coupons.clippings;

import com.alvatec.coupons.data.Coupon;

/**
 * GetExistingClippingInformation object represents the set of results found for the search
 * criterion defined when GetExistingClippingRequest was created.
 */
public interface GetExistingClippingInformation {
    
    /**
     * Returns the number of coupons in the coupons array
     * @return the number of coupons matching the search criterion
     */
    public int getCouponCount();

    /**
     * Returns the coupon at the position in the coupons array identified by the index
     * @param index the position in the result array
     * @return the coupon object
     * 
     * @throws IndexOutOfBoundsException if index is less than 0 or greater or equal to the number of
     *         coupons in the result array.
     */
    public Coupon getCoupon(int index) throws IndexOutOfBoundsException;
    
    /**
     * Determines whether more coupons are available on the server satisfying the search criterion
     * or not.
     * @return <code>true</code> if more results are available else <code>false</code>
     */
    public boolean hasMoreResult();

}
