package com.alvatec.search.singlesearch;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBSingleSearchListener;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchFilter;
import com.navbuilder.nb.search.poi.POISearchInformation;
import com.navbuilder.nb.search.singlesearch.SingleSearchFilter;
import com.navbuilder.nb.search.singlesearch.SingleSearchHandler;
import com.navbuilder.nb.search.singlesearch.SingleSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.NBIRequest;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

/**
 * All JCC parameters and the handler are built in the constructors; startRequest only sends them.
 * A request can be built from a suggestion, from a keyword, categories or brands, or as an
 * iteration of an earlier request.
 */
public class SingleSearchRequest implements NBIRequest, NBIObject {

    private static final String SEARCH_SCHEME_INTEREST_SEARCH = "interest"; //$NON-NLS-1$
    private static final String SEARCH_SCHEME_SINGLE_SEARCH = "tcs-single-search"; //$NON-NLS-1$

    private SearchParameters mParams = null;

    /**
     * Create a new Single Search request
     * 
     * @param context
     *            Instance of NBIContext
     * @param searchInfo
     *            Instance of SuggestionSearchInformation
     * @param resultIndex
     *            the index to the results found within the suggested
     *            SuggestionSearchInformation
     * @param location
     *            the region within which the POIs must be searched
     * @param sliceSize
     *            the number of results to return
     * @param extendedConfiguration
     *            the POI extended configuration
     * @param listener
     *            Instance of SingleSearchListener
     * @throws IllegalArgumentException
     *             if {@code context}, {@code location}, {@code searchInfo} or
     *             {@code listener} are null, if {@code resultIndex} is
     *             negative, if {@code sliceSize} is 0, less than -1 or greater
     *             than 50, or if {@code extendedConfiguration} is not one of
     *             the supported values.
     */
    public SingleSearchRequest(
            NBIContext context,
            SuggestionSearchInformation searchInfo,
            int resultIndex,
            SearchRegion location,
            int sliceSize,
            int extendedConfiguration,
            SingleSearchListener listener) {
        // The message names the first failing check in the order context, searchInfo, resultIndex,
        // location, center, sliceSize, listener, extendedConfiguration. The center is read only
        // once location is known to be non-null. resultIndex has no upper check here and reaches
        // getSuggestMatch as is.
        if (context == null || location == null || location.getCenter() == null ||
                resultIndex < 0 || sliceSize < -1 || searchInfo == null
                || sliceSize > 50 || sliceSize == 0
                || !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)
                || listener == null) {
            throw new IllegalArgumentException(context == null ? "context is null"
                                                              : (searchInfo == null ? "search information is null"
                                                                                    : (resultIndex < 0 ? "result index is incorrect"
                                                                                                       : (location == null ? "location is null"
                                                                                                                           : (location.getCenter() == null ? "center of location is null"
                                                                                                                                                           : (sliceSize < -1 || sliceSize > 50 || sliceSize == 0 ? "sliceSize is incorrect"
                                                                                                                                                                                                                 : (listener == null ? "listener is null"
                                                                                                                                                                                                                                     : (SearchRequestHelper.checkExtConfiguration(extendedConfiguration) == false ? "extendedConfiguration is incorrect."
                                                                                                                                                                                                                                                                                              : "type of other params is incorrect"))))))));

        }
        // -1 asks for the default slice of 10, so the accepted values are -1 and 1 to 50.
        if (sliceSize == -1) {
            sliceSize = 10;
        }

        // The suggestion's own JCC search filter is reused, so this request searches that
        // suggestion's match under the interest scheme.
        com.navbuilder.nb.search.singlesearch.SuggestMatch sugMatch = (com.navbuilder.nb.search.singlesearch.SuggestMatch) searchInfo.getSuggestMatch(resultIndex).getInternalObject();
        SearchFilter jccFilter = sugMatch.getSearchFilter();
        // JCC SingleSearchParameters
        com.navbuilder.nb.search.singlesearch.SingleSearchParameters jccParameters = new SingleSearchParameters(
                new GPSPoint(location.getCenter().getLatitude(), location.getCenter().getLongitude()),
                SEARCH_SCHEME_INTEREST_SEARCH, jccFilter);
        // Set locale
        jccParameters.setLanguage(((NBIContextImpl) context.getInternalObject()).getLocale());

        // Set number of search results
        jccParameters.setDesiredResultCount(sliceSize);

        // Set search bounding box
        GPSPoint point1 = null, point2 = null;
        // A boundary is passed only when the box and both corners are present; otherwise only the
        // center is given.
        if (location.getBoundingBox() != null ) {
            if (location.getBoundingBox().getPoint1() != null && location.getBoundingBox().getPoint2() != null) {
                point1 = new GPSPoint(location.getBoundingBox().getPoint1().getLatitude(),
                        location.getBoundingBox().getPoint1().getLongitude());
                point2 = new GPSPoint(location.getBoundingBox().getPoint2().getLatitude(),
                        location.getBoundingBox().getPoint2().getLongitude());
                jccParameters.setBoundary(point1, point2);
            }
        }
        // Set the extended configuration
        switch(extendedConfiguration) {
            // Only 0, 2 and 4 set the extended POI flags. Any other value that passed
            // checkExtConfiguration skips enableExtendedPOI.
            case SearchRequest.POI_NONE:
                jccParameters.enableExtendedPOI(false, false, false);
                break;
            case SearchRequest.POI_ENHANCED:
                jccParameters.enableExtendedPOI(false, true, false);
                break;
            case SearchRequest.POI_CONTENT:
                jccParameters.enableExtendedPOI(false, false, true);
                break;
            default:
                break;
        }

        // Construct adapter listener
        SingleSearchListenerImpl listenerImpl = new SingleSearchListenerImpl(
                this, listener);
        // The handler is bound to this context's NB context. It calls back through the adapter,
        // which reports this request to the listener.
        NBIContextImpl nbiContextImpl = (NBIContextImpl) context.getInternalObject();
        SingleSearchHandler jccHandler = NBHandlerFactory.createSingleSearchHandler(
                new NBSingleSearchListener(listenerImpl), nbiContextImpl.getNBContext());
        // Handler and parameters are kept together. The iteration constructor reads the parameters
        // back from here through getInternalObject.
        mParams = new SearchParameters(jccHandler, jccParameters);
    }

    /**
     * Create a new search request.
     * 
     * @param context
     *            Instance of NBIContext
     * @param keyword
     *            keyword to search for
     * @param location
     *            region to constrain POIs to be found
     * @param categoryCodes
     *            string array of category codes.
     * @param brands
     *            string array of brands/businesses to filter POIs.
     * @param sliceSize
     *            Limits the number of results to this value
     * @param extendedConfiguration
     *            the POI extended configuration
     * @param listener
     *            Instance of SingleSearchListener
     * @throws IllegalArgumentException
     *             if {@code context}, {@code location} or {@code listener} are
     *             null, if {@code sliceSize} is 0, less than -1 or greater
     *             than 50, or if {@code extendedConfiguration} is not one of
     *             the supported values.
     */
    public SingleSearchRequest(
            NBIContext context,
            String keyword,
            SearchRegion location,
            String[] categoryCodes,
            String[] brands,
            int sliceSize,
            int extendedConfiguration,
            SingleSearchListener listener) {
        // keyword, categoryCodes and brands may all be null or empty. The result style then falls
        // back to 6.
        if (context == null || location == null || location.getCenter() == null ||
                sliceSize < -1 || sliceSize > 50 || sliceSize == 0
                || !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)
                || listener == null) {
            throw new IllegalArgumentException(
                    context == null ? "context is null"
                            : (location == null ? "location is null"
                                    : (location.getCenter() == null ? "center of location is null"
                                        : (sliceSize < -1 || sliceSize > 50 || sliceSize == 0 ? "sliceSize is incorrect"
                                                : (listener == null ? "listener is null"
                                                        : (SearchRequestHelper.checkExtConfiguration(extendedConfiguration) == false ? "extendedConfiguration is incorrect."
                                                                : "type of other params is incorrect"))))));

        }
        // -1 asks for the default slice of 10.
        if (sliceSize == -1) {
            sliceSize = 10;
        }
        // The style has to be known before the parameters are built, because it picks both the
        // scheme and the style value. For example, keyword "pizza" gives 1 with tcs-single-search,
        // and brands alone give 7 with interest.
        int resultStyleType = getResultStyleType(keyword, categoryCodes, brands);

        // JCC SingleSearchParameters
        com.navbuilder.nb.search.singlesearch.SingleSearchParameters jccParameters = new SingleSearchParameters(
                new GPSPoint(location.getCenter().getLatitude(), location.getCenter().getLongitude()),
                resultStyleType == 1 ? SEARCH_SCHEME_SINGLE_SEARCH: SEARCH_SCHEME_INTEREST_SEARCH,
                resultStyleType);
        ((SingleSearchFilter) jccParameters.getSearchFilter()).setSearchSource((byte) 0x10);
        // add search keyword
        if (keyword != null && keyword.length() > 0) {
            // The name is set for any non-empty keyword, even one of only blanks.
            // getResultStyleType trims, so " " sets the name but still yields style 6 or 7.
            jccParameters.setSearchName(keyword);
        }

        // Set locale
        jccParameters.setLanguage(((NBIContextImpl) context.getInternalObject()).getLocale());

        // Set number of search results
        jccParameters.setDesiredResultCount(sliceSize);

        // Set search bounding box
        GPSPoint point1 = null, point2 = null;
        // A boundary is passed only when the box and both corners are present.
        if (location.getBoundingBox() != null ) {
            if (location.getBoundingBox().getPoint1() != null
                    && location.getBoundingBox().getPoint2() != null) {
                point1 = new GPSPoint(location.getBoundingBox().getPoint1().getLatitude(),
                        location.getBoundingBox().getPoint1().getLongitude());
                point2 = new GPSPoint(location.getBoundingBox().getPoint2().getLatitude(),
                        location.getBoundingBox().getPoint2().getLongitude());
                jccParameters.setBoundary(point1, point2);
            }
        }

        // Set categories
        if (categoryCodes != null) {
            // Entries are passed on as given, including null or blank ones that getResultStyleType
            // ignores.
            for (int i = 0; i < categoryCodes.length; i++) {
                jccParameters.addSearchCategory(categoryCodes[i]);
            }
        }

        // Set brands
        if (brands != null) {
            for (int i = 0; i < brands.length; i++) {
                jccParameters.addSearchBrand(brands[i]);
            }
        }

        // Set the extended configuration
        switch(extendedConfiguration) {
            // Only 0, 2 and 4 set flags; other accepted values skip enableExtendedPOI.
            case SearchRequest.POI_NONE:
                jccParameters.enableExtendedPOI(false, false, false);
                break;
            case SearchRequest.POI_ENHANCED:
                jccParameters.enableExtendedPOI(false, true, false);
                break;
            case SearchRequest.POI_CONTENT:
                jccParameters.enableExtendedPOI(false, false, true);
                break;
            default:
                break;
        }

        // Construct adapter listener
        SingleSearchListenerImpl listenerImpl = new SingleSearchListenerImpl(
                this, listener);
        // A fresh handler per request, bound to this context, so callbacks name this object.
        NBIContextImpl nbiContextImpl = (NBIContextImpl) context.getInternalObject();
        SingleSearchHandler jccHandler = NBHandlerFactory.createSingleSearchHandler(
                new NBSingleSearchListener(listenerImpl), nbiContextImpl.getNBContext());
        mParams = new SearchParameters(jccHandler, jccParameters);
    }

    /**
     * Picks the result style: 1 for a keyword search, 7 when a category or
     * brand is given, 6 otherwise.
     */
    private int getResultStyleType(String keyword, String[] categoryCodes, String[] brands) {
        // A keyword wins over categories and brands, and blank strings count as absent. For
        // example, categories {" ", "x"} give 7, and keyword "" with null arrays gives 6.
        if (keyword != null &&  keyword.trim().length() > 0) {
            return 1;
        }

        if (categoryCodes != null) {
            for (int i = 0; i < categoryCodes.length; i++) {
                if (categoryCodes[i] != null && categoryCodes[i].trim().length() > 0) {
                    return 7;
                }
            }
        }

        if (brands != null) {
            for (int i = 0; i < brands.length; i++) {
                if (brands[i] != null && brands[i].trim().length() > 0) {
                    return 7;
                }
            }
        }
        return 6;
    }

    /**
     * Constructor call to create a request to iterate previous or next results.
     *
     * @param context
     *            Instance of NBIContext
     * @param request
     *            SingleSearchRequest on which this request is based.
     * @param information
     *            current SingleSearchInformation on which this request is
     *            based.
     * @param iteratorCommand
     *            Iteration command (2 for the next results, or 3).
     * @param listener
     *            Instance of SingleSearchListener.
     * @throws IllegalArgumentException
     *             if {@code context}, {@code request}, {@code information} or
     *             {@code listener} are null, or if {@code iteratorCommand} is
     *             not one of the supported values.
     * @throws IllegalStateException
     *             if the next results are asked for and there are none.
     */
    public SingleSearchRequest(
            NBIContext context,
            SingleSearchRequest request,
            SingleSearchInformation information,
            byte iteratorCommand,
            SingleSearchListener listener) {
        // iteratorCommand accepts only 2 and 3.
        if (context == null || request == null ||
                information == null || listener == null
                || (iteratorCommand != 2 && iteratorCommand != 3)) {
            throw new IllegalArgumentException(context == null ? "context is null"
                    : (request == null ? "request is null"
                            : (information == null ? "information is null"
                                    : (listener == null ? "listener is null"
                                            : "invalid iteratorCommand"))));
        }
        // Only a forward step (2) checks hasMoreResults; 3 passes without a check.
        if (iteratorCommand == 2) {
            if (information.hasMoreResults() == false) {
                throw new IllegalStateException(
                        "There are no more results for this request");
            }
        }
        // The iteration command is set on a copy of the parameters object held by the base
        // request's SearchParameters.
        SearchParameters params = (SearchParameters) request.getInternalObject();
        SingleSearchParameters jccParameters = (SingleSearchParameters) ((SingleSearchParameters) params.getInternalParams()).clone();
        // information must wrap a JCC POISearchInformation, as SingleSearchInformationImpl does,
        // or the cast fails.
        jccParameters.setIterationCommand(iteratorCommand, (POISearchInformation) information.getInternalObject());

        SingleSearchListenerImpl implListener = new SingleSearchListenerImpl(
                this, listener);
        NBIContextImpl nbiContextImpl = (NBIContextImpl) context.getInternalObject();
        // A new handler is made for the iteration, so the listener is told about this request
        // rather than the base one.
        SingleSearchHandler jccHandler = NBHandlerFactory.createSingleSearchHandler(
                new NBSingleSearchListener(implListener), nbiContextImpl.getNBContext());
        mParams = new SearchParameters(jccHandler, jccParameters);
    }

    public Object getInternalObject() {
        return mParams;
    }

    /**
     * Starts at once. SuggestionSearchRequest instead goes through a delayed start.
     */
    public void startRequest() {
        SingleSearchHandler handler = (SingleSearchHandler) mParams.getInternalHandler();
        SingleSearchParameters dataParams = (SingleSearchParameters) mParams.getInternalParams();
        handler.startRequest(dataParams);
    }

    public void cancelRequest() {
        mParams.cancelRequest();
    }

    public boolean isRequestInProgress() {
        return mParams.isRequestInProgress();
    }

}
