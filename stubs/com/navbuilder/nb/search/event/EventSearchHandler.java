/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.internal.server.EventServer;
import com.navbuilder.nb.search.SearchHandler;

public class EventSearchHandler extends SearchHandler {
    private final EventSearchListener mListener;

    public EventSearchHandler(EventSearchListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(EventSearchParameters params) {
        // Answered at once from the local catalogue, unlike the library's server request.
        final EventSearchInformation information = EventServer.search(params);
        send(() -> () -> mListener.onEventSearch(information, this));
    }
}
