/*
 * Bridges navbuilder weather search callbacks to the caller's alvatec listener: the request and
 * listener are handed to the RequestListenerImpl base, and onWeatherSearch wraps the raw result in
 * WeatherSearchInformationImpl before passing it on with the originating request.
 */
package com.alvatec.search.weather;

import com.navbuilder.nb.search.weather.WeatherSearchHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class WeatherSearchListenerImpl extends RequestListenerImpl implements
		com.navbuilder.nb.search.weather.WeatherSearchListener {

	public WeatherSearchListenerImpl(
			com.alvatec.search.weather.WeatherSearchRequest nbiRequest,
			com.alvatec.search.weather.WeatherSearchListener nbiListener) {
		super(nbiRequest, nbiListener);
	}

	/**
	 * mListener and mRequest are cast back to the types given to the constructor.
	 */
	public void onWeatherSearch(
			com.navbuilder.nb.search.weather.WeatherSearchInformation jccWeatherSearchInformation,
			WeatherSearchHandler jccHandler) {
		((com.alvatec.search.weather.WeatherSearchListener) mListener)
				.onWeatherSearch(
						new com.alvatec.search.weather.WeatherSearchInformationImpl(
								jccWeatherSearchInformation),
						(WeatherSearchRequest) mRequest);
	}
}
