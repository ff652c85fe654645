package com.alvatec.common.internal;

/**
 * Receives the events of an NBIContextImpl it is registered with.
 */
public interface NBIEventListener {
    public void onLowMemory();

    public void onStartLingerTimer();

    public void onCancelLingerTimer();

    /**
     * Called when the context is destroyed.
     */
    public void onContextDestroy();

    public void onClearCache();
}
