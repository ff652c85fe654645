package com.alvatec.search.event;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.EventPOI;

/**
 * interface VenuePerformancesSearchInformation
 * 
 *
 */
public interface VenuePerformancesSearchInformation extends NBIInformation {
	/**
	 * Returns the first EventPOI
	 * @return the first EventPOI, null if not available
	 */
	public EventPOI getPOI();

}
