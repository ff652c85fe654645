package com.alvatec.search.event;

import com.navbuilder.connector.nbservices.NBEventSummarySearchListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchInformation;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchParameters;
import com.navbuilder.util.DateTimeUtil;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

import java.util.Date;

/**
 * EventSummarySearchRequest provides the ability to search for event summaries
 * based on various input criteria. Use startRequest to start the search,
 * isRequestInProgress to query its state and cancelRequest to cancel it.
 */
public class EventSummarySearchRequest extends SearchRequest implements NBIObject {
	private SearchParameters mParameters = null;

	/**
	 * Create an EventSummarySearchRequest.
	 * 
	 * @param context
	 *            the NBIContext. Can't be null.
	 * @param searchRegion
	 *            the SearchRegion. Its center point can't be null.
	 *            If a complete boundingBox is given, it is used as the
	 *            search boundary as well.
	 * @param name
	 *            the name of POI which will be searched. It can be null.
	 * @param categoryCodes
	 *            the code in EventCategory,setting null to not use category
	 *            search
	 * @param startTime
	 *            the beginning date of events(at the venue) which will be searched, or null.
	 * @param endTime
	 *            the end date of events(at the venue) which will be searched, or null.
	 * @param rating
	 *            offering NBIConstants.EVENT_RATING_ASC/NBIConstants.EVENT_RATING_DESC
	 * @param sliceSize
	 *            the maximum number of poi detail data sets delivered in a call
	 *            of the onEventSummarySearch callback of the listener. Can
	 *            either be set to -1 or 1~50
	 * @param extendedConfiguration
	 *            how POI attributes are requested from network. Can either be
	 *            configured to NBIConstants.EXTENDED_CONFIGURATION_DEFAULT_POI_ATTRIBUTE,
	 *            NBIConstants.EXTENDED_CONFIGURATION_BASIC_POI_ATTRIBUTE,
	 *            NBIConstants.EXTENDED_CONFIGURATION_EXTENDED_POI_ATTRIBUTE.
	 * @param listener
	 *            callback for asynchronous request. Can't be null.
	 */
	public EventSummarySearchRequest(NBIContext context, SearchRegion searchRegion, String name,
			String[] categoryCodes, Date startTime, Date endTime, String rating, int sliceSize,
			int extendedConfiguration, EventSummarySearchListener listener) {
		// The chain below only chooses the message, so its order sets which error is reported when
		// several arguments are bad. Rating is reported only after every other check has passed.
		if (context == null || searchRegion == null || searchRegion.getCenter() == null ||
				sliceSize < -1 || sliceSize > 50 || sliceSize == 0 ||
				listener == null || !SearchRequestHelper.checkExtConfiguration(extendedConfiguration) ||
				!SearchRequestHelper.checkRating(rating) ) {
			if (context == null) {
				throw new IllegalArgumentException("context is null");
			} else if (searchRegion == null) {
				throw new IllegalArgumentException("region is null");
			} else if (searchRegion.getCenter() == null ){
				throw new IllegalArgumentException("center of region is null");
			}
			else if (sliceSize < -1 || sliceSize > 50 || sliceSize == 0) {
				throw new IllegalArgumentException("sliceSize is incorrect");
			} else if (listener == null) {
				throw new IllegalArgumentException("listener is null");
			} else if (!SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {
				throw new IllegalArgumentException("extendedConfiguration is incorrect.");
			} else 
				throw new IllegalArgumentException("rating is incorrect.");
		}

		// Latitude and longitude are copied into a new library point, so the parameters do not
		// hold the caller's region object.
		GPSPoint searchCenter = new GPSPoint(searchRegion.getCenter().getLatitude(), searchRegion
				.getCenter().getLongitude());
		
		EventSearchParameters jccParameters = new EventSearchParameters(
				searchCenter);
		jccParameters.setSearchName(name);
		GPSPoint point1 = null;
		GPSPoint point2 = null;

		// The box becomes the boundary only when it and both corners are present; otherwise no
		// boundary is set and only the center is given.
		if (searchRegion.getBoundingBox() != null && searchRegion.getBoundingBox().getPoint1() != null &&
				searchRegion.getBoundingBox().getPoint2() != null) {
			point1 = new GPSPoint(searchRegion.getBoundingBox().getPoint1()
					.getLatitude(), searchRegion.getBoundingBox().getPoint1()
					.getLongitude());
			point2 = new GPSPoint(searchRegion.getBoundingBox().getPoint2()
					.getLatitude(), searchRegion.getBoundingBox().getPoint2()
					.getLongitude());
			jccParameters.setBoundary(point1, point2);
		}
		
		// A null start or end leaves that side unset. Java epoch milliseconds are converted to GPS
		// server time with DateTimeUtil before being stored.
		if (startTime != null) {
			jccParameters.setStartTime(DateTimeUtil.getGpsServerTimeFromJavaTime(startTime.getTime()));
		}
		
		if (endTime != null) {
			jccParameters.setEndTime(DateTimeUtil.getGpsServerTimeFromJavaTime(endTime.getTime()));
		}
		
		jccParameters.setEventRating(rating);

		// Null keeps whatever event types the parameters start with; an empty array clears them
		// all and adds none.
		if (categoryCodes != null) {
			jccParameters.clearAllEventTypes();
			for (int i = 0; i < categoryCodes.length; i++) {
				jccParameters.addEventType(categoryCodes[i]);
			}
		}
		
		// -1 selects the default slice size
		if (sliceSize == -1) {
            sliceSize = 10;
        } 
        
        // For example, -1 becomes 10, while 0 and 51 were already rejected above.
        jccParameters.setDesiredResultCount(sliceSize);
        
        // default, basic or extended POI attributes
        switch (extendedConfiguration) {
            // Any value other than 0, 2 and 4 leaves the POI attribute settings as the parameters
            // created them.
            case POI_NONE:
                jccParameters.enableExtendedPOI(false, false, false);
                break;
            case POI_ENHANCED:
                jccParameters.enableExtendedPOI(false, true, false);
                break;
            case POI_CONTENT:
                jccParameters.enableExtendedPOI(false, false, true);
                break;
        }
        
        // Results are requested in the context's locale.
        NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
        jccParameters.setLanguage(contextImpl.getLocale());
        init(context, listener, jccParameters);
	}

	/**
     * Create a EventSummarySearchRequest.
     * 
     * @param context
     *            The NBIContext. Can't be null.
     * @param request
     *            The EventSummarySearchRequest that is used to retrieve
     *            EventSummarySearchInformation. Can't be null.
     * @param information
     *            EventSummarySearchInformation returned by the specified
     *            EventSummarySearchRequest in onEventSummarySearch(). Can't be null.
     * @param iteratorCommand
     *            NBIConstants.ITERATOR_COMMAND_NEXT/NBIConstants.ITERATOR_COMMAND_PREVIOUS(bidirectional iterator), other values are rejected.
     * @param listener
     *            EventSummarySearchListener to receive search response. Can't be null.
     */
	public EventSummarySearchRequest(NBIContext context, EventSummarySearchRequest request,
			EventSummarySearchInformation information, byte iteratorCommand,
			EventSummarySearchListener listener) {

		// Only iterator command values 2 and 3 pass. The chain below picks the message in a fixed
		// order, with the command reported last.
		if (context == null || request == null || information == null
				|| listener == null || (iteratorCommand != 2 && iteratorCommand != 3)) {
			if (context == null) {
				throw new IllegalArgumentException("context is null");
			} else if (request == null) {
				throw new IllegalArgumentException("request is null");
			} else if (information == null) {
				throw new IllegalArgumentException("information is null");
			} else if (listener == null) {
				throw new IllegalArgumentException("listener is null");
			} else
				throw new IllegalArgumentException("invalid iteratorCommand");
		}

		// Copies the earlier request's parameters, so all original criteria stay in effect while
		// the iteration command is applied against the given result.
		SearchParameters params = (SearchParameters) request
				.getInternalObject();
		EventSearchParameters jccParameters = (EventSearchParameters) ((EventSearchParameters) params
				.getInternalParams()).clone();

		jccParameters.setIterationCommand(iteratorCommand, (SearchInformation)information.getInternalObject());

        init(context, listener, jccParameters);
	}

	/**
	 * This is the only place mParameters is assigned, and the internal listener reports this
	 * object as the request. Cancel, progress and start assume construction finished.
	 */
	private void init(NBIContext context, EventSummarySearchListener listener, EventSearchParameters jccParameters) {
		EventSummarySearchListenerImpl implListener = new EventSummarySearchListenerImpl(
				this, listener);
		NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
		EventSearchHandler jccHandler = NBHandlerFactory.createEventSearchHandler(
				new NBEventSummarySearchListener(implListener),
				contextImpl.getNBContext());
		mParameters = new SearchParameters(jccHandler, jccParameters);
	}

	/**
	 * Cancel an in progress search request.
	 */
	@Override
	public void cancelRequest() {
		mParameters.cancelRequest();
	}

	/**
	 * Is this request in progress.
	 * 
	 * @return true if a request is in progress, false if otherwise
	 */
	@Override
	public boolean isRequestInProgress() {
		return mParameters.isRequestInProgress();
	}

	/**
	 * Call this to start a request.
	 */
	@Override
	public void startRequest() {
		// Each start sends the parameters held since construction, including any iteration
		// command.
		EventSearchHandler handler = (EventSearchHandler) mParameters.getInternalHandler();
		EventSearchParameters params = (EventSearchParameters) mParameters.getInternalParams();
		handler.startRequest(params);
	}

	public Object getInternalObject() {
		return mParameters;
	}
}
