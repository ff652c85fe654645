/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.weather;

import com.navbuilder.nb.NBHandlerListener;

public interface WeatherSearchListener extends NBHandlerListener {
    void onWeatherSearch(WeatherSearchInformation information, WeatherSearchHandler handler);
}
