package com.alvatec.search.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.function.ThrowingRunnable;

/**
 * The argument checks of the coupon and image tests.
 */
public final class Arguments {
    private Arguments() {
    }

    /**
     * Checks that constructing throws IllegalArgumentException with the message.
     */
    public static void assertRejected(String message, ThrowingRunnable construct) {
        assertEquals(message, assertThrows(IllegalArgumentException.class, construct).getMessage());
    }
}
