/*
 * Moves an existing clipping, identified by its id, for a loyalty program card. The constructor
 * validates its arguments, packs the card's name and number with the clipping id into a library
 * MoveClippingParameter, and creates a handler bound to an adapter that holds this request and the
 * application listener. startRequest sends that parameter, and cancelRequest and
 * isRequestInProgress query the same handler.
 */
package com.alvatec.search.coupons.clippings;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBMoveClippingRequestListener;
import com.navbuilder.nb.coupon.BaseCouponParameter;
import com.navbuilder.nb.coupon.MoveClippingHandler;
import com.navbuilder.nb.coupon.MoveClippingParameter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.coupons.clippings.internal.MoveClippingListenerImpl;

/**
 * The request to move a clipping
 */
public class MoveClippingRequest extends SearchRequest implements NBIObject{
    private MoveClippingHandler mJccHandler;   
    private MoveClippingParameter mJccParameter;

    /**
     * Constructor for MoveClippingRequest
     * @param context The NetBuilder context, cannot be null
     * @param clippingId The ID of the clipping to move
     * @param loyaltyProgramCard A non-null LoyaltyProgramCard object
     * @param listener The application-provided listener that will be notified of the response
     */
    public MoveClippingRequest(NBIContext context,
                             String clippingId, 
                             LoyaltyProgramCard loyaltyProgramCard, 
                             MoveClippingListener listener) {
        
        // Only null is rejected, so an empty clipping id passes. The message names the first null
        // in the order context, clipping, loyaltyProgramCard, listener; for example, a null
        // clippingId reports "clipping is null".
        if(context == null || clippingId == null || loyaltyProgramCard == null || listener == null) {
            throw new IllegalArgumentException((context == null ? "context" :
                                               (clippingId == null ? "clipping" :
                                               (loyaltyProgramCard == null ? "loyaltyProgramCard" : "listener"))) + " is null");
        }
        BaseCouponParameter.LoyaltyProgramCardData jcc_loyaltyProgramCardData = new BaseCouponParameter.LoyaltyProgramCardData();
        jcc_loyaltyProgramCardData.setName(loyaltyProgramCard.getName());
        jcc_loyaltyProgramCardData.setNumber(loyaltyProgramCard.getNumber());
        
        // The card data and id go in through the constructor, so the parameter is complete before
        // any startRequest call.
        mJccParameter = new MoveClippingParameter (jcc_loyaltyProgramCardData, clippingId);
        
        NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
        com.navbuilder.nb.coupon.MoveClippingListener listenerImpl = new MoveClippingListenerImpl(this, listener);
        // The factory receives the adapter inside NBMoveClippingRequestListener along with the
        // library context taken from NBIContextImpl.
        mJccHandler = NBHandlerFactory.createMoveClippingHandler(new NBMoveClippingRequestListener(listenerImpl), contextImpl.getNBContext()); 
    }

    public void startRequest() {
        mJccHandler.startRequest(mJccParameter);
    }
        
    public void cancelRequest() {
        mJccHandler.cancelRequest();
    }

    public boolean isRequestInProgress() {
        return mJccHandler.isRequestInProgress();
    }

    /**
     * Returns the same parameter object that startRequest sends.
     */
    public Object getInternalObject() {
        return mJccParameter;
    }
}
