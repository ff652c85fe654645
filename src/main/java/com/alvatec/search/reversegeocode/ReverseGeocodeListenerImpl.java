/*
 * Forwards reverse geocode callbacks to the public ReverseGeocodeListener. Each raw result is
 * wrapped in ReverseGeocodeInformationImpl and passed with the request given at construction.
 */
package com.alvatec.search.reversegeocode;

import com.navbuilder.nb.geocode.ReverseGeocodeHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class ReverseGeocodeListenerImpl extends RequestListenerImpl
		implements com.navbuilder.nb.geocode.ReverseGeocodeListener {
	
	/**
	 * ReverseGeocodeRequest passes itself and its listener here, which keeps the casts in
	 * onReverseGeocode valid.
	 */
	ReverseGeocodeListenerImpl( ReverseGeocodeRequest request,
								ReverseGeocodeListener listener ) {
		
		super( request, listener );

	}

	public void onReverseGeocode(
			com.navbuilder.nb.geocode.ReverseGeocodeInformation jccInformation,
			ReverseGeocodeHandler jccHandler) {
		
		((ReverseGeocodeListener)mListener).onReverseGeocode(
				new ReverseGeocodeInformationImpl(jccInformation), 
				(ReverseGeocodeRequest)mRequest);
		
	}

}
