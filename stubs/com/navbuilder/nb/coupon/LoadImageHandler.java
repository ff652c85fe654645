/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.internal.server.CouponServer;

public class LoadImageHandler extends NBHandler {
    private final LoadImageListener mListener;

    public LoadImageHandler(LoadImageListener listener, NBContext context) {
        super(listener, context);
        mListener = listener;
    }

    public void startRequest(LoadImageParameter params) {
        send(() -> {
            final LoadImageInformation information = CouponServer.loadImage(params, mContext);
            return () -> mListener.onLoadImage(information, this);
        });
    }
}
