package com.alvatec.search.coupons.store;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBStoreSearchListener;
import com.navbuilder.nb.coupon.StoreParameter;
import com.navbuilder.nb.data.Pair;
import com.navbuilder.nb.internal.data.SimpleSearchFilter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.coupons.data.SearchFilter;
import com.alvatec.search.SearchRequest;

/**
 * A search request to search for stores.
 * <p>
 * Used to do searches for stores. Search results are delivered via the
 * StoreSearchListener class.
 * 
 */
public class StoreSearchRequest extends SearchRequest implements NBIObject {

	private com.navbuilder.nb.coupon.StoreHandler mJccHandler;

	/**
	 * An iterated request holds a copy of the previous request's object.
	 */
	private com.navbuilder.nb.coupon.StoreParameter mJccParameter;

	/**
	 * Constructor for initializing a new StoreSearchRequest.
	 * 
	 * @see com.alvatec.search.SearchRequest
	 * 
	 * @param context
	 *            the context to start this request
	 * @param searchRegion
	 *            the region to search within
	 * @param desiredResultCount
	 *            the desired result count for this search request. Min:1,
	 *            Max:50, or -1 for the default of 10
	 * @param searchFilter
	 *            the search filter contains filter values for this search
	 * @param informationListener
	 *            the listener object listens to the server's response
	 */
	public StoreSearchRequest(NBIContext context, SearchRegion searchRegion,
			int desiredResultCount, SearchFilter searchFilter,
			StoreSearchListener informationListener) {
		// All arguments are checked in one condition, and the branches below only choose the
		// message. Accepted counts are -1 or 1 to 50, so 0, values below -1, and values above 50
		// never reach initRequest.
		if ((context == null) || (searchRegion == null)
				|| (searchRegion.getCenter() == null)
				|| (desiredResultCount < -1
						|| desiredResultCount > 50 || desiredResultCount == 0)
				|| (searchFilter == null) || (informationListener == null)) {
			if (context == null) {
				throw new IllegalArgumentException("context is null");
			} else if (searchRegion == null) {
				throw new IllegalArgumentException("region is null");
			} else if (searchRegion.getCenter() == null) {
				throw new IllegalArgumentException("center of region is null");
			} else if (desiredResultCount < -1
					|| desiredResultCount > 50
					|| desiredResultCount == 0) {
				// This repeats the count check in the condition above; keep both in sync.
				throw new IllegalArgumentException("sliceSize is incorrect");
			} else if (searchFilter == null) {
				throw new IllegalArgumentException("filter is null");
			} else if (informationListener == null) {
				throw new IllegalArgumentException("listener is null");
			}
		} else {
			initRequest(context, searchRegion, desiredResultCount, searchFilter,
					informationListener);
		}
	}

	/**
	 * Constructor for re-initializing a StoreSearchRequest to fetch more
	 * StoreSearchInformation objects based on the previous
	 * StoreSearchRequest's information. This is used to support the iterator
	 * model.
	 * 
	 * @see com.alvatec.search.SearchRequest
	 * 
	 * @param context
	 *            - the NBIContext to perform this search with
	 * @param previousSearchRequest
	 *            the previous store search request
	 * @param previousSearchInformation
	 *            the previous store search information
	 * @param iteratorCommand
	 *            the iterator command for this search. Must be 2 or 3
	 * @param informationListener
	 *            the information listener to respond to the new search
	 */
	public StoreSearchRequest(NBIContext context,
			StoreSearchRequest previousSearchRequest,
			StoreSearchInformation previousSearchInformation,
			byte iteratorCommand, StoreSearchListener informationListener) {

		// Only iterator commands 2 and 3 pass. Any other byte is rejected before the previous
		// request's parameter is touched.
		if (context == null || previousSearchRequest == null
				|| previousSearchInformation == null
				|| (iteratorCommand != 2 && iteratorCommand != 3)
				|| informationListener == null) {
			if (context == null) {
				throw new IllegalArgumentException("context is null");
			} else if (previousSearchRequest == null) {
				throw new IllegalArgumentException("request is null");
			} else if (previousSearchInformation == null) {
				throw new IllegalArgumentException("data is null");
			} else if (iteratorCommand != 2
					&& iteratorCommand != 3) {
				throw new IllegalArgumentException("invalid iteratorCommand");
			} else if (informationListener == null) {
				throw new IllegalArgumentException("listener is null");
			}
		} else {
			initIteratedRequest(context, previousSearchRequest,
					previousSearchInformation, iteratorCommand,
					informationListener);
		}
	}

	/**
	 * Builds a fresh parameter and handler. Nothing is sent until startRequest.
	 */
	private void initRequest(NBIContext context, SearchRegion searchRegion,
			int desiredResultCount, SearchFilter searchFilter,
			StoreSearchListener informationListener) {
		// -1 selects the default slice size
		if (desiredResultCount == -1) {
			desiredResultCount = 10;
		}

		mJccParameter = new StoreParameter();

		// Always true here, because the constructor rejects a null filter.
		if (searchFilter != null) {
			// Assumes the filter wraps a SimpleSearchFilter. Any other internal object fails this
			// cast with ClassCastException.
			SimpleSearchFilter simpleSearchFilter = (SimpleSearchFilter) searchFilter
					.getInternalObject();
			int filterValuesSize = simpleSearchFilter.getFilterCount();
			// Copies every key/value pair in order; an empty filter adds none.
			for (int index = 0; index < filterValuesSize; index++) {
				Pair tempFilterValue = simpleSearchFilter.getSearchPair(index);
				mJccParameter.addSearchFilterPair(tempFilterValue.getKey(),
						tempFilterValue.getValue());
			}
		}
		mJccParameter.setDesiredResultCount(desiredResultCount);

		// Only the region center's latitude and longitude are sent as the search position.
		com.navbuilder.nb.data.GPSPoint jccCenter = new com.navbuilder.nb.data.GPSPoint(searchRegion
					.getCenter().getLatitude(), searchRegion.getCenter()
					.getLongitude());
		mJccParameter.setPosition(jccCenter);
		
		NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
		// The adapter holds this request, so callbacks hand back the same object the caller
		// started.
		StoreSearchListenerImpl listenerImpl = new StoreSearchListenerImpl(this,
				informationListener);
		mJccHandler = NBHandlerFactory.createStoreHandler(
				new NBStoreSearchListener(listenerImpl),
				contextImpl.getNBContext());
	}

	private void initIteratedRequest(NBIContext context,
			StoreSearchRequest previousSearchRequest,
			StoreSearchInformation previousSearchInformation,
			byte iteratorCommand, StoreSearchListener informationListener) {
		// Information from any subclass other than StoreSearchInformationImpl throws
		// ClassCastException here.
		com.navbuilder.nb.coupon.StoreInformation jccInformation = (com.navbuilder.nb.coupon.StoreInformation) ((StoreSearchInformationImpl) previousSearchInformation)
				.getInternalObject();
		// A copy of the previous request's parameter object is used, so the command and state set
		// below leave that earlier request as it was.
		mJccParameter = (com.navbuilder.nb.coupon.StoreParameter) ((com.navbuilder.nb.coupon.StoreParameter) previousSearchRequest
				.getInternalObject()).clone();

		mJccParameter.setIterationCommand(iteratorCommand);
		// Carries the previous response's result state, so the new request continues from where
		// that response ended.
		mJccParameter.setIterationState(jccInformation.getResultState());
		
		NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
		StoreSearchListenerImpl listenerImpl = new StoreSearchListenerImpl(this,
				informationListener);
		mJccHandler = NBHandlerFactory.createStoreHandler(
				new NBStoreSearchListener(listenerImpl),
				contextImpl.getNBContext());

	}

	/**
	 * Start the request.
	 * 
	 * The request is sent to the server. When the operation is complete,
	 * the listener's onStore(StoreSearchInformation, StoreSearchRequest) is
	 * called.
	 * 
	 */
	public void startRequest() {
		// For an iterated request, this sends its own copy of the previous request's parameter
		// object.
		mJccHandler.startRequest(mJccParameter);
	}

	/**
	 * Cancels the store search operation in progress.
	 * 
	 */
	public void cancelRequest() {
		mJccHandler.cancelRequest();
	}

	/**
	 * Checks if the store search is running.
	 * 
	 * @return True if the store Search is in progress.
	 */
	public boolean isRequestInProgress() {
		return mJccHandler.isRequestInProgress();
	}

	/**
	 * Returns the parameter object, which the iterator constructor copies for the next
	 * request.
	 */
	public Object getInternalObject() {
		return mJccParameter;
	}
}
