/*
 * Runs fuel price searches around the shared Seattle region from RequestTest and checks their
 * answers: the stations found, each station's price, and the average and low price summaries. Each
 * request reports through the Listener. Its callback records the information with put, so
 * await(request) can return it after startRequest has run. Iteration tests build follow-up
 * requests from an earlier request, its answer and a command byte. The argument tests check the
 * message each rejected construction gives.
 */
package com.alvatec.search.fuel;

import static com.alvatec.search.Arguments.assertRejected;
import static com.alvatec.search.Arguments.assertSliceSizeRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvatec.common.data.FuelPOI;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;

import org.junit.Test;

public class FuelSearchRequestTest extends RequestTest {
    /**
     * Adapts the fuel callback to the Answer base, so a test can block on a request's result
     * instead of handling it inside the callback.
     */
    static class Listener extends Answer<FuelSearchInformation> implements FuelSearchListener {
        public void onFuelSearch(FuelSearchInformation information, FuelSearchRequest request) {
            put(information, request);
        }
    }

    /**
     * One listener serves every request in a test; await takes the request, so each answer is
     * matched to the request that produced it.
     */
    private final Listener mListener = new Listener();

    @Test
    public void findsTheStationsSellingTheTypeNearestFirstWithItsPrices() throws Exception {
        // No name filter and the default slice size of -1, so every ethanol station is expected in
        // one slice.
        FuelSearchInformation information = search(null, FuelSearchRequest.FUEL_ETHANOL);

        assertEquals(2, information.getResultCount());
        assertStation("Rainier Fuel SoDo", 4.29, information.getFuelPOI(0));
        assertStation("Rainier Fuel Eastlake", 4.39, information.getFuelPOI(1));
        // The average carries the fuel type code as well as a price; 4.34 is the mean of the two
        // station prices, (4.29 + 4.39) / 2.
        assertEquals("e", information.getAverage().getType());
        assertEquals(4.34, information.getAverage().getPrice(), 1e-9);
        assertEquals(4.29, information.getLow().getPrice(), 1e-9);
        assertFalse(information.hasMoreResults());

        // A name that matches no station gives zero results, and with no prices there is no
        // average or low, so both come back null rather than zero.
        FuelSearchInformation none = search("no such station", FuelSearchRequest.FUEL_ETHANOL);
        assertEquals(0, none.getResultCount());
        assertNull(none.getAverage());
        assertNull(none.getLow());
    }

    @Test
    public void iterationGivesTheNextAndPreviousSlicesWithPricesOverAllStations() throws Exception {
        // Slice size 2 over three gasoline stations, so the first slice is not the whole result
        // and hasMoreResults is true.
        FuelSearchRequest first = new FuelSearchRequest(mContext, mSeattle, null,
                FuelSearchRequest.FUEL_GASOLINE, 2, 0, mListener);
        first.startRequest();
        FuelSearchInformation firstSlice = mListener.await(first);
        assertStation("Rainier Fuel SoDo", 4.59, firstSlice.getFuelPOI(0));
        assertStation("Rainier Fuel Eastlake", 4.69, firstSlice.getFuelPOI(1));
        assertTrue(firstSlice.hasMoreResults());
        // Average and low cover all three stations, not just this slice: (4.59 + 4.69 + 4.49) / 3
        // = 4.59, and the low of 4.49 belongs to the station that only appears in the next slice.
        assertEquals(4.59, firstSlice.getAverage().getPrice(), 1e-9);
        assertEquals(4.49, firstSlice.getLow().getPrice(), 1e-9);

        // Command 2 asks for the slice after firstSlice, keeping the first request's search and
        // slice size.
        FuelSearchRequest next = new FuelSearchRequest(mContext, first, firstSlice, (byte) 2,
                mListener);
        next.startRequest();
        FuelSearchInformation lastSlice = mListener.await(next);
        assertEquals(1, lastSlice.getResultCount());
        assertStation("Sound Gas Ballard", 4.49, lastSlice.getFuelPOI(0));
        assertFalse(lastSlice.hasMoreResults());

        // Command 3 steps back from the last slice, which returns the full first slice of two
        // again.
        FuelSearchRequest previous = new FuelSearchRequest(mContext, next, lastSlice, (byte) 3,
                mListener);
        previous.startRequest();
        FuelSearchInformation again = mListener.await(previous);
        assertEquals(2, again.getResultCount());
        assertEquals("Rainier Fuel SoDo", again.getFuelPOI(0).getName());
    }

    @Test
    public void onlyTheThreeFuelTypesAreAccepted() {
        // A null and two single letters that none of the three FUEL_ constants accept; each must
        // fail with the same message.
        String[] rejected = {null, "R", "x"};
        for (int i = 0; i < rejected.length; i++) {
            // Copied to a final local so the lambda can capture it.
            final String fuelType = rejected[i];
            assertRejected("fuelType is incorrect.", () -> new FuelSearchRequest(mContext, mSeattle,
                    null, fuelType, -1, 0, mListener));
        }
    }

    @Test
    public void sliceSizeMinusOneAsksForTenAndZeroMinusTwoAndFiftyOneAreRejected() {
        // The shared slice size rule from Arguments is run against this constructor; the factory
        // fixes every other argument to a valid value, so only sliceSize decides the outcome.
        assertSliceSizeRule(sliceSize -> new FuelSearchRequest(mContext, mSeattle, null,
                FuelSearchRequest.FUEL_DIESEL, sliceSize, 0, mListener));
    }

    /**
     * Runs one search with the default slice size and waits for its answer; a null name means no
     * name filter.
     */
    private FuelSearchInformation search(String name, String fuelType) throws InterruptedException {
        FuelSearchRequest request = new FuelSearchRequest(mContext, mSeattle, name, fuelType, -1, 0,
                mListener);
        request.startRequest();
        return mListener.await(request);
    }

    /**
     * Prices are doubles, so they are compared with a 1e-9 tolerance.
     */
    private static void assertStation(String name, double price, FuelPOI station) {
        assertEquals(name, station.getName());
        assertEquals(price, station.getFuelProduct().getPrice(), 1e-9);
    }
}
