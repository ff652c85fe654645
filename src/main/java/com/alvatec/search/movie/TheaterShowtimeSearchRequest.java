package com.alvatec.search.movie;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBTheaterShowtimeSearchListener;
import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.TheaterSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.POI;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

public class TheaterShowtimeSearchRequest
						extends SearchRequest
						implements NBIObject {
	
	private SearchParameters mParameters;

	/**
    *
    * Creates a TheaterShowtimeSearchRequest.
    * 	
    * @param context NBIContext.
    * @param information TheaterSearchInformation.
    * @param theaterIndex The index of result.
    * @param request TheaterSearchRequest.
    * @param sliceSize The desired result count per slice.
    * @param listener TheaterShowtimeSearchListener.
    * @throws IllegalArgumentException If context is null.
    * @throws IllegalArgumentException If information is null.
    * @throws IllegalArgumentException If request is null.
    * @throws IllegalArgumentException If sliceSize is invalid.
    * @throws IllegalArgumentException If listener is null.
	* @throws IndexOutOfBoundsException if theaterIndex is invalid.    
    */	

	public	TheaterShowtimeSearchRequest( 
								 NBIContext context,
								 TheaterSearchInformation information,
								 int theaterIndex,
								 TheaterSearchRequest request,
								 int sliceSize,
								 TheaterShowtimeSearchListener listener) {
		
		// Same pattern as the theater request: one combined test, then ordered checks that choose
		// the exception. information is asked for its count only after it is found non-null.
		if ( context == null ||
			 information == null ||
			 sliceSize < -1 || sliceSize > 50 ||
			 sliceSize == 0 ||		
			 listener == null ||
			 request == null ||
			 !SearchRequestHelper.checkIndex(
				information.getResultCount(), theaterIndex)) {
			
			if ( context == null ) {
				throw new IllegalArgumentException(
					"context is null" );
			}
			if ( information == null ) {
				throw new IllegalArgumentException(
					"information is null" );				
			}
			if ( sliceSize < -1 || sliceSize > 50 || sliceSize == 0) {
				throw new IllegalArgumentException(
					"sliceSize is incorrect" );				
			}			
			if ( listener == null ) {
				throw new IllegalArgumentException(
					"listener is null" );				
			}	
			if ( request == null ) {
				throw new IllegalArgumentException(
					"request is null" );				
			}
			// A bad index gives IndexOutOfBoundsException rather than IllegalArgumentException,
			// and it is checked last.
			if ( !SearchRequestHelper.checkIndex(
				information.getResultCount(), theaterIndex ) ) {
				throw new IndexOutOfBoundsException(
					"theaterIndex is invalid" );
			}
			
		}
		
		// Precondition: request was built by a public constructor, so its internal object is
		// SearchParameters. This cast has no instanceof guard.
		SearchParameters params = 
			(SearchParameters)request.getInternalObject();
		TheaterSearchParameters jccParameters =
			(TheaterSearchParameters)((TheaterSearchParameters)params.getInternalParams()).clone();
		
		POI theater = information.getPOI( theaterIndex );
		// The showtime search uses a copy of the theater search parameters, with the chosen
		// theater's search filter as the search ID.
		jccParameters.setSearchID( ((com.navbuilder.nb.data.POI)theater.
				getInternalObject()).getSearchFilter() );
		// -1 means the default of 10; valid sizes are -1 or 1 to 50.
		if (sliceSize == -1) {
			sliceSize = 10;
		}
		jccParameters.setDesiredResultCount(sliceSize);

		// The adapter chain is built in the constructor, so startRequest only hands the stored
		// parameters to the handler.
		TheaterShowtimeSearchListenerImpl jccListener =
			new TheaterShowtimeSearchListenerImpl(this, listener);
		
		NBContext jccContext =	((NBIContextImpl)
				context.getInternalObject()).getNBContext();
		EventSearchHandler jccHandler =
			NBHandlerFactory.createEventSearchHandler(
				new NBTheaterShowtimeSearchListener(jccListener),
				jccContext);
		
		mParameters = new SearchParameters( jccHandler, jccParameters );			
	}

	/**
	 * 
	 * Starts the request.
	 */

	public void startRequest() {
		
		EventSearchHandler handler =
			(EventSearchHandler)
				mParameters.getInternalHandler();
		TheaterSearchParameters params =
			(TheaterSearchParameters)
				mParameters.getInternalParams();
		handler.startRequest( params );
		
	}

	/**
	 * 
	 * Cancels the request.
	 */	

	public void cancelRequest() {
		
		mParameters.cancelRequest();
		
	}

	/**
	 * 
	 * Returns if the request is in progress.
	 * @return true if the request is in progress, otherwise returns false.
	 */	

	public boolean isRequestInProgress() {
		
		return mParameters.isRequestInProgress();
		
	}

	/**
	 * 
	 * Returns the internal SearchParameters.
	 * @return the underlying search parameter.
	 */	

	public Object getInternalObject() {
		
		return mParameters;
		
	}

}
