/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import com.navbuilder.nb.data.GPSPoint;
import com.navbuilder.nb.data.Pair;

import java.util.Vector;

/**
 * What the coupon requests send: a loyalty program card, a phone number, a position, filter
 * pairs, the slice size and the iteration over earlier results, each where the request needs it.
 */
public class BaseCouponParameter implements Cloneable {
    /**
     * A loyalty program card: the program's name and the card's number.
     */
    public static class LoyaltyProgramCardData {
        private String mName;
        private String mNumber;

        public void setName(String name) {
            mName = name;
        }

        public void setNumber(String number) {
            mNumber = number;
        }

        public String getName() {
            return mName;
        }

        public String getNumber() {
            return mNumber;
        }
    }

    /** Iteration command of a first request. */
    public static final byte ITERATION_START = 1;

    private LoyaltyProgramCardData mLoyaltyProgramCardData;
    private String mPhoneNumber;
    private GPSPoint mPosition;
    private Vector mSearchFilterPairs = new Vector();
    private int mDesiredResultCount = 10;
    private byte mIterationCommand = ITERATION_START;
    private Object mIterationState;

    /**
     * A copy, with its own filter pairs, that a later request can change without changing this
     * one.
     */
    public Object clone() {
        try {
            BaseCouponParameter copy = (BaseCouponParameter) super.clone();
            copy.mSearchFilterPairs = (Vector) mSearchFilterPairs.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public void setLoyaltyProgramCardData(LoyaltyProgramCardData data) {
        mLoyaltyProgramCardData = data;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPosition(GPSPoint position) {
        mPosition = position;
    }

    public void addSearchFilterPair(String key, String value) {
        mSearchFilterPairs.addElement(new Pair(key, value));
    }

    public void setDesiredResultCount(int count) {
        mDesiredResultCount = count;
    }

    /**
     * Asks for the slice after (2) or before (3) the one whose result state is set with
     * setIterationState.
     */
    public void setIterationCommand(byte command) {
        mIterationCommand = command;
    }

    public void setIterationState(Object state) {
        mIterationState = state;
    }

    public LoyaltyProgramCardData getLoyaltyProgramCardData() {
        return mLoyaltyProgramCardData;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public GPSPoint getPosition() {
        return mPosition;
    }

    public Vector getSearchFilterPairs() {
        return mSearchFilterPairs;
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
