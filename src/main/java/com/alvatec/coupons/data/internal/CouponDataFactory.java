/*
 * Converts library coupon objects into this package's plain types by copying their fields.
 * buildStoreCoupons calls buildStore and buildCoupon, and the private constructor leaves only the
 * static methods.
 */
package com.alvatec.coupons.data.internal;

import com.alvatec.coupons.data.Coupon;
import com.alvatec.coupons.data.Store;
import com.alvatec.coupons.data.StoreCoupons;

/**
 * Builds the coupon data types from the library's objects.
 */
public final class CouponDataFactory {

    private CouponDataFactory() {
    }

    public static StoreCoupons buildStoreCoupons(com.navbuilder.nb.coupon.StoreCoupons jccStoreCoupons) {
        // The array is sized from the library's count and each slot is filled by index, so coupon
        // i here is library coupon i. A count of zero gives an empty array, not null.
        Coupon[] coupons = new Coupon[jccStoreCoupons.getCouponCount()];
        for (int i = 0; i < coupons.length; i++) {
            coupons[i] = buildCoupon(jccStoreCoupons.getCoupon(i));
        }
        return new StoreCoupons(buildStore(jccStoreCoupons.getStore()), coupons);
    }

    public static Store buildStore(com.navbuilder.nb.coupon.Store jccStore) {
        return new Store(jccStore.getName());
    }

    public static Coupon buildCoupon(com.navbuilder.nb.coupon.Coupon jccCoupon) {
        return new Coupon(jccCoupon.getId(), jccCoupon.getDescription(), jccCoupon.getImageUrl());
    }

    public static LoyaltyProgramCard buildLoyaltyProgramCard(
            com.navbuilder.nb.coupon.BaseCouponParameter.LoyaltyProgramCardData jccCard) {
        return new LoyaltyProgramCard(jccCard.getName(), jccCard.getNumber());
    }
}
