/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.search.poi.POISearchInformation;
import com.navbuilder.nb.search.singlesearch.SingleSearchListener;

/**
 * Passes every callback on to the SingleSearchListener it wraps.
 */
public class NBSingleSearchListener extends NBListenerAdapter implements SingleSearchListener {
    private final SingleSearchListener mListener;

    public NBSingleSearchListener(SingleSearchListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onSingleSearch(POISearchInformation information, NBHandler handler) {
        mListener.onSingleSearch(information, handler);
    }
}
