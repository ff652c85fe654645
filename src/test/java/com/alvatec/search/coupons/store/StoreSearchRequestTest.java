/*
 * Tests the store search: stores matching a filter, nearest to the region's center first, paging
 * with next and previous commands, and argument checks. Two regions with different centers show
 * that the same grocery filter gives a different order depending on the center. Every request uses
 * one listener, and names flattens a page into its store names.
 */
package com.alvatec.search.coupons.store;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.coupons.data.SearchFilter;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class StoreSearchRequestTest extends RequestTest {
    static class Listener extends Answer<StoreSearchInformation> implements StoreSearchListener {
        public void onStore(StoreSearchInformation information, StoreSearchRequest request) {
            put(information, request);
        }
    }

    private static final SearchRegion DOWNTOWN = new SearchRegion(new Coordinates(47.6062, -122.3321));
    /**
     * BALLARD has a larger latitude and a more negative longitude than DOWNTOWN, which changes
     * which grocery store is nearest.
     */
    private static final SearchRegion BALLARD = new SearchRegion(new Coordinates(47.6650, -122.3800));

    private final Listener mListener = new Listener();

    @Test
    public void answersTheStoresMatchingTheFilterNearestFirst() throws Exception {
        StoreSearchRequest request = new StoreSearchRequest(mContext, BALLARD, -1, grocery(), mListener);
        request.startRequest();

        StoreSearchInformation information = mListener.await(request);
        // From BALLARD the two grocery stores come in the reverse of the order seen from DOWNTOWN
        // in the paging test.
        assertEquals("Ballard Market, Pike Place Grocers", names(information));
        assertFalse(information.hasMoreResult());
    }

    @Test
    public void pagesWithNextOrPreviousOnly() throws Exception {
        // Slice size 1 puts one store on each page, so the two matches take two pages.
        StoreSearchRequest first = new StoreSearchRequest(mContext, DOWNTOWN, 1, grocery(), mListener);
        first.startRequest();
        StoreSearchInformation page1 = mListener.await(first);
        assertEquals("Pike Place Grocers", names(page1));
        assertTrue(page1.hasMoreResult());
        // Only commands 2 and 3 are accepted for a continuation; 1 and 4 are refused.
        assertRejected("invalid iteratorCommand",
                () -> new StoreSearchRequest(mContext, first, page1, (byte) 1, mListener));
        assertRejected("invalid iteratorCommand",
                () -> new StoreSearchRequest(mContext, first, page1, (byte) 4, mListener));

        StoreSearchRequest next = new StoreSearchRequest(mContext, first, page1, (byte) 2, mListener);
        next.startRequest();
        StoreSearchInformation page2 = mListener.await(next);
        assertEquals("Ballard Market", names(page2));
        assertFalse(page2.hasMoreResult());

        StoreSearchRequest back = new StoreSearchRequest(mContext, next, page2, (byte) 3, mListener);
        back.startRequest();
        assertEquals("Pike Place Grocers", names(mListener.await(back)));
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        SearchFilter filter = grocery();
        // Checks run in the order context, region, center, slice size, filter, listener. Slice
        // size 0 with a null center reports the center.
        assertRejected("context is null", () -> new StoreSearchRequest(null, null, 0, null, null));
        assertRejected("region is null", () -> new StoreSearchRequest(mContext, null, 0, null, null));
        assertRejected("center of region is null",
                () -> new StoreSearchRequest(mContext, new SearchRegion(null), 0, null, null));
        for (int sliceSize : new int[] {0, -2, 51}) {
            assertRejected("sliceSize is incorrect",
                    () -> new StoreSearchRequest(mContext, DOWNTOWN, sliceSize, null, null));
        }
        assertRejected("filter is null", () -> new StoreSearchRequest(mContext, DOWNTOWN, 50, null, null));
        assertRejected("listener is null",
                () -> new StoreSearchRequest(mContext, DOWNTOWN, 50, filter, null));
    }

    /**
     * Builds a new filter on each call, so no test sees another test's pairs.
     */
    private static SearchFilter grocery() {
        SearchFilter filter = new SearchFilter();
        filter.addSearchPair("category", "Grocery");
        return filter;
    }

    /**
     * Joins the store names with ", " in answer order.
     */
    private static String names(StoreSearchInformation information) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < information.getStoreCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(information.getStore(i).getName());
        }
        return names.toString();
    }
}
