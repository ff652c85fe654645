/*
 * Read-only view over the library's category-list result. The three getters each copy one Vector
 * from the wrapped object into a new String array, and getInternalObject hands back the wrapped
 * object itself.
 */
package com.alvatec.search.coupons.category.internal;

import com.alvatec.search.coupons.category.GetCategoryListInformation;

import java.util.Vector;

public class GetCategoryListInformationImpl implements GetCategoryListInformation {
    private com.navbuilder.nb.coupon.GetCategoryListInformation mJccInformation;

    public GetCategoryListInformationImpl(com.navbuilder.nb.coupon.GetCategoryListInformation info)
            throws IllegalArgumentException {
        // Rejecting null here lets every getter use the wrapped result without null checks.
        if (info == null)
            throw new IllegalArgumentException("Passed reference cannot be null");
        mJccInformation = info;
    }

    public String[] getBroadCategoryList() {
        Vector v = mJccInformation.getBroadCategoryList();
        String[] result = new String[v.size()];
        // copyInto fills an array sized from the same Vector, so an empty list gives a zero-length
        // array.
        v.copyInto(result);
        return result;
    }

    public String[] getCategoryList() {
        Vector v = mJccInformation.getCategoryList();
        String[] result = new String[v.size()];
        v.copyInto(result);
        return result;
    }

    public String[] getSubCategoryList() {
        Vector v = mJccInformation.getSubCategoryList();
        String[] result = new String[v.size()];
        v.copyInto(result);
        return result;
    }

    public Object getInternalObject() {
        return mJccInformation;
    }

}
