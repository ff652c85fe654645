/*
 * Forwards the navbuilder single search callback to the NBI SingleSearchListener, wrapping the
 * result in a SingleSearchInformationImpl and passing back the request that produced it.
 */
package com.alvatec.search.singlesearch;

import com.navbuilder.nb.NBHandler;
import com.navbuilder.nb.search.poi.POISearchInformation;
import com.alvatec.common.internal.RequestListenerImpl;

class SingleSearchListenerImpl extends RequestListenerImpl implements
        com.navbuilder.nb.search.singlesearch.SingleSearchListener {

    public SingleSearchListenerImpl(SingleSearchRequest request,
            SingleSearchListener listener) {
        super(request, listener);
    }

    /**
     * The navbuilder handler argument is dropped. mListener and mRequest come from the superclass.
     */
    public void onSingleSearch(POISearchInformation singleSearchResult,
            NBHandler handler) {
        ((SingleSearchListener) mListener).onSingleSearch(
                new SingleSearchInformationImpl(singleSearchResult),
                (SingleSearchRequest) mRequest);
    }

}
