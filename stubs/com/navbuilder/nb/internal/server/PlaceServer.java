/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.data.Fuel;
import com.navbuilder.nb.data.FuelPOI;
import com.navbuilder.nb.data.Location;
import com.navbuilder.nb.data.POI;
import com.navbuilder.nb.data.Pair;
import com.navbuilder.nb.search.SearchFilter;
import com.navbuilder.nb.search.SearchParameters;
import com.navbuilder.nb.search.fuel.FuelSearchInformation;
import com.navbuilder.nb.search.fuel.FuelSearchParameters;
import com.navbuilder.nb.search.poi.POISearchInformation;
import com.navbuilder.nb.search.singlesearch.SingleSearchParameters;
import com.navbuilder.nb.search.singlesearch.SuggestMatch;
import com.navbuilder.nb.search.singlesearch.SuggestionSearchInformation;

import java.util.Vector;

/**
 * The stand-in server's places and fuel stations, in and around Seattle.
 */
public final class PlaceServer {
    /**
     * A place of the catalogue: where it is, its category code and brand, and the fuels it sells
     * when it is a fuel station.
     */
    private static final class Place {
        private final String mId;
        private final String mName;
        private final Location mLocation;
        private final String mCategory;
        private final String mBrand;
        private final Fuel[] mFuels;

        Place(String id, String name, Location location, String category, String brand,
                Fuel... fuels) {
            mId = id;
            mName = name;
            mLocation = location;
            mCategory = category;
            mBrand = brand;
            mFuels = fuels;
        }

        /**
         * The place as the server answers it: a FuelPOI carrying the fuel for a station, a POI
         * otherwise.
         */
        POI poi(Fuel fuel) {
            return mFuels.length > 0 ? new FuelPOI(mId, mName, mLocation, fuel)
                    : new POI(mId, mName, mLocation);
        }

        /**
         * The fuel of that type the place sells, or null.
         */
        Fuel fuel(String type) {
            for (int i = 0; i < mFuels.length; i++) {
                if (mFuels[i].getType().equals(type)) {
                    return mFuels[i];
                }
            }
            return null;
        }
    }

    /** Category codes and names. */
    private static final String[][] CATEGORIES = {
        {"coffee", "Coffee Shops"},
        {"books", "Bookstores"},
        {"fuel", "Fuel Stations"},
    };

    private static final Place[] PLACES = {
        new Place("p-1", "Harbor Books",
                new Location("1000 1st Ave, Seattle, WA", 47.6053, -122.3360), "books", null),
        new Place("p-2", "Emerald Coffee Pike Place",
                new Location("1500 Pike Pl, Seattle, WA", 47.6097, -122.3422), "coffee",
                "Emerald Coffee"),
        new Place("p-3", "Emerald Coffee Capitol Hill",
                new Location("600 E Pine St, Seattle, WA", 47.6152, -122.3230), "coffee",
                "Emerald Coffee"),
        new Place("p-4", "Lake Union Cafe",
                new Location("1200 Westlake Ave N, Seattle, WA", 47.6290, -122.3390), "coffee",
                null),
        new Place("f-1", "Rainier Fuel SoDo",
                new Location("1800 4th Ave S, Seattle, WA", 47.5870, -122.3290), "fuel",
                "Rainier Fuel", new Fuel("r", 4.59), new Fuel("d", 4.99), new Fuel("e", 4.29)),
        new Place("f-2", "Rainier Fuel Eastlake",
                new Location("2200 Eastlake Ave E, Seattle, WA", 47.6395, -122.3255), "fuel",
                "Rainier Fuel", new Fuel("r", 4.69), new Fuel("d", 5.09), new Fuel("e", 4.39)),
        new Place("f-3", "Sound Gas Ballard",
                new Location("1400 NW Market St, Seattle, WA", 47.6686, -122.3740), "fuel",
                "Sound Gas", new Fuel("r", 4.49), new Fuel("d", 4.89)),
    };

    private PlaceServer() {
    }

    /**
     * The places the result style asks for, nearest first: by name (1), by category and brand
     * (7), all (6), or those a suggestion's filter names by "id" or "category".
     */
    public static POISearchInformation singleSearch(SingleSearchParameters params) {
        Vector found = new Vector();
        for (int i = 0; i < PLACES.length; i++) {
            if (inside(PLACES[i], params) && matches(PLACES[i], params)) {
                found.addElement(PLACES[i]);
            }
        }
        Catalogue.Slice slice = slice(found, params);
        Vector pois = new Vector();
        for (int i = 0; i < slice.items.size(); i++) {
            pois.addElement(((Place) slice.items.elementAt(i)).poi(null));
        }
        return new POISearchInformation(pois, slice.offset, slice.moreResults);
    }

    /**
     * A suggestion for each place whose name holds the search string, nearest first, then one for
     * each category whose name holds it.
     */
    public static SuggestionSearchInformation suggest(SingleSearchParameters params) {
        Vector places = new Vector();
        for (int i = 0; i < PLACES.length; i++) {
            if (inside(PLACES[i], params)
                    && Catalogue.nameMatches(PLACES[i].mName, params.getSearchName())) {
                places.addElement(PLACES[i]);
            }
        }
        Catalogue.sortByDistance(places, params.getPosition(), entry -> ((Place) entry).mLocation);
        Vector matches = new Vector();
        for (int i = 0; i < places.size(); i++) {
            Place place = (Place) places.elementAt(i);
            matches.addElement(new SuggestMatch(place.mName, place.mLocation.getAddress(),
                    place.mFuels.length > 0 ? 4 : 1, place.poi(null).getSearchFilter()));
        }
        for (int i = 0; i < CATEGORIES.length; i++) {
            if (Catalogue.nameMatches(CATEGORIES[i][1], params.getSearchName())) {
                SearchFilter filter = new SearchFilter();
                filter.updateSearchPair(new Pair("category", CATEGORIES[i][0]));
                matches.addElement(new SuggestMatch(CATEGORIES[i][1], "Category", 5, filter));
            }
        }
        return new SuggestionSearchInformation(new Catalogue.Slice(matches,
                params.getIterationCommand(), params.getIterationState(),
                params.getDesiredResultCount()).items);
    }

    /**
     * The stations selling the fuel type, nearest first, each with that fuel's price; the average
     * and the lowest price are over all of them.
     */
    public static FuelSearchInformation fuel(FuelSearchParameters params) {
        Vector stations = new Vector();
        Fuel low = null;
        double sum = 0;
        for (int i = 0; i < PLACES.length; i++) {
            Fuel fuel = PLACES[i].fuel(params.getFuelType());
            if (fuel != null && inside(PLACES[i], params)
                    && Catalogue.nameMatches(PLACES[i].mName, params.getSearchName())) {
                stations.addElement(PLACES[i]);
                sum += fuel.getPrice();
                if (low == null || fuel.getPrice() < low.getPrice()) {
                    low = fuel;
                }
            }
        }
        Fuel average = stations.isEmpty() ? null
                : new Fuel(params.getFuelType(), sum / stations.size());
        Catalogue.Slice slice = slice(stations, params);
        Vector pois = new Vector();
        for (int i = 0; i < slice.items.size(); i++) {
            Place place = (Place) slice.items.elementAt(i);
            pois.addElement(place.poi(place.fuel(params.getFuelType())));
        }
        return new FuelSearchInformation(pois, average, low, slice.offset, slice.moreResults);
    }

    private static boolean inside(Place place, SearchParameters params) {
        return Catalogue.inside(place.mLocation, params.getBoundary1(), params.getBoundary2());
    }

    private static boolean matches(Place place, SingleSearchParameters params) {
        switch (params.getResultStyle()) {
            case SingleSearchParameters.RESULT_STYLE_SUGGESTION_FILTER:
                SearchFilter filter = params.getSearchFilter();
                return place.mId.equals(filter.getValue("id"))
                        || place.mCategory.equals(filter.getValue("category"));
            case 1:
                return Catalogue.nameMatches(place.mName, params.getSearchName());
            case 7:
                return listed(place.mCategory, params.getCategories())
                        && listed(place.mBrand, params.getBrands());
            default:
                return true;
        }
    }

    /**
     * True when the value is among the asked ones, or nothing is asked; blank entries are not
     * asks.
     */
    private static boolean listed(String value, Vector asked) {
        boolean any = false;
        for (int i = 0; i < asked.size(); i++) {
            String entry = (String) asked.elementAt(i);
            if (entry != null && entry.trim().length() > 0) {
                if (entry.equals(value)) {
                    return true;
                }
                any = true;
            }
        }
        return !any;
    }

    /**
     * Sorts the places nearest first and cuts the slice the parameters ask for.
     */
    private static Catalogue.Slice slice(Vector places, SearchParameters params) {
        Catalogue.sortByDistance(places, params.getPosition(), entry -> ((Place) entry).mLocation);
        return new Catalogue.Slice(places, params.getIterationCommand(),
                params.getIterationState(), params.getDesiredResultCount());
    }
}
