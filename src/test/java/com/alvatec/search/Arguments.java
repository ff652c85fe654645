package com.alvatec.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alvatec.common.NBIObject;
import com.alvatec.search.internal.SearchParameters;

import org.junit.function.ThrowingRunnable;

import java.util.function.IntFunction;

/**
 * The argument checks of the request tests.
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

    /**
     * Checks the sliceSize rule of a search request: -1 asks for 10 results; 0, -2 and 51 are
     * rejected.
     */
    public static void assertSliceSizeRule(IntFunction<NBIObject> construct) {
        SearchParameters params = (SearchParameters) construct.apply(-1).getInternalObject();
        assertEquals(10, ((com.navbuilder.nb.search.SearchParameters) params.getInternalParams())
                .getDesiredResultCount());
        int[] rejected = {0, -2, 51};
        for (int i = 0; i < rejected.length; i++) {
            final int sliceSize = rejected[i];
            assertRejected("sliceSize is incorrect", () -> construct.apply(sliceSize));
        }
    }
}
