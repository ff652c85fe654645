/*
 * Checks SingleSearchRequest against the fixed place data set up by RequestTest, comparing the
 * names of the returned POIs in order. Each test builds a request, starts it, and blocks on the
 * shared listener until that request's answer arrives. The cases cover search by keyword, category
 * code, brand, none of these within a bounding box, a suggestion picked from a
 * SuggestionSearchRequest, and paging forward and back through slices. The search helper fixes the
 * region to mSeattle and the slice size to -1, so most tests vary only what is searched for.
 */
package com.alvatec.search.singlesearch;

import static com.alvatec.search.Arguments.assertSliceSizeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alvatec.common.data.BoundingBox;
import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.FuelPOI;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SingleSearchRequestTest extends RequestTest {
    /**
     * Hands each answer and the request it belongs to on to put, so a test can read the result
     * back with await(request).
     */
    static class Listener extends Answer<SingleSearchInformation> implements SingleSearchListener {
        public void onSingleSearch(SingleSearchInformation information, SingleSearchRequest request) {
            put(information, request);
        }
    }

    /**
     * Used only by the suggestion test, to get a SuggestionSearchInformation from which single
     * searches are then built.
     */
    static class Suggestions extends Answer<SuggestionSearchInformation> implements SuggestionSearchListener {
        public void onSuggestionSearch(SuggestionSearchInformation information, SuggestionSearchRequest request) {
            put(information, request);
        }
    }

    /**
     * JUnit makes a new test instance per method, so this listener is fresh for each test, yet it
     * is shared by all requests within one test, as in the three-step paging test.
     */
    private final Listener mListener = new Listener();

    @Test
    public void keywordFindsThePlacesNamedByIt() throws Exception {
        SingleSearchInformation information = search("coffee", null, null);

        assertEquals(Arrays.asList("Emerald Coffee Pike Place", "Emerald Coffee Capitol Hill"),
                names(information));
        // A keyword search returns plain POIs, unlike the category search below, which returns
        // FuelPOIs.
        assertFalse(information.getPOI(0) instanceof FuelPOI);
        assertEquals("1500 Pike Pl, Seattle, WA", information.getPOI(0).getLocation().getAddress());
        assertFalse(information.hasMoreResults());
    }

    @Test
    public void categoryCodesOrBrandsFindTheirPlacesAndStationsComeBackAsFuelPOIs() throws Exception {
        // Arguments are keyword, category codes, brands, so "fuel" here is a category code and
        // yields three stations.
        SingleSearchInformation stations = search(null, new String[] {"fuel"}, null);
        assertEquals(Arrays.asList("Rainier Fuel SoDo", "Rainier Fuel Eastlake", "Sound Gas Ballard"),
                names(stations));
        assertTrue(stations.getPOI(0) instanceof FuelPOI);
        // Stations found by category come back as FuelPOI but carry no fuel product.
        assertNull(((FuelPOI) stations.getPOI(0)).getFuelProduct());

        // The third argument is the brand list, so this finds places by brand alone.
        assertEquals(Arrays.asList("Emerald Coffee Pike Place", "Emerald Coffee Capitol Hill"),
                names(search(null, null, new String[] {"Emerald Coffee"})));
    }

    @Test
    public void neitherFindsEveryPlaceInTheRegion() throws Exception {
        SearchRegion downtown = new SearchRegion(new Coordinates(47.6062, -122.3321),
                new BoundingBox(new Coordinates(47.60, -122.345), new Coordinates(47.62, -122.32)));
        // Null keyword, categories and brands search the whole region, here the downtown box from
        // 47.60 to 47.62 latitude and -122.345 to -122.32 longitude.
        SingleSearchRequest request = new SingleSearchRequest(mContext, null, downtown, null, null,
                -1, 0, mListener);
        request.startRequest();

        assertEquals(Arrays.asList("Harbor Books", "Emerald Coffee Pike Place",
                "Emerald Coffee Capitol Hill"), names(mListener.await(request)));
    }

    @Test
    public void aSuggestionFindsThePlacesItNames() throws Exception {
        Suggestions suggestions = new Suggestions();
        SuggestionSearchRequest suggest = new SuggestionSearchRequest(mContext, "fuel", mSeattle,
                -1, 0, suggestions);
        suggest.startRequest();
        SuggestionSearchInformation suggested = suggestions.await(suggest);
        // Index 1 of the suggestions is a gas match and index 2 is the "Fuel Stations" category
        // line.
        assertEquals(SuggestMatch.NBI_MATCH_TYPE_GAS, suggested.getSuggestMatch(1).getMatchType());
        assertEquals("Fuel Stations", suggested.getSuggestMatch(2).getLine1());

        // This constructor searches what suggestion number 1 names: a single station gives one
        // place, while the category at index 2 gives all three stations.
        SingleSearchRequest place = new SingleSearchRequest(mContext, suggested, 1, mSeattle, -1, 0,
                mListener);
        place.startRequest();
        assertEquals(Arrays.asList("Rainier Fuel Eastlake"), names(mListener.await(place)));

        SingleSearchRequest category = new SingleSearchRequest(mContext, suggested, 2, mSeattle, -1,
                0, mListener);
        category.startRequest();
        assertEquals(Arrays.asList("Rainier Fuel SoDo", "Rainier Fuel Eastlake", "Sound Gas Ballard"),
                names(mListener.await(category)));
    }

    @Test
    public void iterationGivesTheNextAndPreviousSlices() throws Exception {
        // A slice size of 2 over the three stations gives two results in the first slice and
        // reports more.
        SingleSearchRequest first = new SingleSearchRequest(mContext, null, mSeattle,
                new String[] {"fuel"}, null, 2, 0, mListener);
        first.startRequest();
        SingleSearchInformation firstSlice = mListener.await(first);
        assertEquals(Arrays.asList("Rainier Fuel SoDo", "Rainier Fuel Eastlake"), names(firstSlice));
        assertTrue(firstSlice.hasMoreResults());

        // The byte chooses the direction: 2 asks for the next slice after firstSlice, which holds
        // only the third station, and 3 asks for the slice before lastSlice, which is the first
        // two again.
        SingleSearchRequest next = new SingleSearchRequest(mContext, first, firstSlice, (byte) 2,
                mListener);
        next.startRequest();
        SingleSearchInformation lastSlice = mListener.await(next);
        assertEquals(Arrays.asList("Sound Gas Ballard"), names(lastSlice));
        assertFalse(lastSlice.hasMoreResults());

        SingleSearchRequest previous = new SingleSearchRequest(mContext, next, lastSlice, (byte) 3,
                mListener);
        previous.startRequest();
        assertEquals(names(firstSlice), names(mListener.await(previous)));

        // Asking for the next slice after one with no more results fails in the constructor,
        // before startRequest is ever called.
        try {
            new SingleSearchRequest(mContext, next, lastSlice, (byte) 2, mListener);
            fail("iterated past the last slice");
        } catch (IllegalStateException e) {
            assertEquals("There are no more results for this request", e.getMessage());
        }
    }

    @Test
    public void aKeywordWinsOverCategoriesAndBlankEntriesCountAsAbsent() throws Exception {
        // A keyword together with a brand still gives the keyword's places, so the brand is
        // ignored.
        assertEquals(Arrays.asList("Emerald Coffee Pike Place", "Emerald Coffee Capitol Hill"),
                names(search("coffee", null, new String[] {"Rainier Fuel"})));
        // A blank keyword and a blank category entry count as absent, leaving only the "books"
        // category.
        assertEquals(Arrays.asList("Harbor Books"),
                names(search(" ", new String[] {" ", "books"}, null)));
        // Empty keyword, blank category and null brand are all absent, so every place in mSeattle
        // comes back: seven results.
        assertEquals(7, search("", new String[] {" "}, new String[] {null}).getResultCount());
    }

    @Test
    public void sliceSizeMinusOneAsksForTenAndZeroMinusTwoAndFiftyOneAreRejected() {
        // The shared helper checks the slice-size rule, given a factory that varies only the slice
        // size.
        assertSliceSizeRule(sliceSize -> new SingleSearchRequest(mContext, "coffee", mSeattle,
                null, null, sliceSize, 0, mListener));
    }

    /**
     * Starts the request and blocks until the listener receives its answer.
     */
    private SingleSearchInformation search(String keyword, String[] categoryCodes, String[] brands)
            throws InterruptedException {
        SingleSearchRequest request = new SingleSearchRequest(mContext, keyword, mSeattle,
                categoryCodes, brands, -1, 0, mListener);
        request.startRequest();
        return mListener.await(request);
    }

    /**
     * Keeps the result order, so every assertion on names also checks the order.
     */
    private static List<String> names(SingleSearchInformation information) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < information.getResultCount(); i++) {
            names.add(information.getPOI(i).getName());
        }
        return names;
    }
}
