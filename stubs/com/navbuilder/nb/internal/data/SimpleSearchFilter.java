/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.data;

import com.navbuilder.nb.data.Pair;
import com.navbuilder.nb.search.SearchFilter;

/**
 * A search filter built from key and value pairs.
 */
public class SimpleSearchFilter extends SearchFilter {
    /**
     * Adds the pair, even when the key is there already.
     */
    public void addSearchPair(Pair pair) {
        mPairs.addElement(pair);
    }
}
