package com.alvatec.search.coupons.store;

import com.alvatec.coupons.data.Store;

/**
 * Acts as an iterator to fetch store information.
 * 
 * Refer to {@link StoreSearchRequest} for details about the iterator model.
 * 
 */
public abstract class StoreSearchInformation {

	/**
	 * The constructor is package-private, so subclasses can only be declared in this package.
	 * StoreSearchRequest further requires the StoreSearchInformationImpl subclass when iterating.
	 */
	StoreSearchInformation() {
		// do nothing
	}

	/**
	 * Return the number of {@link Store} returned.
	 * 
	 * @see #getStore(int)
	 * 
	 * @return the number of store included in this response
	 */
	public abstract int getStoreCount();

	/**
	 * Returns the {@link Store} with the specified index.
	 * 
	 * @see #getStoreCount()
	 * 
	 * @param index
	 *            - the index of the {@link Store} returned.
	 * @return the store at this position.
	 * @throws IndexOutOfBoundsException
	 *             - if the index is out of range (index < 0 || index >=
	 *             storeCount)
	 */
	public abstract Store getStore(int index)
			throws IndexOutOfBoundsException;

	/**
	 * Returns true if there is more result.
	 * 
	 * Check the result's state to see if there are more results to be loaded.
	 * 
	 * @return true if more results exist
	 */
	public abstract boolean hasMoreResult();

}
