/*
 * Turns a fuel search result callback into a call on the client's FuelSearchListener, wrapping the
 * raw result in a FuelSearchInformationImpl and passing the FuelSearchRequest that started the
 * search.
 */
package com.alvatec.search.fuel;

import com.navbuilder.nb.search.fuel.FuelSearchHandler;
import com.alvatec.common.internal.RequestListenerImpl;

/**
 * FuelSearchListenerImpl includes FuelSearch request, and NBI callback function with NBI data
 * structure.
 */
class FuelSearchListenerImpl extends RequestListenerImpl implements
        com.navbuilder.nb.search.fuel.FuelSearchListener {

    public FuelSearchListenerImpl(FuelSearchRequest fuelSearchRequest,
            FuelSearchListener fuelSearchListener) {
        super(fuelSearchRequest, fuelSearchListener);
    }

    /**
     * The request handed to the client is the one stored at construction, cast back from mRequest;
     * fsHandler is not passed on.
     */
    public void onFuelSearch(com.navbuilder.nb.search.fuel.FuelSearchInformation fsInformation,
            FuelSearchHandler fsHandler) {
        ((FuelSearchListener) mListener).onFuelSearch(new FuelSearchInformationImpl(fsInformation),
                (FuelSearchRequest) mRequest);
    }

}
