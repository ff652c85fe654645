/*
 * Builds a suggestion search on the tcs-single-search scheme. The constructor validates its
 * arguments and turns the NBI search region, locale, slice size and extended-POI choice into
 * navbuilder SingleSearchParameters. It pairs those with a suggestion search handler inside a
 * SearchParameters object. Starting and cancelling do not touch the handler directly; both go
 * through the shared SuggestionSearchRequestManager, which delays the start and lets a newer
 * request replace a pending one. Progress is read from the stored SearchParameters.
 */
package com.alvatec.search.singlesearch;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBSuggestionSearchListener;
import com.navbuilder.nb.data.GPSPoint;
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

public class SuggestionSearchRequest implements NBIRequest, NBIObject {
    private static final String SEARCH_SCHEME  = "tcs-single-search"; //$NON-NLS-1$

    /**
     * Holds the handler and the parameters together. It is set once in the constructor, and the
     * manager reads it through getInternalObject.
     */
    private SearchParameters mParams = null;

    /**
     * Create a new suggestion search request.
     * 
     * @param context
     *      Instance of NBIContext
     * @param searchString
     *      The search string
     * @param location
     *      Center location and optional boundary for the search
     * @param sliceSize
     *      The number of results to return
     * @param extendedConfiguration
     *      The POI extended configuration
     * @param listener
     *      The listener to be called back on events
     */
    public SuggestionSearchRequest( NBIContext context,
                                    String searchString,
                                    SearchRegion location,
                                    int sliceSize,
                                    int extendedConfiguration,
                                    SuggestionSearchListener listener ) {
        // sliceSize must be -1 or from 1 to 50. For example, 0 or 51 throws, while -1 passes and
        // is replaced by the default below. An empty searchString is rejected as well as a null
        // one.
        if( context == null 
                || searchString == null
                || location == null
                || location.getCenter() == null
                || searchString.length() == 0 
                || sliceSize < -1
                || sliceSize > 50
                || sliceSize == 0
                || !SearchRequestHelper.checkExtConfiguration( extendedConfiguration ) 
                || listener == null) {
            // The message names the first failed check, in this order: context, searchString,
            // location, center, sliceSize, listener, extendedConfiguration.
            throw new IllegalArgumentException( 
                context == null ? "context is null" :
                    ( searchString == null || searchString.length() == 0 ? "keyword is null or empty" :
                        ( location == null ? "location is null" :
                            ( location.getCenter() == null ? "center of location is null" :
                                ( sliceSize < -1 ||
                                  sliceSize > 50 ||
                                sliceSize == 0 ? "sliceSize is incorrect" :
                                    ( listener == null ? "listener is null" :
                                            ( SearchRequestHelper.checkExtConfiguration( extendedConfiguration ) == false ? "extendedConfiguration is incorrect." :     
                                                "type of other params is incorrect" ) ) ) ) ) ) );

        }
        // -1 means "use the default" and becomes 10 results.
        if (sliceSize == -1) {
            sliceSize = 10;
        }

        // JCC GPSPoint
        GPSPoint point = new GPSPoint(
                location.getCenter().getLatitude(),
                location.getCenter().getLongitude() );
    
        // JCC SingleSearchParameters
        SingleSearchParameters jccParameters = new SingleSearchParameters( 
                point, SEARCH_SCHEME, 2 );
    
        // Set search string
        jccParameters.setSearchName( searchString );
    
        // Set locale
        jccParameters.setLanguage( ((NBIContextImpl) context.getInternalObject()).getLocale() );
    
        // Set number of search results
        jccParameters.setDesiredResultCount( sliceSize );
    
        // Set bounding box
        GPSPoint point1 = null, point2 = null;
        if ( location != null ) {
            if ( location.getBoundingBox() != null ) {
                // The bounding box is applied only when both corner points are present. With no
                // box or only one corner, the center point alone places the search.
                if ( location.getBoundingBox().getPoint1() != null 
                        && location.getBoundingBox().getPoint2() != null ) {
                    point1 = new GPSPoint( location.getBoundingBox().getPoint1().getLatitude(),
                    location.getBoundingBox().getPoint1().getLongitude() );
                    point2 = new GPSPoint( location.getBoundingBox().getPoint2().getLatitude(),
                    location.getBoundingBox().getPoint2().getLongitude() );
                    jccParameters.setBoundary( point1, point2 );
                }
            }
        }
        
        // Set extConfig
        switch( extendedConfiguration ) {
        // The three flags select none, the second (enhanced) or the third (content) option; the
        // first flag is false in every case.
        case SearchRequest.POI_NONE:
            jccParameters.enableExtendedPOI( false, false, false );
            break;
        case SearchRequest.POI_ENHANCED:
            jccParameters.enableExtendedPOI( false, true, false );
            break;
        case SearchRequest.POI_CONTENT:
            jccParameters.enableExtendedPOI( false, false, true );
            break;
        // Any other value that passed checkExtConfiguration leaves the navbuilder defaults as they
        // are.
        default:
            break;
        }

        // Construct adapter listener
        SuggestionSearchListenerImpl listenerImpl = new SuggestionSearchListenerImpl( this, listener );
        NBIContextImpl nbiContextImpl = (NBIContextImpl) context.getInternalObject();
        // The suggestion-search factory is used, with the result typed as SingleSearchHandler. The
        // NBSuggestionSearchListener wrapper routes its callbacks to listenerImpl.
        SingleSearchHandler jccHandler = NBHandlerFactory.createSuggestionSearchHandler( 
                new NBSuggestionSearchListener( listenerImpl ), nbiContextImpl.getNBContext() );
        mParams = new SearchParameters( jccHandler, jccParameters );
        // Register the request manager for events of this context
        SuggestionSearchRequestManager.getInstance().setNBIContext( context );
    }

    public Object getInternalObject() {
        return mParams;
    }

    /**
     * Does not start at once. The manager cancels any previously scheduled suggestion request and
     * starts this one after its delay.
     */
    public void startRequest() {
        SuggestionSearchRequestManager.getInstance().scheduleRequest( this );  
    }

    public void cancelRequest() {
        // Has an effect only while this request is the one the manager currently holds; after it
        // has been replaced, nothing is cancelled.
        SuggestionSearchRequestManager.getInstance().cancelScheduledRequest( this );        
    }

    public boolean isRequestInProgress() {
        return mParams.isRequestInProgress();
    }

}
