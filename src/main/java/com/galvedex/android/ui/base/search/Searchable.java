package com.galvedex.android.ui.base.search;

/**
 * When it returns false, an implementation must have done nothing in response to the search.
 */
public interface Searchable {
    /**
     * If the class implementing this interface is currently visible, search for searchValue, and
     * if found, return true. Otherwise, return false and do not do anything in response to
     * trying to perform the search.
     *
     * @param searchValue - term to search for held by this class
     * @return boolean of whether or not the object found the value and can bring it to the user's
     *         attention
     */
    public boolean onSearch(final String searchValue);
}
