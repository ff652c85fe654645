package com.alvatec.search.event;

import com.navbuilder.connector.nbservices.NBEventSearchListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.data.Pair;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

/**
 * EventSearchRequest provides the ability to search for events
 * based on various input criteria. Use startRequest to start the search,
 * isRequestInProgress to query its state and cancelRequest to cancel it.
 */
public class EventSearchRequest extends SearchRequest implements NBIObject {
	private SearchParameters mParams = null;

	/**
	 * Create a EventSearchRequest.
	 * 
	 * @param context
	 *            the NBIContext. Can't be null.
	 * @param information
	 *            the EventSummarySearchInformation. Can't be null.
	 * @param request
	 *            the EventSummarySearchRequest that returned the specified
	 *            EventSummarySearchInformation. Can't be null.
	 * @param eventIndex
	 *            event's index in EventSummarySearchInformation.
	 * @param sliceSize
	 *            how many events will be retrieved from the network at one
	 *            time.<br>
	 *            Valid values: -1, 1~50
	 * @param listener
	 *            EventSearchListener to receive search response. Can't be null.
	 */
	public EventSearchRequest(NBIContext context,
			EventSummarySearchInformation information,
			EventSummarySearchRequest request, int eventIndex, int sliceSize,
			EventSearchListener listener) {

		// eventIndex is checked against information.getResultCount(), which for summary
		// information is the summary count. The chain below only chooses the message, so its order
		// decides which error is reported when several arguments are bad. A bad eventIndex is the
		// only case thrown as IndexOutOfBoundsException.
		if (context == null || information == null || sliceSize < -1
				|| sliceSize > 50 || sliceSize == 0 || listener == null
				|| request == null
				|| !SearchRequestHelper.checkIndex(information.getResultCount(), eventIndex)) {
			if (context == null) {
				throw new IllegalArgumentException("context is null");
			} else if (request == null) {
				throw new IllegalArgumentException("request is null");
			} else if (information == null) {
				throw new IllegalArgumentException("information is null");
			} else if (sliceSize < -1 || sliceSize > 50 || sliceSize == 0) {
				throw new IllegalArgumentException("sliceSize is incorrect");
			} else if (listener == null) {
				throw new IllegalArgumentException("listener is null");
			} else
				throw new IndexOutOfBoundsException("eventIndex is invalid");
		}

		// Starts from a copy of the parameters held by the summary request, so its center,
		// boundary, name and language settings carry over. Only the copy's category, time, count
		// and slice size are changed here.
		SearchParameters params = (SearchParameters) request
				.getInternalObject();
		EventSearchParameters jccParameters = (EventSearchParameters) ((EventSearchParameters) params
				.getInternalParams()).clone();

		// Narrows the category list to exactly the one category of the chosen summary.
		jccParameters.clearAllEventTypes();
		jccParameters.addEventType(information.getEventSummary(eventIndex)
				.getCategory().getCode());
		// Start and end both take the summary's time, so a summary at time t searches from t to t.
		long time = information.getEventSummary(eventIndex).getTime();
		jccParameters.setStartTime(time);
		jccParameters.setEndTime(time);
        jccParameters.getSearchFilter().updateSearchPair(new Pair("proxmatch", "1"));//Proximity matching rule
		// Passes the chosen summary's event count as the "count" search pair.
		jccParameters
				.getSearchFilter()
				.updateSearchPair(
						new Pair("count", String.valueOf(information.getEventSummary(eventIndex).getCount())));
		// -1 selects the default slice size
		if (sliceSize == -1) {
			// For example, -1 becomes 10, while 0 and 51 were already rejected above.
			sliceSize = 10;
		}
		jccParameters.setDesiredResultCount(sliceSize);

		init(context, listener, jccParameters);
	}

	/**
	 * Create a EventSearchRequest.
	 * 
	 * @param context
	 *            The NBIContext. Can't be null.
	 * @param request
	 *            The EventSearchRequest that is used to retrieve
	 *            EventSearchInformation. Can't be null.
	 * @param information
	 *            EventSearchInformation returned by the specified
	 *            EventSearchRequest in onEventSearch(). Can't be null.
	 * @param iteratorCommand
	 *            NBIConstants.ITERATOR_COMMAND_NEXT/
	 *            NBIConstants.ITERATOR_COMMAND_PREVIOUS(bidirectional
	 *            iterator).
	 * @param listener
	 *            EventSearchListener to receive search response. Can't be null.
	 */
	public EventSearchRequest(NBIContext context, EventSearchRequest request,
			EventSearchInformation information, byte iteratorCommand,
			EventSearchListener listener) {

		// Only command values 2 and 3 are accepted; anything else falls through to the "invalid
		// iteratorCommand" message.
		if (context == null || request == null || information == null
				|| listener == null
				|| (iteratorCommand != 2
						&& iteratorCommand != 3)) {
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

		// Copies the earlier request's parameters and sets the iteration command against the
		// earlier result, so all original criteria stay in effect.
		SearchParameters params = (SearchParameters) request
				.getInternalObject();
		EventSearchParameters jccParameters = (EventSearchParameters) ((EventSearchParameters) params
				.getInternalParams()).clone();

		jccParameters.setIterationCommand(iteratorCommand,
				(com.navbuilder.nb.search.event.EventSearchInformation) information
						.getInternalObject());

		init(context, listener, jccParameters);
	}

	/**
	 * Shared by both constructors. The internal listener reports this object as the request, and
	 * mParams is assigned only here, so cancel, progress and start assume a constructor has
	 * completed.
	 */
	private void init(NBIContext context, EventSearchListener listener,
			EventSearchParameters jccParameters) {
		EventSearchListenerImpl implListener = new EventSearchListenerImpl(
				this, listener);
		NBIContextImpl contextImpl = (NBIContextImpl) context
				.getInternalObject();
		EventSearchHandler jccHandler = NBHandlerFactory.createEventSearchHandler(
				new NBEventSearchListener(implListener), contextImpl.getNBContext());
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
		// Each start sends the parameters held since construction.
		EventSearchHandler handler = (EventSearchHandler) mParams
				.getInternalHandler();
		EventSearchParameters params = (EventSearchParameters) mParams
				.getInternalParams();
		   
		handler.startRequest(params);
	}

	public Object getInternalObject() {
		return mParams;
	}

}
