/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.geocode.ReverseGeocodeHandler;
import com.navbuilder.nb.geocode.ReverseGeocodeInformation;
import com.navbuilder.nb.geocode.ReverseGeocodeListener;

/**
 * Passes every callback on to the ReverseGeocodeListener it wraps.
 */
public class NBReverseGeocodeRequestListener extends NBListenerAdapter implements ReverseGeocodeListener {
    private final ReverseGeocodeListener mListener;

    public NBReverseGeocodeRequestListener(ReverseGeocodeListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onReverseGeocode(ReverseGeocodeInformation information, ReverseGeocodeHandler handler) {
        mListener.onReverseGeocode(information, handler);
    }
}
