/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import java.util.Vector;

/**
 * The suggestions for a search string.
 */
public class SuggestionSearchInformation {
    private final Vector mMatches;

    public SuggestionSearchInformation(Vector matches) {
        mMatches = matches;
    }

    public int getResultCount() {
        return mMatches.size();
    }

    public SuggestMatch getSuggestMatch(int index) {
        return (SuggestMatch) mMatches.elementAt(index);
    }
}
