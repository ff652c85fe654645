package com.alvatec.common.data;

/**
 * A fuel station.
 */
public class FuelPOI extends POI {

    public FuelPOI(Object poi) {
        super((com.navbuilder.nb.data.FuelPOI) poi);
    }

    /**
     * @return the price of the fuel that was searched for, or null when no fuel was searched for
     */
    public FuelProduct getFuelProduct() {
        com.navbuilder.nb.data.Fuel fuel = ((com.navbuilder.nb.data.FuelPOI) mJccPOI).getFuel();
        return fuel == null ? null : new FuelProduct(fuel);
    }
}
