/*
 * Forwards navbuilder suggestion search callbacks to the NBI SuggestionSearchListener, wrapping
 * results in SuggestionSearchInformationImpl and passing back the originating request. Error and
 * timeout callbacks that carry a request ID are routed to the overloads without one.
 */
package com.alvatec.search.singlesearch;

import com.navbuilder.nb.NBException;
import com.navbuilder.nb.NBHandler;
import com.alvatec.common.internal.RequestListenerImpl;

class SuggestionSearchListenerImpl extends RequestListenerImpl implements
        com.navbuilder.nb.search.singlesearch.SuggestionSearchListener {

    public SuggestionSearchListenerImpl(SuggestionSearchRequest request,
            SuggestionSearchListener listener) {
        super(request, listener);
    }

    public void onSuggestionSearch(
            com.navbuilder.nb.search.singlesearch.SuggestionSearchInformation information, NBHandler handler) {
        ((SuggestionSearchListener) mListener).onSuggestionSearch(
                new SuggestionSearchInformationImpl(information),
                (SuggestionSearchRequest) mRequest);    	
    }
    
    /**
     * The requestID is discarded; the error goes to the two-argument onRequestError overload.
     */
    public void onRequestError(NBException error, NBHandler handler, String requestID) {
    	onRequestError(error, handler);
    }
    
    /**
     * Same pattern as the error case: the requestID is dropped and the two-argument timeout
     * overload is called.
     */
    public void onRequestTimedOut(NBHandler handler, String requestID) {
    	onRequestTimedOut(handler);
    }
   
}
