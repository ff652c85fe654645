package com.alvatec.common;

import com.alvatec.common.internal.NBIContextImpl;

/**
 * The context that a caller creates once and hands to every request.
 */
public class NBIContext implements NBIObject {
    private NBIContextImpl mImpl;

    /**
     * Creates a context.
     * 
     * @param locale the language in which results are asked for, such as "en-US"
     */
    public NBIContext(String locale) {
        mImpl = new NBIContextImpl(locale);
    }

    /**
     * Returns the NBIContextImpl that the requests use.
     */
    public Object getInternalObject() {
        return mImpl;
    }

    /**
     * Destroys the context and tells every registered event listener.
     */
    public void destroy() {
        mImpl.destroy();
    }
}
