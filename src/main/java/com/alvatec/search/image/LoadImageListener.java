package com.alvatec.search.image;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code LoadImageRequest}
 */
public interface LoadImageListener extends NBIListener {

    /**
     * Callback method for the {@code LoadImageRequest} to hand the application
     * the image loaded.
     * 
     * @param information load image information
     * @param request the LoadImageRequest object which issued the callback
     */
    public void onLoadImage(LoadImageInformation information, LoadImageRequest request);

}
