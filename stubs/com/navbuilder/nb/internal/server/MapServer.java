/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.data.Location;
import com.navbuilder.nb.data.WeatherPOI;
import com.navbuilder.nb.geocode.ReverseGeocodeInformation;
import com.navbuilder.nb.geocode.ReverseGeocodeParameters;
import com.navbuilder.nb.search.weather.WeatherSearchInformation;
import com.navbuilder.nb.search.weather.WeatherSearchParameters;
import com.navbuilder.pal.gps.Position;

import java.util.Arrays;
import java.util.Vector;
import java.util.function.Function;

/**
 * The stand-in server's weather stations and addresses, in and around Seattle.
 */
public final class MapServer {
    private static final WeatherPOI[] STATIONS = {
        new WeatherPOI("ws-1", "Seattle Downtown",
                new Location("1000 4th Ave, Seattle, WA", 47.6067, -122.3325), 11, "Light rain"),
        new WeatherPOI("ws-2", "Ballard",
                new Location("5711 24th Ave NW, Seattle, WA", 47.6703, -122.3873), 9, "Cloudy"),
        new WeatherPOI("ws-3", "Seattle-Tacoma Airport",
                new Location("17801 International Blvd, SeaTac, WA", 47.4435, -122.3016), 12,
                "Partly cloudy"),
    };

    private static final Location[] ADDRESSES = {
        new Location("400 Pine St, Seattle, WA", 47.6122, -122.3381),
        new Location("85 Pike St, Seattle, WA", 47.6090, -122.3404),
        new Location("305 Harrison St, Seattle, WA", 47.6205, -122.3493),
        new Location("2300 24th Ave E, Seattle, WA", 47.6423, -122.3001),
        new Location("1700 Airport Way S, Seattle, WA", 47.5874, -122.3218),
        new Location("2210 NW Market St, Seattle, WA", 47.6686, -122.3843),
    };

    private MapServer() {
    }

    /**
     * The station nearest the point.
     */
    public static WeatherSearchInformation weather(WeatherSearchParameters params) {
        return new WeatherSearchInformation(
                (WeatherPOI) nearest(STATIONS, params.getPosition(),
                        entry -> ((WeatherPOI) entry).getLocation()));
    }

    /**
     * The address nearest the point.
     */
    public static ReverseGeocodeInformation reverseGeocode(ReverseGeocodeParameters params) {
        return new ReverseGeocodeInformation((Location) nearest(ADDRESSES, params,
                entry -> (Position) entry));
    }

    private static Object nearest(Object[] entries, Position point, Function<Object, Position> where) {
        Vector sorted = new Vector(Arrays.asList(entries));
        Catalogue.sortByDistance(sorted, point, where);
        return sorted.firstElement();
    }
}
