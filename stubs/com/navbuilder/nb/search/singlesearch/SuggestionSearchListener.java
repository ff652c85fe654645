/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.NBHandlerListener;

public interface SuggestionSearchListener extends NBHandlerListener {
    void onSuggestionSearch(SuggestionSearchInformation information, NBHandler handler);
}
