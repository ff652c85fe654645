/*
 * Adapts the coupon library's store search result to the public StoreSearchInformation paging API.
 * Each library store is turned into an application Store only when it is requested by index.
 */
package com.alvatec.search.coupons.store;

import com.alvatec.coupons.data.Store;
import com.alvatec.coupons.data.internal.CouponDataFactory;

final class StoreSearchInformationImpl extends StoreSearchInformation {

	private com.navbuilder.nb.coupon.StoreInformation mJccInformation;

	public StoreSearchInformationImpl(com.navbuilder.nb.coupon.StoreInformation impl)
			throws IllegalArgumentException {
		if (impl == null) {
			throw new IllegalArgumentException("impl cannot be null");
		}
		mJccInformation = impl;
	}

	public int getStoreCount() {
		return mJccInformation.getStoreCount();
	}

	/**
	 * Converts the library store at this index through CouponDataFactory on each call. For a count
	 * of 5, indexes 0 to 4 are valid.
	 */
	public Store getStore(int index) throws IndexOutOfBoundsException {
		com.navbuilder.nb.coupon.Store jccStore = mJccInformation.getStore(index);
    
		return CouponDataFactory.buildStore(jccStore);
	}

	/**
	 * StoreSearchRequest's iterator constructor casts to this class and reads the result state
	 * from this object, so it must remain the raw library result.
	 */
	public Object getInternalObject() {
		return mJccInformation;
	}

	public boolean hasMoreResult() {
		return mJccInformation.hasMoreResult();
	}
}
