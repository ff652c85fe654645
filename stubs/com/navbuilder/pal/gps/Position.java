/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.pal.gps;

/**
 * A point on the earth, in degrees.
 */
public interface Position {
    double getLatitude();

    double getLongitude();
}
