package com.alvatec.search.fuel;

import com.navbuilder.connector.nbservices.NBFuelSearchListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchInformation;
import com.navbuilder.nb.search.fuel.FuelSearchHandler;
import com.navbuilder.nb.search.fuel.FuelSearchParameters;
import com.navbuilder.pal.gps.Position;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

/**
 * This class processes the FuelSearch request. The search is started by startRequest and its
 * result is delivered to the FuelSearchListener given to the constructor.
 *
 */
public class FuelSearchRequest extends SearchRequest implements NBIObject {

    /**
     * Constant for regular gasoline
     */
    public static final String FUEL_GASOLINE = "r";

    /**
     * Constant for diesel
     */
    public static final String FUEL_DIESEL = "d";

    /**
     * Constant for ethanol
     * 
     */
    public static final String FUEL_ETHANOL = "e";

    /**
     * Assigned only in init. The no-argument constructor leaves it null.
     */
    private  SearchParameters mParams;
    
    /**
     * Constructor that called by inherit class
     */
    FuelSearchRequest() {

    }
 
    /**
     * Constructor
     * 
     * @param context the NBI context used in this request.
     * @param region the search region in which the search will be preformed.
     * @param name a string which represents a category name of fuel search. It can be null
     * @param fuelType the indicated fuel type.
     * @param sliceSize the maximum number of return results for each slice. It must be
     *        SearchConstants.ITERATION_MAX_ALL(-1) or between 1 and 50.
     * @param extendedConfiguration the usage of extended Location Type, Extended POI Category and
     *        Extended POI Attributes. Client can use one or more of the following items: - 0 -
     *        LOCATION_TYPE_SET_OMIT - 2 - EXTENDED_POI_CATEGORY_SET - 4 - EXTENED_POI_ATTR_SET
     * @param listener the FuelSearchListener to handle the result of the request.
     * @exception IllegalArgumentException one of the following conditions occurs:
     *            <ul>
     *            <li>context is null.</li>
     *            <li>region is null.</li>
     *            <li>region.getCenter is null.</li>
     *            <li>sliceSize is not SearchConstants.ITERATION_MAX_ALL and it is not positive or
     *            is larger than ITERATION_MAX_LIMIT
     *            <li>listener is null.</li>
     *            <li>extendedConfiguration is incorrect.</li>
     *            <li>fuelType is incorrect.</li>
     *            </ul>
     */
    public FuelSearchRequest(NBIContext context, SearchRegion region, String name, String fuelType,
            int sliceSize, int extendedConfiguration, FuelSearchListener listener) {
        // The checks below throw for the first failing condition in this order: context, region,
        // center, sliceSize, listener, extendedConfiguration, fuelType.
        if (context == null
                || region == null
                || region.getCenter() == null
                || sliceSize < -1
                || sliceSize > 50
                || sliceSize == 0
                || listener == null
                || !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)
                || !checkFuelType(fuelType)) {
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
            if (sliceSize < -1
                    || sliceSize > 50
                    || sliceSize == 0) {
                throw new IllegalArgumentException("sliceSize is incorrect");
            }

            if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            }

            if (!SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {
                throw new IllegalArgumentException("extendedConfiguration is incorrect.");
            }

            // fuelType must exactly equal one of the three constants, so null and "R" are both
            // rejected.
            if (!checkFuelType(fuelType)) {
                throw new IllegalArgumentException("fuelType is incorrect.");
            }
        }

        Position implPos =
        		new GPSPoint(region.getCenter().getLatitude(), region.getCenter().getLongitude());
        // -1 requests the default slice size
        if (sliceSize == -1) {
            // After this, setDesiredResultCount always receives a value from 1 to 50, for example
            // -1 becomes 10.
            sliceSize = 10;
        }
        FuelSearchParameters jccParameters = new FuelSearchParameters(implPos, "atlasbook-standard");
        jccParameters.setFuelType(fuelType);
        // The name is passed on unchecked and may be null.
        jccParameters.setSearchName(name);
        jccParameters.setDesiredResultCount(sliceSize);
        // The context's internal object is cast to NBIContextImpl, so any other implementation
        // fails here with ClassCastException.
        jccParameters.setLanguage(((NBIContextImpl) context.getInternalObject()).getLocale());
        GPSPoint point1 = null;
        GPSPoint point2 = null;

        // A boundary is set only when the bounding box and both of its corners are present.
        if (null != region.getBoundingBox() && null != region.getBoundingBox().getPoint1() &&
                null != region.getBoundingBox().getPoint2()) {
            point1 =
            		new GPSPoint(region.getBoundingBox().getPoint1().getLatitude(), region
                    .getBoundingBox().getPoint1().getLongitude());
            point2 =
            		new GPSPoint(region.getBoundingBox().getPoint2().getLatitude(), region
                    .getBoundingBox().getPoint2().getLongitude());
            jccParameters.setBoundary(point1, point2);
        }

        // Every request built by this constructor sets the same sort preference, and callers
        // cannot choose another.
        jccParameters.setSortPreference(SORT_DISTANCE);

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
     * equals is called on the constants, so a null fuelType returns false instead of throwing. The
     * comparison is case-sensitive.
     */
    private static boolean checkFuelType(String fuelType) {
        if (FUEL_DIESEL.equals(fuelType) || 
        	FUEL_ETHANOL.equals(fuelType) || 
        	FUEL_GASOLINE.equals(fuelType)) {
            return true;
        }
        return false;
    }

    /**
     * Constructor
     * 
     * @param context the NBI context used in this request.
     * @param request the FuelSearchRequest which has the same parameters except fuelType. It can
     *        not be null.
     * @param information a FuelSearchInformation which can be used for getting inforamtion from the
     *        request's handler. It must be wrapper of Information() in jcc handler.
     * @param iteratorCommand In case that the request's handler has more than one result set, the
     *        constructor can set iteratorCommand to the new FuelSearch. It can be:
     *        <ul>
     *        <li>SearchConstants.ITERATION_NEXT.</li>
     *        <li>SearchConstants.ITERATION_PREV.</li>
     *        </ul>
     * @param listener the FuelSearchListener to handle the result of the request.
     * @exception IllegalArgumentException one of the following conditions occurs:
     *            <ul>
     *            <li>context is null.</li>
     *            <li>request is null.</li>
     *            <li>request is not wrapper of jcc FuelSearchParameters.</li>
     *            <li>information is null.</li>
     *            <li>listener is null.</li>
     *            <li>iteratorCommand is not SearchConstants.ITERATION_NEXT or
     *            SearchConstants.ITERATION_PREV</li>
     *            </ul>
     */
    public FuelSearchRequest(NBIContext context, FuelSearchRequest request,
            FuelSearchInformation information, byte iteratorCommand, FuelSearchListener listener) {
        // Only 2 and 3 are accepted as iteratorCommand. The checks throw in this order: context,
        // request, listener, information, iteratorCommand.
        if (context == null
                || request == null
                || listener == null
                || information == null
                || (iteratorCommand != 2 && iteratorCommand != 3)) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }

            if (request == null) {
                throw new IllegalArgumentException("request is null");
            }

            if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            }

            if (information == null) {
                throw new IllegalArgumentException("information is null");
            }

            if (iteratorCommand != 2
                    && iteratorCommand != 3) {
                throw new IllegalArgumentException("invalid iteratorCommand");
            }
        }

        Object requestInternalObject = request.getInternalObject();
        // A request made with the no-argument constructor returns null here, and instanceof
        // rejects it with IllegalArgumentException.
        if (!(requestInternalObject instanceof SearchParameters)) {
            throw new IllegalArgumentException("request parameter is invalid.");
        }

        SearchParameters params = (SearchParameters) requestInternalObject;
        // This cast still assumes the wrapped parameters are FuelSearchParameters.
        FuelSearchParameters jccParameters = (FuelSearchParameters)((FuelSearchParameters)params.getInternalParams()).clone();

        // The iteration command is set on a copy of the parameters taken from the earlier
        // request. The information's internal object must be a SearchInformation.
        jccParameters.setIterationCommand(iteratorCommand, (SearchInformation) information
                .getInternalObject());

        init(context, listener, jccParameters);
    }

    /**
     * Each request gets its own handler and a listener adapter bound to this request, so callbacks
     * report this request as their source.
     */
    private void init(NBIContext context, FuelSearchListener listener,
            FuelSearchParameters jccParameters) {
        FuelSearchListenerImpl implListener = new FuelSearchListenerImpl(this, listener);

        NBIContextImpl contextImpl = (NBIContextImpl) context.getInternalObject();
        FuelSearchHandler jccHandler =
            NBHandlerFactory.createFuelSearchHandler(new NBFuelSearchListener(implListener), contextImpl
                .getNBContext());
        mParams = new SearchParameters(jccHandler, jccParameters);
    }

    /**
     * Start the search request.
     */
    public void startRequest() {
        FuelSearchHandler handler = (FuelSearchHandler) mParams.getInternalHandler();
        FuelSearchParameters params = (FuelSearchParameters) mParams.getInternalParams();
        handler.startRequest(params);
    }

    public void cancelRequest() {
        mParams.cancelRequest();
    }

    /**
     * Returns the SearchParameters, which the second constructor checks with instanceof before
     * using.
     */
    public Object getInternalObject() {
        return mParams;
    }

    public boolean isRequestInProgress() {
        return mParams.isRequestInProgress();
    }
}
