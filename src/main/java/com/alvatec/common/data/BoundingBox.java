/*
 * Stores two opposite corners exactly as passed; no order or null check is made, so the caller
 * decides which corner is which.
 */
package com.alvatec.common.data;

/**
 * The box that two opposite corners span.
 */
public class BoundingBox {
    private Coordinates mPoint1;
    private Coordinates mPoint2;

    public BoundingBox(Coordinates point1, Coordinates point2) {
        mPoint1 = point1;
        mPoint2 = point2;
    }

    public Coordinates getPoint1() {
        return mPoint1;
    }

    public Coordinates getPoint2() {
        return mPoint2;
    }
}
