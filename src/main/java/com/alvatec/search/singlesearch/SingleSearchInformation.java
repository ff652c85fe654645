/*
 * A read-only set of single search results: how many there are, and each POI by index.
 */
package com.alvatec.search.singlesearch;

import com.alvatec.common.NBIInformation;
import com.alvatec.common.data.POI;

public interface SingleSearchInformation extends NBIInformation
{
    public int getResultCount();
    
    public POI getPOI(int index) throws IndexOutOfBoundsException;
}
