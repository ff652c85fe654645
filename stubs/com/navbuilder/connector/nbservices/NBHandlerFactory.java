/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.connector.nbservices;

import com.navbuilder.nb.NBContext;
import com.navbuilder.nb.coupon.ClipCouponHandler;
import com.navbuilder.nb.coupon.ClipCouponListener;
import com.navbuilder.nb.coupon.CouponHandler;
import com.navbuilder.nb.coupon.CouponListener;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.EnrollLoyaltyProgramListener;
import com.navbuilder.nb.coupon.GetCategoryListHandler;
import com.navbuilder.nb.coupon.GetCategoryListListener;
import com.navbuilder.nb.coupon.GetExistingClippingHandler;
import com.navbuilder.nb.coupon.GetExistingClippingListener;
import com.navbuilder.nb.coupon.GetLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.GetLoyaltyProgramListener;
import com.navbuilder.nb.coupon.LoadImageHandler;
import com.navbuilder.nb.coupon.LoadImageListener;
import com.navbuilder.nb.coupon.MoveClippingHandler;
import com.navbuilder.nb.coupon.MoveClippingListener;
import com.navbuilder.nb.coupon.StoreHandler;
import com.navbuilder.nb.coupon.StoreListener;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramHandler;
import com.navbuilder.nb.coupon.UnenrollLoyaltyProgramListener;
import com.navbuilder.nb.geocode.ReverseGeocodeHandler;
import com.navbuilder.nb.geocode.ReverseGeocodeListener;
import com.navbuilder.nb.search.event.EventSearchHandler;
import com.navbuilder.nb.search.event.EventSearchListener;
import com.navbuilder.nb.search.fuel.FuelSearchHandler;
import com.navbuilder.nb.search.fuel.FuelSearchListener;
import com.navbuilder.nb.search.singlesearch.SingleSearchHandler;
import com.navbuilder.nb.search.singlesearch.SingleSearchListener;
import com.navbuilder.nb.search.singlesearch.SuggestionSearchListener;
import com.navbuilder.nb.search.weather.WeatherSearchHandler;
import com.navbuilder.nb.search.weather.WeatherSearchListener;

/**
 * Makes the handler of each kind of request, bound to its listener and context.
 */
public final class NBHandlerFactory {
    private NBHandlerFactory() {
    }

    public static WeatherSearchHandler createWeatherSearchHandler(WeatherSearchListener listener, NBContext context) {
        return new WeatherSearchHandler(listener, context);
    }

    public static ReverseGeocodeHandler createReverseGeocodeHandler(ReverseGeocodeListener listener, NBContext context) {
        return new ReverseGeocodeHandler(listener, context);
    }

    public static SingleSearchHandler createSingleSearchHandler(SingleSearchListener listener, NBContext context) {
        return new SingleSearchHandler(listener, context);
    }

    public static SingleSearchHandler createSuggestionSearchHandler(SuggestionSearchListener listener, NBContext context) {
        return new SingleSearchHandler(listener, context);
    }

    public static FuelSearchHandler createFuelSearchHandler(FuelSearchListener listener, NBContext context) {
        return new FuelSearchHandler(listener, context);
    }

    public static EventSearchHandler createEventSearchHandler(EventSearchListener listener, NBContext context) {
        return new EventSearchHandler(listener, context);
    }

    public static CouponHandler createCouponHandler(CouponListener listener, NBContext context) {
        return new CouponHandler(listener, context);
    }

    public static StoreHandler createStoreHandler(StoreListener listener, NBContext context) {
        return new StoreHandler(listener, context);
    }

    public static GetCategoryListHandler createCategoryListHandler(GetCategoryListListener listener, NBContext context) {
        return new GetCategoryListHandler(listener, context);
    }

    public static ClipCouponHandler createClipCouponHandler(ClipCouponListener listener, NBContext context) {
        return new ClipCouponHandler(listener, context);
    }

    public static GetExistingClippingHandler createExistingClippingHandler(GetExistingClippingListener listener, NBContext context) {
        return new GetExistingClippingHandler(listener, context);
    }

    public static MoveClippingHandler createMoveClippingHandler(MoveClippingListener listener, NBContext context) {
        return new MoveClippingHandler(listener, context);
    }

    public static EnrollLoyaltyProgramHandler createEnrollLoyaltyProgramHandler(EnrollLoyaltyProgramListener listener, NBContext context) {
        return new EnrollLoyaltyProgramHandler(listener, context);
    }

    public static UnenrollLoyaltyProgramHandler createUnenrollLoyaltyProgramHandler(UnenrollLoyaltyProgramListener listener, NBContext context) {
        return new UnenrollLoyaltyProgramHandler(listener, context);
    }

    public static GetLoyaltyProgramHandler createLoyaltyProgramHandler(GetLoyaltyProgramListener listener, NBContext context) {
        return new GetLoyaltyProgramHandler(listener, context);
    }

    public static LoadImageHandler createLoadCouponImageHandler(LoadImageListener listener, NBContext context) {
        return new LoadImageHandler(listener, context);
    }
}
