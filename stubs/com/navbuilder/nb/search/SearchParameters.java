/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search;

import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.pal.gps.Position;

/**
 * What every search sends: the position, an optional boundary and name, the slice size and the
 * iteration over earlier results.
 */
public abstract class SearchParameters implements Cloneable {
    /** Iteration command of a first request. */
    public static final byte ITERATION_START = 1;

    private final Position mPosition;
    private SearchFilter mSearchFilter;
    private GPSPoint mBoundary1;
    private GPSPoint mBoundary2;
    private String mSearchName;
    private int mDesiredResultCount = 10;
    private byte mIterationCommand = ITERATION_START;
    private Object mIterationState;

    protected SearchParameters(Position position, SearchFilter searchFilter) {
        mPosition = position;
        mSearchFilter = searchFilter;
    }

    /**
     * A copy, with its own search filter, that a later request can change without changing this
     * one.
     */
    public Object clone() {
        try {
            SearchParameters copy = (SearchParameters) super.clone();
            copy.mSearchFilter = (SearchFilter) mSearchFilter.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /**
     * The stand-in server holds its catalogue in one language, so the language changes nothing.
     */
    public void setLanguage(String language) {
    }

    /**
     * The stand-in server always answers every attribute it holds, so the flags change nothing.
     */
    public void enableExtendedPOI(boolean locationType, boolean poiCategory, boolean poiAttributes) {
    }

    public void setBoundary(GPSPoint point1, GPSPoint point2) {
        mBoundary1 = point1;
        mBoundary2 = point2;
    }

    public void setSearchName(String name) {
        mSearchName = name;
    }

    public void setDesiredResultCount(int count) {
        mDesiredResultCount = count;
    }

    /**
     * Asks for the slice after (2) or before (3) the slice that information holds.
     */
    public void setIterationCommand(byte command, SearchInformation information) {
        mIterationCommand = command;
        mIterationState = information.getResultState();
    }

    public SearchFilter getSearchFilter() {
        return mSearchFilter;
    }

    public Position getPosition() {
        return mPosition;
    }

    public GPSPoint getBoundary1() {
        return mBoundary1;
    }

    public GPSPoint getBoundary2() {
        return mBoundary2;
    }

    public String getSearchName() {
        return mSearchName;
    }

    public int getDesiredResultCount() {
        return mDesiredResultCount;
    }

    public byte getIterationCommand() {
        return mIterationCommand;
    }

    public Object getIterationState() {
        return mIterationState;
    }
}
