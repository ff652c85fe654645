/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.NBHandlerListener;

public interface EventSearchListener extends NBHandlerListener {
    void onEventSearch(EventSearchInformation information, EventSearchHandler handler);
}
