/*
 * Tests four event searches and how they chain. A summary search groups events by category code
 * and start time; an event search opens one summary of an earlier summary answer; a venue search
 * lists venues with their events; and a venue performances search opens one venue of an earlier
 * venue answer. Each search type has its own listener and is run through Answer.run. Follow-up
 * requests take the earlier request and its information, and the tests check that the earlier
 * request stays reusable afterwards. The describe helpers flatten answers into strings, so order,
 * times and counts compare in one assertion.
 */
package com.alvatec.search.event;

import static com.alvatec.search.Answer.run;
import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.BoundingBox;
import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.EventPOI;
import com.alvatec.common.data.EventSummary;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

import java.time.Instant;
import java.util.Date;

public class EventRequestsTest extends RequestTest {
    static class Summaries extends Answer<EventSummarySearchInformation>
            implements EventSummarySearchListener {
        public void onEventSummarySearch(EventSummarySearchInformation information,
                EventSummarySearchRequest request) {
            put(information, request);
        }
    }

    static class Events extends Answer<EventSearchInformation> implements EventSearchListener {
        public void onEventSearch(EventSearchInformation information, EventSearchRequest request) {
            put(information, request);
        }
    }

    static class Venues extends Answer<VenueSearchInformation> implements VenueSearchListener {
        public void onVenueSearch(VenueSearchInformation information, VenueSearchRequest request) {
            put(information, request);
        }
    }

    static class Performances extends Answer<VenuePerformancesSearchInformation>
            implements VenuePerformancesSearchListener {
        public void onVenuePerformancesSearch(VenuePerformancesSearchInformation information,
                VenuePerformancesSearchRequest request) {
            put(information, request);
        }
    }

    /** The catalogue's start times, GPS seconds: 2027-03-06T19:30Z, 03-07T19:30Z, 03-13T14:00Z, 03-14T20:00Z. */
    private static final long MAR_6 = 1488396600L;
    private static final long MAR_7 = 1488483000L;
    private static final long MAR_13 = 1488981600L;
    private static final long MAR_14 = 1489089600L;

    private final Summaries mSummaries = new Summaries();
    private final Events mEvents = new Events();
    private final Venues mVenues = new Venues();
    private final Performances mPerformances = new Performances();

    @Test
    public void summarySearchGroupsEventsByCategoryAndTimeInSlices() throws Exception {
        // With no filters, rating "All" and slice size 2, page one holds two summaries; the first
        // counts two music events that share the MAR_6 start.
        EventSummarySearchRequest first = summaries(mSeattle, null, null, null, null, "All", 2);
        EventSummarySearchInformation page1 = run(first, mSummaries);
        assertEquals("MUS " + MAR_6 + " 2, THE " + MAR_7 + " 1", describe(page1));
        assertEquals("Music", page1.getEventSummary(0).getCategory().getName());
        assertTrue(page1.hasMoreResults());

        // Command 2 fetches the next page. Command 3 from page two then reproduces page one.
        EventSummarySearchRequest next = new EventSummarySearchRequest(mContext, first, page1,
                (byte) 2, mSummaries);
        EventSummarySearchInformation page2 = run(next, mSummaries);
        assertEquals("FAM " + MAR_13 + " 1, MUS " + MAR_14 + " 1", describe(page2));
        assertFalse(page2.hasMoreResults());

        EventSummarySearchInformation back = run(new EventSummarySearchRequest(mContext, next,
                page2, (byte) 3, mSummaries), mSummaries);
        assertEquals(describe(page1), describe(back));
    }

    @Test
    public void summarySearchKeepsTheEventsMatchingEveryArgument() throws Exception {
        // Each call narrows by one argument. Codes {"MUS"} keeps music only, and the code "All"
        // keeps every category. The time window keeps the events starting exactly at MAR_7 and
        // MAR_13, so both ends are inclusive. "KidFriendly" keeps the FAM summary. "jazz" keeps
        // one of the two MAR_6 music events, so that count drops to 1.
        assertEquals("MUS " + MAR_6 + " 2, MUS " + MAR_14 + " 1", describe(run(summaries(mSeattle,
                null, new String[] {"MUS"}, null, null, "All", -1), mSummaries)));
        assertEquals("THE " + MAR_7 + " 1, FAM " + MAR_13 + " 1", describe(run(summaries(mSeattle,
                null, new String[] {"All"}, at("2027-03-07T19:30:00Z"), at("2027-03-13T14:00:00Z"),
                "All", -1), mSummaries)));
        assertEquals("FAM " + MAR_13 + " 1", describe(run(summaries(mSeattle, null, null, null,
                null, "KidFriendly", -1), mSummaries)));
        assertEquals("MUS " + MAR_6 + " 1", describe(run(summaries(mSeattle, "jazz", null, null,
                null, "All", -1), mSummaries)));
        // With this bounding box, the answer equals page one of the unfiltered search, so the
        // MAR_13 and MAR_14 events lie outside the box.
        SearchRegion downtown = new SearchRegion(new Coordinates(47.6062, -122.3321),
                new BoundingBox(new Coordinates(47.60, -122.34), new Coordinates(47.62, -122.33)));
        assertEquals("MUS " + MAR_6 + " 2, THE " + MAR_7 + " 1", describe(run(summaries(downtown,
                null, null, null, null, "All", -1), mSummaries)));
    }

    @Test
    public void eventSearchGivesTheSummarysEventsAtTheirVenuesInSlices() throws Exception {
        EventSummarySearchRequest summaryRequest = summaries(mSeattle, null, null, null, null,
                "All", -1);
        EventSummarySearchInformation summaries = run(summaryRequest, mSummaries);

        // Index 0 picks the first summary, the two MAR_6 music events. Slice size 1 spreads them
        // over two pages.
        EventSearchRequest first = new EventSearchRequest(mContext, summaries, summaryRequest, 0,
                1, mEvents);
        // The summary request keeps its own categories, times and slice size.
        assertEquals(describe(summaries), describe(run(summaryRequest, mSummaries)));
        EventSearchInformation page1 = run(first, mEvents);
        assertEquals(1, page1.getPOICount());
        assertEquals(1, page1.getResultCount());
        assertEquals("Harbor Concert Hall: Symphony Night " + MAR_6, describe(page1.getPOI(0)));
        assertTrue(page1.hasMoreResults());

        // Command 2 gives the second MAR_6 event at its venue, and no more results remain.
        EventSearchInformation page2 = run(new EventSearchRequest(mContext, first, page1, (byte) 2,
                mEvents), mEvents);
        assertEquals("Pine Street Theatre: Jazz on Pine " + MAR_6, describe(page2.getPOI(0)));
        assertFalse(page2.hasMoreResults());
    }

    @Test
    public void venueSearchGivesVenuesByNameAndDistanceWithinTheWindowInSlices() throws Exception {
        // The argument after the slice size is the extended configuration: 0 is accepted, while 3
        // is rejected in the argument test.
        VenueSearchRequest first = new VenueSearchRequest(mContext, mSeattle, null, null, null, 2,
                0, mVenues);
        VenueSearchInformation page1 = run(first, mVenues);
        assertEquals("Harbor Concert Hall", page1.getPOI(0).getName());
        assertEquals("Pine Street Theatre", page1.getPOI(1).getName());
        assertTrue(page1.hasMoreResults());
        VenueSearchInformation page2 = run(new VenueSearchRequest(mContext, first, page1,
                (byte) 2, mVenues), mVenues);
        assertEquals(1, page2.getResultCount());
        assertEquals("Center Arena", page2.getPOI(0).getName());
        assertFalse(page2.hasMoreResults());

        // The time window keeps only the venue with events inside it, and that venue lists both of
        // the window's events.
        VenueSearchInformation week = run(new VenueSearchRequest(mContext, mSeattle, null,
                at("2027-03-13T00:00:00Z"), at("2027-03-15T00:00:00Z"), -1, 0, mVenues), mVenues);
        assertEquals(1, week.getResultCount());
        assertEquals("Center Arena: Puppet Parade " + MAR_13 + ", Arena Rock Live " + MAR_14,
                describe(week.getPOI(0)));
        // An upper-case name still finds the one matching venue.
        VenueSearchInformation named = run(new VenueSearchRequest(mContext, mSeattle, "HALL", null,
                null, -1, 0, mVenues), mVenues);
        assertEquals(1, named.getResultCount());
        assertEquals("Harbor Concert Hall", named.getPOI(0).getName());
    }

    @Test
    public void venuePerformancesSearchGivesTheVenueWithItsEvents() throws Exception {
        VenueSearchRequest venues = new VenueSearchRequest(mContext, mSeattle, null, null, null,
                -1, 0, mVenues);
        VenueSearchInformation found = run(venues, mVenues);

        // Index 1 picks the second venue of the earlier answer. Building another request for index
        // 0 must not change pine or the venue request.
        VenuePerformancesSearchRequest pine = new VenuePerformancesSearchRequest(mContext, found,
                venues, 1, -1, mPerformances);
        new VenuePerformancesSearchRequest(mContext, found, venues, 0, -1, mPerformances);
        VenuePerformancesSearchInformation information = run(pine, mPerformances);
        assertEquals("Pine Street Theatre: Jazz on Pine " + MAR_6 + ", Hamlet " + MAR_7,
                describe(information.getPOI()));
        // The venue request still searches all venues.
        assertEquals(3, run(venues, mVenues).getResultCount());
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        // EventSummarySearchRequest checks context, region, center, slice size, listener, extended
        // configuration and rating in that order. The helper passes 0 as the extended
        // configuration, while 1 is rejected.
        assertRejected("context is null", () -> new EventSummarySearchRequest(null, null, null, null,
                null, null, null, 0, 1, null));
        assertRejected("region is null", () -> summaries(null, null, null, null, null, null, 0));
        assertRejected("center of region is null", () -> summaries(new SearchRegion(null), null, null,
                null, null, null, 0));
        for (int sliceSize : new int[] {0, -2, 51}) {
            assertRejected("sliceSize is incorrect", () -> summaries(mSeattle, null, null, null, null,
                    null, sliceSize));
        }
        assertRejected("listener is null", () -> new EventSummarySearchRequest(mContext, mSeattle, null,
                null, null, null, null, 50, 1, null));
        assertRejected("extendedConfiguration is incorrect.", () -> new EventSummarySearchRequest(
                mContext, mSeattle, null, null, null, null, null, 50, 1, mSummaries));
        // Both a null rating and a lower-case "kidfriendly" are rejected, although "KidFriendly"
        // is accepted above.
        for (String rating : new String[] {null, "kidfriendly"}) {
            assertRejected("rating is incorrect.", () -> summaries(mSeattle, null, null, null, null,
                    rating, 1));
        }

        // VenueSearchRequest reports the slice size before the null listener.
        assertRejected("sliceSize is incorrect", () -> new VenueSearchRequest(mContext, mSeattle, null,
                null, null, 51, 1, null));
        assertRejected("extendedConfiguration is incorrect.", () -> new VenueSearchRequest(mContext,
                mSeattle, null, null, null, 1, 3, mVenues));
        // The request is checked before the information in one, after it in the other.
        assertRejected("request is null", () -> new EventSearchRequest(mContext, null, null, 0, 1,
                mEvents));
        assertRejected("information is null", () -> new VenuePerformancesSearchRequest(mContext, null,
                null, 0, 1, mPerformances));
    }

    @Test
    public void checksIndexesSliceSizesAndIterationCommandsAgainstEarlierAnswers()
            throws Exception {
        EventSummarySearchRequest summaryRequest = summaries(mSeattle, null, null, null, null,
                "All", -1);
        EventSummarySearchInformation summaries = run(summaryRequest, mSummaries);
        // Four summaries make 0 to 3 the valid event indexes. The indexes -1 and 4, and venue
        // index 3 for three venues, throw IndexOutOfBoundsException rather than
        // IllegalArgumentException.
        assertEquals(4, summaries.getResultCount());
        assertFalse(summaries.hasMoreResults());
        VenueSearchRequest venueRequest = new VenueSearchRequest(mContext, mSeattle, null, null,
                null, -1, 0, mVenues);
        VenueSearchInformation venues = run(venueRequest, mVenues);

        for (int index : new int[] {-1, 4}) {
            assertEquals("eventIndex is invalid", assertThrows(IndexOutOfBoundsException.class,
                    () -> new EventSearchRequest(mContext, summaries, summaryRequest, index, 1,
                            mEvents)).getMessage());
        }
        assertEquals("venueIndex is invalid", assertThrows(IndexOutOfBoundsException.class,
                () -> new VenuePerformancesSearchRequest(mContext, venues, venueRequest, 3, 1,
                        mPerformances)).getMessage());
        // Index 9 is out of range, yet the slice size is reported, so the slice size is checked
        // before the index and the null listener is never reached.
        assertRejected("sliceSize is incorrect", () -> new EventSearchRequest(mContext, summaries,
                summaryRequest, 9, 51, null));
        assertRejected("sliceSize is incorrect", () -> new VenuePerformancesSearchRequest(mContext,
                venues, venueRequest, 9, 0, null));

        // Index 3 is the last valid summary, so this request can serve as the base for
        // continuations.
        EventSearchRequest eventRequest = new EventSearchRequest(mContext, summaries,
                summaryRequest, 3, 1, mEvents);
        // All three continuation constructors reject commands 1 and 4.
        for (byte command : new byte[] {1, 4}) {
            assertRejected("invalid iteratorCommand", () -> new EventSummarySearchRequest(mContext,
                    summaryRequest, summaries, command, mSummaries));
            assertRejected("invalid iteratorCommand", () -> new EventSearchRequest(mContext,
                    eventRequest, summaries, command, mEvents));
            assertRejected("invalid iteratorCommand", () -> new VenueSearchRequest(mContext,
                    venueRequest, venues, command, mVenues));
        }
        assertRejected("information is null", () -> new VenueSearchRequest(mContext, venueRequest, null,
                (byte) 2, mVenues));
    }

    /**
     * Fixes the extended configuration at 0 and the listener at mSummaries, so callers vary only
     * the search arguments.
     */
    private EventSummarySearchRequest summaries(SearchRegion region, String name, String[] codes,
            Date start, Date end, String rating, int sliceSize) {
        return new EventSummarySearchRequest(mContext, region, name, codes, start, end, rating,
                sliceSize, 0, mSummaries);
    }

    /**
     * Parses an ISO-8601 instant such as "2027-03-07T19:30:00Z" into a Date.
     */
    private static Date at(String instant) {
        return Date.from(Instant.parse(instant));
    }

    /**
     * Writes each summary as its category code, start time and event count, separated by ", ".
     */
    private static String describe(EventSummarySearchInformation information) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < information.getResultCount(); i++) {
            EventSummary summary = information.getEventSummary(i);
            text.append(i == 0 ? "" : ", ").append(summary.getCategory().getCode()).append(' ')
                    .append(summary.getTime()).append(' ').append(summary.getCount());
        }
        return text.toString();
    }

    /**
     * The place's name and its events' names and times, for the event and movie tests.
     */
    public static String describe(EventPOI place) {
        // Writes the place's name and a colon, then each event's name and time separated by ", ".
        StringBuilder text = new StringBuilder(place.getName()).append(':');
        for (int i = 0; i < place.getEventCount(); i++) {
            text.append(i == 0 ? " " : ", ").append(place.getEventContent(i).getName())
                    .append(' ').append(place.getEventContent(i).getTime());
        }
        return text.toString();
    }
}
