package com.alvatec.search.singlesearch;

import com.alvatec.common.NBIObject;

/**
 * Wraps one JCC suggestion. The constructor casts, so only a JCC SuggestMatch is accepted.
 */
public class SuggestMatch implements NBIObject {

    private com.navbuilder.nb.search.singlesearch.SuggestMatch mJccImpl;

    /**
     * POI SuggestMatch Type to indicate that the match type is a Point of
     * Interests.
     */
    public static final int NBI_MATCH_TYPE_POI = 1;

    /**
     * POI SuggestMatch Type to indicate that the match type is an Address.
     */
    public static final int NBI_MATCH_TYPE_ADDRESS = 2;

    /**
     * POI SuggestMatch Type to indicate that the match type is an Airport.
     */
    public static final int NBI_MATCH_TYPE_AIRPORT = 3;

    /**
     * POI SuggestMatch Type to indicate that the match type is a Gas Station.
     */
    public static final int NBI_MATCH_TYPE_GAS = 4;

    /**
     * POI SuggestMatch Type to indicate that the match type is a Category.
     */
    public static final int NBI_MATCH_TYPE_CATEGORY = 5;

    public SuggestMatch(Object impl) {
        mJccImpl = (com.navbuilder.nb.search.singlesearch.SuggestMatch) impl;
    }

    /**
     * SingleSearchRequest reads this to reuse the suggestion's search filter.
     */
    public Object getInternalObject() {
        return mJccImpl;
    }

    public String getLine1() {
        return mJccImpl.getLine1();
    }

    public String getLine2() {
        return mJccImpl.getLine2();
    }

    public int getMatchType() {
        return mJccImpl.getMatchType();
    }
}
