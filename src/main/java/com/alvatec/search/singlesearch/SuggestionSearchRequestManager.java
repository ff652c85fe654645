/*
 * A process-wide singleton that debounces suggestion searches. Each newly scheduled request
 * cancels the one before it and is started by a Timer after 500 ms, unless it is replaced or
 * cancelled first. mRequest and mRequestStartTimer are shared state guarded by the manager's
 * monitor, and the timer task re-checks under that lock that its timer is still current. The
 * manager registers as an event listener on the first context it receives and tears itself down
 * when that context is destroyed.
 */
package com.alvatec.search.singlesearch;

import com.navbuilder.nb.search.singlesearch.SingleSearchHandler;
import com.navbuilder.nb.search.singlesearch.SingleSearchParameters;
import com.alvatec.common.NBIContext;
import com.alvatec.common.internal.NBIContextImpl;
import com.alvatec.common.internal.NBIEventListener;
import com.alvatec.search.internal.SearchParameters;

import java.util.Timer;
import java.util.TimerTask;

class SuggestionSearchRequestManager implements NBIEventListener {
    /**
     * Cleared by destroy, so the next getInstance builds a fresh manager.
     */
    private static SuggestionSearchRequestManager instance;

    /**
     * Delay in milliseconds between scheduling a request and starting it.
     */
    private static final int REQUEST_READY_TO_START_INTERVAL = 500;
    
    private NBIContext mNBIContext;
    /**
     * The latest scheduled request. It stays set after its timer fires, until it is cancelled,
     * replaced or destroyed.
     */
    private SuggestionSearchRequest mRequest;
    /**
     * Timer for the pending start, null once the start has fired or been cancelled. Its identity
     * lets a stale task recognise that it was superseded.
     */
    private Timer mRequestStartTimer;
    
    private SuggestionSearchRequestManager() {
    }

    public synchronized void destroy() {
        try
        {
            // Exceptions are swallowed so the fields below are always cleared.
            cancelScheduledRequest( mRequest );            
        }
        catch ( Exception ex )
        {
            
        }
        mRequest = null;
        mRequestStartTimer = null;
        mNBIContext = null;
        // Dropping the static reference makes the next getInstance create a manager that will
        // register with the next context it is given.
        instance = null;
    }
    
    public static SuggestionSearchRequestManager getInstance() {
        if (instance == null) {
            instance = new SuggestionSearchRequestManager();
        }
        return instance;
    }
    
    public void setNBIContext( NBIContext nbiContext ) {
        // Only the first context is kept and registered. Later calls, including ones for other
        // contexts, are ignored until destroy clears it.
        if ( mNBIContext == null )
        {
            mNBIContext = nbiContext;
            NBIContextImpl contextImpl = (NBIContextImpl) nbiContext.getInternalObject();
            contextImpl.registerEventListener(this);
        }
    }
    
    public synchronized void scheduleRequest(SuggestionSearchRequest request) {
        // If a request is already scheduled, cancel it first
        if (mRequest != null) {
            // Stops the previous request's work and its pending timer, so only the newest
            // suggestion runs.
            cancelRequestAndTimer(mRequest);
        }
        
        mRequest = request;
        scheduleStart();
    }
    
    public synchronized void cancelScheduledRequest(SuggestionSearchRequest request) {
        // Uses equals, so cancelling a request that was already replaced leaves the current one
        // alone.
        if (mRequest != null && mRequest.equals(request)) {
            cancelRequestAndTimer(mRequest);
            mRequest = null;
        }
    }

    
    private synchronized void cancelRequestAndTimer(SuggestionSearchRequest request) {
        SearchParameters searchParams = (SearchParameters) mRequest.getInternalObject();
        searchParams.cancelRequest();
        if (mRequestStartTimer != null) {
            // Cancelling the Timer discards its queued task and lets its thread end. A task
            // already blocked on the lock is caught by the identity check in scheduleStart.
            mRequestStartTimer.cancel();
            mRequestStartTimer = null;
        }        
    }
    
    // Starts the current request after a short delay
    private void scheduleStart()
    {
        // A new Timer for each schedule. The final local copy is what the task compares with
        // mRequestStartTimer.
        final Timer timer = new Timer();
        mRequestStartTimer = timer;
        mRequestStartTimer.schedule(new TimerTask() {
            public void run() {
                synchronized (SuggestionSearchRequestManager.this) {
                    // A task whose timer was cancelled while it waited for the lock starts nothing.
                    if (mRequestStartTimer != timer) {
                        return;
                    }
                    // Runs under the manager lock and reads mRequest at fire time, so it starts
                    // the request scheduled with this timer.
                    SearchParameters searchParams = (SearchParameters) mRequest.getInternalObject();
                    SingleSearchHandler handler = (SingleSearchHandler) searchParams.getInternalHandler();
                    SingleSearchParameters params = (SingleSearchParameters) searchParams.getInternalParams();
                    handler.startRequest(params);
                    // The task cancels its own timer so the timer thread can end after this single
                    // run.
                    mRequestStartTimer.cancel();
                    mRequestStartTimer = null;
                }
            }
            }, REQUEST_READY_TO_START_INTERVAL);
    }

    /* (non-Javadoc)
     * @see com.alvatec.common.internal.NBIEventListener#onLowMemory()
     */
    public void onLowMemory() {
    }

    /* (non-Javadoc)
     * @see com.alvatec.common.internal.NBIEventListener#onStartLingerTimer()
     */
    public void onStartLingerTimer() {}

    /* (non-Javadoc)
     * @see com.alvatec.common.internal.NBIEventListener#onCancelLingerTimer()
     */
    public void onCancelLingerTimer() {}

    /* (non-Javadoc)
     * @see com.alvatec.common.internal.NBIEventListener#onContextDestroy()
     */
    public void onContextDestroy() {
        // Context destruction cancels any held request and releases the singleton.
        destroy();
    }

    /* (non-Javadoc)
     * @see com.alvatec.common.internal.NBIEventListener#onClearCache()
     */
    public void onClearCache() {
    }
}
