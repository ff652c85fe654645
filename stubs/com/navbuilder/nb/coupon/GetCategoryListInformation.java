/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import java.util.Vector;

/**
 * The broad categories, the categories of a broad category, or the subcategories of a category:
 * whichever was asked for; the other lists are empty.
 */
public class GetCategoryListInformation {
    private final Vector mBroadCategories;
    private final Vector mCategories;
    private final Vector mSubCategories;

    public GetCategoryListInformation(Vector broadCategories, Vector categories,
            Vector subCategories) {
        mBroadCategories = broadCategories;
        mCategories = categories;
        mSubCategories = subCategories;
    }

    public Vector getBroadCategoryList() {
        return mBroadCategories;
    }

    public Vector getCategoryList() {
        return mCategories;
    }

    public Vector getSubCategoryList() {
        return mSubCategories;
    }
}
