/*
 * Holds a latitude and a longitude in degrees, unchanged and unchecked: values outside ±90 or ±180
 * are kept as given.
 */
package com.alvatec.common.data;

/**
 * A point on the earth, in degrees.
 */
public class Coordinates {
    private double mLatitude;
    private double mLongitude;

    public Coordinates(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
