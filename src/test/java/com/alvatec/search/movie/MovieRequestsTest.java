/*
 * Exercises the four movie searches: movies in a region, the theaters showing one found movie,
 * theaters in a region, and the showtimes at one found theater. Each search reports through its
 * own Answer-based listener, and run starts a request and waits for that listener's answer.
 * Showtime requests are built from an earlier search's request, its answer and an index into that
 * answer. Next or previous slices are built from a request, its answer and a command byte.
 * Showtimes are compared as GPS-second values written as MAR_6 plus whole hours.
 */
package com.alvatec.search.movie;

import static com.alvatec.search.Answer.run;
import static com.alvatec.search.Arguments.assertRejected;
import static com.alvatec.search.event.EventRequestsTest.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.SearchRegion;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

import java.time.Instant;
import java.util.Date;

public class MovieRequestsTest extends RequestTest {
    /**
     * Each of the four listeners passes its callback's information and request to put, so run can
     * return the answer for the request it started.
     */
    static class Movies extends Answer<MovieSearchInformation> implements MovieSearchListener {
        public void onMovieSearch(MovieSearchInformation information, MovieSearchRequest request) {
            put(information, request);
        }
    }

    static class MovieShowtimes extends Answer<MovieShowtimeSearchInformation>
            implements MovieShowtimeSearchListener {
        public void onMovieShowtimesSearch(MovieShowtimeSearchInformation information,
                MovieShowtimeSearchRequest request) {
            put(information, request);
        }
    }

    static class Theaters extends Answer<TheaterSearchInformation>
            implements TheaterSearchListener {
        public void onTheaterSearch(TheaterSearchInformation information,
                TheaterSearchRequest request) {
            put(information, request);
        }
    }

    static class TheaterShowtimes extends Answer<TheaterShowtimeSearchInformation>
            implements TheaterShowtimeSearchListener {
        public void onTheaterShowtimesSearch(TheaterShowtimeSearchInformation information,
                TheaterShowtimeSearchRequest request) {
            put(information, request);
        }
    }

    /** 2027-03-06T00:00:00Z in GPS seconds; the showtimes fall on that day. */
    private static final long MAR_6 = 1488326400L;
    /**
     * Seconds per hour, so MAR_6 + 18 * HOUR is the showtime 18 hours into that day, 64800 seconds
     * after MAR_6.
     */
    private static final long HOUR = 3600;

    private final Movies mMovies = new Movies();
    private final MovieShowtimes mMovieShowtimes = new MovieShowtimes();
    private final Theaters mTheaters = new Theaters();
    private final TheaterShowtimes mTheaterShowtimes = new TheaterShowtimes();

    @Test
    public void movieSearchGivesTheMatchingMoviesWithTheirTheatersInSlices() throws Exception {
        // Now-showing movies sorted by popularity, two per slice; getPOICount counts theaters,
        // separately from getResultCount, which counts movies.
        MovieSearchRequest first = movies(null, null, "NowInTheater", "MostPopular", 2);
        MovieSearchInformation page1 = run(first, mMovies);
        assertEquals("Space Cadets, Northern Lights", names(page1));
        assertEquals(3, page1.getPOICount());
        // describe lists a theater followed by each showtime there of the slice's movies, so
        // Downtown Cinemas shows Space Cadets once and Northern Lights twice.
        assertEquals("Downtown Cinemas: Space Cadets " + (MAR_6 + 13 * HOUR)
                + ", Northern Lights " + (MAR_6 + 18 * HOUR) + ", Northern Lights "
                + (MAR_6 + 21 * HOUR), describe(page1.getPOI(0)));
        assertTrue(page1.hasMoreResults());

        // Command 2 moves to the next slice; the one remaining movie comes with its own theaters,
        // and nothing follows it.
        MovieSearchInformation page2 = run(new MovieSearchRequest(mContext, first, page1,
                (byte) 2, mMovies), mMovies);
        assertEquals("Apex Run", names(page2));
        assertEquals("Capitol Hill Screens", page2.getPOI(0).getName());
        assertEquals("Ballard Picture House", page2.getPOI(1).getName());
        assertFalse(page2.hasMoreResults());

        // One genre code with ComingSoon and Alphabetical; only one movie matches.
        assertEquals("Quiet Tides", names(run(movies(null, new String[] {"GDR"}, "ComingSoon",
                "Alphabetical", -1), mMovies)));
        // Two genre codes plus a start and end time; the window narrows the now-showing movies to
        // one.
        assertEquals("Northern Lights", names(run(movies(null, new String[] {"GDR", "GAA"},
                "NowInTheater", "MostRecent", -1, "2027-03-06T19:30:00Z", "2027-03-06T21:30:00Z"),
                mMovies)));
        // The name filter matches regardless of case, and the genre All does not narrow the
        // result.
        assertEquals("Space Cadets", names(run(movies("CADET", new String[] {"All"},
                "NowInTheater", "Alphabetical", -1), mMovies)));
    }

    @Test
    public void eachMovieSortGivesItsOrder() throws Exception {
        // The same three now-showing movies in the order each sort value gives; with slice size -1
        // all three arrive in one slice.
        assertEquals("Space Cadets, Northern Lights, Apex Run", names(run(movies(null, null,
                "NowInTheater", "MostPopular", -1), mMovies)));
        assertEquals("Northern Lights, Apex Run, Space Cadets", names(run(movies(null, null,
                "NowInTheater", "MostRecent", -1), mMovies)));
        assertEquals("Apex Run, Northern Lights, Space Cadets", names(run(movies(null, null,
                "NowInTheater", "Alphabetical", -1), mMovies)));
    }

    @Test
    public void movieShowtimeSearchGivesTheTheatersShowingTheMovieInSlices() throws Exception {
        // A lower-case name still finds the one matching movie.
        MovieSearchRequest movieRequest = movies("northern", null, "NowInTheater", "MostPopular",
                -1);
        MovieSearchInformation found = run(movieRequest, mMovies);

        // Index 0 picks the first movie in found; slice size 1 gives one theater per slice.
        MovieShowtimeSearchRequest first = new MovieShowtimeSearchRequest(mContext, found,
                movieRequest, 0, 1, mMovieShowtimes);
        // The movie request keeps its own search and slice size.
        MovieSearchInformation again = run(movieRequest, mMovies);
        assertEquals(names(found), names(again));
        assertEquals(found.getPOICount(), again.getPOICount());
        // The answer names the movie and lists its showtimes at the first theater only, with more
        // theaters to follow.
        MovieShowtimeSearchInformation page1 = run(first, mMovieShowtimes);
        assertEquals("Northern Lights", page1.getEventContent().getName());
        assertEquals(1, page1.getResultCount());
        assertEquals("Downtown Cinemas: Northern Lights " + (MAR_6 + 18 * HOUR)
                + ", Northern Lights " + (MAR_6 + 21 * HOUR), describe(page1.getPOI(0)));
        assertTrue(page1.hasMoreResults());

        // The next slice of the same showtime search gives the other theater, and none remain
        // after it.
        MovieShowtimeSearchInformation page2 = run(new MovieShowtimeSearchRequest(mContext, first,
                page1, (byte) 2, mMovieShowtimes), mMovieShowtimes);
        assertEquals("Ballard Picture House: Northern Lights " + (MAR_6 + 20 * HOUR),
                describe(page2.getPOI(0)));
        assertFalse(page2.hasMoreResults());
    }

    @Test
    public void theaterSearchGivesTheatersByNameAndDistanceInSlices() throws Exception {
        // An unnamed theater search, two per slice, ordered nearest first from the Seattle region.
        TheaterSearchRequest first = new TheaterSearchRequest(mContext, mSeattle, null, 2, 0,
                mTheaters);
        TheaterSearchInformation page1 = run(first, mTheaters);
        assertEquals("Downtown Cinemas", page1.getPOI(0).getName());
        assertEquals("Capitol Hill Screens", page1.getPOI(1).getName());
        assertTrue(page1.hasMoreResults());
        TheaterSearchInformation page2 = run(new TheaterSearchRequest(mContext, first, page1,
                (byte) 2, mTheaters), mTheaters);
        assertEquals(1, page2.getResultCount());
        assertEquals("Ballard Picture House", page2.getPOI(0).getName());
        assertFalse(page2.hasMoreResults());

        // A lower-case name matches the one theater whose name contains it.
        TheaterSearchInformation named = run(new TheaterSearchRequest(mContext, mSeattle,
                "screens", -1, 0, mTheaters), mTheaters);
        assertEquals(1, named.getResultCount());
        assertEquals("Capitol Hill Screens", named.getPOI(0).getName());
    }

    @Test
    public void theaterShowtimeSearchGivesTheTheaterWithItsShowtimes() throws Exception {
        TheaterSearchRequest theaters = new TheaterSearchRequest(mContext, mSeattle, null, -1, 0,
                mTheaters);
        TheaterSearchInformation found = run(theaters, mTheaters);

        // Index 1 selects the second theater in found; the showtimes of all its movies come back
        // in one answer, as describe lists them.
        TheaterShowtimeSearchInformation information = run(new TheaterShowtimeSearchRequest(
                mContext, found, 1, theaters, -1, mTheaterShowtimes), mTheaterShowtimes);
        assertEquals("Capitol Hill Screens: Space Cadets " + (MAR_6 + 14 * HOUR) + ", Apex Run "
                + (MAR_6 + 19 * HOUR) + ", Apex Run " + (MAR_6 + 22 * HOUR),
                describe(information.getEventPOI()));
        // The theater request still searches all theaters.
        assertEquals(3, run(theaters, mTheaters).getResultCount());
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        // Every argument is null, yet the context is reported, so it is checked first.
        assertRejected("context is null", () -> new MovieSearchRequest(null, null, null, null, null,
                null, null, null, 0, 1, null));
        // A region whose center is null is reported ahead of the slice size of 0, the 1 in the
        // next position and the null listener.
        assertRejected("center of region is null", () -> new MovieSearchRequest(mContext,
                new SearchRegion(null), null, null, null, null, null, null, 0, 1, null));
        // 51 is rejected even though the showing and sort are null, so the slice size is checked
        // before them.
        assertRejected("sliceSize is incorrect", () -> movies(null, null, null, null, 51));
        // The 1 after the slice size, where other calls pass 0, is rejected as the extended
        // configuration, ahead of the null showing and sort.
        assertRejected("extendedConfiguration is incorrect.", () -> new MovieSearchRequest(mContext,
                mSeattle, null, null, null, null, null, null, 1, 1, mMovies));
        // The showing type is checked before the sort, and both match case and all.
        assertRejected("movieShowing is incorrect", () -> movies(null, null, "nowintheater", null, 1));
        assertRejected("movieSortBy is incorrect", () -> movies(null, null, "ComingSoon", "alphabetical",
                1));
        // With ComingSoon a null sort is also rejected.
        assertRejected("movieSortBy is incorrect", () -> movies(null, null, "ComingSoon", null, 1));

        // The theater search reports a null region before looking at its other arguments.
        assertRejected("region is null", () -> new TheaterSearchRequest(mContext, null, null, 0, 1,
                null));
        // A slice size of 50 lets the checks reach the null listener.
        assertRejected("listener is null", () -> new TheaterSearchRequest(mContext, mSeattle, null, 50,
                1, null));
        // The iteration constructor reports the null earlier request first.
        assertRejected("request is null", () -> new TheaterSearchRequest(mContext, null, null, (byte) 1,
                null));
        // Both showtime constructors report the null earlier answer first.
        assertRejected("information is null", () -> new MovieShowtimeSearchRequest(mContext, null, null,
                0, 0, null));
        assertRejected("information is null", () -> new TheaterShowtimeSearchRequest(mContext, null, 0,
                null, 0, null));
    }

    @Test
    public void checksIndexesSliceSizesAndIterationCommandsAgainstEarlierAnswers()
            throws Exception {
        // Three movies and three theaters are found, so valid indexes run from 0 to 2.
        MovieSearchRequest movieRequest = movies(null, null, "NowInTheater", "MostPopular", -1);
        MovieSearchInformation movies = run(movieRequest, mMovies);
        TheaterSearchRequest theaterRequest = new TheaterSearchRequest(mContext, mSeattle, null,
                -1, 0, mTheaters);
        TheaterSearchInformation theaters = run(theaterRequest, mTheaters);

        // Index 3 is past the last movie and -1 is before the first theater; both throw
        // IndexOutOfBoundsException with a message naming the index.
        assertEquals("movieIndex is invalid", assertThrows(IndexOutOfBoundsException.class,
                () -> new MovieShowtimeSearchRequest(mContext, movies, movieRequest, 3, 1,
                        mMovieShowtimes)).getMessage());
        assertEquals("theaterIndex is invalid", assertThrows(IndexOutOfBoundsException.class,
                () -> new TheaterShowtimeSearchRequest(mContext, theaters, -1, theaterRequest, 1,
                        mTheaterShowtimes)).getMessage());
        // Index 9 is out of range as well, yet the slice size message is the one given, so the
        // slice size is checked before the index and the null listener.
        assertRejected("sliceSize is incorrect", () -> new MovieShowtimeSearchRequest(mContext, movies,
                movieRequest, 9, -2, null));
        assertRejected("sliceSize is incorrect", () -> new TheaterShowtimeSearchRequest(mContext,
                theaters, 9, theaterRequest, 51, null));

        // Index 2, the last movie, is valid and gives the showtime answer the iteration checks
        // below need.
        MovieShowtimeSearchRequest showtimeRequest = new MovieShowtimeSearchRequest(mContext,
                movies, movieRequest, 2, 1, mMovieShowtimes);
        MovieShowtimeSearchInformation showtimes = run(showtimeRequest, mMovieShowtimes);
        // Commands 2 and 3 are the next and previous used above; 1 and 4 lie on either side of
        // them and each iteration constructor rejects them.
        for (byte command : new byte[] {1, 4}) {
            assertRejected("invalid iteratorCommand", () -> new MovieSearchRequest(mContext,
                    movieRequest, movies, command, mMovies));
            assertRejected("invalid iteratorCommand", () -> new MovieShowtimeSearchRequest(mContext,
                    showtimeRequest, showtimes, command, mMovieShowtimes));
            assertRejected("invalid iteratorCommand", () -> new TheaterSearchRequest(mContext,
                    theaterRequest, theaters, command, mTheaters));
        }
    }

    /**
     * Builds a movie search around mSeattle with no time window and 0 for the extended
     * configuration.
     */
    private MovieSearchRequest movies(String name, String[] genres, String showing, String sort,
            int sliceSize) {
        return movies(name, genres, showing, sort, sliceSize, null, null);
    }

    /**
     * Start and end are ISO-8601 instants parsed by Instant.parse; a null leaves that end of the
     * window unset.
     */
    private MovieSearchRequest movies(String name, String[] genres, String showing, String sort,
            int sliceSize, String start, String end) {
        return new MovieSearchRequest(mContext, mSeattle, name, genres,
                start == null ? null : Date.from(Instant.parse(start)),
                end == null ? null : Date.from(Instant.parse(end)), showing, sort, sliceSize, 0,
                mMovies);
    }

    /**
     * Joins the names of the answer's movies with ", ", giving an empty string when there are
     * none, so a whole slice compares as one string.
     */
    private static String names(MovieSearchInformation information) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < information.getResultCount(); i++) {
            text.append(i == 0 ? "" : ", ").append(information.getEventContent(i).getName());
        }
        return text.toString();
    }
}
