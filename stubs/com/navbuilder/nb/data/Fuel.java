/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.data;

/**
 * A fuel type ("r" regular, "d" diesel, "e" ethanol) and its price per gallon, in dollars.
 */
public class Fuel {
    private final String mType;
    private final double mPrice;

    public Fuel(String type, double price) {
        mType = type;
        mPrice = price;
    }

    public String getType() {
        return mType;
    }

    public double getPrice() {
        return mPrice;
    }
}
