/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.internal.server.PlaceServer;
import com.navbuilder.nb.search.SearchHandler;
import com.navbuilder.nb.search.poi.POISearchInformation;

/**
 * Runs single searches for a SingleSearchListener, or suggestion searches for a
 * SuggestionSearchListener.
 */
public class SingleSearchHandler extends SearchHandler {
    private SingleSearchListener mSingleSearchListener;
    private SuggestionSearchListener mSuggestionListener;

    public SingleSearchHandler(SingleSearchListener listener, NBContext context) {
        super(listener, context);
        mSingleSearchListener = listener;
    }

    public SingleSearchHandler(SuggestionSearchListener listener, NBContext context) {
        super(listener, context);
        mSuggestionListener = listener;
    }

    public void startRequest(SingleSearchParameters params) {
        if (mSuggestionListener != null) {
            // Both branches answer at once from the local catalogue, unlike the library, which
            // sends a request to its server.
            final SuggestionSearchInformation information = PlaceServer.suggest(params);
            send(() -> () -> mSuggestionListener.onSuggestionSearch(information, this));
        } else {
            final POISearchInformation information = PlaceServer.singleSearch(params);
            send(() -> () -> mSingleSearchListener.onSingleSearch(information, this));
        }
    }
}
