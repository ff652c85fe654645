/*
 * Builds a weather search for a coordinate and runs it through a navbuilder handler. The
 * constructor validates its arguments, converts the center to a GPSPoint, maps the extended
 * configuration to extended-POI flags, takes the language from the context locale, and stores the
 * handler and parameters in a SearchParameters. startRequest, cancelRequest and
 * isRequestInProgress all act on that stored pair. Results reach the caller's listener through
 * WeatherSearchListenerImpl.
 */
package com.alvatec.search.weather;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBWeatherSearchListener;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.weather.WeatherSearchHandler;
import com.navbuilder.nb.search.weather.WeatherSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.Coordinates;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

public class WeatherSearchRequest extends SearchRequest implements NBIObject {
	private SearchParameters mParams;
	
	public WeatherSearchRequest(NBIContext context, Coordinates center,
			int extendedConfiguration, WeatherSearchListener listener) {
		// The combined test only picks the failure branch; the inner chain then reports the first
		// failing check in the order context, center, listener, configuration.
		if (context == null || center == null || listener == null
				|| !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {

			if (context == null) {
				throw new IllegalArgumentException("context is null");
			} else if (center == null) {
				throw new IllegalArgumentException("center is null");
			} else if (listener == null) {
				throw new IllegalArgumentException("listener is null");
			} else if (!SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {
				throw new IllegalArgumentException("extendedConfiguration is incorrect.");
			}

		} else {
			WeatherSearchParameters jccParameters = new WeatherSearchParameters(
					new GPSPoint(center.getLatitude(), center.getLongitude()));
			// map the extended configuration onto the extended POI flags
			switch (extendedConfiguration) {
			case POI_NONE:
				jccParameters.enableExtendedPOI(false, false, false);
				break;
			case POI_ENHANCED:
				jccParameters.enableExtendedPOI(false, true, false);
				break;
			case POI_CONTENT:
				jccParameters.enableExtendedPOI(false, false, true);
				break;
			default:
				break;
			}

			jccParameters.setLanguage(((NBIContextImpl) context
					.getInternalObject()).getLocale());

			// Passing this lets the callback hand the same request object back to the caller's
			// listener.
			WeatherSearchListenerImpl implListener = new WeatherSearchListenerImpl(
					this, listener);

			NBIContextImpl contextImpl = (NBIContextImpl) context
					.getInternalObject();
			WeatherSearchHandler jccHandler = NBHandlerFactory
					.createWeatherSearchHandler(new NBWeatherSearchListener(implListener),
							contextImpl.getNBContext());

			mParams = new SearchParameters(jccHandler, jccParameters);
		}
	}

	public Object getInternalObject() {
		return mParams;
	}

	public void cancelRequest() {
		mParams.cancelRequest();
	}

	/**
	 * The handler and parameters are read back from mParams as the types the constructor stored.
	 */
	public void startRequest() {
		WeatherSearchHandler handler = (WeatherSearchHandler) mParams
				.getInternalHandler();
		WeatherSearchParameters  params = (WeatherSearchParameters) 
				mParams.getInternalParams();
		handler.startRequest(params);
	}

	public boolean isRequestInProgress() {
		return mParams.isRequestInProgress();
	}
}
