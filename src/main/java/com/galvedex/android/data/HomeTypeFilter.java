/*
 * Tracks which HomeType values a search includes as an EnumSet that starts with every type.
 * Setters add or remove one type, or replace the set with none or exactly one. Query methods test
 * coverage, and two serializers turn the set into a flag string or a list of server values. For
 * rent-only searches, both serializers drop manufactured, lot/land and multi family, and treat
 * apartment and condo as one type by adding whichever of the two is missing. equals and hashCode
 * compare the whole set, while equalsForSaveSearch looks only at savedSearchHomeTypes.
 */
package com.galvedex.android.data;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.HomeInfo.HomeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

public class HomeTypeFilter implements Serializable {

	private static final long serialVersionUID = 6277047370074279942L;

	static {
		ReaperInternal.logMethodEntry(-4134264019028375478L);
	}

	/**
	 * Only these types are compared by equalsForSaveSearch, so a difference in any other type,
	 * such as OTHER, is ignored there.
	 */
	private static HomeType[] savedSearchHomeTypes = {HomeType.LOT_LAND, HomeType.APARTMENT, HomeType.CONDO_COOP, HomeType.MANUFACTURED, HomeType.MULTI_FAMILY, HomeType.SINGLE_FAMILY, HomeType.TOWNHOUSE};

    /**
     * setHomeType(type) and setHomeTypeNone replace this set with a new object instead of clearing
     * it.
     */
    private EnumSet<HomeType> mHomeTypeSet;

    // any property type is selected ?
    private Boolean isAnySelected = null;

    public HomeTypeFilter() {
    	ReaperInternal.logMethodEntry(-4134264019028375478L);
    	// A new filter includes every type, OTHER too, so isIncludeAll() starts out true.
    	mHomeTypeSet = EnumSet.allOf(HomeType.class);
    }

    public void setHomeType(HomeType homeType, boolean include) {
    	if (include) {
    		mHomeTypeSet.add(homeType);
    	} else {
    		mHomeTypeSet.remove(homeType);
    	}
    }
    
    public void setHomeType(HomeType homeType) {
    	mHomeTypeSet = EnumSet.noneOf(HomeType.class);
    	mHomeTypeSet.add(homeType);
    }
    
    public void setHomeTypeNone() {
    	mHomeTypeSet = EnumSet.noneOf(HomeType.class);
    }
    
    public boolean getHomeType(HomeType homeType) {
    	return mHomeTypeSet.contains(homeType);
    }
    
    public boolean isIncludeAll() {
    	return isIncludeAll(false);
    }

    public boolean isIncludeAll(boolean isForRentOnly) {
    	if (isForRentOnly) {
    		return isIncludeAllForRentalCombinedAptCondo();
    	}
    	// OTHER is removed from the required set, so a filter lacking only OTHER still counts as
    	// including all.
    	EnumSet<HomeType> homeTypes = EnumSet.allOf(HomeType.class);
    	homeTypes.remove(HomeType.OTHER);
    	return mHomeTypeSet.containsAll(homeTypes);
    }

    /**
     * True when none of the home types a search offers is selected: for rentals only the types
     * isIncludeAll(true) looks at, otherwise every type but OTHER.
     */
    public boolean isAllDeselectedInFilter(boolean isForRentOnly) {
        if (isForRentOnly) {
            return !isIncludeAny(new HomeType[]{HomeType.SINGLE_FAMILY, HomeType.TOWNHOUSE,
                    HomeType.APARTMENT, HomeType.CONDO_COOP});
        }
        EnumSet<HomeType> homeTypes = EnumSet.allOf(HomeType.class);
        homeTypes.remove(HomeType.OTHER);
        return !isIncludeAny(homeTypes.toArray(new HomeType[0]));
    }

    /**
     * Apartment and condo count as one rental type, so SINGLE_FAMILY, TOWNHOUSE and CONDO_COOP
     * without APARTMENT gives true.
     */
    public boolean isIncludeAllForRentalCombinedAptCondo() {
        return mHomeTypeSet.contains(HomeType.SINGLE_FAMILY)
            && mHomeTypeSet.contains(HomeType.TOWNHOUSE)
            && isIncludeAny(new HomeType[]{HomeType.APARTMENT, HomeType.CONDO_COOP});
    }

    public boolean isInclude(HomeType... homeTypes) {
    	// An explicit null array falls back to isIncludeAll(). A call with no arguments passes an
    	// empty array, and containsAll of an empty list returns true.
    	if (homeTypes == null) {
    		return isIncludeAll();
    	}
    	return mHomeTypeSet.containsAll(Arrays.asList(homeTypes));
    }

    public boolean isIncludeAny(HomeType[] homeTypes) {
        // An empty array returns false, because nothing is found.
        for (HomeType homeType : homeTypes) {
            if (mHomeTypeSet.contains(homeType)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Outputs a string that has the following format:
     * 
     * s -> single family home
     * o -> condo
     * f -> manufactured
     * l -> lots / land
     * a -> apartment
     * t -> townhome
     * m -> multi family
     * 
     * For example, a HomeTypeFilter that only includes single family and townhomes will output the string "st"
     * 
     */
    public String getHomeTypeFlagsString(boolean isForRentOnly) {
    	// Flags are appended in the fixed order s, o, f, l, a, t, m, then the rental extras.
    	// Example: a rental with only CONDO_COOP and TOWNHOUSE gives "o", then "t", then "a"
    	// because condo is set without apartment, so the result is "ota".
    	StringBuilder homeTypes = new StringBuilder();
    	if (getHomeType(HomeType.SINGLE_FAMILY)) {
    		homeTypes.append("s");
    	}
    	if (getHomeType(HomeType.CONDO_COOP)) {
    		homeTypes.append("o");
    	}
    	if (!isForRentOnly) {
	    	if (getHomeType(HomeType.MANUFACTURED)) {
	    		homeTypes.append("f");
	    	}
	    	if (getHomeType(HomeType.LOT_LAND)) {
	    		homeTypes.append("l");
	    	}
    	}
    	if (getHomeType(HomeType.APARTMENT)) {
    		homeTypes.append("a");
    	}
    	if (getHomeType(HomeType.TOWNHOUSE)) {
    		homeTypes.append("t");
    	}
    	if (getHomeType(HomeType.MULTI_FAMILY) && !isForRentOnly) {
    		homeTypes.append("m");
    	}
    	// For rentals, apartment and condo count as one type, so either one also adds the other's flag
    	if (isForRentOnly) {
    		if (getHomeType(HomeType.CONDO_COOP) && !getHomeType(HomeType.APARTMENT)) {
    			homeTypes.append("a");
    		}
    		if (getHomeType(HomeType.APARTMENT) && !getHomeType(HomeType.CONDO_COOP)) {
    			homeTypes.append("o");
    		}
    	}
    	return homeTypes.toString();
    }
    
    /**
     * Gets a list of the home types in their server format
     */
    public List<String> getHomeTypesForApi(boolean isRentalQuery) {
        List<String> homeTypes = new ArrayList<String>();
    	// EnumSet iterates in enum declaration order, so the list follows that order, with any
    	// added apartment or condo value at the end.
    	for (HomeType homeType : mHomeTypeSet) {
    		// Skip home type "other"
    		if (homeType == HomeType.OTHER) {
    			continue;
    		}
    		if (isRentalQuery) {
    			// For-rent queries leave out multi family, manufactured and lots/land
    			if ((homeType == HomeType.MULTI_FAMILY)
    	            || (homeType == HomeType.MANUFACTURED)
    	            || (homeType == HomeType.LOT_LAND)) {
    	            continue;
                }
            }
            homeTypes.add(homeType.getServerValue());
    	}
        // For rentals, if only condo was selected then apartment is added too;
        // and reverse if only apartment was selected.
        if (isRentalQuery) {
            if ((mHomeTypeSet.contains(HomeType.CONDO_COOP))
                && (!mHomeTypeSet.contains(HomeType.APARTMENT))) {
                // These two branches exclude each other, so at most one value is added and never a
                // duplicate. Example: a rental with APARTMENT only yields apartment's server
                // value, then condo's.
                homeTypes.add(HomeType.APARTMENT.getServerValue());
            }
            if ((mHomeTypeSet.contains(HomeType.APARTMENT))
                && (!mHomeTypeSet.contains(HomeType.CONDO_COOP))) {
                homeTypes.add(HomeType.CONDO_COOP.getServerValue());
            }
        }
        return homeTypes;
    }
    
    /**
     * Only the set is compared, and isAnySelected is ignored. The getClass check means a subclass
     * instance never equals a plain HomeTypeFilter.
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
        HomeTypeFilter other = (HomeTypeFilter)obj;
        if (mHomeTypeSet == null) {
            if (other.mHomeTypeSet != null) {
                return false;
            }
        } else if (!mHomeTypeSet.equals(other.mHomeTypeSet)) {
            return false;
        }
        return true;
    }
    
    public boolean equalsForSaveSearch(HomeTypeFilter other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (mHomeTypeSet == null && other.mHomeTypeSet != null) {
            return false;
        }
        // Unlike equals, two filters that differ only in a type missing from savedSearchHomeTypes
        // are treated as equal here.
        for (HomeType homeType : savedSearchHomeTypes) {
            if (this.getHomeType(homeType) != other.getHomeType(homeType))
                return false;
        } 
        return true;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash comes from the set alone, matching what equals compares.
        result = prime * result + ((mHomeTypeSet == null) ? 0 : mHomeTypeSet.hashCode());
        return result;
    }

    /**
     * This flag is separate from the home type set and is not read by any other method in this
     * class.
     */
    public void setAnySelected(Boolean isAnySelected) {
        this.isAnySelected = isAnySelected;
    }

    public Boolean isAnySelected() {
        return isAnySelected;
    }
}
