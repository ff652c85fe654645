package com.alvatec.search.internal;

import com.alvatec.search.SearchRequest;

/**
 * The private constructor means the class cannot be instantiated; it only holds static checks.
 */
public abstract class SearchRequestHelper {

    private SearchRequestHelper() {

    }

    /**
     * Checks that extendedConfiguration is one of the supported values (0, 2 or 4).
     * 
     * @param extendedConfiguration the extended configuration to check
     * @return true if the value is supported, false otherwise
     */
    public static boolean checkExtConfiguration(int extendedConfiguration) {
        if (extendedConfiguration == SearchRequest.POI_CONTENT
                || extendedConfiguration == SearchRequest.POI_ENHANCED
                || extendedConfiguration == SearchRequest.POI_NONE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Exact, case-sensitive match. A null rating returns false.
     */
    public static boolean checkRating(String movieRating) {
        if (SearchRequest.EVENT_RATING_ALL.equals(movieRating)
                || SearchRequest.EVENT_RATING_KID_FRIENDLY.equals(movieRating)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Half-open range [0, count). For example, count 3 accepts 0, 1 and 2, and count 0 rejects
     * every index.
     */
    public static boolean checkIndex(int count, int index) {
        if (index >= 0 && index < count) {
            return true;
        } else {
            return false;
        }
    }

}
