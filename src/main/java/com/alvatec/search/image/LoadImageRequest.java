package com.alvatec.search.image;

import com.navbuilder.connector.nbservices.NBHandlerFactory;
import com.navbuilder.connector.nbservices.NBLoadCouponImageRequestListener;
import com.navbuilder.nb.coupon.LoadImageHandler;
import com.navbuilder.nb.coupon.LoadImageParameter;
import com.alvatec.common.NBIContext;
import com.alvatec.common.NBIObject;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.search.SearchRequest;
import com.alvatec.search.image.internal.LoadImageListenerImpl;

/**
 * LoadImageRequest can be used to load so far only images represented
 * using a URL. This is done by using request object to provide the necessary 
 * start parameters of the request to the underlying client and by specializing the 
 * LoadImageListener interface to provide a callback interface for sending events 
 * for the given request. Listener is used for informing the user about 
 * request progress and the request results.
 * <p>
 * Exceptions:
 * Throws IllegalArgumentException - if some of the required parameters is null.
 * 
 * @see com.alvatec.search.image.LoadImageListener 
 *
 */
public class LoadImageRequest extends SearchRequest implements NBIObject{
    private LoadImageHandler mJccHandler;
    private LoadImageParameter mJccParameter;
    
    /**
     * Constructs a LoadImageRequest object for downloading the image represented
     * by remote URL. Callback methods of loadImageListener are called to 
     * keep the loadImageListener informed of the request's progress. The cancelRequest 
     * and isRequestInProgress methods are defined to allow the user to learn more 
     * about the request after its initiation. Once it is determined that a request 
     * is no longer needed, it can be cancelled by calling cancelRequest.
     *
     * @param context {@link NBIContext}
     * @param imageURL the url of remote image
     * @param loadImageListener {@link LoadImageListener}
     * @exception IllegalArgumentException if some of the required parameters is null.
     */
    public LoadImageRequest(NBIContext context, String imageURL,
            LoadImageListener loadImageListener) throws IllegalArgumentException {
        // The outer test lets valid arguments skip the three separate checks. When several are
        // null, only the first in the order context, imageURL, listener is reported.
        if (context == null || imageURL == null || loadImageListener == null) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }

            if (imageURL == null) {
                throw new IllegalArgumentException("imageURL is null");
            }

            if (loadImageListener == null) {
                throw new IllegalArgumentException("listener is null");
            }
        }

        // The URL is stored once and reused by every startRequest call. getInternalObject also
        // returns this parameter object.
        this.mJccParameter = new LoadImageParameter(imageURL);

        // context.getInternalObject() must be an NBIContextImpl; any other type fails here with
        // ClassCastException.
        NBIContextImpl contextImpl = (NBIContextImpl) context
                .getInternalObject();
        // Wraps the caller's listener together with this request, so every result callback can
        // hand back the request it came from.
        com.navbuilder.nb.coupon.LoadImageListener jccListener = new LoadImageListenerImpl(
                this, loadImageListener);
        // One handler is created per request object. startRequest, cancelRequest and
        // isRequestInProgress all go through it.
        mJccHandler = NBHandlerFactory.createLoadCouponImageHandler(
                new NBLoadCouponImageRequestListener(jccListener),
                contextImpl.getNBContext());      
    }

    /**
     * Starts the request. This method is called once when the
     * request is ready to be sent.
     */
    public void startRequest() {
        mJccHandler.startRequest(mJccParameter);
    }

    /**
     * Cancels the request. Any pending callbacks are undefined
     * after this method is called.
     */
    public void cancelRequest() {
        mJccHandler.cancelRequest();
    }

    /**
     * Determines if the request is in progress or not.
     * 
     * @return true if the request is in progress, false otherwise.
     */
    public boolean isRequestInProgress() {
        return mJccHandler.isRequestInProgress();
    }
    
    /**
     * Returns the parameter object, not the handler.
     */
    public Object getInternalObject() {
        return mJccParameter;
    }
}
