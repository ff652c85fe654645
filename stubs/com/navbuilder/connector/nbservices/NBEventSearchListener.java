/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchListener;

/**
 * Passes every callback on to the EventSearchListener it wraps.
 */
public class NBEventSearchListener extends NBListenerAdapter implements EventSearchListener {
    private final EventSearchListener mListener;

    public NBEventSearchListener(EventSearchListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onEventSearch(EventSearchInformation information, EventSearchHandler handler) {
        mListener.onEventSearch(information, handler);
    }
}
