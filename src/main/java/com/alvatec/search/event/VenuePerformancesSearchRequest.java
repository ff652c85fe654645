package com.alvatec.search.event;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBVenuePerformanceSearchListener;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.VenueSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.EventPOI;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

/**
 * VenuePerformancesSearchRequest provides events associated with a venue (<i>such as museums, 
 * stadiums, parks, theaters, etc</i>).
 */
public class VenuePerformancesSearchRequest extends SearchRequest implements NBIObject {

	private SearchParameters mParams = null;

	/**
	 * Create a VenuePerformancesSearchRequest.
	 * 
	 * @param context
	 *            The NBIContext. Can't be null.
	 * @param information
	 *            The VenueSearchInformation. Can't be null.
	 * @param request
     *            VenueSearchRequest from a previous search that had returned 
     *            the specified VenueSearchInformation. Can't be null.
	 * @param venueIndex
     *            the index of the venue in VenueSearchInformation.
	 * @param sliceSize
	 *            how many events to request from the network. Can either be set
	 *            to -1 or 1-50. -1 selects the default slice size.
	 * @param listener
     *            VenuePerformancesSearchListener for retrieving the search information.Can't be null.
	 */
	public VenuePerformancesSearchRequest(NBIContext context, VenueSearchInformation information, 
			VenueSearchRequest request, int venueIndex, int sliceSize, VenuePerformancesSearchListener listener) {

		// venueIndex is checked against the venue result count, which is its POI count. A bad
		// index is the only case thrown as IndexOutOfBoundsException, and the chain order decides
		// which message wins.
		if (context == null || information == null || sliceSize < -1 || sliceSize > 50
				|| sliceSize == 0 || listener == null || request == null || !SearchRequestHelper.checkIndex(information.getResultCount(), venueIndex)) {

            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (information == null) {
                throw new IllegalArgumentException("information is null");
            } else if (sliceSize < -1 || sliceSize > 50 || sliceSize == 0) {
                throw new IllegalArgumentException("sliceSize is incorrect");
            } else if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            } else if (request == null) {
                throw new IllegalArgumentException("request is null");
            } else { 
                throw new IndexOutOfBoundsException("venueIndex is invalid"); 
            }
        }
		
		// Starts from a copy of the venue request's parameters and replaces only the search ID
		// with the chosen venue's search filter value.
		SearchParameters params = (SearchParameters) request.getInternalObject();
		EventPOI poi = information.getPOI(venueIndex);
		VenueSearchParameters jccParameters = (VenueSearchParameters) ((VenueSearchParameters) params.getInternalParams()).clone();
		jccParameters.setSearchID(((com.navbuilder.nb.data.EventPOI) poi.getInternalObject()).getSearchFilter());
		// -1 selects the default of 10; 0 and values above 50 were rejected above.
		if (sliceSize == -1) {
            sliceSize = 10;
        } 
        
        jccParameters.setDesiredResultCount(sliceSize);
		
		// The internal listener reports this object as the request. mParams is assigned only here,
		// so cancel, progress and start assume construction finished.
		VenuePerformancesSearchListenerImpl implListener = new VenuePerformancesSearchListenerImpl(
				this, listener);
		NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
		EventSearchHandler jccHandler = NBHandlerFactory.createEventSearchHandler(
				new NBVenuePerformanceSearchListener(implListener),
				contextImpl.getNBContext());
		mParams = new SearchParameters(jccHandler, jccParameters);
	}

	/**
	 * Cancel an in progress search request.
	 */
	@Override
    public void cancelRequest() {
        mParams.cancelRequest();
    }

	/**
	 * Is this request in progress.
	 * 
	 * @return true if a request is in progress, false if otherwise
	 */
	@Override
    public boolean isRequestInProgress() {
        return mParams.isRequestInProgress();
    }

    /**
     * Call this to start a request.
     */
	@Override
    public void startRequest() {
        // Each start sends the venue parameters held since construction.
        EventSearchHandler handler = (EventSearchHandler) mParams.getInternalHandler();
        VenueSearchParameters params = (VenueSearchParameters) mParams.getInternalParams();
        handler.startRequest(params);
    }

	public Object getInternalObject() {
		return mParams;
	}
}
