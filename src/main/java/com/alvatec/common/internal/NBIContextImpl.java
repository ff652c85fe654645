package com.alvatec.common.internal;

import com.navbuilder.nb.NBContext;

import java.util.Vector;

/**
 * Holds what the requests of one NBIContext share: the locale, the library context and the
 * registered event listeners.
 */
public class NBIContextImpl {
    private String mLocale;
    private NBContext mNBContext;
    private Vector mEventListeners = new Vector();

    public NBIContextImpl(String locale) {
        mLocale = locale;
        mNBContext = new NBContext();
    }

    public String getLocale() {
        return mLocale;
    }

    public NBContext getNBContext() {
        return mNBContext;
    }

    public void registerEventListener(NBIEventListener listener) {
        mEventListeners.addElement(listener);
    }

    /**
     * Tells every registered listener that the context is destroyed, then forgets them.
     */
    public void destroy() {
        Object[] listeners = mEventListeners.toArray();
        mEventListeners.removeAllElements();
        for (int i = 0; i < listeners.length; i++) {
            ((NBIEventListener) listeners[i]).onContextDestroy();
        }
    }
}
