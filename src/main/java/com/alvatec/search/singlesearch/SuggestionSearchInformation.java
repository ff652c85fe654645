package com.alvatec.search.singlesearch;

import com.alvatec.common.NBIInformation;

/**
 * The suggestions for a search string; getSuggestMatch takes an index below getResultCount().
 */
public interface SuggestionSearchInformation extends NBIInformation {
    public int getResultCount();

    public SuggestMatch getSuggestMatch(int index) throws IndexOutOfBoundsException;
}
