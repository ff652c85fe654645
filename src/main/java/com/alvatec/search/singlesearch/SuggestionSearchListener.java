package com.alvatec.search.singlesearch;

import com.alvatec.common.NBIListener;

/**
 * A listener interface for a {@code SuggestionSearchRequest}
 */
public interface SuggestionSearchListener extends NBIListener {

    /**
     * Callback method for the {@code SuggestionSearchRequest} to hand the application
     * the suggestions for the search string.
     * 
     * @param information suggestion search information
     * @param request the SuggestionSearchRequest object which issued the callback
     */
    public void onSuggestionSearch(SuggestionSearchInformation information, SuggestionSearchRequest request);

}
