package com.alvatec.search.reversegeocode;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code ReverseGeocodeRequest}
 */
public interface ReverseGeocodeListener extends NBIListener {

    /**
     * Callback method for the {@code ReverseGeocodeRequest} to hand the application
     * the location found at the searched point.
     * 
     * @param information reverse geocode information
     * @param request the ReverseGeocodeRequest object which issued the callback
     */
    public void onReverseGeocode(ReverseGeocodeInformation information, ReverseGeocodeRequest request);

}
