package com.alvatec.search.coupons.category;

import com.navbuilder.connector.nbservices.NBGetCategoryListRequestListener;
import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.nb.coupon.GetCategoryListHandler;
import com.navbuilder.nb.coupon.GetCategoryListParameter;
import com.navbuilder.nb.data.GPSPoint;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.coupons.category.internal.GetCategoryListListenerImpl;

/**
 * Wraps a coupon category-list handler. The parameter and handler are built once in the
 * constructor, and each startRequest sends that same parameter.
 */
public class GetCategoryListRequest extends SearchRequest implements NBIObject {
    private GetCategoryListHandler mJccHandler;

    private GetCategoryListParameter mJccParameter;

    /**
     * 
     * @param context
     *            The netbuilder context, cannot be <code>null</code>
     * @param region
     *            The search region including its center. Cannot be <code>null</code>
     * @param broadCategory
     *            The broad category of the coupons to return. <code>null</code> means that there is
     *            no broad category association.
     * @param category
     *            The category of coupons to return. <code>null</code> means that there is no
     *            category association.
     * @param listener
     *            Callback listener, cannot be <code>null</code>
     */
    public GetCategoryListRequest(NBIContext context, SearchRegion region, String broadCategory,
            String category, GetCategoryListListener listener) {
        // Checks run in order context, listener, region, region center, so only the first missing
        // argument is named. The center is required because the position is built from it.
        if(context == null || listener == null || region == null || region.getCenter() == null) {
            StringBuilder errorMsg = new StringBuilder(64);
            if(context == null)
                errorMsg.append("context");
            else if(listener == null)
                errorMsg.append("listener");
            else if(region == null)
                errorMsg.append("region");
            else
                errorMsg.append("center of region");
            throw new IllegalArgumentException(errorMsg + " is null");
        }

        // A null broad category or category is passed through as is, meaning no association.
        mJccParameter = new GetCategoryListParameter();
        mJccParameter.setBroadCategoryName(broadCategory);
        mJccParameter.setCategoryName(category);

        // Only the region's center reaches the request, as a new point built from its latitude and
        // longitude.
        GPSPoint point = new GPSPoint(region.getCenter().getLatitude(), region.getCenter().getLongitude());
        mJccParameter.setPosition(point);

        // The context's internal object must be an NBIContextImpl, or this cast throws
        // ClassCastException.
        NBIContextImpl internalContext = (NBIContextImpl) context.getInternalObject();
        // The wrapper hands this request back to the caller's listener along with each result.
        com.navbuilder.nb.coupon.GetCategoryListListener listenerImpl = new GetCategoryListListenerImpl(
                this, listener);
        mJccHandler = NBHandlerFactory.createCategoryListHandler(
                new NBGetCategoryListRequestListener(listenerImpl), internalContext.getNBContext());
    }

    public void startRequest() {
        mJccHandler.startRequest(mJccParameter);
    }

    public void cancelRequest() {
        mJccHandler.cancelRequest();
    }

    public boolean isRequestInProgress() {
        return mJccHandler.isRequestInProgress();
    }

    /**
     * This returns the parameter, not the handler.
     */
    public Object getInternalObject() {
        return mJccParameter;
    }

}
