package com.alvatec.search.movie;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBMovieShowtimeSearchListener;
import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.data.EventContent;
import com.navbuilder.nb.search.SearchInformation;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.MovieSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

/**
 * MovieShowtimeSearchRequest can be used to get the theaters of multi-venue events, and can get theaters of
 * iterative search request.
 * 
 * MovieShowtimeSearchRequest object is used to store input parameters of a
 * movie showtime search, pass them to the underlying implementation, and providing necessary
 * callback from the listener to notify the user about various results or
 * errors.
 * 
 * <p>
 * Exceptions:<br>
 * Throws IllegalArgumentException if some of the required parameters are null
 * 
 * @see MovieShowtimeSearchInformation
 * @see MovieShowtimeSearchListener
 * 
 *
 */

public class MovieShowtimeSearchRequest extends SearchRequest implements NBIObject{

    /**
     * Holds the handler and parameters together. init sets it in both constructors.
     */
    private SearchParameters mParameters;

    /**
     * Constructor for movieshowtime search.
     * Once it is determined that a request is no longer needed, it can be cancelled by
     * calling {@link #cancelRequest()}.
     * 
     * @param context 
     *          the {@link NBIContext} context
     * @param searchResult
     *          the {@link MovieSearchInformation} that result corresponds to
     * @param request
     *          MovieSearchRequest
     * @param movieIndex
     *          index of events which want to get the theaters
     * @param sliceSize
     *          size of one page results                 
     * @param listener
     *          {@link MovieShowtimeSearchListener} 
     */
    public MovieShowtimeSearchRequest(NBIContext context, MovieSearchInformation searchResult, 
            MovieSearchRequest request, int movieIndex, int sliceSize,
            MovieShowtimeSearchListener listener) {

        // sliceSize must be -1 or in 1..50. movieIndex must fall in [0,
        // searchResult.getResultCount()); for example, 5 results allow 0..4.
        if(context == null || searchResult == null || 
           sliceSize < -1 || 
           sliceSize > 50 || 
           sliceSize == 0 || 
           listener == null || 
           request == null ||
           !SearchRequestHelper.checkIndex(searchResult.getResultCount(), movieIndex)) {
            // Checks run in order: context, searchResult, sliceSize, listener, request,
            // movieIndex. A bad movieIndex throws IndexOutOfBoundsException, not
            // IllegalArgumentException.
            if(context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (searchResult == null) {
                throw new IllegalArgumentException("information is null");
            } else if (sliceSize < -1 ||
                       sliceSize > 50 || sliceSize == 0) {
                throw new IllegalArgumentException("sliceSize is incorrect");
            } else if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            } else if (request == null) {
                throw new IllegalArgumentException("request is null");
            } else if (!SearchRequestHelper.checkIndex(searchResult.getResultCount(), movieIndex)) {
                throw new IndexOutOfBoundsException("movieIndex is invalid");
            }
        }
        // Copies the parameter object of request, so the result count and search ID set below
        // leave that request's parameters as they were.
        SearchParameters params = (SearchParameters) (request.getInternalObject());
        MovieSearchParameters jccParameters = (MovieSearchParameters)((MovieSearchParameters)params.getInternalParams()).clone();

        // Default value of sliceSize is -1. Set the default value here.
        if (sliceSize == -1)
            sliceSize = 10;

        jccParameters.setDesiredResultCount(sliceSize);
        // The search ID comes from the selected event's search filter. That event's internal
        // object must be the navbuilder EventContent.
        jccParameters.setSearchID(((EventContent)(searchResult.getEventContent(movieIndex).getInternalObject())).getSearchFilter());
        
        init(context, listener, jccParameters);
    }

    /**
     * Constructs a MovieShowtimesSearchRequet which is used for iterating the result of previous request. Operations
     * related with iteration are supported by setting different iteratorCommand, such as getting
     * the previous or next page of theaters.
     * 
     * @param context context of the application!
     * @param iterationReference a search reference used for performing the iteration.NOTE this should be an internal
     *        object of some iteratable request, such as MovieShowtimeSearchRequest.
     * @param searchResult the information returned by searchRequest that iterationReference is corresponding to.
     * @param iteratorCommand represents different iterative requests, 2 or 3.
     * @param listener {@link MovieShowtimeSearchListener}.
     */
    public MovieShowtimeSearchRequest(NBIContext context, MovieShowtimeSearchRequest iterationReference,
            MovieShowtimeSearchInformation searchResult, byte iteratorCommand, MovieShowtimeSearchListener listener) {

        if (context == null || iterationReference == null || searchResult == null || listener == null
                || (iteratorCommand != 2 && iteratorCommand != 3)) {

            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (iterationReference == null) {
                throw new IllegalArgumentException("request is null");
            } else if (searchResult == null) {
                throw new IllegalArgumentException("information is null");
            } else if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            } else if (iteratorCommand != 2
                    && iteratorCommand != 3) {
                throw new IllegalArgumentException("invalid iteratorCommand");
            }

        }

        // iterationReference must be a MovieShowtimeSearchRequest whose internal object is a
        // SearchParameters. Its parameter object is copied, not shared.
        SearchParameters params = (SearchParameters)(iterationReference.getInternalObject());
        MovieSearchParameters jccParameters = (MovieSearchParameters)((MovieSearchParameters)params.getInternalParams()).clone();
        // searchResult's internal object must be a SearchInformation, as supplied by
        // MovieShowtimeSearchInformationImpl.
        jccParameters.setIterationCommand(iteratorCommand, (SearchInformation)(searchResult.getInternalObject()));
        init(context, listener, jccParameters);
    }

    /**
     * Creates a new handler for each request and sets mParameters to the new handler and
     * parameter pair.
     */
    private void init(NBIContext context, MovieShowtimeSearchListener listener, MovieSearchParameters jccParameters) {

        MovieShowtimeSearchListenerImpl impl = new MovieShowtimeSearchListenerImpl(this, listener);
        NBIContextImpl contextImpl = (NBIContextImpl)context.getInternalObject();
        NBContext contxt = contextImpl.getNBContext();
        EventSearchHandler jccHandler =
                NBHandlerFactory.createEventSearchHandler(new NBMovieShowtimeSearchListener(impl), contxt);
        mParameters = new SearchParameters(jccHandler, jccParameters);

    }

    /**
     * Cancels the request. Any pending callbacks are undefined after this method is called.
     */
    @Override
    public void cancelRequest() {
        mParameters.cancelRequest();
    }

    /**
     * Determines if the request is in progress or not.
     * 
     * @return true if the request is in progress, false otherwise
     */
    @Override
    public boolean isRequestInProgress() {
        return mParameters.isRequestInProgress();
    }

    /**
     * Starts the handler created in init with the stored parameters.
     */
    @Override
    public void startRequest() {
        EventSearchHandler handler = (EventSearchHandler)(mParameters.getInternalHandler());
        MovieSearchParameters params = (MovieSearchParameters) (mParameters.getInternalParams());
        handler.startRequest(params);
    }

    /**
     * Gets the internal Object mParameters
     */
    public Object getInternalObject(){
        return mParameters;
    }

}
