/*
 * Tests the coupon search: stores nearest the region's center together with their coupons,
 * filtering by search pairs, paging with next and previous commands, and argument checks. Every
 * request reports to one public listener type, which ClippingRequestsTest also uses to collect
 * coupons. The names helper turns a page into its store names in order, so one comparison checks
 * both order and content.
 */
package com.alvatec.search.coupons.coupon;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.coupons.data.SearchFilter;
import com.alvatec.coupons.data.StoreCoupons;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class CouponSearchRequestTest extends RequestTest {
    /**
     * Public so that tests in other packages can run coupon searches with it.
     */
    public static class Listener extends Answer<CouponSearchInformation> implements CouponSearchListener {
        public void onStoreCoupon(CouponSearchInformation information, CouponSearchRequest request) {
            put(information, request);
        }
    }

    private static final SearchRegion DOWNTOWN = new SearchRegion(new Coordinates(47.6062, -122.3321));

    private final Listener mListener = new Listener();

    @Test
    public void answersTheStoresNearestTheCenterWithTheirCoupons() throws Exception {
        // Slice size 2 limits the answer to the two nearest stores; hasMoreResult stays true
        // because more stores remain.
        CouponSearchRequest request = new CouponSearchRequest(mContext, DOWNTOWN, 2, mListener);
        request.startRequest();

        CouponSearchInformation information = mListener.await(request);
        assertEquals("Westlake Books, Pike Place Grocers", names(information));
        StoreCoupons books = information.getStoreCoupons(0);
        assertEquals(2, books.getCouponCount());
        assertEquals("cp-1", books.getCoupon(0).getCouponId());
        assertEquals("20% off any paperback", books.getCoupon(0).getDescription());
        assertEquals("Free coffee with any purchase", books.getCoupon(1).getDescription());
        assertTrue(information.hasMoreResult());
    }

    @Test
    public void keepsTheCouponsMatchingEveryFilterPair() throws Exception {
        // The category pair keeps two stores, but the first of them keeps only its matching coupon
        // cp-2, so the filter is applied to coupons as well as stores.
        SearchFilter filter = new SearchFilter();
        filter.addSearchPair("category", "Restaurants");
        CouponSearchRequest request = new CouponSearchRequest(mContext, DOWNTOWN, -1, filter, mListener);
        request.startRequest();

        CouponSearchInformation information = mListener.await(request);
        assertEquals("Westlake Books, Seattle Center Pizza", names(information));
        assertEquals(1, information.getStoreCoupons(0).getCouponCount());
        assertEquals("cp-2", information.getStoreCoupons(0).getCoupon(0).getCouponId());

        // Adding a second pair to the same filter narrows the result to the single store that
        // matches both pairs.
        filter.addSearchPair("name", "pizza");
        request = new CouponSearchRequest(mContext, DOWNTOWN, -1, filter, mListener);
        request.startRequest();
        assertEquals("Seattle Center Pizza", names(mListener.await(request)));
    }

    @Test
    public void pagesWithNextOrPreviousOnly() throws Exception {
        CouponSearchRequest first = new CouponSearchRequest(mContext, DOWNTOWN, 2, mListener);
        first.startRequest();
        CouponSearchInformation page1 = mListener.await(first);
        // Commands 1 and 4 are rejected; the request is later built with 2 for the next page and 3
        // for the previous page.
        assertRejected("invalid iteratorCommand",
                () -> new CouponSearchRequest(mContext, first, page1, (byte) 1, mListener));
        assertRejected("invalid iteratorCommand",
                () -> new CouponSearchRequest(mContext, first, page1, (byte) 4, mListener));

        CouponSearchRequest next = new CouponSearchRequest(mContext, first, page1, (byte) 2, mListener);
        next.startRequest();
        CouponSearchInformation page2 = mListener.await(next);
        assertEquals("Capitol Hill Outfitters, Seattle Center Pizza", names(page2));

        CouponSearchRequest back = new CouponSearchRequest(mContext, next, page2, (byte) 3, mListener);
        back.startRequest();
        // Going back from page two reproduces page one's stores.
        assertEquals("Westlake Books, Pike Place Grocers", names(mListener.await(back)));
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        SearchFilter filter = new SearchFilter();
        assertRejected("context is null", () -> new CouponSearchRequest(null, null, 0, null));
        assertRejected("region is null", () -> new CouponSearchRequest(mContext, null, 0, null));
        // With slice size 0 and a null center, the message names the center, so the center is
        // checked before the slice size.
        assertRejected("center of region is null",
                () -> new CouponSearchRequest(mContext, new SearchRegion(null), 0, mListener));
        assertRejected("listener is null", () -> new CouponSearchRequest(mContext, DOWNTOWN, 1, null));
        // The filter overload checks the filter before the listener.
        assertRejected("filter is null",
                () -> new CouponSearchRequest(mContext, DOWNTOWN, 1, null, mListener));
        assertRejected("listener is null",
                () -> new CouponSearchRequest(mContext, DOWNTOWN, 1, filter, null));
    }

    @Test
    public void acceptsSliceSizesFromOneToFiftyOrMinusOneForTen() throws Exception {
        // Both overloads reject 0, -2 and 51.
        for (int sliceSize : new int[] {0, -2, 51}) {
            assertRejected("sliceSize is incorrect",
                    () -> new CouponSearchRequest(mContext, DOWNTOWN, sliceSize, mListener));
            assertRejected("sliceSize is incorrect", () -> new CouponSearchRequest(mContext,
                    DOWNTOWN, sliceSize, new SearchFilter(), mListener));
        }
        // 50 is the largest accepted slice size; constructing is enough, and the request is not
        // started.
        new CouponSearchRequest(mContext, DOWNTOWN, 50, mListener);
        CouponSearchRequest request = new CouponSearchRequest(mContext, DOWNTOWN, -1, mListener);
        request.startRequest();
        CouponSearchInformation information = mListener.await(request);
        // -1 means 10 results, more than the five stores here, so all of them come back and
        // hasMoreResult is false.
        assertEquals(5, information.getStoreCouponCount());
        assertFalse(information.hasMoreResult());
    }

    private static String names(CouponSearchInformation information) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < information.getStoreCouponCount(); i++) {
            names.append(i == 0 ? "" : ", ").append(information.getStoreCoupons(i).getStore().getName());
        }
        return names.toString();
    }
}
