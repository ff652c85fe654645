/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.data.GPSPoint;

/**
 * Asks for theaters by name and distance, or, with a search ID, for one theater with its events.
 */
public class TheaterSearchParameters extends EventSearchParameters {
    public TheaterSearchParameters(GPSPoint point) {
        super(point);
    }
}
