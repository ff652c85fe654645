/*
 * Tests enrolling and unenrolling loyalty cards for one phone number, and listing that number's
 * cards in pages. Enroll and unenroll answers share one listener, and card listings use another.
 * The enroll, unenroll and cards helpers each start one request and wait for its answer, so each
 * test reads as a sequence of changes to the phone number's set of cards. Statuses are compared as
 * strings built from the LoyaltyProgramInformation constants.
 */
package com.alvatec.search.coupons.loyalty;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatec.coupons.data.internal.LoyaltyProgramCard;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class LoyaltyProgramRequestsTest extends RequestTest {
    /**
     * One listener handles both enroll and unenroll, since both answer with
     * LoyaltyProgramInformation.
     */
    static class Status extends Answer<LoyaltyProgramInformation>
            implements EnrollLoyaltyProgramListener, UnenrollLoyaltyProgramListener {
        public void onEnrollLoyaltyProgram(LoyaltyProgramInformation information,
                EnrollLoyaltyProgramRequest request) {
            put(information, request);
        }

        public void onUnenrollLoyaltyProgram(LoyaltyProgramInformation information,
                UnenrollLoyaltyProgramRequest request) {
            put(information, request);
        }
    }

    static class Cards extends Answer<GetExistingLoyaltyProgramInformation>
            implements GetExistingLoyaltyProgramListener {
        public void onGetLoyaltyProgram(GetExistingLoyaltyProgramInformation information,
                GetExistingLoyaltyProgramRequest request) {
            put(information, request);
        }
    }

    private static final String PHONE = "2065550100";
    /**
     * getStatus is compared as a String, so the numeric constants are converted with
     * String.valueOf.
     */
    private static final String SUCCESS = String.valueOf(LoyaltyProgramInformation.STATUS_SUCCESS);
    private static final String FAILURE = String.valueOf(LoyaltyProgramInformation.STATUS_FAILURE);
    private static final LoyaltyProgramCard CARD = new LoyaltyProgramCard("Seattle Saver", "1001");

    private final Status mStatus = new Status();
    private final Cards mCards = new Cards();

    @Test
    public void enrollsAndUnenrollsACard() throws Exception {
        LoyaltyProgramInformation enrolled = enroll(CARD);
        assertEquals(SUCCESS, enrolled.getStatus());
        assertEquals("card enrolled", enrolled.getDescription());
        // After one enrollment, the listing shows exactly that card as its name and number.
        assertEquals("Seattle Saver 1001", cards());

        assertEquals(SUCCESS, unenroll(CARD).getStatus());
        // Unenrolling the only card leaves an empty listing, which names turns into an empty
        // string.
        assertEquals("", cards());
        // A second unenroll of the same card does not throw; it answers with the failure status
        // and a description.
        LoyaltyProgramInformation notEnrolled = unenroll(CARD);
        assertEquals(FAILURE, notEnrolled.getStatus());
        assertEquals("card is not enrolled", notEnrolled.getDescription());
    }

    @Test
    public void pagesThePhoneNumbersCardsWithAnyCommandButStart() throws Exception {
        // Three cards are enrolled, two of them under the same program name. With slice size 2,
        // page one holds the first two in enrollment order and page two holds the third.
        enroll(CARD);
        enroll(new LoyaltyProgramCard("Seattle Saver", "2002"));
        enroll(new LoyaltyProgramCard("Book Club", "77"));

        GetExistingLoyaltyProgramRequest first = new GetExistingLoyaltyProgramRequest(mContext, PHONE, 2, mCards);
        first.startRequest();
        GetExistingLoyaltyProgramInformation page1 = mCards.await(first);
        assertEquals("Seattle Saver 1001, Seattle Saver 2002", names(page1));
        assertTrue(page1.hasMoreResult());
        // Continuing from the first request with null information is rejected as "data is
        // incorrect", and command 1 is rejected as ITERATION_START.
        assertRejected("data is incorrect",
                () -> new GetExistingLoyaltyProgramRequest(mContext, first, null, (byte) 2, mCards));
        assertRejected("iteratorCommand is ITERATION_START",
                () -> new GetExistingLoyaltyProgramRequest(mContext, first, page1, (byte) 1, mCards));

        GetExistingLoyaltyProgramRequest next = new GetExistingLoyaltyProgramRequest(mContext, first, page1,
                (byte) 2, mCards);
        next.startRequest();
        GetExistingLoyaltyProgramInformation page2 = mCards.await(next);
        assertEquals("Book Club 77", names(page2));
        assertFalse(page2.hasMoreResult());
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        assertRejected("context is null", () -> new EnrollLoyaltyProgramRequest(null, null, null, null));
        assertRejected("userPhoneNumber is null",
                () -> new EnrollLoyaltyProgramRequest(mContext, null, null, null));
        assertRejected("loyaltyProgramCard is null",
                () -> new EnrollLoyaltyProgramRequest(mContext, PHONE, null, null));
        assertRejected("listener is null", () -> new EnrollLoyaltyProgramRequest(mContext, PHONE, CARD, null));

        assertRejected("context is null", () -> new UnenrollLoyaltyProgramRequest(null, null, null, null));
        assertRejected("userPhoneNumber is null",
                () -> new UnenrollLoyaltyProgramRequest(mContext, null, null, null));
        assertRejected("loyaltyProgramCard is null",
                () -> new UnenrollLoyaltyProgramRequest(mContext, PHONE, null, null));
        assertRejected("listener is null",
                () -> new UnenrollLoyaltyProgramRequest(mContext, PHONE, CARD, null));

        // Checks run in the order context, phone number, slice size, listener. Because the
        // listener is null in each slice case, the slice size must be checked first.
        assertRejected("context is null", () -> new GetExistingLoyaltyProgramRequest(null, null, 0, null));
        assertRejected("userPhoneNumber is null",
                () -> new GetExistingLoyaltyProgramRequest(mContext, null, 0, null));
        for (int sliceSize : new int[] {0, -2, 51}) {
            assertRejected("sliceSize is incorrect",
                    () -> new GetExistingLoyaltyProgramRequest(mContext, PHONE, sliceSize, null));
        }
        assertRejected("listener is null", () -> new GetExistingLoyaltyProgramRequest(mContext, PHONE, 50, null));
    }

    private LoyaltyProgramInformation enroll(LoyaltyProgramCard card) throws Exception {
        EnrollLoyaltyProgramRequest request = new EnrollLoyaltyProgramRequest(mContext, PHONE, card, mStatus);
        request.startRequest();
        return mStatus.await(request);
    }

    private LoyaltyProgramInformation unenroll(LoyaltyProgramCard card) throws Exception {
        UnenrollLoyaltyProgramRequest request = new UnenrollLoyaltyProgramRequest(mContext, PHONE, card, mStatus);
        request.startRequest();
        return mStatus.await(request);
    }

    private String cards() throws Exception {
        // Slice size -1 lists the cards in one request; the tests enroll at most three.
        GetExistingLoyaltyProgramRequest request = new GetExistingLoyaltyProgramRequest(mContext, PHONE, -1, mCards);
        request.startRequest();
        return names(mCards.await(request));
    }

    /**
     * Joins each card as its name, a space and its number, separated by ", ".
     */
    private static String names(GetExistingLoyaltyProgramInformation information) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < information.getLoyaltyProgramCardCount(); i++) {
            LoyaltyProgramCard card = information.getLoyaltyProgramCard(i);
            names.append(i == 0 ? "" : ", ").append(card.getName()).append(' ').append(card.getNumber());
        }
        return names.toString();
    }
}
