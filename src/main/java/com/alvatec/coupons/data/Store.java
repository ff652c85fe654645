package com.alvatec.coupons.data;

/**
 * A store that offers coupons.
 */
public class Store {
    private String mName;

    public Store(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
