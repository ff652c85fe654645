/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.weather;

import com.navbuilder.nb.data.WeatherPOI;
import com.navbuilder.nb.search.SearchInformation;

/**
 * The weather station that answered, with its reading.
 */
public class WeatherSearchInformation extends SearchInformation {
    private final WeatherPOI mWeatherPOI;

    public WeatherSearchInformation(WeatherPOI weatherPOI) {
        super(0, false);
        mWeatherPOI = weatherPOI;
    }

    public WeatherPOI getWeatherPOI() {
        return mWeatherPOI;
    }
}
