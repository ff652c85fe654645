/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.search.fuel.FuelSearchInformation;
import com.navbuilder.nb.search.fuel.FuelSearchParameters;
import com.navbuilder.nb.search.poi.POISearchInformation;
import com.navbuilder.nb.search.singlesearch.SingleSearchParameters;
import com.navbuilder.nb.search.singlesearch.SuggestionSearchInformation;

import java.util.Vector;

/**
 * The stand-in server's places and fuel stations. Its catalogue is empty for now.
 */
public final class PlaceServer {
    private PlaceServer() {
    }

    public static POISearchInformation singleSearch(SingleSearchParameters params) {
        return new POISearchInformation(new Vector(), 0, false);
    }

    public static SuggestionSearchInformation suggest(SingleSearchParameters params) {
        return new SuggestionSearchInformation(new Vector());
    }

    public static FuelSearchInformation fuel(FuelSearchParameters params) {
        return new FuelSearchInformation(new Vector(), null, null, 0, false);
    }
}
