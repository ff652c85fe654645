/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.coupon;

/**
 * The status ("1" success, "0" failure) and description of a loyalty program request.
 */
public class EnrollLoyaltyProgramInformation {
    private final String mStatus;
    private final String mDescription;

    public EnrollLoyaltyProgramInformation(String status, String description) {
        mStatus = status;
        mDescription = description;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getDescription() {
        return mDescription;
    }
}
