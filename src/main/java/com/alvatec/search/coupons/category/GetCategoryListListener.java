package com.alvatec.search.coupons.category;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code GetCategoryListRequest}
 */
public interface GetCategoryListListener extends NBIListener {

    /**
     * Callback method for the {@code GetCategoryListRequest} to hand the application
     * the category list asked for.
     * 
     * @param information get category list information
     * @param request the GetCategoryListRequest object which issued the callback
     */
    public void onGetCategoryList(GetCategoryListInformation information, GetCategoryListRequest request);

}
