package com.alvatec.search.coupons.category;

/**
 * The category list that a GetCategoryListRequest asked for. Only the list asked for holds
 * names; the others are empty.
 */
public interface GetCategoryListInformation {
    /**
     * @return all broad categories, when neither a broad category nor a category was named
     */
    public String[] getBroadCategoryList();

    /**
     * @return the categories of the broad category named
     */
    public String[] getCategoryList();

    /**
     * @return the subcategories of the category named
     */
    public String[] getSubCategoryList();
}
