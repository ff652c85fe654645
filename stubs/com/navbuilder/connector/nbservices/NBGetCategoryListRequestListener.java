/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.coupon.GetCategoryListHandler;
import com.navbuilder.nb.coupon.GetCategoryListInformation;
import com.navbuilder.nb.coupon.GetCategoryListListener;

/**
 * Passes every callback on to the GetCategoryListListener it wraps.
 */
public class NBGetCategoryListRequestListener extends NBListenerAdapter implements GetCategoryListListener {
    private final GetCategoryListListener mListener;

    public NBGetCategoryListRequestListener(GetCategoryListListener listener) {
        super(listener);
        mListener = listener;
    }

    public void onGetCategoryList(GetCategoryListInformation information, GetCategoryListHandler handler) {
        mListener.onGetCategoryList(information, handler);
    }
}
