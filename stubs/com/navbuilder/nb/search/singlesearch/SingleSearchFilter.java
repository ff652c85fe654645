/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import com.navbuilder.nb.search.SearchFilter;

/**
 * The search filter of a single search.
 */
public class SingleSearchFilter extends SearchFilter {
    /**
     * The stand-in server answers every source alike, so this changes nothing.
     */
    public void setSearchSource(byte source) {
    }
}
