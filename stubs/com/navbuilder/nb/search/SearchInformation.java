/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search;

/**
 * One slice of a search's results. Its result state is the slice's offset among all results.
 */
public class SearchInformation {
    private final int mOffset;
    private final boolean mMoreResults;

    public SearchInformation(int offset, boolean moreResults) {
        mOffset = offset;
        mMoreResults = moreResults;
    }

    public Object getResultState() {
        return Integer.valueOf(mOffset);
    }

    public boolean hasMoreResults() {
        return mMoreResults;
    }
}
