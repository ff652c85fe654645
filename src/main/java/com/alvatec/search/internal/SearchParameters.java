/*
 * Pairs a search handler with the parameter object it is started with, so a request class keeps
 * both in one field and sends cancel and progress queries to the handler.
 */
package com.alvatec.search.internal;

import com.navbuilder.nb.search.SearchHandler;

/**
 * Holds a JCC search handler together with its search parameters.
 *
 */
public class SearchParameters {
    private SearchHandler mJccHandler;
    private com.navbuilder.nb.search.SearchParameters mJccParams;

    /**
     * Arguments arrive as Object and are cast here, so a wrong type fails at construction with
     * ClassCastException.
     */
    public SearchParameters(Object handler, Object params) {
        mJccHandler = (SearchHandler)handler;
        mJccParams = (com.navbuilder.nb.search.SearchParameters)params;
    }

    public Object getInternalHandler() {
        return mJccHandler;
    }

    public Object getInternalParams() {
        return mJccParams;
    }

    public void cancelRequest() {
        mJccHandler.cancelRequest();
    }

    public boolean isRequestInProgress() {
        return mJccHandler.isRequestInProgress();
    }
}
