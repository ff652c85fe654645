/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

import com.navbuilder.pal.gps.Position;

/**
 * A latitude and longitude, in degrees.
 */
public class GPSPoint implements Position {
    private final double mLatitude;
    private final double mLongitude;

    public GPSPoint(double latitude, double longitude) {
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
