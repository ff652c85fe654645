/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb;

/**
 * The callbacks that every handler listener has beside its result callback.
 */
public interface NBHandlerListener {
    void onRequestError(NBException error, NBHandler handler);

    void onRequestTimedOut(NBHandler handler);
}
