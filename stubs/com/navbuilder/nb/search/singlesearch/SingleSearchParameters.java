/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.singlesearch;

import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.search.SearchFilter;
import com.navbuilder.nb.search.SearchParameters;

import java.util.Vector;

/**
 * A single search (result style 1 keyword, 6 neither, 7 categories or brands), a suggestion
 * search (result style 2), or the search of what a suggestion's filter names.
 */
public class SingleSearchParameters extends SearchParameters {
    /** Result style of a search that resolves a suggestion's filter. */
    public static final int RESULT_STYLE_SUGGESTION_FILTER = 0;

    private final int mResultStyle;
    private Vector mCategories = new Vector();
    private Vector mBrands = new Vector();

    public SingleSearchParameters(GPSPoint point, String scheme, SearchFilter filter) {
        super(point, filter);
        mResultStyle = RESULT_STYLE_SUGGESTION_FILTER;
    }

    public SingleSearchParameters(GPSPoint point, String scheme, int resultStyle) {
        super(point, new SingleSearchFilter());
        mResultStyle = resultStyle;
    }

    public Object clone() {
        SingleSearchParameters copy = (SingleSearchParameters) super.clone();
        copy.mCategories = (Vector) mCategories.clone();
        copy.mBrands = (Vector) mBrands.clone();
        return copy;
    }

    public void addSearchCategory(String category) {
        mCategories.addElement(category);
    }

    public void addSearchBrand(String brand) {
        mBrands.addElement(brand);
    }

    public int getResultStyle() {
        return mResultStyle;
    }

    public Vector getCategories() {
        return mCategories;
    }

    public Vector getBrands() {
        return mBrands;
    }
}
