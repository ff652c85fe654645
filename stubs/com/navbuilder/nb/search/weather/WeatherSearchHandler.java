/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.weather;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.internal.server.MapServer;
import com.navbuilder.nb.search.SearchHandler;

public class WeatherSearchHandler extends SearchHandler {
    private final WeatherSearchListener mListener;

    public WeatherSearchHandler(WeatherSearchListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(WeatherSearchParameters params) {
        final WeatherSearchInformation information = MapServer.weather(params);
        send(() -> () -> mListener.onWeatherSearch(information, this));
    }
}
