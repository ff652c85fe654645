/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.NBHandlerListener;
import com.navbuilder.nb.search.poi.POISearchInformation;

public interface SingleSearchListener extends NBHandlerListener {
    void onSingleSearch(POISearchInformation information, NBHandler handler);
}
