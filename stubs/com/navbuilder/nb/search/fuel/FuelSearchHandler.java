/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.fuel;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.internal.server.PlaceServer;
import com.navbuilder.nb.search.SearchHandler;

public class FuelSearchHandler extends SearchHandler {
    private final FuelSearchListener mListener;

    public FuelSearchHandler(FuelSearchListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(FuelSearchParameters params) {
        // Answered at once from the local catalogue, unlike the library's server request.
        final FuelSearchInformation information = PlaceServer.fuel(params);
        send(() -> () -> mListener.onFuelSearch(information, this));
    }
}
