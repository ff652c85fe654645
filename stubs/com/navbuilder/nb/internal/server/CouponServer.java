/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.NBException;
import com.navbuilder.nb.coupon.ClipCouponInformation;
import com.navbuilder.nb.coupon.ClipCouponParameter;
import com.navbuilder.nb.coupon.CouponInformation;
import com.navbuilder.nb.coupon.CouponParameter;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramParameter;
import com.navbuilder.nb.coupon.GetCategoryListInformation;
import com.navbuilder.nb.coupon.GetCategoryListParameter;
import com.navbuilder.nb.coupon.GetExistingClippingInformation;
import com.navbuilder.nb.coupon.GetExistingClippingParameter;
import com.navbuilder.nb.coupon.GetLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.GetLoyaltyProgramParameter;
import com.navbuilder.nb.coupon.LoadImageInformation;
import com.navbuilder.nb.coupon.LoadImageParameter;
import com.navbuilder.nb.coupon.MoveClippingInformation;
import com.navbuilder.nb.coupon.MoveClippingParameter;
import com.navbuilder.nb.coupon.StoreInformation;
import com.navbuilder.nb.coupon.StoreParameter;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramInformation;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramParameter;

import java.util.Vector;

/**
 * The stand-in server's stores, coupons, clippings and loyalty programs. Its catalogue is empty
 * for now.
 */
public final class CouponServer {
    private CouponServer() {
    }

    public static CouponInformation coupons(CouponParameter params, NBContext context) {
        return new CouponInformation(new Vector(), 0, false);
    }

    public static StoreInformation stores(StoreParameter params, NBContext context) {
        return new StoreInformation(new Vector(), 0, false);
    }

    public static GetCategoryListInformation categories(GetCategoryListParameter params,
            NBContext context) {
        return new GetCategoryListInformation(new Vector(), new Vector(), new Vector());
    }

    public static ClipCouponInformation clip(ClipCouponParameter params, NBContext context)
            throws NBException {
        throw new NBException("unknown coupon " + params.getCouponId());
    }

    public static GetExistingClippingInformation existingClippings(
            GetExistingClippingParameter params, NBContext context) {
        return new GetExistingClippingInformation(new Vector(), 0, false);
    }

    public static MoveClippingInformation moveClipping(MoveClippingParameter params,
            NBContext context) throws NBException {
        throw new NBException("unknown clipping " + params.getClippingId());
    }

    public static EnrollLoyaltyProgramInformation enroll(EnrollLoyaltyProgramParameter params,
            NBContext context) {
        return new EnrollLoyaltyProgramInformation("0", "not implemented yet");
    }

    public static UnenrollLoyaltyProgramInformation unenroll(
            UnenrollLoyaltyProgramParameter params, NBContext context) {
        return new UnenrollLoyaltyProgramInformation("0", "card is not enrolled");
    }

    public static GetLoyaltyProgramInformation loyaltyPrograms(GetLoyaltyProgramParameter params,
            NBContext context) {
        return new GetLoyaltyProgramInformation(new Vector(), 0, false);
    }

    public static LoadImageInformation loadImage(LoadImageParameter params, NBContext context)
            throws NBException {
        throw new NBException("unknown image " + params.getImageUrl());
    }
}
