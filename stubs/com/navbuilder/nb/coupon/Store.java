/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.data.Location;

/**
 * A store: its name, category and location.
 */
public class Store {
    private final String mName;
    private final String mCategory;
    private final Location mLocation;

    public Store(String name, String category, Location location) {
        mName = name;
        mCategory = category;
        mLocation = location;
    }

    public String getName() {
        return mName;
    }

    public String getCategory() {
        return mCategory;
    }

    public Location getLocation() {
        return mLocation;
    }
}
