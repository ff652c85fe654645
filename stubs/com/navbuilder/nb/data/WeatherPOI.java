/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

/**
 * A weather station with its current reading.
 */
public class WeatherPOI extends POI {
    private final int mTemperature;
    private final String mCondition;

    /**
     * @param temperature the temperature in degrees Celsius
     */
    public WeatherPOI(String id, String name, Location location, int temperature, String condition) {
        super(id, name, location);
        mTemperature = temperature;
        mCondition = condition;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public String getCondition() {
        return mCondition;
    }
}
