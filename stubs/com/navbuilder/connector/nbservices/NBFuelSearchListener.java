/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.search.fuel.FuelSearchHandler;
import com.navbuilder.nb.search.fuel.FuelSearchInformation;
import com.navbuilder.nb.search.fuel.FuelSearchListener;

/**
 * Passes every callback on to the FuelSearchListener it wraps.
 */
public class NBFuelSearchListener extends NBListenerAdapter implements FuelSearchListener {
    private final FuelSearchListener mListener;

    public NBFuelSearchListener(FuelSearchListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onFuelSearch(FuelSearchInformation information, FuelSearchHandler handler) {
        mListener.onFuelSearch(information, handler);
    }
}
