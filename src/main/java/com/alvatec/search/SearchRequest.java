/*
 * Shared base for the search requests that adds only constants: event type and rating filters, int
 * POI levels and one-letter sort codes. Both "All" constants hold the same string.
 */
package com.alvatec.search;

import com.alvatec.common.NBIRequest;

/**
 * Abstract base class for search requests
 */
public abstract class SearchRequest implements NBIRequest{
    public static final String EVENT_TYPE_ALL = "All";

    public static final String EVENT_RATING_ALL = "All";

    public static final String EVENT_RATING_KID_FRIENDLY = "KidFriendly";

    public static final int POI_NONE = 0;

    public static final int POI_ENHANCED = 2;

    public static final int POI_CONTENT = 4;
    
    public static final String SORT_RELEVANCE = "r";
    
    public static final String SORT_DISTANCE = "d";
}
