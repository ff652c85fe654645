/*
 * Adapter that receives the library's category-list callback, wraps the result in
 * GetCategoryListInformationImpl and forwards it, with the originating request, to the application
 * listener.
 */
package com.alvatec.search.coupons.category.internal;

import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.coupons.category.GetCategoryListRequest;

public class GetCategoryListListenerImpl extends RequestListenerImpl implements
        com.navbuilder.nb.coupon.GetCategoryListListener {

    public GetCategoryListListenerImpl(GetCategoryListRequest request,
            com.alvatec.search.coupons.category.GetCategoryListListener listener) {
        super(request, listener);
    }

    /**
     * mListener and mRequest are inherited; the casts rely on the constructor having passed a
     * GetCategoryListRequest and an application listener to super.
     */
    public void onGetCategoryList(
            com.navbuilder.nb.coupon.GetCategoryListInformation jccInformation,
            com.navbuilder.nb.coupon.GetCategoryListHandler jccHandler) {
        ((com.alvatec.search.coupons.category.GetCategoryListListener) mListener).onGetCategoryList(new GetCategoryListInformationImpl(
                jccInformation), (GetCategoryListRequest) mRequest);
    }
}
