package com.alvatec.coupons.data;

import com.navbuilder.nb.data.Pair;
import com.navbuilder.nb.internal.data.SimpleSearchFilter;
import com.alvatec.common.NBIObject;

/**
 * The key and value pairs that a coupon or store search must match.
 */
public class SearchFilter implements NBIObject {
    private SimpleSearchFilter mJccFilter = new SimpleSearchFilter();

    public SearchFilter() {
    }

    public void addSearchPair(String key, String value) {
        mJccFilter.addSearchPair(new Pair(key, value));
    }

    public Object getInternalObject() {
        return mJccFilter;
    }
}
