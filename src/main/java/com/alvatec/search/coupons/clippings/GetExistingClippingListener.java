package com.alvatec.search.coupons.clippings;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a GetExistingClippingRequest.
 */
public interface GetExistingClippingListener extends NBIListener{
    
    /**
     * Callback method for the GetExistingClippingRequest to notify the application of the set of
     * coupons that match the search criteria defined by the GetExistingClippingRequest and the
     * current position requested.
     * 
     * @param information GetExistingClippingInformation object contains a collection of
     * Coupons that matched the search criteria and position
     * @param request The reference to the GetExistingClippingRequest object that issued the callback
     */
    public void onGetExistingClipping(GetExistingClippingInformation information,
                                                        GetExistingClippingRequest request);
}
