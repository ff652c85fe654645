/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

/**
 * A coupon: its id, description, category and the URL of its image.
 */
public class Coupon {
    private final String mId;
    private final String mDescription;
    private final String mCategory;
    private final String mImageUrl;

    public Coupon(String id, String description, String category, String imageUrl) {
        mId = id;
        mDescription = description;
        mCategory = category;
        mImageUrl = imageUrl;
    }

    public String getId() {
        return mId;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getCategory() {
        return mCategory;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
