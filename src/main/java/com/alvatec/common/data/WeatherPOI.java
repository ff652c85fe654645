package com.alvatec.common.data;

/**
 * A weather station with its current reading.
 */
public class WeatherPOI extends POI {

    public WeatherPOI(Object weatherPoi) {
        super((com.navbuilder.nb.data.WeatherPOI) weatherPoi);
    }

    /**
     * @return the temperature in degrees Celsius
     */
    public int getTemperature() {
        return ((com.navbuilder.nb.data.WeatherPOI) mJccPOI).getTemperature();
    }

    /**
     * @return the condition, such as "Light rain"
     */
    public String getCondition() {
        return ((com.navbuilder.nb.data.WeatherPOI) mJccPOI).getCondition();
    }
}
