package com.alvatec.search.coupons.coupon;

import com.alvatec.coupons.data.StoreCoupons;

/**
 * This class provides methods to access coupon information results
 * for a coupon request.
 */
public abstract class CouponSearchInformation {

	/**
	 * This constructor is package-private, so subclasses stay inside this package. The paging
	 * constructor of CouponSearchRequest depends on this, because it casts any instance to
	 * CouponSearchInformationImpl.
	 */
	CouponSearchInformation() {
		
	}

	/**
	 * Returns the total number of coupon results (store coupons) available for this
	 * request (each coupon result may contain 0 or more coupons).
	 *
	 * @return The number of coupon results (store coupons) available.
	 */
	public abstract int getStoreCouponCount();


	/**
	 * Returns the store coupons object located at the specified index.
	 *
	 * @param index
	 *            The 0-based index of the store coupon object to retrieve. Must
	 *            be between 0 and <code>getStoreCouponCount() - 1</code>.
	 * @see #getStoreCouponCount()
	 *
	 */
	public abstract StoreCoupons getStoreCoupons(int index) throws IndexOutOfBoundsException;


	/**
	 * Returns True if there are more results that can be fetched for this
	 * search.  A new CouponSearchRequest can be built from this
	 * CouponSearchInformation object to fetch them.
	 *
	 * @return boolean True if more results are available
	 */
	public abstract boolean hasMoreResult();

}
