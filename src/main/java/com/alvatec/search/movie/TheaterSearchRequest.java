package com.alvatec.search.movie;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBTheaterSearchListener;
import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchInformation;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.TheaterSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

/**
 * Wraps a theater search. All state lives in mParams, which getInternalObject hands out so the
 * iteration and showtime requests can read it.
 */
public class TheaterSearchRequest 
							extends SearchRequest
							implements NBIObject {

	private SearchParameters mParams;
	

	/**
	 * Leaves mParams null, so the iteration constructor's instanceof check rejects such a request.
	 */
	protected TheaterSearchRequest() {
	}
	
    /**
     *
     * Creates a TheaterSearchRequest.
     * 	
     * @param context NBIContext of current state.
     * @param region The region to search.
     * @param name A theater name partial to search for.
     * @param sliceSize Desired result count per slice.
     * @param extendedConfiguration Bit-or'ed Extended POI Configuration.
     * @param listener TheaterSearchListener
     * @throws IllegalArgumentException If context is null.
     * @throws IllegalArgumentException If region is null.
     * @throws IllegalArgumentException If center of region is null.
     * @throws IllegalArgumentException If sliceSize is invalid.
     * @throws IllegalArgumentException If listener is null.
     * @throws IllegalArgumentException If extendedConfiguration is invalid.
     */
		
	public TheaterSearchRequest( NBIContext context, 
							     SearchRegion region, 
							     String name, 
							     int sliceSize,
							     int extendedConfiguration,
							     TheaterSearchListener listener ) {
		// One combined test keeps the valid path to a single branch. The nested checks below then
		// pick the message in this order, so when several arguments are bad, the first one listed
		// wins.
		if ( context == null ||
			 region == null ||
			 region.getCenter() == null ||
			 sliceSize < -1 || sliceSize > 50 ||
			 sliceSize == 0 ||
			 listener == null ||
			 !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) 
			{
			
			if ( context == null ) {
				throw new IllegalArgumentException(
					"context is null" );
			}
			if ( region == null ) {
				throw new IllegalArgumentException(
					"region is null" );				
			}
			if ( region.getCenter() == null ) {
				throw new IllegalArgumentException(
					"center of region is null" );				
			}			
			// Valid sizes are -1 or 1 to 50.
			if ( sliceSize < -1 || sliceSize > 50 || sliceSize ==0 ) {
				throw new IllegalArgumentException(
					"sliceSize is incorrect" );				
			}			
			if ( listener == null ) {
				throw new IllegalArgumentException(
					"listener is null" );				
			}	
			if ( !SearchRequestHelper.checkExtConfiguration(
					extendedConfiguration) ) {
				throw new IllegalArgumentException(
					"extendedConfiguration is incorrect." );
			}
			
		}
		
		// Only the region's center is passed on; nothing else of the region is read here.
		TheaterSearchParameters jccParameters =
			new TheaterSearchParameters(new GPSPoint(
					region.getCenter().getLatitude(),
					region.getCenter().getLongitude() ) ); 
		// -1 asks for the default slice of 10: sliceSize -1 sends 10, while 25 sends 25.
		if (sliceSize == -1) {
			sliceSize = 10;
		}
		// name is not checked and is passed as given, including null.
		jccParameters.setSearchName( name );
		jccParameters.setLanguage(
				((NBIContextImpl)context.getInternalObject()).getLocale());
		jccParameters.setDesiredResultCount(sliceSize);
					
		// Only 0, 2 and 4 call enableExtendedPOI. Other values that pass the check make no call
		// here.
		switch ( extendedConfiguration ) {
		case POI_NONE :
			jccParameters.enableExtendedPOI( false, false, false );
			break;			
		case POI_ENHANCED :
			jccParameters.enableExtendedPOI( false, true, false );
			break;						
		case POI_CONTENT :
			jccParameters.enableExtendedPOI( false, false, true );
			break;						
		}
		
		init( context, listener, jccParameters );
		
	}	

    /**
     *
     * Creates a TheaterSearchRequest for iteration.
     * 	
     * @param context NBIContext of current state.
     * @param request The TheaterSearchRequest used to get the previous results.
     * @param information TheaterSearchInformation
     * @param iteratorCommand The iteration command, see SearchRequest.
     * @param listener TheaterSearchListener
     * @throws IllegalArgumentException If context is null.
     * @throws IllegalArgumentException If request is null.
     * @throws IllegalArgumentException If information is null.
     * @throws IllegalArgumentException If listener is null.
     * @throws IllegalArgumentException If iteratorCommand is invalid.
     */	
	
	public TheaterSearchRequest( NBIContext context, 
								  TheaterSearchRequest request, 
								  TheaterSearchInformation information,									   
								  byte iteratorCommand,
								  TheaterSearchListener listener )	{
		if ( context == null ) {			
			throw new IllegalArgumentException(
				"context is null" );
		}

		if ( request == null ) {			
			throw new IllegalArgumentException(
				"request is null" );
		}		
		if ( information == null ) {			
			throw new IllegalArgumentException(
				"information is null" );
		}		
		if ( listener == null ) {			
			throw new IllegalArgumentException(
				"listener is null" );
		}
		// Only commands 2 and 3 are accepted.
		if ( iteratorCommand != 2 &&
			 iteratorCommand != 3 ) {		
			throw new IllegalArgumentException(
				"invalid iteratorCommand" );
		}
		
		// A request built with the protected constructor has a null internal object, which
		// instanceof also rejects.
		Object requestInternalObject = request.getInternalObject();	
	
		if ( !( requestInternalObject instanceof SearchParameters ) ) {
			
			throw new IllegalArgumentException(
				"request parameter is invalid." );
			
		}
		
		SearchParameters params = (SearchParameters)requestInternalObject;
		TheaterSearchParameters jccParameters = 
			(TheaterSearchParameters)((TheaterSearchParameters)params.getInternalParams()).clone();
		// The iteration command and the previous result are set on a copy of the parameters read
		// from request.
		jccParameters.setIterationCommand( iteratorCommand, 
				( SearchInformation )information.getInternalObject() );		
		init( context, listener, jccParameters );
		
	}

	/**
	 * Shared by both constructors. It builds the adapter chain from the library handler back to
	 * listener and stores the handler and parameters together in mParams.
	 */
	private void init( NBIContext context, 
					   TheaterSearchListener listener,
					   TheaterSearchParameters jccParameters ) {
		
		TheaterSearchListenerImpl jccListener =
				new TheaterSearchListenerImpl( this, listener );
		
		NBContext jccContext = 
			((NBIContextImpl)context.getInternalObject()).
				getNBContext();

		EventSearchHandler jccHandler =
			NBHandlerFactory.createEventSearchHandler(
				new NBTheaterSearchListener(jccListener),
				jccContext);		
				
		mParams = new SearchParameters( jccHandler, jccParameters );		
	
	}
	
	/**
	 * 
	 * Starts the request.
	 */
	
	public void startRequest() {
	
		EventSearchHandler handler = 
			(EventSearchHandler)mParams.getInternalHandler();
		TheaterSearchParameters params =
			(TheaterSearchParameters)mParams.getInternalParams();
		handler.startRequest( params );
		
	}

	/**
	 * 
	 * Cancels the request.
	 */	
	
	public void cancelRequest() {
	
		mParams.cancelRequest();
		
	}

	/**
	 * 
	 * Returns if the request is in progress.
	 * @return true if the request is in progress, otherwise returns false.
	 */	
	
	public boolean isRequestInProgress() {
	
		return mParams.isRequestInProgress();
		
	}

	/**
	 * 
	 * Returns the internal SearchParameters.
	 * @return the underlying search parameter.  
	 */	
	
	public Object getInternalObject() {
	
		return mParams;
		
	}
}
