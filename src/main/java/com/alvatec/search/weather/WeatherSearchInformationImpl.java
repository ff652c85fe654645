/*
 * Adapts a navbuilder weather search result to the alvatec WeatherSearchInformation interface by
 * holding it and delegating each call to it; only getWeatherPOI converts its value, wrapping a
 * non-null navbuilder WeatherPOI in an alvatec one.
 */
package com.alvatec.search.weather;

import com.alvatec.common.NBIObject;
import com.alvatec.common.data.WeatherPOI;

class WeatherSearchInformationImpl implements WeatherSearchInformation,
		NBIObject {

	private com.navbuilder.nb.search.weather.WeatherSearchInformation mInfo;

	public WeatherSearchInformationImpl(Object impl) {
		// The cast throws ClassCastException if impl is of any other type.
		mInfo = (com.navbuilder.nb.search.weather.WeatherSearchInformation) impl;
	}

	public WeatherPOI getWeatherPOI() {
		com.navbuilder.nb.data.WeatherPOI poi = mInfo.getWeatherPOI();
		return poi != null ? new WeatherPOI(poi) : null;
	}

	public Object getResultState() {
		return mInfo.getResultState();
	}

	public boolean hasMoreResults() {
		return mInfo.hasMoreResults();
	}

	public Object getInternalObject() {
		return mInfo;
	}

}
