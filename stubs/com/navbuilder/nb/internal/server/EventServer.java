/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.search.event.EventSearchInformation;
import com.navbuilder.nb.search.event.EventSearchParameters;

import java.util.Vector;

/**
 * The stand-in server's venues, events, movies and theaters. Its catalogue is empty for now.
 */
public final class EventServer {
    private EventServer() {
    }

    public static EventSearchInformation search(EventSearchParameters params) {
        return new EventSearchInformation(new Vector(), new Vector(), new Vector(), 0, false);
    }
}
