package com.alvatec.search.weather;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code WeatherSearchRequest}
 */
public interface WeatherSearchListener extends NBIListener {

    /**
     * Callback method for the {@code WeatherSearchRequest} to hand the application
     * the weather at the searched point.
     * 
     * @param information weather search information
     * @param request the WeatherSearchRequest object which issued the callback
     */
    public void onWeatherSearch(WeatherSearchInformation information, WeatherSearchRequest request);

}
