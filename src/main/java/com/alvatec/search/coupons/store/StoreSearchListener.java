package com.alvatec.search.coupons.store;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code StoreSearchRequest}
 */
public interface StoreSearchListener extends NBIListener {

    /**
     * Callback method for the {@code StoreSearchRequest} to hand the application
     * the stores found.
     * 
     * @param information store search information
     * @param request the StoreSearchRequest object which issued the callback
     */
    public void onStore(StoreSearchInformation information, StoreSearchRequest request);

}
