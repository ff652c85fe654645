/*
 * Wraps a raw reverse geocode result. The location is converted to a MapLocation once, at
 * construction, and the wrapper always reports exactly one result with none to follow.
 */
package com.alvatec.search.reversegeocode;

import com.alvatec.common.NBIObject;
import com.alvatec.common.data.MapLocation;

class ReverseGeocodeInformationImpl implements
		ReverseGeocodeInformation, NBIObject {

	com.navbuilder.nb.geocode.ReverseGeocodeInformation mJccInformation;
	MapLocation                                         mLocation;
	
	public ReverseGeocodeInformationImpl(Object impl) {		
		mJccInformation = (com.navbuilder.nb.geocode.ReverseGeocodeInformation)impl;
		// The conversion happens eagerly here, so every getMapLocation call returns this same
		// object.
		mLocation = new MapLocation( mJccInformation.getLocation() );
	}

	public int getResultCount() {
		
		return 1;
	}

	public Object getInternalObject() {
		
		return mJccInformation;
		
	}

	public MapLocation getMapLocation() {
		return mLocation;
	}

	public boolean hasMoreResults() {
		return false;
	}

}
