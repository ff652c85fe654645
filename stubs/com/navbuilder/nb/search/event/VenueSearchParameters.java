/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.data.GPSPoint;

/**
 * Asks for venues by name and distance, or, with a search ID, for one venue with its events.
 */
public class VenueSearchParameters extends EventSearchParameters {
    public VenueSearchParameters(GPSPoint point) {
        super(point);
    }
}
