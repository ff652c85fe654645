package com.alvatec.search.fuel;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code FuelSearchRequest}
 */
public interface FuelSearchListener extends NBIListener {

    /**
     * Callback method for the {@code FuelSearchRequest} to hand the application
     * the fuel stations found.
     * 
     * @param information fuel search information
     * @param request the FuelSearchRequest object which issued the callback
     */
    public void onFuelSearch(FuelSearchInformation information, FuelSearchRequest request);

}
