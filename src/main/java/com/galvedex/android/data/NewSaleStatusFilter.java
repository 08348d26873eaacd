/*
 * Holds the set of sale statuses a home search includes, starting with every status, and derives
 * from it a flag string, server values, an analytics label and category checks. Callers change the
 * set with the setters or the static default helpers, then read it through getSaleStatus and the
 * include checks built on it. equals compares the whole set, while equalsForSaveSearch compares
 * only the five statuses in savedSearchSaleStatuses. When a ListingTypeFilter is passed, it
 * decides the for-sale flag instead of the FOR_SALE status.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.StringUtil;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * main usage: by default every sale status is included 
 * 
 */
public class NewSaleStatusFilter implements Serializable {
    private static final long serialVersionUID = 3441642964547550402L;

    /**
     * Only these five statuses count in equalsForSaveSearch, so differences in statuses such as
     * PENDING, ABO or ZESTIMATE are ignored there.
     */
    private static SaleStatus[] savedSearchSaleStatuses = { SaleStatus.FOR_SALE, SaleStatus.RENTAL, SaleStatus.RECENTLY_SOLD, 
            SaleStatus.FORECLOSED, SaleStatus.PRE_FORECLOSURE };
    
    /**
     * Starts with every SaleStatus constant, so a new filter includes everything until statuses
     * are removed.
     */
    private EnumSet<SaleStatus> mSaleStatusSet = EnumSet.allOf(SaleStatus.class);

    
    /**
     * Toggles one status and keeps the rest; adding a status already present or removing an absent
     * one leaves the set unchanged.
     */
    public void setSaleStatus(SaleStatus saleStatus, boolean isSelected) {
        if (isSelected) {
            mSaleStatusSet.add(saleStatus);
        } else {
            mSaleStatusSet.remove(saleStatus);
        }
    }

    /**
     * Replaces the set so exactly one status is selected; for example, RENTAL alone makes
     * isIncludeOnlyRental true.
     */
    public void setSaleStatus(SaleStatus saleStatus) {
        mSaleStatusSet = EnumSet.noneOf(SaleStatus.class);
        mSaleStatusSet.add(saleStatus);
    }
    
    public void setSaleStatusNone() {
        mSaleStatusSet = EnumSet.noneOf(SaleStatus.class);
    }

    /**
     * With a listing type filter, the answer depends only on whether it includes any of these six
     * listing types and FOR_SALE is not consulted; with null, it falls back to FOR_SALE being in
     * the set.
     */
    public boolean useForSaleFlag(ListingTypeFilter listingTypeFilter) {
        if (listingTypeFilter != null) {
            return listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBA, HomeInfo.ListingType.FSBO,
                    HomeInfo.ListingType.COMING_SOON,
                    HomeInfo.ListingType.FORECLOSURE,
                    HomeInfo.ListingType.NEW_CONSTRUCTION,
                    HomeInfo.ListingType.AUCTION);
        } else {
            return getSaleStatus(SaleStatus.FOR_SALE);
        }
    }
    
    public boolean getSaleStatus(SaleStatus saleStatus) {
        return mSaleStatusSet.contains(saleStatus);
    }
    
    /**
     * This method is used to quickly check if any of the listing types allowed
     * are included.
     */
    public boolean isIncludeAnyListingType() {
        // Only these five statuses count, so a set holding just ZESTIMATE or PENDING returns
        // false.
        return getSaleStatus(SaleStatus.FOR_SALE) || 
            getSaleStatus(SaleStatus.RECENTLY_SOLD) || 
            getSaleStatus(SaleStatus.FORECLOSED) ||
            getSaleStatus(SaleStatus.PRE_FORECLOSURE) ||
            getSaleStatus(SaleStatus.RENTAL);
    }
    
    public boolean isIncludeAllPreMarket() {
        return getSaleStatus(SaleStatus.PRE_FORECLOSURE) && getSaleStatus(SaleStatus.FORECLOSED);
    }
    
    public boolean isIncludeAnyPreMarket() {
        return getSaleStatus(SaleStatus.PRE_FORECLOSURE) || getSaleStatus(SaleStatus.FORECLOSED);
    }
    
    public boolean isIncludeAll() {
        // True only when all five main statuses are present; other statuses are not checked.
        return getSaleStatus(SaleStatus.FOR_SALE) && getSaleStatus(SaleStatus.RECENTLY_SOLD) && getSaleStatus(SaleStatus.RENTAL) &&
        getSaleStatus(SaleStatus.FORECLOSED) && getSaleStatus(SaleStatus.PRE_FORECLOSURE);
    }
    
    public boolean isIncludeRentals() {
        return getSaleStatus(SaleStatus.RENTAL);
    }

    /**
     * True when rentals are the only listings included: no for-sale, pre-market or recently sold.
     */
    public boolean isIncludeOnlyRental() {
        return isIncludeRentals() && !getSaleStatus(SaleStatus.FOR_SALE) && !isIncludeAnyPreMarket()
                && !getSaleStatus(SaleStatus.RECENTLY_SOLD);
    }
    
    /**
     * True when both filters fall in the same sale status category: rentals only, recently sold
     * only, or any other mix. The listing category choice depends on that category.
     */
    public boolean isSameCategory(NewSaleStatusFilter other) {
        // Example: a filter with only RENTAL and one with RENTAL and ZESTIMATE are both
        // rental-only, so they match; RENTAL against FOR_SALE does not.
        return isIncludeOnlyRental() == other.isIncludeOnlyRental()
                && isIncludeOnlyRecentlySold() == other.isIncludeOnlyRecentlySold();
    }

    private boolean isIncludeOnlyRecentlySold() {
        // Statuses outside the five main ones, such as PENDING, are not checked here.
        return getSaleStatus(SaleStatus.RECENTLY_SOLD) && !isIncludeRentals() && !getSaleStatus(SaleStatus.FOR_SALE)
                && !isIncludeAnyPreMarket();
    }

    /**
     * Returns flags filter string for the sale status filter.
     * 
     * @return Flags string of f, r, t, c, p as appropriate.
     */
    public String getSaleStatusFlagsString(ListingTypeFilter listingTypeFilter) {
        // Trace: the default filter with a null listing filter gives "f", then "r" because
        // RECENTLY_SOLD is present, so "fr"; FOR_SALE with FORECLOSED and PRE_FORECLOSURE gives
        // "fcp"; RENTAL alone gives "t".
        StringBuilder builder = new StringBuilder();

        if (useForSaleFlag(listingTypeFilter)) {
            builder.append("f");
        }
        
        // Recently sold wins over rental, which wins over the pre-market letters, so "r", "t" and
        // "c"/"p" never appear together.
        if (getSaleStatus(SaleStatus.RECENTLY_SOLD)) {
            builder.append("r");
        } else if (getSaleStatus(SaleStatus.RENTAL)) {
            builder.append("t");
        } else {
            if (getSaleStatus(SaleStatus.FORECLOSED)) {
                builder.append("c");
            }
            
            if (getSaleStatus(SaleStatus.PRE_FORECLOSURE)) {
                builder.append("p");
            }
        }
        
        return builder.toString();
    }
    
    /**
     * Returns the backing set itself, so changes made through it change this filter.
     */
    public Set<SaleStatus> getSaleStatuses() {
        return mSaleStatusSet;
    }
    
    /**
     * Statuses whose server value StringUtil.isEmpty reports as empty are skipped, and equal
     * server values collapse into one entry.
     */
    public Set<String> getSaleStatusServerValues() {
        Set<String> saleStatuses = new HashSet<>();
        for (SaleStatus saleStatus : mSaleStatusSet) {
            if (!StringUtil.isEmpty(saleStatus.getServerValue())) {
                saleStatuses.add(saleStatus.getServerValue());
            }
        }
        return saleStatuses;
    }

    @Override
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

        NewSaleStatusFilter other = (NewSaleStatusFilter) obj;
        // Sets are compared by contents, so two filters holding the same statuses are equal
        // whatever order they were added in; hashCode uses the same set.
        if (mSaleStatusSet == null) {
            if (other.mSaleStatusSet != null) {
                return false;
            }
        } else if (!mSaleStatusSet.equals(other.mSaleStatusSet)) {
            return false;
        }
        return true;
    }
    
    /**
     * Compares SaleStatusFilters only for saved search purposes
     */
    public boolean equalsForSaveSearch(NewSaleStatusFilter other) {
        
        if (this == other) {
            return true;
        }
        
        if (other == null) {
            return false;
        }
        
        if (mSaleStatusSet == null && other.mSaleStatusSet != null) {
            return false;
        } 
        
        // Compares membership status by status over savedSearchSaleStatuses only.
        for (SaleStatus s: savedSearchSaleStatuses) {
            if (getSaleStatus(s) != other.getSaleStatus(s)) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Builds a comma-separated label in the fixed order ForSale, Potential, ForRent, RecentlySold;
     * an empty set with no for-sale flag gives "". Example: FOR_SALE and RENTAL with a null
     * listing filter give "ForSale,ForRent".
     */
    public String getHighLevelFiltersForGA(ListingTypeFilter listingTypeFilter) {
        String hlfLabel = "";

        StringBuilder sb = new StringBuilder();
        if (useForSaleFlag(listingTypeFilter)) {
            sb.append("ForSale" + ",");
        }

        if (getSaleStatus(SaleStatus.FORECLOSED) || getSaleStatus(SaleStatus.PRE_FORECLOSURE)) {
            sb.append("Potential" + ",");
        }

        if (getSaleStatus(SaleStatus.RENTAL)) {
            sb.append("ForRent" + ",");
        }
        
        if (getSaleStatus(SaleStatus.RECENTLY_SOLD)) {
            sb.append("RecentlySold" + ",");
        }

        if (sb.length() > 0) {
            // Drops the trailing comma left by the last append, so the full four-part label can be
            // matched and turned into "All".
            sb.setLength(sb.length() - 1);
            if (sb.toString().equals("ForSale,Potential,ForRent,RecentlySold")) {
                hlfLabel = "All";
            } else {
                hlfLabel = sb.toString();
            }
        }

        return hlfLabel;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Depends only on the status set, matching equals.
        result = prime * result
                + ((mSaleStatusSet == null) ? 0 : mSaleStatusSet.hashCode());
        return result;
    }

    /**
     * Removes these four statuses in place and adds nothing back, so the filter keeps whatever
     * other statuses it held, such as FOR_SALE and the pre-market ones.
     */
    public static void setDefaultSaleStatusFilter(NewSaleStatusFilter saleStatusFilter) {
        saleStatusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD, false);
        saleStatusFilter.setSaleStatus(SaleStatus.PENDING, false);
        saleStatusFilter.setSaleStatus(SaleStatus.ABO, false);
        saleStatusFilter.setSaleStatus(SaleStatus.RENTAL, false);
    }
    
    /**
     * Removes only the two pre-market statuses and leaves the rest of the set as it was.
     */
    public static void setDefaultPreMarketSaleStatusFilter(NewSaleStatusFilter saleStatusFilter) {
        saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, false);
        saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, false);
    }
    
    /**
     * Result holds RENTAL and ZESTIMATE only, so isIncludeOnlyRental is true and, with a null
     * listing filter, the flag string is "t".
     */
    public static NewSaleStatusFilter getSaleStatusFilterForRental() {
        NewSaleStatusFilter filter = new NewSaleStatusFilter();
        filter.setSaleStatusNone();
        filter.setSaleStatus(SaleStatus.RENTAL, true);
        filter.setSaleStatus(SaleStatus.ZESTIMATE, true);
        return filter;
    }

    /**
     * The filter of an older saved search in this form: each status it selects, by name.
     */
    public static NewSaleStatusFilter convertFromSaleStatusFilter(SaleStatusFilter saleStatusFilter) {
        NewSaleStatusFilter result = new NewSaleStatusFilter();
        // Cleared first so only statuses the older filter selects end up in the result.
        result.setSaleStatusNone();
        for (HomeInfo.SaleStatus saleStatus : HomeInfo.SaleStatus.values()) {
            if (saleStatusFilter.getSaleStatus(saleStatus)) {
                // Matches constants by name; Enum.valueOf throws IllegalArgumentException if
                // SaleStatus has no constant with that name.
                result.setSaleStatus(SaleStatus.valueOf(saleStatus.name()), true);
            }
        }
        return result;
    }
}
