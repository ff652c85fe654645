package com.alvatec.search.reversegeocode;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.MapLocation;

/**
 * Result of a reverse geocode: a single location.
 */
public interface ReverseGeocodeInformation
		extends NBIInformation {

	/**
	 * 
	 * Returns the MapLocation.
	 * 
	 * @return the MapLocation object. 
	 */
	
	MapLocation getMapLocation();

}
