package com.alvatec.common;

/**
 * A request that a caller starts and whose answer comes to its listener.
 */
public interface NBIRequest {
    /**
     * Starts the request.
     */
    public void startRequest();

    /**
     * Cancels the request; no answer comes for it afterwards.
     */
    public void cancelRequest();

    /**
     * Checks whether the request is in progress.
     * 
     * @return true from the start until the answer is delivered or the request is cancelled
     */
    public boolean isRequestInProgress();
}
