/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.geocode;

import com.navbuilder.nb.data.GPSPoint;

/**
 * Asks for the address at a point.
 */
public class ReverseGeocodeParameters extends GPSPoint {
    public ReverseGeocodeParameters(double latitude, double longitude) {
        super(latitude, longitude);
    }

    /**
     * Every address the stand-in server holds lies on a street a route can reach, so this changes
     * nothing.
     */
    public void setRoutable(boolean routable) {
    }
}
