/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class GetCategoryListHandler extends NBHandler {
    private final GetCategoryListListener mListener;

    public GetCategoryListHandler(GetCategoryListListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(GetCategoryListParameter params) {
        send(() -> {
            final GetCategoryListInformation information = CouponServer.categories(params, mContext);
            return () -> mListener.onGetCategoryList(information, this);
        });
    }
}
