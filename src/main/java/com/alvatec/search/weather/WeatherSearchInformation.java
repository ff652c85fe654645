package com.alvatec.search.weather;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.WeatherPOI;

/**
 * WeatherSearchInformation...Weather Info Collection from the server
 * 
 * 
 */
public interface WeatherSearchInformation extends NBIInformation {
	/**
	 * Retrieve the information of weather from result returns, or null
	 * if the result holds none.
	 * 
	 */
	public WeatherPOI getWeatherPOI();
}
