package com.alvatec.common.data;

/**
 * Where a search looks: around its center, and inside its bounding box when one is given.
 */
public class SearchRegion {
    private Coordinates mCenter;
    private BoundingBox mBoundingBox;

    public SearchRegion(Coordinates center) {
        this(center, null);
    }

    public SearchRegion(Coordinates center, BoundingBox boundingBox) {
        mCenter = center;
        mBoundingBox = boundingBox;
    }

    public Coordinates getCenter() {
        return mCenter;
    }

    /**
     * @return the bounding box, or null when none is given
     */
    public BoundingBox getBoundingBox() {
        return mBoundingBox;
    }
}
