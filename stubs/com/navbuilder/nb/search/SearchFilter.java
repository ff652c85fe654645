/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search;

import com.navbuilder.nb.data.Pair;

import java.util.Vector;

/**
 * The key and value pairs that narrow a search or name what it is about.
 */
public class SearchFilter implements Cloneable {
    protected Vector mPairs = new Vector();

    /**
     * A copy whose pairs can change without changing this filter's.
     */
    public Object clone() {
        try {
            SearchFilter copy = (SearchFilter) super.clone();
            copy.mPairs = (Vector) mPairs.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * Sets the value of the pair's key, adding the pair when the key is not there yet.
     */
    public void updateSearchPair(Pair pair) {
        for (int i = 0; i < mPairs.size(); i++) {
            if (getSearchPair(i).getKey().equals(pair.getKey())) {
                mPairs.setElementAt(pair, i);
                return;
            }
        }
        mPairs.addElement(pair);
    }

    public int getFilterCount() {
        return mPairs.size();
    }

    public Pair getSearchPair(int index) {
        return (Pair) mPairs.elementAt(index);
    }

    /**
     * Returns the value of the key, or null when the filter does not hold it.
     */
    public String getValue(String key) {
        for (int i = 0; i < mPairs.size(); i++) {
            if (getSearchPair(i).getKey().equals(key)) {
                return getSearchPair(i).getValue();
            }
        }
        return null;
    }
}
