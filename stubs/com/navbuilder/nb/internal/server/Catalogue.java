/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.internal.server;

import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.pal.gps.Position;

import java.util.Vector;
import java.util.function.Function;

/**
 * What the stand-in server's answers share: distances, the boundary test, name matching and the
 * cutting of results into slices.
 */
public final class Catalogue {
    private static final double EARTH_RADIUS_M = 6371000.0;

    private Catalogue() {
    }

    /**
     * The great-circle distance between two points, in meters.
     */
    public static double distance(Position from, Position to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }

    /**
     * True when no boundary is set, or the point lies in the box its two corners span.
     */
    public static boolean inside(Position point, GPSPoint corner1, GPSPoint corner2) {
        if (corner1 == null || corner2 == null) {
            return true;
        }
        return between(point.getLatitude(), corner1.getLatitude(), corner2.getLatitude())
                && between(point.getLongitude(), corner1.getLongitude(), corner2.getLongitude());
    }

    private static boolean between(double value, double end1, double end2) {
        return value >= Math.min(end1, end2) && value <= Math.max(end1, end2);
    }

    /**
     * True when no name is asked for, or the name contains it, ignoring case.
     */
    public static boolean nameMatches(String name, String asked) {
        return asked == null || name.toLowerCase().contains(asked.toLowerCase());
    }

    /**
     * Sorts the entries by the distance of their points from the center, nearest first.
     */
    public static void sortByDistance(Vector entries, Position center, Function<Object, Position> point) {
        entries.sort((a, b) -> Double.compare(distance(center, point.apply(a)),
                distance(center, point.apply(b))));
    }

    /**
     * The slice of the entries that an iteration asks for: the first one for a new request, the
     * one after (command 2) or before (command 3) the slice at the given offset.
     */
    public static final class Slice {
        public final Vector items = new Vector();
        public final int offset;
        public final boolean moreResults;

        public Slice(Vector entries, byte iterationCommand, Object iterationState, int count) {
            int previous = iterationState == null ? 0 : ((Integer) iterationState).intValue();
            if (iterationCommand == 2) {
                offset = previous + count;
            } else if (iterationCommand == 3) {
                offset = Math.max(0, previous - count);
            } else {
                offset = 0;
            }
            for (int i = offset; i < entries.size() && i < offset + count; i++) {
                items.addElement(entries.elementAt(i));
            }
            moreResults = offset + count < entries.size();
        }
    }
}
