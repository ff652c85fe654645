/*
 * Checks the category list request against one fixed region. Which list the answer fills depends
 * on which of the broad category and category arguments is set, and the other lists come back
 * empty rather than null. Construction rejects null arguments in a fixed order. Each ask call
 * builds a new request on the shared listener, starts it and waits on that request for the answer
 * the listener's callback passed to put.
 */
package com.alvatec.search.coupons.category;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class GetCategoryListRequestTest extends RequestTest {
    /**
     * The callback hands the answer together with its request to put, so the test can wait on one
     * particular request with await.
     */
    static class Listener extends Answer<GetCategoryListInformation> implements GetCategoryListListener {
        public void onGetCategoryList(GetCategoryListInformation information, GetCategoryListRequest request) {
            put(information, request);
        }
    }

    private static final SearchRegion DOWNTOWN = new SearchRegion(new Coordinates(47.6062, -122.3321));

    private final Listener mListener = new Listener();

    @Test
    public void listsBroadCategoriesTheirCategoriesAndSubcategories() throws Exception {
        // With both arguments null, only the broad category list is filled; the empty category
        // list is checked by its length, so it must be an array and not null.
        GetCategoryListInformation all = ask(null, null);
        assertArrayEquals(new String[] {"Food & Dining", "Shopping"}, all.getBroadCategoryList());
        assertEquals(0, all.getCategoryList().length);

        GetCategoryListInformation shopping = ask("Shopping", null);
        assertArrayEquals(new String[] {"Books", "Clothing"}, shopping.getCategoryList());
        assertEquals(0, shopping.getBroadCategoryList().length);

        GetCategoryListInformation grocery = ask(null, "Grocery");
        assertArrayEquals(new String[] {"Produce", "Bakery"}, grocery.getSubCategoryList());
        assertEquals(0, grocery.getCategoryList().length);
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        // Each case supplies one more valid argument so that the next check is reached. The
        // listener is checked before the region: with a context but no listener, the message names
        // the listener even though the region is also null.
        assertRejected("context is null", () -> new GetCategoryListRequest(null, null, null, null, null));
        assertRejected("listener is null",
                () -> new GetCategoryListRequest(mContext, null, null, null, null));
        assertRejected("region is null",
                () -> new GetCategoryListRequest(mContext, null, null, null, mListener));
        assertRejected("center of region is null", () -> new GetCategoryListRequest(mContext,
                new SearchRegion(null), null, null, mListener));
    }

    private GetCategoryListInformation ask(String broadCategory, String category) throws Exception {
        GetCategoryListRequest request = new GetCategoryListRequest(mContext, DOWNTOWN, broadCategory,
                category, mListener);
        request.startRequest();
        return mListener.await(request);
    }
}
