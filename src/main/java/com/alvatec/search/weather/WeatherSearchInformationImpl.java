package com.alvatec.search.weather;

import com.alvatec.common.NBIObject;
import com.alvatec.common.data.WeatherPOI;

class WeatherSearchInformationImpl implements WeatherSearchInformation,
		NBIObject {

	private com.navbuilder.nb.search.weather.WeatherSearchInformation mInfo;

	public WeatherSearchInformationImpl(Object impl) {
		// Throws ClassCastException unless impl is the native information type.
		mInfo = (com.navbuilder.nb.search.weather.WeatherSearchInformation) impl;
	}

	public WeatherPOI getWeatherPOI() {
		com.navbuilder.nb.data.WeatherPOI poi = mInfo.getWeatherPOI();
		// A null native POI gives null rather than an empty wrapper, as the interface promises.
		WeatherPOI weatherPoi = poi != null ? new WeatherPOI(poi) : null;
		return weatherPoi;
	}

	public Object getResultState() {
		return mInfo.getResultState();
	}

	public boolean hasMoreResults() {
		boolean ret = mInfo.hasMoreResults();
		return ret;
	}

	public Object getInternalObject() {
		return mInfo;
	}

}
