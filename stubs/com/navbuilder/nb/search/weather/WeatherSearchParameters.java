/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.weather;

import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchFilter;
import com.navbuilder.nb.search.SearchParameters;

/**
 * Asks for the weather at a point.
 */
public class WeatherSearchParameters extends SearchParameters {
    public WeatherSearchParameters(GPSPoint point) {
        super(point, new SearchFilter());
    }
}
