/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

/**
 * A fuel station, with the price of the fuel that was searched for.
 */
public class FuelPOI extends POI {
    private final Fuel mFuel;

    /**
     * @param fuel the searched fuel's price, or null when no fuel was searched for
     */
    public FuelPOI(String id, String name, Location location, Fuel fuel) {
        super(id, name, location);
        mFuel = fuel;
    }

    public Fuel getFuel() {
        return mFuel;
    }
}
