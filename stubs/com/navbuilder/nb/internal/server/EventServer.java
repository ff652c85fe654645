/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.data.EventContent;
import com.navbuilder.nb.data.EventPOI;
import com.navbuilder.nb.data.EventPlace;
import com.navbuilder.nb.data.EventSummary;
import com.navbuilder.nb.data.Location;
import com.navbuilder.nb.data.POI;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchParameters;
import com.navbuilder.nb.search.event.MovieSearchParameters;
import com.navbuilder.nb.search.event.TheaterSearchParameters;
import com.navbuilder.nb.search.event.VenueSearchParameters;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;
import java.util.function.Predicate;

/**
 * The stand-in server's venues and their events, and its theaters and the movies they show, in
 * Seattle. Times are GPS seconds, around March 2027.
 */
public final class EventServer {
    /** 2027-03-06T00:00:00Z, in GPS seconds. */
    private static final long MARCH_6 = 1488326400L;
    private static final long HOUR = 3600;
    private static final long DAY = 24 * HOUR;

    private static final String[][] CATEGORIES = {
        {"MUS", "Music"}, {"THE", "Theater"}, {"FAM", "Family"},
    };

    private static final POI[] VENUES = {
        new POI("v-1", "Pine Street Theatre",
                new Location("911 Pine St, Seattle, WA", 47.6134, -122.3316)),
        new POI("v-2", "Harbor Concert Hall",
                new Location("200 University St, Seattle, WA", 47.6080, -122.3370)),
        new POI("v-3", "Center Arena",
                new Location("334 1st Ave N, Seattle, WA", 47.6221, -122.3540)),
    };

    /** The events, in time order. */
    private static final Show[] EVENTS = {
        new Show(VENUES[1], "e-1", "Symphony Night", MARCH_6 + 19 * HOUR + 1800, "MUS", false),
        new Show(VENUES[0], "e-2", "Jazz on Pine", MARCH_6 + 19 * HOUR + 1800, "MUS", false),
        new Show(VENUES[0], "e-3", "Hamlet", MARCH_6 + DAY + 19 * HOUR + 1800, "THE", false),
        new Show(VENUES[2], "e-4", "Puppet Parade", MARCH_6 + 7 * DAY + 14 * HOUR, "FAM", true),
        new Show(VENUES[2], "e-5", "Arena Rock Live", MARCH_6 + 8 * DAY + 20 * HOUR, "MUS", false),
    };

    private static final Movie[] MOVIES = {
        new Movie("m-1", "Northern Lights", MARCH_6 - DAY, "GDR", "NowInTheater", 80),
        new Movie("m-2", "Space Cadets", MARCH_6 - 36 * DAY, "GFA", "NowInTheater", 95),
        new Movie("m-3", "Apex Run", MARCH_6 - 15 * DAY, "GAA", "NowInTheater", 60),
        new Movie("m-4", "Quiet Tides", MARCH_6 + 41 * DAY, "GDR", "ComingSoon", 40),
    };

    private static final POI[] THEATERS = {
        new POI("t-1", "Downtown Cinemas",
                new Location("1501 7th Ave, Seattle, WA", 47.6125, -122.3340)),
        new POI("t-2", "Capitol Hill Screens",
                new Location("600 E Pine St, Seattle, WA", 47.6190, -122.3210)),
        new POI("t-3", "Ballard Picture House",
                new Location("5400 22nd Ave NW, Seattle, WA", 47.6680, -122.3850)),
    };

    /** The showtimes, in time order. */
    private static final Show[] SHOWTIMES = {
        new Show(THEATERS[0], MOVIES[1], MARCH_6 + 13 * HOUR),
        new Show(THEATERS[1], MOVIES[1], MARCH_6 + 14 * HOUR),
        new Show(THEATERS[2], MOVIES[2], MARCH_6 + 17 * HOUR + 1800),
        new Show(THEATERS[0], MOVIES[0], MARCH_6 + 18 * HOUR),
        new Show(THEATERS[1], MOVIES[2], MARCH_6 + 19 * HOUR),
        new Show(THEATERS[2], MOVIES[0], MARCH_6 + 20 * HOUR),
        new Show(THEATERS[0], MOVIES[0], MARCH_6 + 21 * HOUR),
        new Show(THEATERS[1], MOVIES[2], MARCH_6 + 22 * HOUR),
    };

    private EventServer() {
    }

    /**
     * Answers what the parameters' class and search ID ask for: events and their summaries,
     * venues, movies or theaters, or, with a search ID, the venue, theater or movie it names.
     */
    public static EventSearchInformation search(EventSearchParameters params) {
        String id = params.getSearchID() == null ? null : params.getSearchID().getValue("id");
        if (params instanceof MovieSearchParameters) {
            return id == null ? movies((MovieSearchParameters) params) : showtimes(params, id);
        }
        if (params instanceof VenueSearchParameters) {
            return placeSearch(VENUES, EVENTS, params, id);
        }
        if (params instanceof TheaterSearchParameters) {
            return placeSearch(THEATERS, SHOWTIMES, params, id);
        }
        return events(params);
    }

    /**
     * Venues or theaters by name and distance, in slices, or the one its search ID names, whole;
     * each with its events in the time window.
     */
    private static EventSearchInformation placeSearch(POI[] places, Show[] shows,
            EventSearchParameters params, String id) {
        Predicate<Show> inWindow = show -> within(show, params);
        if (id != null) {
            Vector place = places(places, shows, params, id, null, inWindow);
            return new EventSearchInformation(new Vector(), contents(place), place, 0, false);
        }
        return sliced(places(places, shows, params, null, params.getSearchName(), inWindow),
                params);
    }

    /**
     * The matching events grouped by category and start time. A search for one category at one
     * time (an event search built from a summary) is cut into slices of venues; any other into
     * slices of summaries, with the venues holding their events.
     */
    private static EventSearchInformation events(EventSearchParameters params) {
        Vector types = params.getEventTypes();
        Map<String, Vector> groups = new LinkedHashMap<String, Vector>();
        for (Show event : EVENTS) {
            if (Catalogue.nameMatches(event.mContent.getName(), params.getSearchName())
                    && (types.isEmpty() || types.contains("All") || types.contains(event.mCategory))
                    && (!"KidFriendly".equals(params.getEventRating()) || event.mKidFriendly)
                    && within(event, params) && Catalogue.inside(event.mPlace.getLocation(),
                            params.getBoundary1(), params.getBoundary2())) {
                groups.computeIfAbsent(event.mCategory + "@" + event.mContent.getTime(),
                        key -> new Vector()).addElement(event);
            }
        }
        boolean oneSummary = types.size() == 1 && params.getStartTime() != -1
                && params.getStartTime() == params.getEndTime();
        Catalogue.Slice slice = oneSummary ? null : new Catalogue.Slice(new Vector(groups.values()),
                params.getIterationCommand(), params.getIterationState(),
                params.getDesiredResultCount());
        Vector summaries = new Vector();
        Vector events = new Vector();
        for (Object group : oneSummary ? groups.values() : slice.items) {
            Show first = (Show) ((Vector) group).firstElement();
            summaries.addElement(new EventSummary(first.mCategory, categoryName(first.mCategory),
                    first.mContent.getTime(), ((Vector) group).size()));
            events.addAll((Vector) group);
        }
        Vector venues = places(VENUES, EVENTS, params, null, null, events::contains);
        if (oneSummary) {
            return sliced(venues, params);
        }
        return new EventSearchInformation(summaries, contents(venues), venues, slice.offset,
                slice.moreResults);
    }

    /**
     * The movies matching name, genres, showing type and, when one is set, with a showtime in the
     * time window, sorted as asked, in slices; the theaters showing them, each with the showtimes.
     */
    private static EventSearchInformation movies(MovieSearchParameters params) {
        Vector genres = params.getGenres();
        Vector found = new Vector();
        for (Movie movie : MOVIES) {
            if (Catalogue.nameMatches(movie.mContent.getName(), params.getSearchName())
                    && (genres.isEmpty() || genres.contains("All") || genres.contains(movie.mGenre))
                    && (params.getShowingType() == null
                            || params.getShowingType().equals(movie.mShowing))
                    && (params.getStartTime() == -1 && params.getEndTime() == -1
                            || Arrays.stream(SHOWTIMES).anyMatch(
                                    show -> show.mId.equals(movie.mId) && within(show, params)))) {
                found.addElement(movie);
            }
        }
        if ("MostPopular".equals(params.getSorting())) {
            found.sort(Comparator.comparingInt((Object movie) -> -((Movie) movie).mPopularity));
        } else if ("MostRecent".equals(params.getSorting())) {
            found.sort(Comparator.comparingLong(
                    (Object movie) -> -((Movie) movie).mContent.getTime()));
        } else if ("Alphabetical".equals(params.getSorting())) {
            found.sort(Comparator.comparing((Object movie) -> ((Movie) movie).mContent.getName()));
        }
        Catalogue.Slice slice = new Catalogue.Slice(found, params.getIterationCommand(),
                params.getIterationState(), params.getDesiredResultCount());
        Vector movies = new Vector();
        Vector ids = new Vector();
        for (Object movie : slice.items) {
            movies.addElement(((Movie) movie).mContent);
            ids.addElement(((Movie) movie).mId);
        }
        Vector theaters = places(THEATERS, SHOWTIMES, params, null, null,
                show -> ids.contains(show.mId) && within(show, params));
        return new EventSearchInformation(new Vector(), movies, theaters, slice.offset,
                slice.moreResults);
    }

    /**
     * The theaters showing the movie, each with its showtimes in the time window, in slices; the
     * movie is the answer's one event.
     */
    private static EventSearchInformation showtimes(EventSearchParameters params, String movieId) {
        Vector movie = new Vector();
        for (Movie entry : MOVIES) {
            if (entry.mId.equals(movieId)) {
                movie.addElement(entry.mContent);
            }
        }
        Vector theaters = places(THEATERS, SHOWTIMES, params, null, null,
                show -> show.mId.equals(movieId) && within(show, params));
        Catalogue.Slice slice = new Catalogue.Slice(theaters, params.getIterationCommand(),
                params.getIterationState(), params.getDesiredResultCount());
        return new EventSearchInformation(new Vector(), movie, slice.items, slice.offset,
                slice.moreResults);
    }

    /**
     * The places nearest first, each as an EventPOI with its shows that pass the test: the place
     * named by placeId, or else every place inside the boundary whose name matches the name (when
     * one is given) and that holds such a show.
     */
    private static Vector places(POI[] places, Show[] shows, EventSearchParameters params,
            String placeId, String name, Predicate<Show> test) {
        Vector found = new Vector();
        for (POI place : places) {
            String id = place.getSearchFilter().getValue("id");
            Vector events = new Vector();
            for (Show show : shows) {
                if (show.mPlace == place && test.test(show)) {
                    events.addElement(show.mContent);
                }
            }
            if (placeId != null ? placeId.equals(id) : !events.isEmpty()
                    && Catalogue.nameMatches(place.getName(), name)
                    && Catalogue.inside(place.getLocation(), params.getBoundary1(),
                            params.getBoundary2())) {
                found.addElement(new EventPOI(id, place.getName(), place.getLocation(),
                        new EventPlace(events)));
            }
        }
        Catalogue.sortByDistance(found, params.getPosition(),
                entry -> ((EventPOI) entry).getLocation());
        return found;
    }

    /**
     * The slice of the places that the parameters ask for, with their events.
     */
    private static EventSearchInformation sliced(Vector places, EventSearchParameters params) {
        Catalogue.Slice slice = new Catalogue.Slice(places, params.getIterationCommand(),
                params.getIterationState(), params.getDesiredResultCount());
        return new EventSearchInformation(new Vector(), contents(slice.items), slice.items,
                slice.offset, slice.moreResults);
    }

    /**
     * The events of the places, place by place.
     */
    private static Vector contents(Vector places) {
        Vector events = new Vector();
        for (Object place : places) {
            EventPlace eventPlace = ((EventPOI) place).getEventPlace();
            for (int i = 0; i < eventPlace.getEventsCount(); i++) {
                events.addElement(eventPlace.getEventContent(i));
            }
        }
        return events;
    }

    /**
     * True when the show starts within the time window; either end may be unset (-1).
     */
    private static boolean within(Show show, EventSearchParameters params) {
        long time = show.mContent.getTime();
        return (params.getStartTime() == -1 || time >= params.getStartTime())
                && (params.getEndTime() == -1 || time <= params.getEndTime());
    }

    private static String categoryName(String code) {
        for (String[] category : CATEGORIES) {
            if (category[0].equals(code)) {
                return category[1];
            }
        }
        return null;
    }

    /** An event at a venue, or a showtime of a movie at a theater. */
    private static final class Show {
        final POI mPlace;
        final String mId;
        final EventContent mContent;
        final String mCategory;
        final boolean mKidFriendly;

        Show(POI place, String id, String name, long time, String category, boolean kidFriendly) {
            mPlace = place;
            mId = id;
            mContent = new EventContent(id, name, time);
            mCategory = category;
            mKidFriendly = kidFriendly;
        }

        Show(POI theater, Movie movie, long time) {
            this(theater, movie.mId, movie.mContent.getName(), time, null, false);
        }
    }

    /** A movie: its content (name and release time), genre, showing type and popularity. */
    private static final class Movie {
        final String mId;
        final EventContent mContent;
        final String mGenre;
        final String mShowing;
        final int mPopularity;

        Movie(String id, String name, long release, String genre, String showing, int popularity) {
            mId = id;
            mContent = new EventContent(id, name, release);
            mGenre = genre;
            mShowing = showing;
            mPopularity = popularity;
        }
    }
}
