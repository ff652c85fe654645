/*
 * Checks WeatherSearchRequest: a started request answers with the station found for the given
 * coordinates, a cancelled one stops being in progress and gets no callback, and the constructor
 * rejects bad arguments one at a time. The argument test fixes each bad argument in turn, so each
 * message shows which check comes first.
 */
package com.alvatec.search.weather;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.WeatherPOI;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class WeatherSearchRequestTest extends RequestTest {
    static class Listener extends Answer<WeatherSearchInformation> implements WeatherSearchListener {
        public void onWeatherSearch(WeatherSearchInformation information, WeatherSearchRequest request) {
            put(information, request);
        }
    }

    private final Listener mListener = new Listener();

    @Test
    public void answersTheNearestStation() throws Exception {
        WeatherSearchRequest request = new WeatherSearchRequest(mContext,
                new Coordinates(47.6650, -122.3800), 0, mListener);
        request.startRequest();

        // In the test data the station for 47.6650, -122.3800 is Ballard at 9 degrees and cloudy.
        WeatherPOI station = mListener.await(request).getWeatherPOI();
        assertEquals("Ballard", station.getName());
        assertEquals(9, station.getTemperature());
        assertEquals("Cloudy", station.getCondition());
    }

    @Test
    public void cancelledRequestGetsNoCallback() throws Exception {
        WeatherSearchRequest request = new WeatherSearchRequest(mContext,
                new Coordinates(47.6, -122.3), 0, mListener);
        request.startRequest();
        // The answer arrives later, so the request is still in progress right after starting.
        assertTrue(request.isRequestInProgress());

        request.cancelRequest();

        assertFalse(request.isRequestInProgress());
        mListener.assertNoCallback();
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        Coordinates center = new Coordinates(47.6, -122.3);
        // Checks run in the order context, center, listener, extendedConfiguration; the last call
        // passes a valid listener but 1 in place of the 0 used above, and is refused for that
        // value.
        assertRejected("context is null", () -> new WeatherSearchRequest(null, null, 0, null));
        assertRejected("center is null", () -> new WeatherSearchRequest(mContext, null, 0, null));
        assertRejected("listener is null",
                () -> new WeatherSearchRequest(mContext, center, 1, null));
        assertRejected("extendedConfiguration is incorrect.",
                () -> new WeatherSearchRequest(mContext, center, 1, mListener));
    }
}
