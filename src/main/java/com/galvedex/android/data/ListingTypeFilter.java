package com.galvedex.android.data;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.HomeInfo.ListingType;
import com.galvedex.android.util.StringUtil;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents a listing type filter. It uses an EnumSet as its data structure, meaning it can only
 * take as many values as there are values in the ListingType enum.
 */
public class ListingTypeFilter implements Serializable {
	/**
	 * Changing this value stops previously serialized filters from deserializing.
	 */
	private static final long serialVersionUID = 5987037123809484132L;
    private EnumSet<ListingType> mListingTypeSet;

    static {
        ReaperInternal.logMethodEntry(3830389630996807303L);
    }

    /**
     * These six types define equalsForSaveSearch and addAllListingTypes. Enum values outside this
     * list are ignored by both.
     */
    private static ListingType[] savedSearchListingTypes = {ListingType.AUCTION, ListingType.COMING_SOON, ListingType.FORECLOSURE, ListingType.FSBA, ListingType.FSBO, ListingType.NEW_CONSTRUCTION};

    public ListingTypeFilter() {
        ReaperInternal.logMethodEntry(3830389630996807303L);
        // Starts with every ListingType selected, including any that are not in
        // savedSearchListingTypes.
        mListingTypeSet = EnumSet.allOf(ListingType.class);
    }

    /**
     * Takes a single listing type and sets whether it is included or not
     * 
     * @param listingType The listing type to be set
     * @param include Whether the listing type is included or not
     */
    public void setListingType(ListingType listingType, boolean include) {
    	if (include) {
    		mListingTypeSet.add(listingType);
    	} else {
    		mListingTypeSet.remove(listingType);
    	}
    }

    /**
     * Takes a list of listing types and sets whether they are all included or not
     *
     * @param listingTypes The list of listing types to be set
     * @param include Whether the listing types are included or not
     */
    public void setListingTypes(boolean include, ListingType... listingTypes) {
        // An empty varargs list changes nothing.
        for (ListingType listingType : listingTypes) {
            setListingType(listingType, include);
        }
    }
    
    public void setListingTypeNone() {
    	// Replaces the set with a new empty one instead of clearing it.
    	mListingTypeSet = EnumSet.noneOf(ListingType.class);
    }

    public boolean getListingType(ListingType listingType) {
        return mListingTypeSet.contains(listingType);
    }
    
    /**
     * Checks if all the listing types are included in this filter
     * @return True if all listing types should be included
     */
    public boolean isIncludeAll() {
        // Checks only these six types. Other ListingType values may be absent and this still
        // returns true.
        return mListingTypeSet.contains(ListingType.FORECLOSURE)
                && mListingTypeSet.contains(ListingType.FSBA) 
                && mListingTypeSet.contains(ListingType.FSBO) 
                && mListingTypeSet.contains(ListingType.NEW_CONSTRUCTION) 
                && mListingTypeSet.contains(ListingType.COMING_SOON)
                && mListingTypeSet.contains(ListingType.AUCTION); 
    }
    
    /**
     * Check if all the listing types from category one are included in this filter.
     * The listing types include:
     * FSBA
     * New Construction
     * Foreclosure
     * Auction
     * @return True if all the listing types in category one should be included.
     */
    public boolean isIncludeAllForCategoryOne() {
        // Unlike isIncludeAll, this does not require FSBO or COMING_SOON.
        return mListingTypeSet.contains(ListingType.FORECLOSURE)
            && mListingTypeSet.contains(ListingType.FSBA) 
            && mListingTypeSet.contains(ListingType.NEW_CONSTRUCTION)
            && mListingTypeSet.contains(ListingType.AUCTION);
    }
    
    /**
     * Check if all the listing types from category two are included in this filter.
     * The listing types include:
     * FSBA
     * FSBO
     * New Construction
     * Foreclosure
     * Auction
     * 
     * @return True if all the listing types in category two should be included.
     */
    public boolean isIncludeAllForCategoryTwo() {
        // Same as category one plus FSBO. COMING_SOON is still not required.
        return mListingTypeSet.contains(ListingType.FORECLOSURE)
            && mListingTypeSet.contains(ListingType.FSBA) 
            && mListingTypeSet.contains(ListingType.FSBO)
            && mListingTypeSet.contains(ListingType.NEW_CONSTRUCTION)
            && mListingTypeSet.contains(ListingType.AUCTION);
    }
    
    /**
     * Outputs a string that has the following format:
     * 
     * a/o -> for sale by agent/for sale by owner
     * n -> new construction
     * f -> foreclosure
     * s -> coming soon
     * u -> auction
     * 
     * For example, a ListingTypeFilter that only includes agent sales and new construction will output
     * the string "an".
     */
    public String getListingTypeFlagsString() {
    	// Flags follow a fixed order regardless of selection order. Example: FSBA, FORECLOSURE and
    	// AUCTION give "afu". Nothing selected gives "".
    	StringBuilder listingTypes = new StringBuilder();
    	if (getListingType(ListingType.FSBA)) {
    		listingTypes.append("a");
    	}
    	if (getListingType(ListingType.FSBO)) {
    		listingTypes.append("o");
    	}
    	if (getListingType(ListingType.NEW_CONSTRUCTION)) {
    		listingTypes.append("n");
    	}
    	if (getListingType(ListingType.FORECLOSURE)) {
    		listingTypes.append("f");
    	}
    	if (getListingType(ListingType.COMING_SOON)) {
    		listingTypes.append("s");
    	}
    	if (getListingType(ListingType.AUCTION)) {
    		listingTypes.append("u");
    	}
    	return listingTypes.toString();
    }

    /**
     * Returns an unordered HashSet. Types whose server value is empty are left out.
     */
    public Set<String> getListingTypes() {
        Set<String> listingTypes = new HashSet<String>();
        for (ListingType listingType : mListingTypeSet) {
            String serverValue = listingType.getServerValue();
            if (!StringUtil.isEmpty(serverValue)) {
                listingTypes.add(serverValue);
            }
        }
        return listingTypes;
    }
    
    /**
     * Compares the whole set, so types outside savedSearchListingTypes also matter here, unlike in
     * equalsForSaveSearch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ListingTypeFilter other = (ListingTypeFilter)obj;
        if (mListingTypeSet == null) {
            if (other.mListingTypeSet != null) {
                return false;
            }
        } else if (!mListingTypeSet.equals(other.mListingTypeSet)) {
            return false;
        }
        return true;
    }
    
    public boolean equalsForSaveSearch(ListingTypeFilter other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (mListingTypeSet == null && other.mListingTypeSet != null) {
            return false;
        }
        // Only the saved-search types are compared.
        for (ListingType listingType : savedSearchListingTypes) {
            if (this.getListingType(listingType) != other.getListingType(listingType))
                return false;
        } 
        return true;
    }

    /**
     * Checks every argument without stopping early. No arguments returns false.
     */
    public boolean includesAnyOf(ListingType... listingTypes) {
        boolean included = false;
        for (ListingType listingType : listingTypes) {
            included |= getListingType(listingType);
        }
        return included;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses only the set, matching equals, so equal filters hash the same.
        result = prime * result + ((mListingTypeSet == null) ? 0 : mListingTypeSet.hashCode());
        return result;
    }

    /**
     * Adds only the saved-search types and keeps any others already selected. The filter must not
     * be null.
     */
    public static void addAllListingTypes(ListingTypeFilter listingTypeFilter) {
        for (ListingType listingType : savedSearchListingTypes){
            listingTypeFilter.setListingType(listingType, true);
        }
    }
}
