/*
 * Exercises clipping a coupon to a loyalty card, paging a card's clippings and moving a clipping
 * to another card. Before each test, a coupon search collects every coupon of every store into
 * mCoupons in answer order, so the tests clip real coupons by position; they need at least four.
 * Clip and move answers share one listener and existing-clipping pages use another. The clip and
 * existing helpers wrap single requests with Answer.run, where other tests call startRequest and
 * await.
 */
package com.alvatec.search.coupons.clippings;

import static com.alvatec.search.Answer.run;
import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.coupons.data.Coupon;
import com.alvatec.coupons.data.StoreCoupons;
import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;
import com.alvatec.search.coupons.coupon.CouponSearchInformation;
import com.alvatec.search.coupons.coupon.CouponSearchRequest;
import com.alvatec.search.coupons.coupon.CouponSearchRequestTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ClippingRequestsTest extends RequestTest {
    /**
     * One listener serves both clip and move requests because both answer with
     * ClippingInformation; each callback hands the answer and its request to put.
     */
    static class Clipped extends Answer<ClippingInformation> implements ClipCouponListener, MoveClippingListener {
        public void onClipCoupon(ClippingInformation information, ClipCouponRequest request) {
            put(information, request);
        }

        public void onMoveClipping(ClippingInformation information, MoveClippingRequest request) {
            put(information, request);
        }
    }

    static class Existing extends Answer<GetExistingClippingInformation> implements GetExistingClippingListener {
        public void onGetExistingClipping(GetExistingClippingInformation information,
                GetExistingClippingRequest request) {
            put(information, request);
        }
    }

    /**
     * Both cards have the same program name and differ only in number, so the paging and move
     * tests show that clippings are kept per card.
     */
    private static final LoyaltyProgramCard CARD = new LoyaltyProgramCard("Seattle Saver", "1001");
    private static final LoyaltyProgramCard OTHER_CARD = new LoyaltyProgramCard("Seattle Saver", "2002");

    private final Clipped mClipped = new Clipped();
    private final Existing mExisting = new Existing();
    /**
     * Filled by searchCoupons store by store, then coupon by coupon. Index 0 is the first store's
     * first coupon.
     */
    private final List<Coupon> mCoupons = new ArrayList<Coupon>();

    @Before
    public void searchCoupons() throws Exception {
        CouponSearchRequestTest.Listener listener = new CouponSearchRequestTest.Listener();
        // Slice size -1 asks for the default result count, 10 under the sliceSize rule in
        // Arguments.
        CouponSearchRequest request = new CouponSearchRequest(mContext,
                new SearchRegion(new Coordinates(47.6062, -122.3321)), -1, listener);
        request.startRequest();
        CouponSearchInformation information = listener.await(request);
        for (int i = 0; i < information.getStoreCouponCount(); i++) {
            StoreCoupons store = information.getStoreCoupons(i);
            for (int j = 0; j < store.getCouponCount(); j++) {
                mCoupons.add(store.getCoupon(j));
            }
        }
    }

    @Test
    public void clipsACouponThatASearchReturned() throws Exception {
        ClipCouponRequest request = new ClipCouponRequest(mContext, mCoupons.get(0), CARD, mClipped);
        request.startRequest();

        ClippingInformation information = mClipped.await(request);
        // The clipping id is only checked for presence, while the status is compared as the string
        // "1".
        assertNotNull(information.getClippingId());
        assertEquals("1", information.getStatus());
    }

    @Test
    public void pagesTheCardsClippingsWithAnyCommandButStart() throws Exception {
        // Three clippings go to CARD (coupons 0, 2 and 3, ids cp-1, cp-3 and cp-4) and one goes to
        // OTHER_CARD. With slice size 2, page one holds cp-1 and cp-3 and page two holds cp-4, so
        // the other card's clipping must be skipped.
        clip(mCoupons.get(0), CARD);
        clip(mCoupons.get(1), OTHER_CARD);
        clip(mCoupons.get(2), CARD);
        clip(mCoupons.get(3), CARD);

        GetExistingClippingRequest first = new GetExistingClippingRequest(mContext, 2, CARD, 0, mExisting);
        first.startRequest();
        GetExistingClippingInformation page1 = mExisting.await(first);
        assertEquals("cp-1, cp-3", ids(page1));
        assertTrue(page1.hasMoreResult());
        // A continuation needs the earlier request: passing null gives "request is incorrect", and
        // command 1 is refused as ITERATION_START.
        assertRejected("request is incorrect",
                () -> new GetExistingClippingRequest(mContext, null, page1, (byte) 2, mExisting));
        assertRejected("iteratorCommand is ITERATION_START",
                () -> new GetExistingClippingRequest(mContext, first, page1, (byte) 1, mExisting));

        GetExistingClippingRequest next = new GetExistingClippingRequest(mContext, first, page1, (byte) 2,
                mExisting);
        next.startRequest();
        GetExistingClippingInformation page2 = mExisting.await(next);
        assertEquals("cp-4", ids(page2));
        assertFalse(page2.hasMoreResult());

        // Command 3 steps back from page two and yields the same ids as page one.
        GetExistingClippingRequest back = new GetExistingClippingRequest(mContext, next, page2, (byte) 3,
                mExisting);
        back.startRequest();
        assertEquals("cp-1, cp-3", ids(mExisting.await(back)));
    }

    @Test
    public void movesAClippingToAnotherCard() throws Exception {
        String clippingId = clip(mCoupons.get(0), CARD);
        clip(mCoupons.get(1), CARD);

        MoveClippingRequest request = new MoveClippingRequest(mContext, clippingId, OTHER_CARD, mClipped);
        request.startRequest();
        ClippingInformation information = mClipped.await(request);
        assertEquals(clippingId, information.getClippingId());
        assertEquals("1", information.getStatus());

        // After the move, CARD keeps only cp-2 and OTHER_CARD holds cp-1; both are read as full
        // listings through existing.
        assertEquals("cp-2", ids(existing(CARD)));
        assertEquals("cp-1", ids(existing(OTHER_CARD)));
    }

    @Test
    public void unknownCouponOrClippingReachesOnRequestError() throws Exception {
        // A coupon whose id the search did not return and a clipping id that was never issued must
        // each end in an error, which awaitError waits for.
        ClipCouponRequest clip = new ClipCouponRequest(mContext, new Coupon("cp-0", "Not held", null),
                CARD, mClipped);
        clip.startRequest();
        mClipped.awaitError(clip);

        MoveClippingRequest move = new MoveClippingRequest(mContext, "clip-0", CARD, mClipped);
        move.startRequest();
        mClipped.awaitError(move);
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        // Relies on the coupons gathered in searchCoupons.
        Coupon coupon = mCoupons.get(0);
        assertRejected("context is null", () -> new ClipCouponRequest(null, null, null, null));
        assertRejected("coupon is null", () -> new ClipCouponRequest(mContext, null, null, null));
        assertRejected("card is null", () -> new ClipCouponRequest(mContext, coupon, null, null));
        assertRejected("listener is null", () -> new ClipCouponRequest(mContext, coupon, CARD, null));

        // GetExistingClippingRequest checks the context, slice size, card and listener in that
        // order. Slice size 50 passes on to the card check, and -1 passes on to the listener
        // check.
        assertRejected("context is null", () -> new GetExistingClippingRequest(null, 0, null, 0, null));
        for (int sliceSize : new int[] {0, -2, 51}) {
            assertRejected("sliceSize is incorrect",
                    () -> new GetExistingClippingRequest(mContext, sliceSize, null, 0, null));
        }
        assertRejected("loyaltyProgram is null",
                () -> new GetExistingClippingRequest(mContext, 50, null, 0, null));
        assertRejected("listener is null", () -> new GetExistingClippingRequest(mContext, -1, CARD, 0, null));

        assertRejected("context is null", () -> new MoveClippingRequest(null, null, null, null));
        assertRejected("clipping is null", () -> new MoveClippingRequest(mContext, null, null, null));
        assertRejected("loyaltyProgramCard is null",
                () -> new MoveClippingRequest(mContext, "clip-1", null, null));
        assertRejected("listener is null", () -> new MoveClippingRequest(mContext, "clip-1", CARD, null));
    }

    private String clip(Coupon coupon, LoyaltyProgramCard card) throws Exception {
        return run(new ClipCouponRequest(mContext, coupon, card, mClipped), mClipped).getClippingId();
    }

    private GetExistingClippingInformation existing(LoyaltyProgramCard card) throws Exception {
        // Slice size -1 lists a card's clippings in one answer for these tests.
        return run(new GetExistingClippingRequest(mContext, -1, card, 0, mExisting), mExisting);
    }

    /**
     * Joins the coupon ids with ", ", giving an empty string for an empty page.
     */
    private static String ids(GetExistingClippingInformation information) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < information.getCouponCount(); i++) {
            ids.append(i == 0 ? "" : ", ").append(information.getCoupon(i).getCouponId());
        }
        return ids.toString();
    }
}
