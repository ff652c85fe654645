/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.util;

/**
 * Converts between Java time and the server's GPS time.
 */
public class DateTimeUtil {
    /** 1980-01-06T00:00:00Z, the start of GPS time, in Java epoch milliseconds. */
    private static final long GPS_EPOCH_MS = 315964800000L;

    private DateTimeUtil() {
    }

    /**
     * Java epoch milliseconds to GPS seconds (seconds since 1980-01-06T00:00:00Z).
     */
    public static long getGpsServerTimeFromJavaTime(long javaTime) {
        return (javaTime - GPS_EPOCH_MS) / 1000;
    }
}
