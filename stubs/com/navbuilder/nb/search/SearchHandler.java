/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.NBHandlerListener;

/**
 * Base of the search handlers.
 */
public abstract class SearchHandler extends NBHandler {
    protected SearchHandler(NBHandlerListener listener, NBContext context) {
        super(listener, context);
    }
}
