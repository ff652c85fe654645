/*
 * Wraps a navbuilder suggestion result. The count passes straight through, and each indexed match
 * is wrapped in a new SuggestMatch.
 */
package com.alvatec.search.singlesearch;

class SuggestionSearchInformationImpl implements SuggestionSearchInformation {
	private com.navbuilder.nb.search.singlesearch.SuggestionSearchInformation mJccInformation;

    public SuggestionSearchInformationImpl (Object impl) {
    	mJccInformation = (com.navbuilder.nb.search.singlesearch.SuggestionSearchInformation) impl;
    }

    public Object getInternalObject () {
		return mJccInformation;
	}

    public int getResultCount() {
    	return mJccInformation.getResultCount();
	}

    /**
     * There is no bounds check here; the index goes straight to the wrapped object, and each call
     * returns a fresh SuggestMatch wrapper.
     */
    public SuggestMatch getSuggestMatch(int index) throws IndexOutOfBoundsException {
    	return new SuggestMatch(mJccInformation.getSuggestMatch(index));
	}
	
    public boolean hasMoreResults(){
    	// Suggestion search results are never iterated
    	return false;
    }
}
