package com.alvatec.common;

/**
 * Base of every request listener: the two callbacks that every request can make.
 */
public interface NBIListener {
    /**
     * Called when the request failed.
     * 
     * @param error the error that occurred
     * @param request the request which issued the callback
     */
    public void onRequestError(Exception error, NBIRequest request);

    /**
     * Called when no answer came in time.
     * 
     * @param request the request which issued the callback
     */
    public void onRequestTimedOut(NBIRequest request);
}
