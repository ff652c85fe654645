/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.search.singlesearch.SuggestionSearchInformation;
import com.navbuilder.nb.search.singlesearch.SuggestionSearchListener;

/**
 * Passes every callback on to the SuggestionSearchListener it wraps.
 */
public class NBSuggestionSearchListener extends NBListenerAdapter implements SuggestionSearchListener {
    private final SuggestionSearchListener mListener;

    public NBSuggestionSearchListener(SuggestionSearchListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onSuggestionSearch(SuggestionSearchInformation information, NBHandler handler) {
        mListener.onSuggestionSearch(information, handler);
    }
}
