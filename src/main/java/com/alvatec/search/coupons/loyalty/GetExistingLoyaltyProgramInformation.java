package com.alvatec.search.coupons.loyalty;

import com.alvatec.coupons.data.internal.LoyaltyProgramCard;

/**
 * One slice of a loyalty program lookup. Valid indexes run from 0 to getLoyaltyProgramCardCount()
 * minus 1; hasMoreResult tells whether a follow-up request can fetch another slice.
 */
public interface GetExistingLoyaltyProgramInformation
{
    /**
     * Gets the count of loyalty programs included in this data object.
     * 
     * @return int - the number of loyalty programs returned
     */
    int getLoyaltyProgramCardCount();


    /**
     * Gets the loyalty program card at the given index
     * 
     * @param index
     *            - index of the loyalty program card
     * @return LoyaltyProgramCard - loyalty program card 
     * @throws IndexOutOfBoundsException
     *             - if index is not smaller than the total number of LoyaltyProgramCards in this object
     */
    LoyaltyProgramCard getLoyaltyProgramCard(int index) throws IndexOutOfBoundsException;


    /**
     * Identifies whether more result set exist for this search
     * 
     * @return boolean
     */
    boolean hasMoreResult();
}
