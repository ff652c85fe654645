package com.alvatec.common;

/**
 * The answer to a request, handed to its listener.
 */
public interface NBIInformation extends NBIObject {
    /**
     * Checks whether more results follow this slice.
     * 
     * @return true if an iteration request can fetch the next results
     */
    public boolean hasMoreResults();
}
