package com.alvatec.common;

/**
 * An object that wraps an object of the client library it is built on.
 */
public interface NBIObject {
    /**
     * Returns the wrapped library object.
     * 
     * @return the wrapped library object
     */
    public Object getInternalObject();
}
