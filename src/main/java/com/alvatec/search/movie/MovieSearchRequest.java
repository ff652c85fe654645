package com.alvatec.search.movie;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBMovieSearchListener;
import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.MovieSearchParameters;
import com.navbuilder.util.DateTimeUtil;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.internal.SearchParameters;
import com.alvatec.search.internal.SearchRequestHelper;

import java.util.Date;

/**
 * MovieSearchRequest can be used for initiating movie search. Movie search request object has
 * two construction methods.
 * 
 * One constructor is used for searching events based on search region, genre,
 * time of events, name of events,etc.
 * 
 * Another one for request iteration, e.g. get previous page, get next page,etc.
 * 
 * MovieSearchRequest object is used to store input parameters of a
 * movie search, pass them to the underlying implementation, and providing necessary
 * callback from the listener to notify the user about various results or errors.
 * <p>
 * Exceptions:
 * Throws IllegalArgumentException if some of the required parameters are null
 * 
 * @see MovieSearchListener
 * @see MovieSearchInformation
 */
public class MovieSearchRequest extends SearchRequest implements NBIObject{
    
    /**
     * Pairs the handler with the parameters. Both constructors set it through init.
     */
    private SearchParameters mParams;

    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_ALL = "All";

    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_ACTION_ADVENTURE = "GAA";
    
    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_COMEDY = "GCO";
    
    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_DRAMA_ROMANCE = "GDR";
    
    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_FAMILY = "GFA";
    
    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_HORROR_SCIENCE_FICTION = "GHS";
    
    /**
     * The movieGenre filter.
     */
    public static final String MOVIE_GENRE_FOREIGN_DOCUMENTARY = "GFD";
    
    /**
     * The showing value for movie.
     */
    public static final String MOVIE_SHOWING_NOW_IN_THEATER = "NowInTheater";
    
    /**
     * The showing value for movie.
     */
    public static final String MOVIE_SHOWING_TOP_BOX_OFFICE = "TopBoxOffice";
    
    /**
     * The showing value for movie.
     */
    public static final String MOVIE_SHOWING_OPENING_THIS_WEEK = "OpeningThisWeek";
    
    /**
     * The showing value for movie.
     */
    public static final String MOVIE_SHOWING_COMING_SOON = "ComingSoon";
    
    /**
     * The sort by value for movie.
     */
    public static final String MOVIE_SORT_MOST_POPULAR = "MostPopular";
    
    /**
     * The sort by value for movie.
     */
    public static final String MOVIE_SORT_MOST_RECENT = "MostRecent";
    
    /**
     * The sort by value for movie.
     */
    public static final String MOVIE_SORT_ALPHABETICAL = "Alphabetical";

    /**
     * Constructs a MovieSearchRequest object for searching movie, based on region, movie genre,
     * time of events, name of events,etc. Callback methods of movieSearchListener are called to
     * keep the movieSearchListener informed of the request's progress.
     * The cancel and isRequestInProgress methods are defined to allow the user to learn more about the
     * request after its initiation. Once it is determined that a request is no longer needed, it
     * can be cancelled by calling {@link #cancelRequest()}.
     * 
     * @param context
     *            context of the application where the search should be made
     * @param region
     *            predefined regions around the center point, used to indicate user's location.
     * @param name
     *            potential name of movie
     * @param genreCodes
     *            genre codes of movie,e.g GAA,GCO,GDR,GFA,etc
     * @param startTime
     *            the startTime of the event to search, if it is null no start time is set
     * @param endTime
     *            the endTime of the event to search, if it is null no end time is set
     * @param movieShowing
     *            the showing value for movie to search,value: {@link MovieSearchRequest#MOVIE_SHOWING_NOW_IN_THEATER},
     *            {@link MovieSearchRequest#MOVIE_SHOWING_TOP_BOX_OFFICE},
     *            {@link MovieSearchRequest#MOVIE_SHOWING_OPENING_THIS_WEEK}
     *            or {@link MovieSearchRequest#MOVIE_SHOWING_COMING_SOON}.
     * @param movieSortBy
     *            the sort by value for movie to search,value:{@link MovieSearchRequest#MOVIE_SORT_MOST_POPULAR}, 
     *            {@link MovieSearchRequest#MOVIE_SORT_MOST_RECENT}, {@link MovieSearchRequest#MOVIE_SORT_ALPHABETICAL}
     * @param sliceSize
     *            number of results / pagination, -1: Service default 
     * @param extendedConfiguration
     *            extended configuration of results, 0, 2 or 4; 0 for no extended configuration
     * @param listener
     *            {@link MovieSearchListener}
     */
    public MovieSearchRequest(NBIContext context, SearchRegion region, String name, String[] genreCodes,
            Date startTime, Date endTime, String movieShowing, String movieSortBy, int sliceSize,
            int extendedConfiguration, MovieSearchListener listener) {
        
        // sliceSize must be -1 or in 1..50. movieShowing and movieSortBy are required, because
        // null fails their equality checks. name, genreCodes, startTime and endTime may be null.
        if (context == null || region == null || region.getCenter() == null || sliceSize < -1
               || sliceSize > 50 || sliceSize == 0 || listener == null
               || !SearchRequestHelper.checkExtConfiguration(extendedConfiguration)
               || !checkMovieSortBy(movieSortBy) || !checkMovieShowing(movieShowing)) 
        {

            // The first failing check in this order decides the message: context, region, center,
            // sliceSize, listener, extendedConfiguration, movieShowing, movieSortBy.
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (region == null) {
                throw new IllegalArgumentException("region is null");
            } else if (region.getCenter() == null) {
                throw new IllegalArgumentException("center of region is null");
            } else if (sliceSize < -1 || sliceSize > 50
                    || sliceSize == 0) {
                throw new IllegalArgumentException("sliceSize is incorrect");
            } else if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            } else if (!SearchRequestHelper.checkExtConfiguration(extendedConfiguration)) {
                throw new IllegalArgumentException("extendedConfiguration is incorrect.");
            } else if (!checkMovieShowing(movieShowing)) {
                throw new IllegalArgumentException("movieShowing is incorrect");
            } else if (!checkMovieSortBy(movieSortBy)) {
                throw new IllegalArgumentException("movieSortBy is incorrect");
            }
        }

        // The region center becomes the search origin.
        MovieSearchParameters jccParameters =
                new MovieSearchParameters(new GPSPoint(region.getCenter().getLatitude(),
                        region.getCenter().getLongitude()));

        GPSPoint jccboundary1 = null, jccboundary2 = null;

        // The boundary is set only when the box and both of its corners exist. Otherwise no
        // boundary is sent.
        if (region.getBoundingBox() != null && region.getBoundingBox().getPoint1() != null
                && region.getBoundingBox().getPoint2() != null) {
            jccboundary1 =
                    new GPSPoint(region.getBoundingBox().getPoint1().getLatitude(), region
                            .getBoundingBox().getPoint1().getLongitude());

            jccboundary2 =
                    new GPSPoint(region.getBoundingBox().getPoint2().getLatitude(), region
                            .getBoundingBox().getPoint2().getLongitude());

            jccParameters.setBoundary(jccboundary1, jccboundary2);
        }

        // Genres are added in array order. A null array adds no genre filter.
        if (genreCodes != null) {
            for (int i = 0; i < genreCodes.length; i++) {
                jccParameters.addGenre(genreCodes[i]);
            }
        }
        
        jccParameters.setSearchName(name);
        // The search language follows the locale of the context.
        jccParameters.setLanguage(((NBIContextImpl)context.getInternalObject()).getLocale());
        // Java milliseconds are converted to GPS server time. A null time leaves that bound unset.
        if (startTime != null)
            jccParameters.setStartTime(DateTimeUtil.getGpsServerTimeFromJavaTime(startTime.getTime()));
        
        if (endTime != null)
            jccParameters.setEndTime(DateTimeUtil.getGpsServerTimeFromJavaTime(endTime.getTime()));

        // Default value of sliceSize is -1, check and convert here.
        if (sliceSize == -1)
            sliceSize = 10;
        
        jccParameters.setShowingType(movieShowing);
        jccParameters.setSorting(movieSortBy);
        // By this point sliceSize is in 1..50, because -1 has become 10.
        jccParameters.setDesiredResultCount(sliceSize);
        
        // Check extended configuration and convert it.
        switch (extendedConfiguration) {
        // Each supported value turns on at most one of the last two flags. The first flag is
        // always passed as false.
        case POI_NONE:
            jccParameters.enableExtendedPOI(false, false, false);
            break;
        case POI_ENHANCED:
            jccParameters.enableExtendedPOI(false, true, false);
            break;
        case POI_CONTENT:
            jccParameters.enableExtendedPOI(false, false, true);
            break;
        default:
            break;
        }
        // init must run after all parameters are set, because the handler and parameters are
        // stored together there.
        init(context, listener, jccParameters);

    }
    
    /**
     * Exact, case-sensitive match against the three sort constants. Null is rejected.
     */
    private static boolean checkMovieSortBy(String movieSortBy) {
        if (MOVIE_SORT_ALPHABETICAL.equals(movieSortBy) ||
            MOVIE_SORT_MOST_POPULAR.equals(movieSortBy) ||
            MOVIE_SORT_MOST_RECENT.equals(movieSortBy)){
            return true;
        }
        return false;
    }
    
    /**
     * Exact, case-sensitive match against the four showing constants. Null is rejected.
     */
    private static boolean checkMovieShowing(String movieShowing) {
        if (MOVIE_SHOWING_COMING_SOON.equals(movieShowing) ||
            MOVIE_SHOWING_NOW_IN_THEATER.equals(movieShowing) ||
            MOVIE_SHOWING_OPENING_THIS_WEEK.equals(movieShowing) ||
            MOVIE_SHOWING_TOP_BOX_OFFICE.equals(movieShowing)){
            return true;
        }
        return false;
    }

    /**
     * Constructs a MovieSearchRequest which is used for iterating the result of previous request.
     * Operations related with iteration are supported by setting different iteratorCommand,
     * such as getting the previous or next page of the result.
     * @param context
     *            context of the application where the search request should be made
     * @param iterationReference
     *            a search reference used for performing the iteration
     * @param searchResult
     *            the information returned by searchRequst that reference is corresponding to
     * @param iteratorCommand
     *            iterative command, 2 or 3
     * @param listener
     *            {@link MovieSearchListener}
     */
    public MovieSearchRequest(NBIContext context, MovieSearchRequest iterationReference,
            MovieSearchInformation searchResult, byte iteratorCommand, MovieSearchListener listener) {

        // Only iteratorCommand values 2 and 3 are accepted; all arguments must be non-null.
        if (context == null || iterationReference == null || searchResult == null || listener == null
                || (iteratorCommand != 2 && iteratorCommand != 3)) {

            if (context == null) {
                throw new IllegalArgumentException("context is null");
            } else if (iterationReference == null) {
                throw new IllegalArgumentException("request is null");
            } else if (searchResult == null) {
                throw new IllegalArgumentException("information is null");
            } else if (listener == null) {
                throw new IllegalArgumentException("listener is null");
            } else if (iteratorCommand != 2
                    && iteratorCommand != 3) {
                throw new IllegalArgumentException("invalid iteratorCommand");
            }

        }

        // iterationReference must be a request built by this class. Its parameter object is
        // copied, so the iteration command set below leaves that request as it was.
        SearchParameters params = (SearchParameters)(iterationReference.getInternalObject());
        MovieSearchParameters jccParameters = (MovieSearchParameters)((MovieSearchParameters)(params.getInternalParams())).clone();
        // searchResult's internal object must be an EventSearchInformation, as supplied by
        // MovieSearchInformationImpl.
        jccParameters.setIterationCommand(iteratorCommand,
                (EventSearchInformation)(searchResult.getInternalObject()));

        init(context, listener, jccParameters);
    }

    /**
     * Creates a new handler for each request, with a listener adapter that carries this request.
     */
    private void init(NBIContext context, MovieSearchListener listener, MovieSearchParameters jccParameters) {
        MovieSearchListenerImpl impl = new MovieSearchListenerImpl(this, listener);
        NBIContextImpl contextImpl = (NBIContextImpl)context.getInternalObject();
        NBContext contxt = contextImpl.getNBContext();
        EventSearchHandler jccHandler =
                NBHandlerFactory.createEventSearchHandler(new NBMovieSearchListener(impl), contxt);
        mParams = new SearchParameters(jccHandler, jccParameters);

    }

    /**
     * Cancels the request. Any pending callbacks are undefined after this method is called.
     */
    public void cancelRequest() {
        mParams.cancelRequest();
    }

    /**
     * Determines if the request is in progress or not.
     * 
     * @return true if the request is in progress, false otherwise
     */
    @Override
    public boolean isRequestInProgress() {
        return mParams.isRequestInProgress();
    }

    /**
     * Starts the request. This method is called once when the request is ready to be sent.
     */
    public void startRequest() {
        // Starts the stored handler with the stored parameters. Iteration requests send their own
        // copy of the parameter object.
        EventSearchHandler handler = (EventSearchHandler)(mParams.getInternalHandler());
        MovieSearchParameters params = (MovieSearchParameters)(mParams.getInternalParams());
        handler.startRequest(params);
    }

    /**
     * Gets the internal Object mParams
    */
    public Object getInternalObject(){
        // Returns the SearchParameters wrapper. The iteration and showtime constructors cast it
        // back.
        return mParams;
    }

}
