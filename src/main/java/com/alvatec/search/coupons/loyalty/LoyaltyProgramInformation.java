package com.alvatec.search.coupons.loyalty;

/**
 * Outcome of an enroll or unenroll request, passed to the matching listener.
 */
public interface LoyaltyProgramInformation
{
    public static final int STATUS_FAILURE = 0;

    public static final int STATUS_SUCCESS = 1;


    /**
     * @return the result status of the operation
     */
    String getStatus();


    /**
     * @return the description of this LoyaltyProgramInformation object
     */
    String getDescription();
}
