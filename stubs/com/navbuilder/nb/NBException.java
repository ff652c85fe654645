/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb;

/**
 * An error that the server answered instead of a result.
 */
public class NBException extends Exception {
    public NBException(String message) {
        super(message);
    }
}
