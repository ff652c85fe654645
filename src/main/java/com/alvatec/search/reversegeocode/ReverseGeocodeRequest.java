package com.alvatec.search.reversegeocode;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBReverseGeocodeRequestListener;
import com.navbuilder.nb.geocode.ReverseGeocodeHandler;
import com.navbuilder.nb.geocode.ReverseGeocodeParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.NBIRequest;
import com.alvatec.common.internal.NBIContextImpl;

/**
 * Unlike the search requests, this holds the handler and parameters directly and returns the
 * handler from getInternalObject.
 */
public class ReverseGeocodeRequest
				implements NBIRequest,
							NBIObject {
	
	private ReverseGeocodeHandler     			mJccHandler;
	private ReverseGeocodeParameters 			mJccParameters;
	private NBIContext						  	mContext;
	private ReverseGeocodeListener     			mListener;

	/**
	 * 
	 * ReverseGeocodeRequest constructor.
	 * @param context NBIContext of current state.
	 * @param latitude the latitude of searched point.
	 * @param longitude the longitude of searched point.
	 * @param routeable whether the result should be routable.
	 * @param listener ReverseGeocodeListener.
	 * @throws IllegalArgumentException If context is null.
	 * @throws IllegalArgumentException If listener is null.
	 */	
		
	public ReverseGeocodeRequest( NBIContext context, 
								  double latitude, 
								  double longitude,
								  boolean routeable,
								  ReverseGeocodeListener listener ) {
	
		// Any null argument throws, so no instance exists with unset fields. Latitude and
		// longitude are not range-checked.
		if ( context != null && listener != null ) {
			
			mContext = context;
			mListener = listener;
		
			mJccParameters = new ReverseGeocodeParameters( latitude, longitude );
			mJccParameters.setRoutable( routeable );
			
			ReverseGeocodeListenerImpl listenerImpl =
				new ReverseGeocodeListenerImpl( this, mListener );			
			NBIContextImpl contextImpl = 
				(NBIContextImpl)mContext.getInternalObject();			
			mJccHandler = NBHandlerFactory.createReverseGeocodeHandler(
				new NBReverseGeocodeRequestListener(listenerImpl),
				contextImpl.getNBContext());
			
		} else {
			
			// context is checked first, so when both are null the message names context.
			if ( context == null ) {
				throw new IllegalArgumentException(
					"context is null" );
			}
			if ( listener == null ) {
				throw new IllegalArgumentException(
					"listener is null" );			
			}
			
		}
	
	}


	/**
	 * 
	 * Starts the request.
	 */	
	
	public void startRequest() {
	
		// Each call sends the parameters fixed at construction.
		mJccHandler.startRequest( mJccParameters );
		
	}

	/**
	 * 
	 * Cancels the request.
	 */	
	
	public void cancelRequest() {
	
		mJccHandler.cancelRequest();
		
	}

	/**
	 * 
	 * Returns the internal ReverseGeocodeHandler.
	 * @return the internal ReverseGeocodeHandler.
	 */	
	
	public Object getInternalObject() {
		
		return mJccHandler;
		
	}

	/**
	 * 
	 * Checks whether request is in progress.
	 * @return true the request is in progress, otherwise, return false.
	 */

	public boolean isRequestInProgress() {
	
		return mJccHandler.isRequestInProgress();
		
	}	

}
