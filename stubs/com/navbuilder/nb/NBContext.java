/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The library context of one caller's context. What requests change on the stand-in server is
 * kept here, so each context starts clean.
 */
public class NBContext {
    private final Vector mClippings = new Vector();
    private final Hashtable mLoyaltyProgramCards = new Hashtable();

    /**
     * The coupon server's clippings made in this context, in the order they were made.
     */
    public Vector getClippings() {
        return mClippings;
    }

    /**
     * The coupon server's enrolled loyalty program cards: for each phone number, a Vector of its
     * cards in the order they were enrolled.
     */
    public Hashtable getLoyaltyProgramCards() {
        return mLoyaltyProgramCards;
    }
}
