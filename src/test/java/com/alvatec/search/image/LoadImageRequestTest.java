/*
 * Loads images through LoadImageRequest and checks the bytes returned, the error path for an
 * unknown address, and the order of the argument checks. The success test first runs a coupon
 * search to get a real image URL. It therefore depends on that search answering with at least one
 * store coupon.
 */
package com.alvatec.search.image;

import static com.alvatec.search.Arguments.assertRejected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.Image;
import com.alvatec.common.data.SearchRegion;
import com.alvatec.coupons.data.Coupon;
import com.alvatec.search.Answer;
import com.alvatec.search.RequestTest;
import com.alvatec.search.coupons.coupon.CouponSearchRequest;
import com.alvatec.search.coupons.coupon.CouponSearchRequestTest;

import org.junit.Test;

import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

public class LoadImageRequestTest extends RequestTest {
    /**
     * Records each loaded image with put, so await(request) can return it.
     */
    static class Listener extends Answer<LoadImageInformation> implements LoadImageListener {
        public void onLoadImage(LoadImageInformation information, LoadImageRequest request) {
            put(information, request);
        }
    }

    private final Listener mListener = new Listener();

    @Test
    public void loadsTheImageOfACoupon() throws Exception {
        // The coupon test's own listener is reused to wait on the coupon search.
        CouponSearchRequestTest.Listener coupons = new CouponSearchRequestTest.Listener();
        CouponSearchRequest search = new CouponSearchRequest(mContext,
                new SearchRegion(new Coordinates(47.6062, -122.3321)), 1, coupons);
        search.startRequest();
        Coupon coupon = coupons.await(search).getStoreCoupons(0).getCoupon(0);

        LoadImageRequest request = new LoadImageRequest(mContext, coupon.getImageUrl(), mListener);
        request.startRequest();

        Image image = mListener.await(request).getImage();
        assertEquals(coupon.getImageUrl(), image.getImageUrl());
        // ImageIO.read returns null when no reader recognises the bytes, so this asserts the
        // binary is a decodable image, not just non-empty.
        assertNotNull(ImageIO.read(new ByteArrayInputStream(image.getImageBinary())));
    }

    @Test
    public void unknownUrlReachesOnRequestError() throws Exception {
        LoadImageRequest request = new LoadImageRequest(mContext,
                "http://coupons.example.com/images/none.png", mListener);
        request.startRequest();
        // Passes only if the request ends in the error callback instead of onLoadImage.
        mListener.awaitError(request);
    }

    @Test
    public void rejectsBadArgumentsWithTheFirstOnesMessage() {
        // Each call makes one more argument valid, so the messages show that context is checked
        // before imageURL, and imageURL before listener.
        assertRejected("context is null", () -> new LoadImageRequest(null, null, null));
        assertRejected("imageURL is null", () -> new LoadImageRequest(mContext, null, null));
        assertRejected("listener is null", () -> new LoadImageRequest(mContext, "x", null));
    }
}
