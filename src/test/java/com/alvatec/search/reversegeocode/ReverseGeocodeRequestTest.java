/*
 * Checks that reverse geocoding a point returns the nearest address together with that address's
 * own coordinates. It also checks that a null context is reported before a null listener.
 */
package com.alvatec.search.reversegeocode;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;

import com.alvatec.common.data.MapLocation;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class ReverseGeocodeRequestTest extends RequestTest {
    /**
     * Records the answer with put, so await(request) can return it.
     */
    static class Listener extends Answer<ReverseGeocodeInformation> implements ReverseGeocodeListener {
        public void onReverseGeocode(ReverseGeocodeInformation information, ReverseGeocodeRequest request) {
            put(information, request);
        }
    }

    private final Listener mListener = new Listener();

    @Test
    public void answersTheNearestAddress() throws Exception {
        // The query point differs from the expected location, so the answer carries the address's
        // coordinates, not the ones asked for.
        ReverseGeocodeRequest request = new ReverseGeocodeRequest(mContext, 47.6101, -122.3421,
                true, mListener);
        request.startRequest();

        MapLocation location = mListener.await(request).getMapLocation();
        assertEquals("85 Pike St, Seattle, WA", location.getAddress());
        assertEquals(47.6090, location.getCoordinates().getLatitude(), 1e-9);
        assertEquals(-122.3404, location.getCoordinates().getLongitude(), 1e-9);
    }

    @Test
    public void rejectsANullContextBeforeANullListener() {
        // With both context and listener null, only the context message appears, so the context is
        // checked first.
        assertRejected("context is null",
                () -> new ReverseGeocodeRequest(null, 47.6, -122.3, false, null));
        assertRejected("listener is null",
                () -> new ReverseGeocodeRequest(mContext, 47.6, -122.3, false, null));
    }
}
