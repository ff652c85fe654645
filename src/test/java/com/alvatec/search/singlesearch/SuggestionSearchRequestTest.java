/*
 * Checks how SuggestionSearchRequest answers through the SuggestionSearchRequestManager singleton:
 * the answer comes no sooner than 500 ms after the start, a newer request replaces a pending one,
 * destroying the context cancels the pending request, and a cancel made while a due start is
 * blocked on the manager's monitor leads to no callback and no exception. Every request is built
 * by suggest with the same region and slice size.
 */
package com.alvatec.search.singlesearch;

import static com.alvatec.search.Arguments.assertSliceSizeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.NBIContext;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SuggestionSearchRequestTest extends RequestTest {
    static class Listener extends Answer<SuggestionSearchInformation> implements SuggestionSearchListener {
        public void onSuggestionSearch(SuggestionSearchInformation information, SuggestionSearchRequest request) {
            put(information, request);
        }
    }

    /** A little more than the manager's delay and the answer's. */
    private static final long ANSWER_WAIT_MS = 700;

    @Test
    public void suggestsThePlacesAndCategoriesNamingTheStringHalfASecondAfterTheStart() throws Exception {
        Listener listener = new Listener();
        SuggestionSearchRequest request = suggest(mContext, "coffee", listener);
        // The clock starts just before startRequest, so the elapsed time in milliseconds,
        // nanoseconds divided by 1,000,000, covers the whole wait.
        long start = System.nanoTime();
        request.startRequest();

        SuggestionSearchInformation information = listener.await(request);
        assertTrue((System.nanoTime() - start) / 1000000 >= 500);
        // The order is the two POIs first, then the category, whose second line reads "Category".
        assertEquals(3, information.getResultCount());
        assertMatch("Emerald Coffee Pike Place", "1500 Pike Pl, Seattle, WA",
                SuggestMatch.NBI_MATCH_TYPE_POI, information.getSuggestMatch(0));
        assertMatch("Emerald Coffee Capitol Hill", "600 E Pine St, Seattle, WA",
                SuggestMatch.NBI_MATCH_TYPE_POI, information.getSuggestMatch(1));
        assertMatch("Coffee Shops", "Category", SuggestMatch.NBI_MATCH_TYPE_CATEGORY,
                information.getSuggestMatch(2));
    }

    @Test
    public void onlyTheLatestScheduledRequestAnswers() throws Exception {
        Listener first = new Listener();
        Listener second = new Listener();
        // The "coffee" request is still pending when "fuel" starts, so only the second listener
        // may answer and the first must get nothing.
        suggest(mContext, "coffee", first).startRequest();
        SuggestionSearchRequest latest = suggest(mContext, "fuel", second);
        latest.startRequest();

        assertEquals("Rainier Fuel SoDo", second.await(latest).getSuggestMatch(0).getLine1());
        first.assertNoCallback();
    }

    @Test
    public void destroyingTheContextCancelsThePendingRequestAndResetsTheManager() throws Exception {
        Listener listener = new Listener();
        suggest(mContext, "coffee", listener).startRequest();
        mContext.destroy();
        // Waits 700 − 500 = 200 ms before checking that no callback came.
        Thread.sleep(ANSWER_WAIT_MS - 500);
        listener.assertNoCallback();

        // The reset manager registers with the next context, so destroying that one cancels too.
        NBIContext next = new NBIContext("en-US");
        Listener nextListener = new Listener();
        suggest(next, "coffee", nextListener).startRequest();
        next.destroy();
        Thread.sleep(ANSWER_WAIT_MS - 500);
        nextListener.assertNoCallback();
    }

    @Test
    public void cancellingWhileTheDueStartWaitsForTheManagerStartsNothingAndThrowsNothing()
            throws Exception {
        // Other threads' uncaught exceptions are gathered here, because they would not fail the
        // test by themselves; the original handler goes back in finally so later tests keep it.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // A copy-on-write list, because the handler adds from another thread while the test thread
        // reads it.
        List<Throwable> thrown = new CopyOnWriteArrayList<Throwable>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        try {
            Listener listener = new Listener();
            SuggestionSearchRequest request = suggest(mContext, "coffee", listener);
            request.startRequest();
            SuggestionSearchRequestManager manager = SuggestionSearchRequestManager.getInstance();
            // While the test thread holds the manager's monitor, any code synchronized on the
            // manager must wait until this block ends, so the cancel happens while the start
            // waits.
            synchronized (manager) {
                Thread.sleep(ANSWER_WAIT_MS); // the start falls due and waits for the manager
                request.cancelRequest();
            }
            // Once the monitor is released, the waiting start must see the cancel: no callback and
            // nothing thrown.
            listener.assertNoCallback();
            assertEquals(Collections.emptyList(), thrown);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void sliceSizeMinusOneAsksForTenAndZeroMinusTwoAndFiftyOneAreRejected() {
        assertSliceSizeRule(sliceSize -> new SuggestionSearchRequest(mContext, "coffee", mSeattle,
                sliceSize, 0, new Listener()));
    }

    private SuggestionSearchRequest suggest(NBIContext context, String text, Listener listener) {
        // Fixes region and a slice size of 5, so each test varies only the context, text and
        // listener.
        return new SuggestionSearchRequest(context, text, mSeattle, 5, 0, listener);
    }

    private static void assertMatch(String line1, String line2, int matchType, SuggestMatch match) {
        assertEquals(line1, match.getLine1());
        assertEquals(line2, match.getLine2());
        assertEquals(matchType, match.getMatchType());
    }
}
