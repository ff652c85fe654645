package com.alvatec.search.coupons.clippings;

import com.navbuilder.connector.nbservices.NBGetExistingClippingRequestListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.coupon.BaseCouponParameter;
import com.navbuilder.nb.coupon.GetExistingClippingHandler;
import com.navbuilder.nb.coupon.GetExistingClippingParameter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.coupons.clippings.internal.GetExistingClippingInformationImpl;
import com.alvatec.search.coupons.clippings.internal.GetExistingClippingListenerImpl;

/**
 * GetExistingClippingRequest - Request for existing clippings related to a loyalty program card
 */
public class GetExistingClippingRequest extends SearchRequest implements NBIObject{
    
    private GetExistingClippingHandler mJccHandler;
    private GetExistingClippingParameter mJccParameter;
    /**
     * Constructor for GetExistingClippingRequest. 
     * @param context the NetBuilder context, cannot be null
     * @param sliceSize the number of results to return per query (i.e. slice size), -1 for the default of 10
     * @param loyaltyProgramCard A non-null LoyaltyProgramCard object
     * @param maxSize For coupons with images, the maximum size of the enclosed image
     * @param listener A non-null GetExistingClippingListener that gets notification of the response
     */
    public GetExistingClippingRequest(NBIContext context,
                             int sliceSize,
                             LoyaltyProgramCard loyaltyProgramCard,
                             int maxSize,
                             GetExistingClippingListener listener){
        // A valid sliceSize is -1 or 1 to 50. Zero and values below -1 are rejected. Checks run in
        // order context, sliceSize, card, listener.
        if(context == null || sliceSize < -1 || sliceSize > 50 || sliceSize == 0 || loyaltyProgramCard == null || listener == null) {
            String param = (context == null ? "context" :                    
                           (sliceSize < -1 || sliceSize > 50 || sliceSize == 0 ? "sliceSize" : 
                           (loyaltyProgramCard == null ? "loyaltyProgram" : "listener")));
            // The message says "incorrect" for a bad sliceSize and "null" for everything else.
            throw new IllegalArgumentException(param + " is " + (param.equalsIgnoreCase("sliceSize") ? "incorrect" : "null"));
        }
        
        // -1 becomes the default of 10. Any other accepted value is kept, so 25 stays 25.
        sliceSize = sliceSize == -1 ? 10 : sliceSize;
        
        mJccParameter = new GetExistingClippingParameter();
        BaseCouponParameter.LoyaltyProgramCardData jcc_loyaltyProgramCardData = new BaseCouponParameter.LoyaltyProgramCardData();
        jcc_loyaltyProgramCardData.setName(loyaltyProgramCard.getName());
        jcc_loyaltyProgramCardData.setNumber(loyaltyProgramCard.getNumber());
        mJccParameter.setLoyaltyProgramCardData (jcc_loyaltyProgramCardData);
        // maxSize is not checked here and is passed through unchanged.
        mJccParameter.setMaxImageSize(maxSize);
        mJccParameter.setDesiredResultCount(sliceSize);
        

        NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
        com.navbuilder.nb.coupon.GetExistingClippingListener listenerImpl = new GetExistingClippingListenerImpl(this, listener);
        mJccHandler = NBHandlerFactory.createExistingClippingHandler(new NBGetExistingClippingRequestListener(listenerImpl), contextImpl.getNBContext());        
    }
    

    /**
     * Iterative request constructor. Re-uses the parameters from an existing GetExistingClippingRequest.
     * @param context the NetBuilder context, cannot be null
     * @param request The GetExistingClippingRequest from which the new request parameters are to be copied
     * @param data The accompanying information object representing the source of this request
     * @param iterationCommand The iteration command to set on this request, must not be the start command (1)
     * @param listener A non-null GetExistingClippingListener that gets notification of the response
     */
    public GetExistingClippingRequest(NBIContext context,
                                      GetExistingClippingRequest request,
                                      GetExistingClippingInformation data,
                                      byte iterationCommand,
                                      GetExistingClippingListener listener) {
        // This constructor continues an earlier query. The command value 1 is rejected, as the
        // message below calls it ITERATION_START.
        if (context != null && request != null && data != null && listener != null && iterationCommand != 1) {
            // data must be a GetExistingClippingInformationImpl, or this cast throws
            // ClassCastException.
            GetExistingClippingInformationImpl informationImpl = (GetExistingClippingInformationImpl)data;
            com.navbuilder.nb.coupon.GetExistingClippingInformation jccInformation = 
                    (com.navbuilder.nb.coupon.GetExistingClippingInformation)informationImpl.getInternalObject();
            // This is a copy of the source request's parameter object, so the two setters below
            // leave the source's command and state as they were.
            mJccParameter = (GetExistingClippingParameter) ((GetExistingClippingParameter) request.getInternalObject()).clone();
            mJccParameter.setIterationCommand(iterationCommand);
            // The state comes from the previous result, so the next call continues from where that
            // result ended.
            mJccParameter.setIterationState(jccInformation.getResultState());
            
            NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
            GetExistingClippingListenerImpl listenerImpl = new GetExistingClippingListenerImpl(this, listener);
            mJccHandler = NBHandlerFactory.createExistingClippingHandler(new NBGetExistingClippingRequestListener(listenerImpl), contextImpl.getNBContext());        
        } else {
            // Checks run in order context, request, data, command, listener. A null request is
            // reported as "incorrect".
            throw new IllegalArgumentException(context == null ? "context is null" :
                                              (request == null ? "request is incorrect" : 
                                              (data == null ? "data is null" :
                                              (iterationCommand == 1 ? "iteratorCommand is ITERATION_START" : "listener is null"))));
        }
    }    

    /**
     * Asynchronous method that notifies the listener to start processing the request
     */
    public void startRequest() {
        mJccHandler.startRequest(mJccParameter);
    }
    
    
    /**
     * Cancels the request
     */
    public void cancelRequest() {
        mJccHandler.cancelRequest();
    }

    /**
     * Find out if the request is still in progress
     * @return <b>true</b> if the request is still in progress, <b>false</b> otherwise.
     */
    public boolean isRequestInProgress() {
        return mJccHandler.isRequestInProgress();
    }
    
    /**
     * Returns the data structure required to make the request
     * @return the data structure required to make the request
     */
    public Object getInternalObject() {
        return mJccParameter;
    }

}
