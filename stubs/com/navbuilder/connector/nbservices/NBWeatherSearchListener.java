/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.search.weather.WeatherSearchHandler;
import com.navbuilder.nb.search.weather.WeatherSearchInformation;
import com.navbuilder.nb.search.weather.WeatherSearchListener;

/**
 * Passes every callback on to the WeatherSearchListener it wraps.
 */
public class NBWeatherSearchListener extends NBListenerAdapter implements WeatherSearchListener {
    private final WeatherSearchListener mListener;

    public NBWeatherSearchListener(WeatherSearchListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onWeatherSearch(WeatherSearchInformation information, WeatherSearchHandler handler) {
        mListener.onWeatherSearch(information, handler);
    }
}
