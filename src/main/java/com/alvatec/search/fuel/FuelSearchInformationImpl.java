package com.alvatec.search.fuel;

import com.navbuilder.nb.data.Fuel;
import com.alvatec.common.data.FuelPOI;
import com.alvatec.common.data.FuelProduct;
import com.alvatec.common.data.FuelSummary;

/**
 * This class provides information about the FuelSearchResult. This object is held by
 * FuelSearchHandler object and is returned through FuelSearchListener. This object should be
 * released upon the user's request.
 */
class FuelSearchInformationImpl implements FuelSearchInformation {

    /**
     * Every method delegates to this object and wraps any data it returns in a new NBI object.
     */
    private com.navbuilder.nb.search.fuel.FuelSearchInformation mJccImpl;

    /**
     * This is constructor for this wrapper class.
     * 
     * @param jccFuelSearchInformation
     */
    public FuelSearchInformationImpl(Object jccFuelSearchInformation) {
        // Any argument that is not the handler's information type throws ClassCastException here.
        // A null is stored and fails on the first call.
        this.mJccImpl = (com.navbuilder.nb.search.fuel.FuelSearchInformation) jccFuelSearchInformation;
    }

    public int getResultCount() {
        return mJccImpl.getResultCount();
    }

    public FuelPOI getFuelPOI(int index) throws IndexOutOfBoundsException {
        // A new FuelPOI is built on every call, so two calls with the same index return distinct
        // objects.
        return new FuelPOI(mJccImpl.getFuelPOI(index));
    }

    /**
     * Returns a summary only when both average and low are present. If either one is missing, it
     * returns null.
     */
    public FuelSummary getFuelSummary() {
        FuelSummary retFuelSummary = null;
        Fuel avgFuel = mJccImpl.getAverage();
        Fuel lowFuel = mJccImpl.getLow();
        if (null != avgFuel && null != lowFuel) {
            retFuelSummary = new FuelSummary(new FuelProduct(avgFuel), new FuelProduct(lowFuel));
        }
        return retFuelSummary;
    }

    /**
     * A missing value is returned as null rather than being wrapped.
     */
    public FuelProduct getAverage() {
        Fuel avgFuel = mJccImpl.getAverage();
        return null == avgFuel ? null : new FuelProduct(avgFuel);
    }

    public FuelProduct getLow() {
        Fuel lowFuel = mJccImpl.getLow();
        return null == lowFuel ? null : new FuelProduct(lowFuel);
    }

    /**
     * @return The jcc object.
     */
    public Object getInternalObject() {
        return mJccImpl;
    }

    public boolean hasMoreResults() {
        return mJccImpl.hasMoreResults();
    }
}
