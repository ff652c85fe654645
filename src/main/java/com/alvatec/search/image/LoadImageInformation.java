package com.alvatec.search.image;

import com.alvatec.common.data.Image;

/**
 * LoadImageInformation class represents an object that provides the results of
 * a load image (download) request.
 * <p>
 * An instance of this class is not constructed by an application and is returned to
 * a LoadImageListener when the NB client completes the processing of a LoadImageRequest.
 * </p>
 */
public interface LoadImageInformation {
    
    /**
     * Gets the Image information of the request.
     * 
     * @return {@link Image}.
     */
    Image getImage();
}
