/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

import java.util.Vector;

/**
 * One slice of the loyalty program cards of a phone number.
 */
public class GetLoyaltyProgramInformation extends PagedInformation {
    public GetLoyaltyProgramInformation(Vector items, int offset, boolean moreResults) {
        super(items, offset, moreResults);
    }

    public int getLoyaltyProgramCardCount() {
        return getCount();
    }

    public BaseCouponParameter.LoyaltyProgramCardData getLoyaltyProgramCard(int index) {
        return (BaseCouponParameter.LoyaltyProgramCardData) getItem(index);
    }
}
