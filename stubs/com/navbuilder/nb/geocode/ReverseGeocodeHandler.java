/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.geocode;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.MapServer;

public class ReverseGeocodeHandler extends NBHandler {
    private final ReverseGeocodeListener mListener;

    public ReverseGeocodeHandler(ReverseGeocodeListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(ReverseGeocodeParameters params) {
        final ReverseGeocodeInformation information = MapServer.reverseGeocode(params);
        send(() -> () -> mListener.onReverseGeocode(information, this));
    }
}
