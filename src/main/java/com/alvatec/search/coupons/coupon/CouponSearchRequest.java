package com.alvatec.search.coupons.coupon;

import com.navbuilder.connector.nbservices.NBCouponSearchListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.coupon.CouponHandler;
import com.navbuilder.nb.coupon.CouponInformation;
import com.navbuilder.nb.coupon.CouponParameter;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.data.Pair;
import com.navbuilder.nb.internal.data.SimpleSearchFilter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.coupons.data.SearchFilter;
import com.alvatec.search.SearchRequest;

/**
 * The class handles coupon search request. The object of this class is responsible
 * for set up all parameters of the search request (e.g. search region,
 * search criteria, number of results per page)
 *
 */
public class CouponSearchRequest extends SearchRequest implements NBIObject{
	private CouponHandler mJccHandler = null;

	private CouponParameter mJccParameter = null;


	/**
	 * sliceSize must be -1 or in 1..50. Zero and all other negatives are rejected.
	 */
	public CouponSearchRequest(NBIContext context,
			SearchRegion region,
			int sliceSize,
			CouponSearchListener listener) {

		// Every inner branch throws, so initRequest runs only when all arguments pass. The inner
		// checks keep the outer order, so the first bad argument names the message.
		// Short-circuiting means getCenter is only called on a non-null region.
		if (context == null || region == null || region.getCenter() == null
				|| sliceSize < -1 || sliceSize > 50
				|| sliceSize == 0 || listener == null) {

			if (context == null){
				throw new IllegalArgumentException("context is null");
			}
			if (region == null){
				throw new IllegalArgumentException("region is null");
			}
			if (region.getCenter() == null){
				throw new IllegalArgumentException("center of region is null");
			}
			if (sliceSize < -1 || sliceSize > 50
					|| sliceSize == 0 ){
				throw new IllegalArgumentException("sliceSize is incorrect");
			}
			if (listener == null){
				throw new IllegalArgumentException("listener is null");
			}
		}
		else {
		    this.initRequest(context, region, sliceSize,null, listener);
		}
	}

	/**
	 * Construct a CouponSearchRequest with the specified search region,
	 * maximum number of results, search filter and the specified listener
	 * to receive results upon completing of the search request.
	 *
	 * This constructor is essentially the same as the previous one with the
	 * added search filter parameter to allow users to specify criteria for
	 * results.
	 *
	 * @param context
	 * 			  NBIContext instance
	 * @param region
	 *            The search region.
	 * @param sliceSize
	 *            The desired maximum number of results to be received in a single
	 *            page of search result, or -1 to indicate that a default value is
	 *            used. The valid range is [1, 50], -1.
	 * @param filter
	 *            Holds search filtering criteria for this request.
	 * @param listener
	 *            Holds the user implemented event listener to receive results
	 *            notification
	 * @throws IllegalArgumentException
	 *             context, region, filter or listener is null, or sliceSize is less than minimum.
	 * @throws IllegalArgumentException
	 *             sliceSize exceeds 50
	 * @throws IllegalArgumentException
	 *             if center of region is null.
	 *
	 */
	public CouponSearchRequest(NBIContext context,
			SearchRegion region,
			int sliceSize,
			SearchFilter filter,
			CouponSearchListener listener) {

		// Same checks as the first constructor, except that filter must be non-null here.
		// initRequest itself accepts a null filter.
		if (context == null || region == null || region.getCenter() == null
				|| sliceSize < -1 || sliceSize > 50
				|| sliceSize == 0 || filter == null|| listener == null) {

			if (context == null){
				throw new IllegalArgumentException("context is null");
			}
			if (region == null){
				throw new IllegalArgumentException("region is null");
			}
			if (region.getCenter() == null){
				throw new IllegalArgumentException("center of region is null");
			}
			if (sliceSize < -1 || sliceSize > 50
					|| sliceSize == 0 ){
				throw new IllegalArgumentException("sliceSize is incorrect");
			}
			if (filter == null){
				throw new IllegalArgumentException("filter is null");
			}
			if (listener == null){
				throw new IllegalArgumentException("listener is null");
			}

		}
		else {
		    this.initRequest(context, region, sliceSize, filter, listener);
		}
	}

	/**
	 * The constructor is used to construct a request that can be used to fetch
	 * more results for a given request/result pair.
	 *
	 * @param context
	 * 			  NBIContext instance
	 * @param request
	 *           An CouponSearchRequest object previously issued by the user
	 *           for which there are more results available.
	 * @param data
	 *           An CouponSearchInformation object representing the current
	 *           states of the search request for which we would like to get
	 *           more result.
	 * @param iteratorCommand
	 *           Specifies the paging direction in the list of results;
	 *           must be 2 or 3
	 * @param listener
	 *           Holds the user implemented event listener to receive results
	 *           notification
	 * @throws IllegalArgumentException
	 *           context, request, data, listener is null, or invalid iteratorCommand.
	 */
	public CouponSearchRequest(NBIContext context,
			CouponSearchRequest request,
			CouponSearchInformation data,
			byte iteratorCommand,
			CouponSearchListener listener){

		// iteratorCommand is accepted only as 2 or 3. Any other byte is rejected.
		if (context == null || request == null || data == null
				|| (iteratorCommand != 2 &&
					iteratorCommand != 3)
				|| listener == null){

			if (context == null){
				throw new IllegalArgumentException("context is null");
			}
			if (request == null){
				throw new IllegalArgumentException("request is null");
			}
			if (data == null){
				throw new IllegalArgumentException("data is null");
			}
			if (iteratorCommand != 2 &&
					iteratorCommand != 3){
				throw new IllegalArgumentException("invalid iteratorCommand");
			}
			if (listener == null){
				throw new IllegalArgumentException("listener is null");
			}

		}
		else {
			initIteratedRequest(context, request, data, iteratorCommand, listener);
		}
	}

	private void initRequest(NBIContext context,
			SearchRegion region,
			int sliceSize,
			SearchFilter filter,
            CouponSearchListener listener) {
		// -1 is mapped to 10 before it reaches the parameter, so setDesiredResultCount always gets
		// a value in 1..50.
		if (sliceSize == -1) {
			sliceSize = 10; // default slice size
		}

	    mJccParameter = new CouponParameter();
	    if (filter != null){
			// This cast assumes the filter's internal object is a SimpleSearchFilter. Any other
			// type throws ClassCastException.
			SimpleSearchFilter jccFilter = (SimpleSearchFilter) filter.getInternalObject();
			Pair pair = null;

			// Every key/value pair is copied in index order. An empty filter adds no pairs.
			for (int i = 0, size = jccFilter.getFilterCount(); i < size; i++){
				pair = jccFilter.getSearchPair(i);
				mJccParameter.addSearchFilterPair(pair.getKey(), pair.getValue());
			}
	    }
	    mJccParameter.setDesiredResultCount(sliceSize);

	    // Only the region's center is sent. No other part of the region is read here.
	    GPSPoint jccPos = new GPSPoint(region.getCenter().getLatitude(),
	    		region.getCenter().getLongitude());
	    mJccParameter.setPosition(jccPos);

	    NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
	    // The listener wrapper keeps this request, so results arrive together with the request
	    // that produced them.
	    CouponSearchListenerImpl implListener = new CouponSearchListenerImpl(this, listener);
	     mJccHandler = NBHandlerFactory.createCouponHandler(new NBCouponSearchListener(implListener),
	    		contextImpl.getNBContext());
	}


	private void initIteratedRequest(NBIContext context,
			CouponSearchRequest request,
			CouponSearchInformation data,
			byte iteratorCommand,
			CouponSearchListener listener){

		// Throws ClassCastException for any CouponSearchInformation that is not a
		// CouponSearchInformationImpl.
		CouponSearchInformationImpl dataImpl = (CouponSearchInformationImpl) data;
		CouponInformation jccSimpleCouponInformation = (CouponInformation) dataImpl.getInternalObject();

		// This copies the earlier request's parameter object, so the command and state set below
		// are not seen by that request.
		mJccParameter = (CouponParameter) ((CouponParameter) request.getInternalObject()).clone();
		mJccParameter.setIterationCommand(iteratorCommand);

		// Carries the result state of the given information into the parameter, so paging
		// continues from that result.
		mJccParameter.setIterationState(jccSimpleCouponInformation.getResultState());


		NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
    	CouponSearchListenerImpl implListener = new CouponSearchListenerImpl(this, listener);
		// A new handler and listener are created, so this request's progress and cancellation are
		// separate from the earlier request.
		mJccHandler = NBHandlerFactory.createCouponHandler(new NBCouponSearchListener(implListener),
    		contextImpl.getNBContext());
	}


	/**
	 * This method is used to send the request; the result is delivered
	 * to the listener.
	 *
	 * @see #cancelRequest()
	 */
	public void startRequest() {
		// Sends mJccParameter as it is at call time. For a paged request, this is its own copy
		// of the earlier request's object.
		mJccHandler.startRequest(mJccParameter);
	}

	/**
	 * Cancel the request immediately
	 *
	 * @see #startRequest()
	 */
	public void cancelRequest() {
		mJccHandler.cancelRequest();
	}


	/**
	 * Query whether the request is in progress.
	 *
	 * @return true if is in progress false if not
	 */
	public boolean isRequestInProgress() {
		return mJccHandler.isRequestInProgress();
	}

	/**
	 * Returns the internal representation of this object.
	 *
	 * This is for NBI internal use only
	 *
	 */
	public Object getInternalObject() {
		// Returns the live parameter object, not a copy. The paging constructor copies it.
		return mJccParameter;
	}
}
