/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

public class GetCategoryListParameter extends BaseCouponParameter {
    private String mBroadCategoryName;
    private String mCategoryName;

    public void setBroadCategoryName(String name) {
        mBroadCategoryName = name;
    }

    public void setCategoryName(String name) {
        mCategoryName = name;
    }

    public String getBroadCategoryName() {
        return mBroadCategoryName;
    }

    public String getCategoryName() {
        return mCategoryName;
    }
}
