/*
 * Tracks which HomeInfo.SaleStatus values a home search includes, as a mutable EnumSet that starts
 * with every status on. It turns that set into the forms other code reads: a string of status
 * letters, the set of server values, a label list for analytics, and a comparison for saved
 * searches. Callers change the set through the setSaleStatus overloads, setSaleStatusNone and the
 * pre-market helpers, then read it through getSaleStatus and the isInclude checks, all of which
 * read only mSaleStatusSet. Whether the for-sale flag counts comes from useForSaleFlag, which
 * defers to a ListingTypeFilter whenever one is passed.
 */
package com.galvedex.android.data;

import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class SaleStatusFilter implements Serializable {
    /**
     * Pins the serialization stream version so Java does not derive one from the class shape; the
     * only instance state, mSaleStatusSet, is an EnumSet, which is itself serializable.
     */
    private static final long serialVersionUID = 3441642964547550401L;

    private EnumSet<HomeInfo.SaleStatus> mSaleStatusSet ;
    /**
     * The six statuses equalsForSaveSearch compares; statuses outside this array, such as PENDING
     * and ABO, never make two filters differ there.
     */
    private static HomeInfo.SaleStatus[] savedSearchSaleStatuses =
            {HomeInfo.SaleStatus.FOR_SALE, HomeInfo.SaleStatus.RENTAL, HomeInfo.SaleStatus.MAKE_ME_MOVE,
                    HomeInfo.SaleStatus.RECENTLY_SOLD, HomeInfo.SaleStatus.FORECLOSED, HomeInfo.SaleStatus.PRE_FORECLOSURE};


    public SaleStatusFilter() {
        mSaleStatusSet = EnumSet.allOf(HomeInfo.SaleStatus.class);
    }

    public void setSaleStatus(HomeInfo.SaleStatus saleStatus, boolean toggleOn) {
        if (toggleOn) {
            mSaleStatusSet.add(saleStatus);
        } else {
            mSaleStatusSet.remove(saleStatus);
        }
    }

    /**
     * Makes the given status the only one on, e.g. setSaleStatus(RENTAL) makes isIncludeOnlyRental
     * true and every check that needs a non-rental status false.
     */
    public void setSaleStatus(HomeInfo.SaleStatus saleStatus) {
        mSaleStatusSet = EnumSet.noneOf(HomeInfo.SaleStatus.class);
        mSaleStatusSet.add(saleStatus);
    }

    public void setSaleStatusNone() {
        mSaleStatusSet = EnumSet.noneOf(HomeInfo.SaleStatus.class);
    }

    /**
     * With a ListingTypeFilter the answer depends only on whether it includes any of the six
     * listing types named here, and the FOR_SALE status in this filter is ignored; without one,
     * the answer is the FOR_SALE status alone.
     */
    public boolean useForSaleFlag(ListingTypeFilter listingTypeFilter) {
        if (listingTypeFilter != null) {
            return listingTypeFilter.includesAnyOf(HomeInfo.ListingType.FSBA, HomeInfo.ListingType.FSBO,
                    HomeInfo.ListingType.COMING_SOON, HomeInfo.ListingType.FORECLOSURE,
                    HomeInfo.ListingType.NEW_CONSTRUCTION, HomeInfo.ListingType.AUCTION);
        }
        else {
            return getSaleStatus(HomeInfo.SaleStatus.FOR_SALE);
        }
    }


    public boolean getSaleStatus(HomeInfo.SaleStatus saleStatus) {
        return mSaleStatusSet.contains(saleStatus);
    }


    @Deprecated
    public boolean isIncludeAnyFMR() {
        return getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) ||
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) ||
                getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD) ||
                getSaleStatus(HomeInfo.SaleStatus.FORECLOSED) ||
                getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE);
    }

    public boolean isIncludeAnyListingType() {
        return getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) ||
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) ||
                getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD) ||
                getSaleStatus(HomeInfo.SaleStatus.FORECLOSED) ||
                getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE) ||
                getSaleStatus(HomeInfo.SaleStatus.RENTAL);
    }

    public boolean isIncludeAllFMR() {
        return getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) &&
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) &&
                getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD) &&
                getSaleStatus(HomeInfo.SaleStatus.FORECLOSED) &&
                getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE);
    }

    /**
     * PRE_FORECLOSURE, MAKE_ME_MOVE and FORECLOSED form the pre-market group, the same three that
     * clearPreMarketSalesType and turnOnAllPreMarketSalesType switch together.
     */
    public boolean isIncludeAllPreMarket() {
        return getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE) &&
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) &&
                getSaleStatus(HomeInfo.SaleStatus.FORECLOSED);
    }

    public boolean isIncludeAnyPreMarket() {
        return getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE) ||
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) ||
                getSaleStatus(HomeInfo.SaleStatus.FORECLOSED);
    }

    public boolean isIncludeAll() {
        return getSaleStatus(HomeInfo.SaleStatus.FOR_SALE) &&
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) &&
                getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD) &&
                getSaleStatus(HomeInfo.SaleStatus.RENTAL) &&
                getSaleStatus(HomeInfo.SaleStatus.FORECLOSED) &&
                getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE);
    }

    public boolean isIncludeRentals() {
        return getSaleStatus(HomeInfo.SaleStatus.RENTAL);
    }

    /**
     * With only RENTAL and PENDING on, this is true, because PENDING is not among the five
     * statuses isIncludeAnyFMR checks.
     */
    public boolean isIncludeOnlyRental() {
        return !isIncludeAnyFMR() && isIncludeRentals();
    }

    /**
     * Adds one letter per included status, always in the order f, m, r, t, c, p. Example: a new
     * filter after setDefaultSaleStatusFilter, with the foreclosure feature check false, no
     * ListingTypeFilter and the remote flag off, gives "fmcp".
     */
    public String getSaleStatusFlagsString(ListingTypeFilter listingTypeFilter) {

        StringBuilder statusBuilder = new StringBuilder();
        if (useForSaleFlag(listingTypeFilter)) {
            statusBuilder.append("f");
        }

        // The MAKE_ME_MOVE letter is left out whenever the remote config flag is on; if no
        // RemoteConfigManager instance exists, the flag stays false and the letter depends on the
        // status alone.
        boolean hideFMMFilter = false;
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        if (remoteConfigManager != null) {
            hideFMMFilter = remoteConfigManager.getConfigBoolean(RemoteConfigKeys.ANDROID_HIDE_MMM_FILTER_ENABLED);
        }

        if (getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE) && !hideFMMFilter) {
            statusBuilder.append("m");
        }


        if (getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD)) {
            statusBuilder.append("r");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.RENTAL)) {
            statusBuilder.append("t");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.FORECLOSED)) {
            statusBuilder.append("c");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE)) {
            statusBuilder.append("p");
        }

        return statusBuilder.toString();
    }

    /**
     * Maps each included status to its server value and skips values that StringUtil.isEmpty
     * reports as empty; because the result is a HashSet, statuses that share a value appear once
     * and no order is kept.
     */
    public Set<String> getSaleStatuses() {
        Set<String> rtnSet = new HashSet<>();
        for (HomeInfo.SaleStatus saleStatus: mSaleStatusSet) {
            if (!StringUtil.isEmpty(saleStatus.getServerValue())) {
                rtnSet.add(saleStatus.getServerValue());
            }
        }
        return rtnSet;
    }

    public void clearPreMarketSalesType() {
        setSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE, false);
        setSaleStatus(HomeInfo.SaleStatus.FORECLOSED, false);
        setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, false);
    }

    public void turnOnAllPreMarketSalesType() {
        setSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE, true);
        setSaleStatus(HomeInfo.SaleStatus.FORECLOSED, true);
        setSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE, true);
    }


    /**
     * Two filters are equal when their sets hold the same statuses; hashCode is built from the
     * same set, so equal filters hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }

        SaleStatusFilter other = (SaleStatusFilter) obj;

        if (mSaleStatusSet == null) {
            if (other.mSaleStatusSet != null) {
                return false;
            }
        }
        else if (!mSaleStatusSet.equals(other.mSaleStatusSet)) {
            return false;
        }

        return true;
    }


    // Compares only the sale statuses that matter for saved searches
    public boolean equalsForSaveSearch(SaleStatusFilter other) {
        if (this == other) {
            return true;
        } else if (mSaleStatusSet == null && other.mSaleStatusSet != null) {
            return false;
        }

        // Filters that differ only in a status outside savedSearchSaleStatuses, such as PENDING,
        // are equal here even though equals returns false for them.
        for(HomeInfo.SaleStatus saleStatus: savedSearchSaleStatuses) {
            if (this.getSaleStatus(saleStatus) != other.getSaleStatus(saleStatus)) {
                return false;
            }
        }
        return true;
    }

    /**
     *
     * @return The high level comma separated list, e.g. "All", "ForSale,Potential", or "" if none is set.
     */
    public String getHighLevelFiltersForGA(ListingTypeFilter listingTypeFilter) {
        // Example: for-sale and RENTAL on gives "ForSale,ForRent" once the trailing comma is cut.
        StringBuilder builder = new StringBuilder();
        if (useForSaleFlag(listingTypeFilter)) {
            builder.append("ForSale,");
        }
        // Any of the three pre-market statuses adds a single Potential label.
        if (getSaleStatus(HomeInfo.SaleStatus.FORECLOSED) || getSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE) ||
                getSaleStatus(HomeInfo.SaleStatus.MAKE_ME_MOVE)) {
            builder.append("Potential,");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.RENTAL)) {
            builder.append("ForRent,");
        }
        if (getSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD)) {
            builder.append("RecentlySold,");
        }

        if (builder.length() <= 0) {
            return "";
        }

        // remove last comma
        builder.setLength(builder.length() - 1);

        // change from all to "All"
        if (builder.toString().equals("ForSale,Potential,ForRent,RecentlySold")) {
            return "All";
        } else {
            return builder.toString();
        }
    }


    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mSaleStatusSet == null) ? 0 : mSaleStatusSet.hashCode());
        return result;
    }

    /**
     * Only switches statuses off, so statuses that are already off stay off and all others keep
     * their state; on a new filter it leaves every status not named here on.
     */
    public static void setDefaultSaleStatusFilter(SaleStatusFilter filterStatus) {
        // Sale statuses that are excluded by default

        filterStatus.setSaleStatus(HomeInfo.SaleStatus.RECENTLY_SOLD, false);
        filterStatus.setSaleStatus(HomeInfo.SaleStatus.PENDING, false);
        filterStatus.setSaleStatus(HomeInfo.SaleStatus.ABO, false);

        filterStatus.setSaleStatus(HomeInfo.SaleStatus.RENTAL, false);
        // FORECLOSED and PRE_FORECLOSURE go off only when this feature check is true; otherwise
        // they keep their current state.
        if (FeatureUtil.isForeclosurePreforeclosureUnchecked()) {
            filterStatus.setSaleStatus(HomeInfo.SaleStatus.FORECLOSED, false);
            filterStatus.setSaleStatus(HomeInfo.SaleStatus.PRE_FORECLOSURE, false);
        }
    }
}
