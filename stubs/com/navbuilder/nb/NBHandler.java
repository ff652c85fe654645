/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Base of every handler. A started request is answered by the stand-in server at once, and the
 * answer is delivered on a worker thread after a short fixed delay, as a network reply would be.
 * Cancelling before then drops the answer.
 */
public abstract class NBHandler {
    /** How long an answer takes to arrive. */
    private static final long ANSWER_DELAY_MS = 100;

    private static final ScheduledExecutorService WORKER =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                public Thread newThread(Runnable task) {
                    Thread thread = new Thread(task, "navbuilder-answers");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /** An answer on its way: calls the listener when it arrives. */
    protected interface Reply {
        void deliver();
    }

    /** What the server does with a request: its answer, or an NBException. */
    protected interface Query {
        Reply ask() throws NBException;
    }

    protected final NBContext mContext;
    private final NBHandlerListener mListener;
    private Object mPending;

    protected NBHandler(NBHandlerListener listener, NBContext context) {
        mListener = listener;
        mContext = context;
    }

    /**
     * Sends a request: the server answers it now, and the answer is delivered after the delay
     * unless the request is cancelled first. A newer request drops an older pending one.
     */
    protected void send(Query query) {
        Reply reply;
        try {
            reply = query.ask();
        } catch (final NBException e) {
            reply = () -> mListener.onRequestError(e, this);
        }
        final Object token = new Object();
        final Reply answer = reply;
        synchronized (this) {
            mPending = token;
        }
        WORKER.schedule(() -> {
            synchronized (NBHandler.this) {
                if (mPending != token) {
                    return;
                }
                mPending = null;
            }
            answer.deliver();
        }, ANSWER_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancelRequest() {
        mPending = null;
    }

    public synchronized boolean isRequestInProgress() {
        return mPending != null;
    }
}
