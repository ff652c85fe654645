/*
 * Runs a weather lookup and a reverse geocode at each of two points and prints what the listeners
 * receive. For each point, one latch of two is shared by both anonymous listeners. Each listener
 * path (answer, error or time-out) counts it down once, so the main thread waits until both
 * requests have reported or five seconds pass. The single context is shared by all four requests
 * and is destroyed only after the loop ends.
 */
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIRequest;
import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.MapLocation;
import com.alvatec.common.data.WeatherPOI;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.reversegeocode.ReverseGeocodeInformation;
import com.alvatec.search.reversegeocode.ReverseGeocodeListener;
import com.alvatec.search.reversegeocode.ReverseGeocodeRequest;
import com.alvatec.search.weather.WeatherSearchInformation;
import com.alvatec.search.weather.WeatherSearchListener;
import com.alvatec.search.weather.WeatherSearchRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Asks for the weather and the address at two points, as a caller of the library would, and
 * prints what the listeners receive. Run it against the built classes:
 * mvn -B -q compile && java -cp target/classes examples/Example.java
 */
public class Example {
    public static void main(String[] args) throws InterruptedException {
        NBIContext context = new NBIContext("en-US");
        Coordinates[] points = {
            new Coordinates(47.6101, -122.3421), // near Pike Place Market
            new Coordinates(47.6650, -122.3800), // Ballard
        };
        for (Coordinates point : points) {
            // A fresh latch per point, sized to the two requests started below; a latch reused
            // across points would already be at zero, and the second wait would return at once.
            final CountDownLatch answers = new CountDownLatch(2);
            System.out.println("At " + point.getLatitude() + ", " + point.getLongitude() + ":");

            WeatherSearchRequest weather = new WeatherSearchRequest(context, point,
                    SearchRequest.POI_NONE, new WeatherSearchListener() {
                public void onWeatherSearch(WeatherSearchInformation information,
                        WeatherSearchRequest request) {
                    WeatherPOI station = information.getWeatherPOI();
                    System.out.println("  weather station " + station.getName() + ": "
                            + station.getTemperature() + " C, " + station.getCondition());
                    // Counting down on the answer as well as on error and time-out means each
                    // request releases exactly one count, whichever way it ends.
                    answers.countDown();
                }

                public void onRequestError(Exception error, NBIRequest request) {
                    System.out.println("  weather error: " + error.getMessage());
                    answers.countDown();
                }

                public void onRequestTimedOut(NBIRequest request) {
                    System.out.println("  weather timed out");
                    answers.countDown();
                }
            });

            ReverseGeocodeRequest address = new ReverseGeocodeRequest(context,
                    point.getLatitude(), point.getLongitude(), true, new ReverseGeocodeListener() {
                public void onReverseGeocode(ReverseGeocodeInformation information,
                        ReverseGeocodeRequest request) {
                    MapLocation location = information.getMapLocation();
                    System.out.println("  nearest address: " + location.getAddress());
                    answers.countDown();
                }

                public void onRequestError(Exception error, NBIRequest request) {
                    System.out.println("  reverse geocode error: " + error.getMessage());
                    answers.countDown();
                }

                public void onRequestTimedOut(NBIRequest request) {
                    System.out.println("  reverse geocode timed out");
                    answers.countDown();
                }
            });

            // Both requests are started before the wait so they run side by side; their results
            // arrive only through the listeners built above, not as return values.
            weather.startRequest();
            address.startRequest();
            // Waits at most five seconds; the boolean result is not checked, so the loop goes on
            // to the next point even if a callback is still outstanding.
            answers.await(5, TimeUnit.SECONDS);
        }
        // Called once after both points because all four requests share this context; destroy
        // notifies the event listeners registered with its implementation and then clears them.
        context.destroy();
    }
}
