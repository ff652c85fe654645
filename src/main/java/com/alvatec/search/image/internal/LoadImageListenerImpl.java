/*
 * Bridges the underlying coupon-library load-image callback to the application's
 * LoadImageListener, wrapping each result in LoadImageInformationImpl.
 */
package com.alvatec.search.image.internal;

import com.navbuilder.nb.coupon.LoadImageHandler;
import com.navbuilder.nb.coupon.LoadImageListener;
import com.alvatec.common.internal.RequestListenerImpl;
import com.alvatec.search.image.LoadImageRequest;

public class LoadImageListenerImpl extends RequestListenerImpl implements LoadImageListener {

    public LoadImageListenerImpl(LoadImageRequest request,com.alvatec.search.image.LoadImageListener imageListener) {
        super(request, imageListener);
    }

    /**
     * The casts depend on the constructor having put a LoadImageRequest and the application
     * listener into the inherited mRequest and mListener fields, so that request is what the
     * application receives.
     */
    public void onLoadImage(com.navbuilder.nb.coupon.LoadImageInformation information, LoadImageHandler handler) {
        ((com.alvatec.search.image.LoadImageListener) mListener).onLoadImage(new LoadImageInformationImpl(information),
                (LoadImageRequest) mRequest);
    }
}
