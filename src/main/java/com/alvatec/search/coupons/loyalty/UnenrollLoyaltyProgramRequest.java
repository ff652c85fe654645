package com.alvatec.search.coupons.loyalty;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBUnenrollLoyaltyProgramRequestListener;
import com.navbuilder.nb.coupon.BaseCouponParameter;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramParameter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.coupons.loyalty.internal.UnenrollLoyaltyProgramListenerImpl;

/**
 * Unenrolls a loyalty card for a phone number. Everything is prepared in the constructor, so
 * startRequest only sends the parameter built here.
 */
public class UnenrollLoyaltyProgramRequest extends SearchRequest implements NBIObject {
	private UnenrollLoyaltyProgramHandler mHandler;
	private UnenrollLoyaltyProgramParameter mParameter;
	
	   /**
     * Constructs a search request to unenroll from loyalty program
     *
     * @param context
     *            - valid NBIContext used to create this request
     * @param userPhoneNumber
     *            - user phone number
     * @param loyaltyProgramCard
     *            - loyalty program card provides the loyalty program name and number
     * @param listener
     *            - instance object of interface UnenrollLoyaltyProgramListener
     *
     * @throws IllegalArgumentException
     *             * one of context, userPhoneNumber, loyaltyProgramCard or listener is
     *             null
     */
    public UnenrollLoyaltyProgramRequest(NBIContext context, String userPhoneNumber, LoyaltyProgramCard loyaltyProgramCard,
            UnenrollLoyaltyProgramListener listener) {
        // All checks run before anything is built. The first null in argument order picks the
        // message, so one call reports only one missing argument.
        if (context == null || userPhoneNumber == null 
            || loyaltyProgramCard == null || listener == null) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (userPhoneNumber == null) {
                throw new IllegalArgumentException("userPhoneNumber is null");
            } else if (loyaltyProgramCard == null){
                throw new IllegalArgumentException("loyaltyProgramCard is null");
            } else {
                throw new IllegalArgumentException("listener is null");
            }
        }


        // loyaltyProgramCard
        BaseCouponParameter.LoyaltyProgramCardData programCardData = new BaseCouponParameter.LoyaltyProgramCardData();
        // Only the card's name and number are copied into the service card data; no other card
        // fields reach the request.
        programCardData.setName(loyaltyProgramCard.getName());
        programCardData.setNumber(loyaltyProgramCard.getNumber());
		
        mParameter = new UnenrollLoyaltyProgramParameter();
        mParameter.setLoyaltyProgramCardData(programCardData);
        mParameter.setPhoneNumber(userPhoneNumber);
		
        // The context's internal object must be an NBIContextImpl, otherwise this cast throws
        // ClassCastException.
        NBIContextImpl cxt = (NBIContextImpl) context.getInternalObject();
        // The wrapper is given this request so the result callback can hand the caller back the
        // same request object.
        com.navbuilder.nb.coupon.UnenrollLoyaltyProgramListener nbsListener = new UnenrollLoyaltyProgramListenerImpl(this, listener);
        mHandler = NBHandlerFactory.createUnenrollLoyaltyProgramHandler(new NBUnenrollLoyaltyProgramRequestListener(nbsListener), cxt
                    .getNBContext());
    }

    /**
     * Start the request
     */
    public void startRequest() {
        mHandler.startRequest(mParameter);
    }

    /**
     * Cancel the request
     */
    public void cancelRequest() {
        mHandler.cancelRequest();
    }

    /**
     * Check whether there is any in-progress request
     *
     * @return true if there is currently an active request
     */
    public boolean isRequestInProgress() {
        return mHandler.isRequestInProgress();
    }

	/**
	 * Returns the service parameter built in the constructor, not the handler.
	 */
	public Object getInternalObject() {
		return mParameter;
	}	
}
