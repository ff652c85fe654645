/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.search.event.EventSearchListener;

/**
 * Passes every callback on to the EventSearchListener it wraps.
 */
public class NBTheaterSearchListener extends NBEventSearchListener {
    public NBTheaterSearchListener(EventSearchListener listener) {
        super(listener);
    }
}
