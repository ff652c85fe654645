/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import com.navbuilder.nb.search.SearchFilter;

/**
 * One suggestion: two lines to show, its match type, and the filter that a single search
 * resolves into the places it names.
 */
public class SuggestMatch {
    private final String mLine1;
    private final String mLine2;
    private final int mMatchType;
    private final SearchFilter mSearchFilter;

    public SuggestMatch(String line1, String line2, int matchType, SearchFilter searchFilter) {
        mLine1 = line1;
        mLine2 = line2;
        mMatchType = matchType;
        mSearchFilter = searchFilter;
    }

    public String getLine1() {
        return mLine1;
    }

    public String getLine2() {
        return mLine2;
    }

    public int getMatchType() {
        return mMatchType;
    }

    public SearchFilter getSearchFilter() {
        return mSearchFilter;
    }
}
