/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.geocode;

import com.navbuilder.nb.data.Location;

public class ReverseGeocodeInformation {
    private final Location mLocation;

    public ReverseGeocodeInformation(Location location) {
        mLocation = location;
    }

    public Location getLocation() {
        return mLocation;
    }
}
