/*
 * Adapts a navbuilder POISearchInformation to the NBI SingleSearchInformation interface. The
 * count, result state and more-results queries pass straight through, while each POI fetched is
 * wrapped in a new NBI POI object.
 */
package com.alvatec.search.singlesearch;

import com.navbuilder.nb.data.FuelPOI;
import com.navbuilder.nb.search.poi.POISearchInformation;
import com.alvatec.common.data.POI;

class SingleSearchInformationImpl implements SingleSearchInformation {
    private POISearchInformation mJccInformation = null;

    public SingleSearchInformationImpl(Object impl) {
        // The cast fails with ClassCastException when impl is not a POISearchInformation.
        mJccInformation = (POISearchInformation) impl;
    }

    public Object getInternalObject() {
        return mJccInformation;
    }

    public int getResultCount() {
        return mJccInformation.getResultCount();
    }

    /**
     * Each call builds a new wrapper, so two calls with the same index return distinct objects.
     * Fuel POIs get the NBI FuelPOI subtype, so callers can test for it.
     */
    public POI getPOI(int index) throws IndexOutOfBoundsException {
        com.navbuilder.nb.data.POI jccPOI = mJccInformation.getPOI(index);
        POI poi = null;

        // Construct the NBI FuelPOI if JCC POI is an instance of FuelPOI
        if (jccPOI instanceof FuelPOI) {
            poi = new com.alvatec.common.data.FuelPOI(jccPOI);
        } else {
            poi = new POI(jccPOI);
        }
        return poi;
    }

    public Object getResultState() {
        return mJccInformation.getResultState();
    }

    public boolean hasMoreResults() {
        return mJccInformation.hasMoreResults();
    }
}
