/*
 * Keeps the user's saved home searches in insertion order, oldest first, with addSearch capped at
 * MAX_SIZE and storing the result of copy() rather than the caller's object. Lookups either test
 * equality directly or loop over a copied array with looser matches on options, region and bounds.
 * Serialization writes a count followed by each filter, and reading rebuilds the list through
 * addSearch, so the cap and copying apply again on load.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SavedSearchList implements Serializable, Iterable<HomeSearchFilter> {

    private static final long serialVersionUID = 7561392497936296979L;

    /**
     * Cap checked by addSearch, and so also by addSearchList and readObject.
     */
    public static final int MAX_SIZE = 200;

    protected ArrayList<HomeSearchFilter> mSearchList;

    public SavedSearchList() {
        mSearchList = new ArrayList<HomeSearchFilter>();
    }
    
    /**
     * Uses the given list directly, so MAX_SIZE is not enforced here.
     */
    public SavedSearchList(ArrayList<HomeSearchFilter> list) {
        mSearchList = list;
    }

    /**
     * Returns false when the list is full, the filter is null or copy() returns null; otherwise
     * appends the copy.
     */
    public boolean addSearch(HomeSearchFilter filter) {
        if (getSearchCount() < MAX_SIZE) {
            if (null != filter) {
                HomeSearchFilter filterCopy = filter.copy();
                if (null != filterCopy) {
                    return mSearchList.add(filterCopy);
                }
            }
        }
        return false;
    }

    /**
     * Replaces the saved search that has the same SubscriptionId as the replaceWith search.
     * @return true if an existing search was replaced with the replaceWith search.
     */
    public boolean replaceSearch(HomeSearchFilter replaceWith) {
        // Matching is by subscription id, so a filter without one never replaces anything.
        if (replaceWith.getSubscriptionId() == null) {
            return false;
        }
        
        int i = 0;
        // The array is built in list order, so index i lines up with mSearchList; only the first
        // match is replaced.
        for (HomeSearchFilter filter: getSearchFilterArray()) {
            if (replaceWith.getSubscriptionId().equals(filter.getSubscriptionId())) {
                mSearchList.set(i, replaceWith.copy());
                return true;
            }
            i++;
        }
        return false;
    }
    
    public boolean addSearchList(HomeSearchFilter[] filterList) {
        boolean success = true;

        for (HomeSearchFilter filter: filterList) {
            // Every filter is tried even after a failure, and the result is true only if all were
            // added; at 199 entries, adding two stores one and returns false.
            success &= addSearch(filter);
        }
        
        return success;
    }
    
    public boolean removeSearch(HomeSearchFilter filter) {
        // Removes the first entry equal to the filter by HomeSearchFilter.equals.
        return mSearchList.remove(filter);
    }
    
    public boolean removeSearchList(HomeSearchFilter[] filterList) {
        boolean success = true;

        for (HomeSearchFilter filter: filterList) {
            success &= removeSearch(filter);
        }
        
        return success;
    }

    public int getSearchCount() {
        return mSearchList.size();
    }

    public boolean isSaved(HomeSearchFilter filter) {
        return mSearchList.contains(filter);
    }

    public boolean isRegionAndCriteriaSaved(HomeSearchFilter filter) {
        if (isSaved(filter)) {
            return true;
        }

        for (HomeSearchFilter savedFilter : getSearchFilterArray()) {

            // After the exact check fails, each saved search is tested with the looser
            // equalsForSavedSearch.
            if (filter.equalsForSavedSearch(savedFilter)) {
                return true;
            }

        }

        return false;
    }

    public boolean isSearchSaved(HomeSearchFilter filter) {
        if (isSaved(filter)) {
            return true;
        }

        for (HomeSearchFilter savedFilter: getSearchFilterArray()) {
            if (filter.equalsFilterDialogOptions(savedFilter, true)) {
                
                // A search with no clip region or no bounds matches any saved clip region or
                // bounds; region id and other regions must still match.
                if (filter.getClipRegion() == null || filter.getClipRegion().equals(savedFilter.getClipRegion())) {
                    if (filter.getRegionId() == savedFilter.getRegionId() &&
                            HomeSearchFilterUtil.equalsOtherRegions(filter, savedFilter) &&
                            (filter.getBounds() == null || filter.getBounds().approxEquals(savedFilter.getBounds()))) {
                        return true;
                    }
                }
                
            }
        }
        return false;
    }
    
    public HomeSearchFilter getSearchBySubscriptionId(String subscriptionId, boolean resetNotification) {
        if (subscriptionId == null) {
            return null;
        }
        Iterable<HomeSearchFilter> list;
        
        // Either way the returned filter is the list's own element, not a copy; false only makes
        // the loop run over a snapshot of the list.
        if (resetNotification) {
            list = mSearchList;
        } else {
            list = new ArrayList<HomeSearchFilter>(mSearchList);
        }
        
        for (HomeSearchFilter f: list) {
            if (subscriptionId.equals(f.getSubscriptionId())) {
                return f;
            }
        }
        return null;
    }
    
    public HomeSearchFilter[] getSearchFilterArray() {
        return getSearchFilterArray(false);
    }
    
    /**
     * Each element is the result of copy(); with omitFavorite true, favorite searches are left
     * out.
     */
    public HomeSearchFilter[] getSearchFilterArray(boolean omitFavorite) {      
    	ZLog.debug("getSearchFilterArray called with omitFavorite: " + omitFavorite);
        List<HomeSearchFilter> filtersCopy = new ArrayList<HomeSearchFilter>(mSearchList.size());
        ZLog.debug("mSearchList size is: " + mSearchList.size());
        for (HomeSearchFilter f: mSearchList) {
            if (!omitFavorite || !f.isFavorite()) {
                filtersCopy.add(f.copy());
            }
        }
        ZLog.debug("filtersCopy size is: " + filtersCopy.size());
        
        HomeSearchFilter[] temp = {};
        // toArray with an empty array allocates a new array of the right size.
        HomeSearchFilter[] result = filtersCopy.toArray(temp);
        
        return result;
    }
    
    public HomeSearchFilter getFavoriteSearch() {
    	// Returns a copy of the first favorite, skipping null entries, or null when there is none.
    	for (HomeSearchFilter f: mSearchList) {
    		if (f != null && f.isFavorite()) {
    			return f.copy();
    		}
    	}
    	return null;
    }
    
    /**
     * Rebuilt through addSearch, so entries past MAX_SIZE, null entries and those whose copy() is
     * null are dropped without error.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        mSearchList = new ArrayList<HomeSearchFilter>();
        int count = in.readInt();
        
        for (int i = 0; i < count; i++) {
            HomeSearchFilter filter = (HomeSearchFilter) in.readObject();
            addSearch(filter);
        }
    }
    
    /**
     * Format is an int count followed by each filter, the same order readObject expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        HomeSearchFilter[] temp = {};
        HomeSearchFilter[] searches = mSearchList.toArray(temp);
        
        out.writeInt(searches.length);
        
        for (HomeSearchFilter filter: searches) {
            out.writeObject(filter);
        }
    }

    @Override
    public Iterator<HomeSearchFilter> iterator() {
        return mSearchList.iterator();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + mSearchList.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to an object of the same class whose list holds equal searches in the same
        // order.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        
        return mSearchList.equals(((SavedSearchList)obj).mSearchList);
    }
    
    public void clear() {
        mSearchList.clear();
    }

    /**
     * Returns the list's own entries, newest first; [A, B, C] with a maximum of 2 gives [C, B].
     * Zero returns an empty list and a negative maximum never matches a size, so every entry is
     * returned.
     */
    public List<HomeSearchFilter> getSavedSearches(int maxSavedSearchesCount) {
        List<HomeSearchFilter> savedSearches = new ArrayList<>();

        if (maxSavedSearchesCount == 0) {
            return savedSearches;
        }

        // newest searches first
        for (int i = mSearchList.size() - 1; i >= 0; i--) {
            savedSearches.add(mSearchList.get(i));

            // Checked after each add, so a maximum of 1 returns just the newest search.
            if (savedSearches.size() == maxSavedSearchesCount) {
                return savedSearches;
            }
        }

        return savedSearches;
    }
}
