package com.alvatec.coupons.data.internal;

/**
 * A loyalty program card: the program's name and the card's number.
 */
public class LoyaltyProgramCard {
    private String mName;
    private String mNumber;

    public LoyaltyProgramCard(String name, String number) {
        mName = name;
        mNumber = number;
    }

    public String getName() {
        return mName;
    }

    public String getNumber() {
        return mNumber;
    }
}
