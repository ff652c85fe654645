/*
 * Clips one coupon to a loyalty program card. The constructor validates its arguments, builds a
 * library ClipCouponParameter from the coupon id and the card's name and number, and creates a
 * library handler wired to a listener adapter for this request. startRequest sends that parameter
 * through the handler, and cancel and progress checks delegate to the same handler, so the
 * constructor is the only setup step needed.
 */
package com.alvatec.search.coupons.clippings;

import com.navbuilder.connector.nbservices.NBClipCouponRequestListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.coupon.BaseCouponParameter;
import com.navbuilder.nb.coupon.ClipCouponHandler;
import com.navbuilder.nb.coupon.ClipCouponParameter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.coupons.data.Coupon;
import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.coupons.clippings.internal.ClipCouponListenerImpl;

/**
 * The request to clip a coupon
 */
public class ClipCouponRequest extends SearchRequest implements NBIObject{
    /**
     * Created once in the constructor; all three lifecycle methods delegate to it.
     */
    private ClipCouponHandler mJccHandler;
    private ClipCouponParameter mJccParameter;
    
    /**
     * Constructor
     * @param context The NetBuilder context, cannot be null
     * @param coupon A non-null object of type Coupon thats read from a Coupon on a coupons list
     * @param loyaltyProgramCard A non-null LoyaltyProgramCard
     * @param listener A non-null callback listener
     */
    public ClipCouponRequest(NBIContext context,
                             Coupon coupon,
                             LoyaltyProgramCard loyaltyProgramCard,
                             ClipCouponListener listener){
        // Arguments are checked before anything is built. The message names the first null in the
        // order context, coupon, card, listener, so a null coupon together with a null listener
        // gives "coupon is null".
        if (context == null || coupon == null || loyaltyProgramCard == null || listener == null) {
            throw new IllegalArgumentException((context == null ? "context" : 
                                               (coupon == null ? "coupon" :
                                               (loyaltyProgramCard == null ? "card" : "listener"))) + " is null");
        }
        
        BaseCouponParameter.LoyaltyProgramCardData jcc_loyaltyProgramCardData = new BaseCouponParameter.LoyaltyProgramCardData();
        jcc_loyaltyProgramCardData.setName(loyaltyProgramCard.getName());
        jcc_loyaltyProgramCardData.setNumber(loyaltyProgramCard.getNumber());
        mJccParameter = new ClipCouponParameter();
        mJccParameter.setLoyaltyProgramCardData (jcc_loyaltyProgramCardData);
        mJccParameter.setCouponId(coupon.getCouponId());
        
        // The cast requires the context's internal object to be an NBIContextImpl; any other type
        // throws ClassCastException here.
        NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
        com.navbuilder.nb.coupon.ClipCouponListener listenerImpl = new ClipCouponListenerImpl(this, listener);
        // The adapter is wrapped in NBClipCouponRequestListener before the factory pairs it with
        // the library context.
        mJccHandler = NBHandlerFactory.createClipCouponHandler(new NBClipCouponRequestListener(listenerImpl), contextImpl.getNBContext());        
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

    public Object getInternalObject() {
        return mJccParameter;
    }
}
