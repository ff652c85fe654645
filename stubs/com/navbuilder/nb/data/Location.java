/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

/**
 * An address line with the point it stands at.
 */
public class Location extends GPSPoint {
    private final String mAddress;

    public Location(String address, double latitude, double longitude) {
        super(latitude, longitude);
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
