package com.alvatec.search.coupons.loyalty;

import com.navbuilder.connector.nbservices.NBGetLoyaltyProgramRequestListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.coupon.GetLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.GetLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.GetLoyaltyProgramListener;
import com.navbuilder.nb.coupon.GetLoyaltyProgramParameter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.coupons.loyalty.internal.GetExistingLoyaltyProgramInformationImpl;
import com.alvatec.search.coupons.loyalty.internal.GetExistingLoyaltyProgramListenerImpl;

/**
 * Fetches a user's loyalty cards one slice at a time. The first constructor starts a lookup; the
 * second builds a follow-up from an earlier request and its result.
 */
public class GetExistingLoyaltyProgramRequest extends SearchRequest implements NBIObject {

	private GetLoyaltyProgramHandler mHandler = null;
	private GetLoyaltyProgramParameter mParameter = null;
	
    /**
     * Constructs a search request to search for any loyalty program for this user
     *
     * @param context
     *            - valid NBIContext used to create this request
     * @param userPhoneNumber
     *            - user phone number
     * @param sliceSize
     *            - desired size of the result slice, if -1 is used, the default value is
     *            used; valid value range is between 1 and 50
     * @param listener
     *            - instance object of interface GetExistingLoyaltyProgramListener
     *
     * @throws IllegalArgumentException
     *             * context, phone number or listener is null; sliceSize is not valid.
     */
    public GetExistingLoyaltyProgramRequest(NBIContext context, String userPhoneNumber, int sliceSize, GetExistingLoyaltyProgramListener listener) {
        // Accepted sliceSize values are -1 or 1 to 50, so 0, -2 and 51 are rejected. The first
        // failing check in argument order picks the message.
        if (context == null || userPhoneNumber == null || sliceSize < -1
                || sliceSize > 50 || sliceSize == 0 || listener == null) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (userPhoneNumber == null) {
                throw new IllegalArgumentException("userPhoneNumber is null");
            } else if (sliceSize < -1 || sliceSize > 50 || sliceSize == 0) {
                throw new IllegalArgumentException("sliceSize is incorrect");
            } else { //listener == null
                throw new IllegalArgumentException("listener is null");
            }
        }

        // -1 selects the default, so a request built with -1 asks for 10 results per slice.
        if (sliceSize == -1) {
            sliceSize = 10;
        }

        mParameter = new GetLoyaltyProgramParameter();
        mParameter.setPhoneNumber(userPhoneNumber);
        mParameter.setDesiredResultCount(sliceSize);

        NBIContextImpl cxt = (NBIContextImpl) context.getInternalObject();
        GetLoyaltyProgramListener nbsListener = new GetExistingLoyaltyProgramListenerImpl(this, listener);
        mHandler = NBHandlerFactory.createLoyaltyProgramHandler(new NBGetLoyaltyProgramRequestListener(nbsListener), cxt.getNBContext());
    }

	/**
     * Constructs a follow-up loyalty program request for another slice of the results
     *
     * @param context
     *            - valid NBIContext used to create this request
     * @param request
     *            - initial GetExistingLoyaltyProgramRequest
     * @param data
     *            - previous GetExistingLoyaltyProgramRequest result data
     * @param iteratorCommand
     *            - defines which slice of the result ('first', 'next', 'previous' etc.)
     * @param listener
     *            - instance object of interface GetExistingLoyaltyProgramListener
     *
     * @throws IllegalArgumentException
     *             * context, request, data or listener is null; iteratorCommand is not valid.
     */
    public GetExistingLoyaltyProgramRequest(NBIContext context, GetExistingLoyaltyProgramRequest request,
            GetExistingLoyaltyProgramInformation data, byte iteratorCommand, GetExistingLoyaltyProgramListener listener) {
        // Of all iteratorCommand values, only 1 is rejected here; any other byte is passed to the
        // service unchecked.
        if (context == null || request == null || data == null
                || iteratorCommand == 1 || listener == null) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (request == null) {
                throw new IllegalArgumentException("request is null");
            } else if (data == null) {
                throw new IllegalArgumentException("data is incorrect");
            } else if (iteratorCommand == 1) {
                throw new IllegalArgumentException("iteratorCommand is ITERATION_START");
            } else { //listener == null
                throw new IllegalArgumentException("listener is null");
            }
        }
        // data must be this package's implementation and request must hold a
        // GetLoyaltyProgramParameter, otherwise these casts throw ClassCastException.
        GetExistingLoyaltyProgramInformationImpl dataImpl = (GetExistingLoyaltyProgramInformationImpl)data;
        GetLoyaltyProgramInformation jccInformation = (GetLoyaltyProgramInformation)dataImpl.getInternalObject();
        // The initial request's parameter object is copied, so phone number and slice size carry
        // over. The two settings below leave what the initial request holds as it was.
        mParameter = (GetLoyaltyProgramParameter)((GetLoyaltyProgramParameter)request.getInternalObject()).clone();

        mParameter.setIterationCommand(iteratorCommand);
        // Sends back the result state from the previous slice together with the chosen iteration
        // command.
        mParameter.setIterationState(jccInformation.getResultState());

        NBIContextImpl cxt = (NBIContextImpl) context.getInternalObject();
        GetLoyaltyProgramListener nbsListener = new GetExistingLoyaltyProgramListenerImpl(this, listener);
        mHandler = NBHandlerFactory.createLoyaltyProgramHandler(new NBGetLoyaltyProgramRequestListener(nbsListener), cxt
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
	 * This parameter object is the one a follow-up request takes over and changes.
	 */
	public Object getInternalObject() {
		return mParameter;
	}
}
