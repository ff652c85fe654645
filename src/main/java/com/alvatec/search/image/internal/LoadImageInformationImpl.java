/*
 * Adapts the underlying coupon-library load-image result to the public LoadImageInformation
 * interface, building a new Image from the wrapped result on each getImage call.
 */
package com.alvatec.search.image.internal;

import com.alvatec.common.data.Image;
import com.alvatec.search.image.LoadImageInformation;

public class LoadImageInformationImpl implements LoadImageInformation {
    private com.navbuilder.nb.coupon.LoadImageInformation mJccInformation = null;

    /**
     * Rejecting null here lets the getters dereference mJccInformation directly.
     */
    public LoadImageInformationImpl(com.navbuilder.nb.coupon.LoadImageInformation info) throws IllegalArgumentException {
        if (info == null) {
            throw new IllegalArgumentException("Passed reference cannot be null");
        } else {
            mJccInformation = info;
        }
    }

    public Image getImage() {
        // A result without a coupon image fails with IllegalArgumentException; otherwise its URL
        // and binary are copied into a new Image.
        if (mJccInformation.getCouponImage() == null) {
            throw new IllegalArgumentException("jccCouponImage is null!");
        } else {
            return new Image(mJccInformation.getCouponImage().getImageUrl(), mJccInformation.getCouponImage()
                    .getImageBinary());
        }
    }

    public Object getInternalObject() {
        return mJccInformation;
    }
}
