package com.alvatec.search.coupons.clippings;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code MoveClippingRequest}
 */
public interface MoveClippingListener extends NBIListener {

    /**
     * Callback method for the {@code MoveClippingRequest} to notify the
     * application of the response for a move request
     * 
     * @param information The moved ClippingInformation object
     * @param request The reference to the MoveClippingRequest that originated the callback
     */
    void onMoveClipping(ClippingInformation information, MoveClippingRequest request);
    
}
