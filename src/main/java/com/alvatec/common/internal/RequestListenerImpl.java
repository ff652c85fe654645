package com.alvatec.common.internal;

import com.navbuilder.nb.NBException;
import com.navbuilder.nb.NBHandler;
import com.alvatec.common.NBIListener;
import com.alvatec.common.NBIRequest;

/**
 * Base of the adapters that turn library callbacks into calls of the caller's listener. The error
 * and time-out callbacks are forwarded here with the request given at construction.
 */
public class RequestListenerImpl {
    protected NBIRequest mRequest;
    protected NBIListener mListener;

    public RequestListenerImpl(NBIRequest request, NBIListener listener) {
        mRequest = request;
        mListener = listener;
    }

    public void onRequestError(NBException error, NBHandler handler) {
        mListener.onRequestError(error, mRequest);
    }

    public void onRequestTimedOut(NBHandler handler) {
        mListener.onRequestTimedOut(mRequest);
    }
}
