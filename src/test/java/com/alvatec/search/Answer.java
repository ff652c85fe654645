package com.alvatec.search;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alvatec.common.NBIListener;
import com.alvatec.common.NBIRequest;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A listener base for the tests: records what a request's callbacks hand over, and waits for it.
 * A test's listener implements the request's callback by calling {@link #put}.
 */
public abstract class Answer<T> implements NBIListener {
    private final LinkedBlockingQueue<Object[]> mCalls = new LinkedBlockingQueue<Object[]>();

    protected void put(Object information, NBIRequest request) {
        mCalls.add(new Object[] {information, request});
    }

    public void onRequestError(Exception error, NBIRequest request) {
        mCalls.add(new Object[] {error, request});
    }

    public void onRequestTimedOut(NBIRequest request) {
        mCalls.add(new Object[] {"timed out", request});
    }

    /**
     * Waits for the answer to the request and returns its information; fails on an error.
     */
    @SuppressWarnings("unchecked")
    public T await(NBIRequest request) throws InterruptedException {
        Object[] call = next();
        assertSame(request, call[1]);
        if (call[0] instanceof Exception || "timed out".equals(call[0])) {
            fail("expected an answer, got " + call[0]);
        }
        return (T) call[0];
    }

    /**
     * Starts the request and waits for its answer.
     */
    public static <T> T run(NBIRequest request, Answer<T> listener) throws InterruptedException {
        request.startRequest();
        return listener.await(request);
    }

    /**
     * Waits for the error that the request answers with.
     */
    public Exception awaitError(NBIRequest request) throws InterruptedException {
        Object[] call = next();
        assertSame(request, call[1]);
        assertTrue("expected an error, got " + call[0], call[0] instanceof Exception);
        return (Exception) call[0];
    }

    /**
     * Checks that no callback comes within half a second.
     */
    public void assertNoCallback() throws InterruptedException {
        assertNull(mCalls.poll(500, TimeUnit.MILLISECONDS));
    }

    private Object[] next() throws InterruptedException {
        Object[] call = mCalls.poll(5, TimeUnit.SECONDS);
        if (call == null) {
            fail("no callback came");
        }
        return call;
    }
}
