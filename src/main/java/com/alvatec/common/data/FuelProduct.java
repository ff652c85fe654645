package com.alvatec.common.data;

/**
 * A fuel type and its price.
 */
public class FuelProduct {
    private com.navbuilder.nb.data.Fuel mJccFuel;

    public FuelProduct(Object fuel) {
        mJccFuel = (com.navbuilder.nb.data.Fuel) fuel;
    }

    /**
     * @return the fuel type: "r" regular, "d" diesel or "e" ethanol
     */
    public String getType() {
        return mJccFuel.getType();
    }

    /**
     * @return the price per gallon, in dollars
     */
    public double getPrice() {
        return mJccFuel.getPrice();
    }
}
