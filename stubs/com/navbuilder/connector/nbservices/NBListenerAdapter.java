/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.NBException;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.NBHandlerListener;

/**
 * Base of the adapters: passes the error and time-out callbacks on to the listener it wraps.
 */
abstract class NBListenerAdapter implements NBHandlerListener {
    private final NBHandlerListener mWrapped;

    NBListenerAdapter(NBHandlerListener wrapped) {
        mWrapped = wrapped;
    }

    public void onRequestError(NBException error, NBHandler handler) {
        mWrapped.onRequestError(error, handler);
    }

    public void onRequestTimedOut(NBHandler handler) {
        mWrapped.onRequestTimedOut(handler);
    }
}
