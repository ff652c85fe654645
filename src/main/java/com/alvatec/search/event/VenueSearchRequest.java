package com.alvatec.search.event;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBVenueSearchListener;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchInformation;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.VenueSearchParameters;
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
 * Search request for venues. Both public constructors validate their arguments and end in init, so
 * mParams is set before any public method can be called.
 */
public class VenueSearchRequest extends SearchRequest implements NBIObject {
    /**
     * Holds the event search handler together with its parameters. It is assigned only in init and
     * read by every public method.
     */
    private  SearchParameters mParams;

    /**
     * Constructor
     * 
     * @param context the NBI context used in this request.
     * @param region the search region in which the search will be performed.
     * @param name a string which represents a name of venue search. can be full name, partial name,
     *        abbreviation, airport code, etc..
     * @param startTime the start time of venue search. It can be null.
     * @param endTime the end time of venue search. It can be null.
     * @param sliceSize the maximum number of return results for each slice. It must be
     *        SearchConstants.ITERATION_MAX_ALL(-1) or between 1 and 50.
     * @param extendedConfiguration the usage of extended Location Type, Extended POI Category and
     *        Extended POI Attributes. Client can use one or more of the following items: - 0 -
     *        LOCATION_TYPE_SET_OMIT - 2 - EXTENDED_POI_CATEGORY_SET - 4 - EXTENED_POI_ATTR_SET
     * @param listener the VenueSearchListener to handle the result of the request.
     * @exception IllegalArgumentException one of the following conditions occurs:
     *            <ul>
     *            <li>context is null.</li>
     *            <li>region is null.</li>
     *            <li>region.getCenter is null.</li>
     *            <li>sliceSize is not SearchConstants.ITERATION_MAX_ALL and it is not positive or
     *            is larger than ITERATION_MAX_LIMIT
     *            <li>listener is null.</li>
     *            <li>extendedConfiguration is incorrect.</li>
     *            </ul>
     */
    public VenueSearchRequest(NBIContext context, SearchRegion region, String name, Date startTime,
            Date endTime, int sliceSize, int extendedConfiguration, VenueSearchListener listener) {
        // This combined test only decides whether to look closer. The checks below then throw for
        // the first failing condition in this order: context, region, center, sliceSize, listener,
        // extendedConfiguration.
        if (context == null || region == null || region.getCenter() == null
                || sliceSize < -1
                || sliceSize > 50
                || sliceSize == 0 || listener == null
                || !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
            
            if (region == null) {
                throw new IllegalArgumentException("region is null");
            }

            if (region.getCenter() == null) {
                throw new IllegalArgumentException("center of region is null");
            }
            
            // The accepted slice sizes are -1 and 1 through 50. So 0, -2 and 51 are all rejected.
            if (sliceSize < -1 ||
                    sliceSize > 50 ||
                    sliceSize == 0) {
                throw new IllegalArgumentException("sliceSize is incorrect");
            }

            if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            }

            if (!SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {
                throw new IllegalArgumentException("extendedConfiguration is incorrect.");
            }
        }

        // The center is copied into a new GPSPoint. The name is passed on unchecked and may be
        // null.
        VenueSearchParameters jccParameters = new VenueSearchParameters(
                new GPSPoint(region.getCenter().getLatitude(), region.getCenter().getLongitude()));
        jccParameters.setSearchName(name);
        // The context's internal object is cast to NBIContextImpl, so any other implementation
        // fails here with ClassCastException.
        jccParameters.setLanguage(((NBIContextImpl) context.getInternalObject()).getLocale());

        GPSPoint point1 = null;
        GPSPoint point2 = null;
        // A boundary is set only when the bounding box and both of its corners are present.
        // Otherwise no boundary is set and only the center is passed.
        if (null != region.getBoundingBox() && null != region.getBoundingBox().getPoint1() &&
                null != region.getBoundingBox().getPoint2()) {
            point1 = new GPSPoint(region.getBoundingBox().getPoint1().getLatitude(), region
                    .getBoundingBox().getPoint1().getLongitude());
            point2 = new GPSPoint(region.getBoundingBox().getPoint2().getLatitude(), region
                    .getBoundingBox().getPoint2().getLongitude());
            jccParameters.setBoundary(point1, point2);
        }

        // A null time leaves that bound unset. Otherwise the Java milliseconds are converted to
        // GPS server time.
        if (startTime != null) {
            jccParameters.setStartTime(DateTimeUtil.getGpsServerTimeFromJavaTime(startTime.getTime()));
        }

        if (endTime != null) {
            jccParameters.setEndTime(DateTimeUtil.getGpsServerTimeFromJavaTime(endTime.getTime()));
        }

        // -1 requests the default slice size
        if (sliceSize == -1) {
            // After this, setDesiredResultCount always receives a value from 1 to 50, for example
            // -1 becomes 10.
            sliceSize = 10;
        }

        jccParameters.setDesiredResultCount(sliceSize);

        // Only 0, 2 and 4 call enableExtendedPOI. Any other value that checkExtConfiguration
        // accepts skips the call.
        switch (extendedConfiguration) {
            case POI_ENHANCED:
                jccParameters.enableExtendedPOI(false, true, false);
                break;

            case POI_CONTENT:
                jccParameters.enableExtendedPOI(false, false, true);
                break;

            case POI_NONE:
                jccParameters.enableExtendedPOI(false, false, false);
                break;
        }
        // init must come after all parameters are set, because it stores this parameters object
        // with the new handler.
        init(context, listener, jccParameters);
    }

    /**
     * Constructor
     * 
     * @param context the NBI context used in this request.
     * @param request the VenueSearchRequest which has the same parameters except searchName. It can
     *        not be null.
     * @param information a VenueSearchInformation which can be used for getting inforamtion from
     *        the request's handler. It must be wrapper of Information() in jcc handler.
     * @param iteratorCommand In case that the request's handler has more than one result set, the
     *        constructor can set iteratorCommand to the new VenueSearch. It can be:
     *        <ul>
     *        <li>SearchConstants.ITERATION_NEXT.</li>
     *        <li>SearchConstants.ITERATION_PREV.</li>
     *        </ul>
     * @param listener the VenueSearchListener to handle the result of the request.
     * @exception IllegalArgumentException one of the following conditions occurs:
     *            <ul>
     *            <li>context is null.</li>
     *            <li>request is null.</li>
     *            <li>information is null.</li>
     *            <li>listener is null.</li>
     *            <li>iteratorCommand is not SearchConstants.ITERATION_NEXT or
     *            SearchConstants.ITERATION_PREV</li>
     *            </ul>
     */
    public VenueSearchRequest(NBIContext context, VenueSearchRequest request,
            VenueSearchInformation information, byte iteratorCommand, VenueSearchListener listener) {

        // Here only 2 and 3 are accepted as iteratorCommand. The checks throw in this order:
        // context, request, information, listener, iteratorCommand.
        if (context == null || request == null || information == null || listener == null
                || (iteratorCommand != 2 &&
                    iteratorCommand != 3)) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }

            if (request == null) {
                throw new IllegalArgumentException("request is null");
            }

            if (information == null) {
                throw new IllegalArgumentException("information is null");
            }

            if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            }

            if (iteratorCommand != 2 &&
                    iteratorCommand != 3) {
                throw new IllegalArgumentException("invalid iteratorCommand");
            }
        }
        // The iteration command is set on a copy of the parameters obtained from the earlier
        // request.
        SearchParameters params = (SearchParameters) request.getInternalObject();
        // This cast fails with ClassCastException unless the earlier request wraps
        // VenueSearchParameters. Unlike the fuel request, there is no instanceof check.
        VenueSearchParameters jccParameters = (VenueSearchParameters) ((VenueSearchParameters) params.getInternalParams()).clone();

        // The information's internal object must be a SearchInformation, or the cast throws.
        jccParameters.setIterationCommand(iteratorCommand, (SearchInformation) information
                .getInternalObject());

        init(context, listener, jccParameters);
    }

    /**
     * Each request gets its own handler and a listener adapter bound to this request, so callbacks
     * report this request as their source.
     */
    private void init(NBIContext context, VenueSearchListener listener,
            VenueSearchParameters jccParameters) {
        VenueSearchListenerImpl implListener = new VenueSearchListenerImpl(this, listener);

        NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
        EventSearchHandler jccHandler =
            NBHandlerFactory.createEventSearchHandler(new NBVenueSearchListener(implListener),
                contextImpl.getNBContext());
        mParams = new SearchParameters(jccHandler, jccParameters);
    }

    public void cancelRequest() {
        mParams.cancelRequest();
    }

    public boolean isRequestInProgress() {
        return mParams.isRequestInProgress();
    }

    /**
     * Sends the parameters stored in init through the handler created there.
     */
    public void startRequest() {
        EventSearchHandler handler = (EventSearchHandler) mParams.getInternalHandler();
        VenueSearchParameters params = (VenueSearchParameters) mParams.getInternalParams();
        handler.startRequest(params);
    }

    /**
     * Returns the SearchParameters. The second constructor casts a request's internal object back
     * to this type.
     */
    public Object getInternalObject() {
        return mParams;
    }

}
