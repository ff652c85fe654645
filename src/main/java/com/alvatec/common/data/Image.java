/*
 * Pairs an image's URL with its bytes; the same array reference is stored and returned, so changes
 * made through either side are shared.
 */
package com.alvatec.common.data;

/**
 * An image: its URL and its bytes.
 */
public class Image {
    private String mImageUrl;
    private byte[] mImageBinary;

    public Image(String imageUrl, byte[] imageBinary) {
        mImageUrl = imageUrl;
        mImageBinary = imageBinary;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public byte[] getImageBinary() {
        return mImageBinary;
    }
}
