package com.galvedex.android.re.ui.homesfilterscreen;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.KingfisherCheckbox;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.commute.CommuteSearchApi;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

public class HomesFilterFragment extends ZDialogFragment
            implements ViewTreeObserver.OnGlobalLayoutListener, GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener
{
    protected HomeSearchFilter mFilter;

    protected boolean mParkingSpotsSpinnerSet = false;
    protected boolean mAllowResultCountUpdates = true;

    protected EditText mKeywords;
    protected ExposedFilterExpandableSwitch mForSaleOpenHouseOnlySwitch;
    protected ExposedFilterExpandableSwitch mPriceCutOnlySwitch;
    protected ExposedFilterExpandableSwitch mZillowOwnedOnlySwitch;
    protected CheckboxWithLabel mForSaleOpenHouseOnly;

    // Collapse filters
    private PriceFilter mCollapsedFiltersPriceFilter;
    private TabLayout mCollapsedFiltersListingTypeTab;
    private CollapsedFiltersExpandableSwitch mCollapsedFiltersForSaleSwitch;

    private KingfisherCheckbox mCollapsedFiltersByAgent;
    private KingfisherCheckbox mCollapsedFiltersByOwner;
    private KingfisherCheckbox mCollapsedFiltersNewConstruction;
    private KingfisherCheckbox mCollapsedFiltersForeclosures;
    private KingfisherCheckbox mCollapsedFiltersComingSoon;
    private KingfisherCheckbox mCollapsedFiltersAuctions;
    private KingfisherCheckbox mCollapsedFiltersForeclosed;
    private KingfisherCheckbox mCollapsedFiltersPreForeclosure;
    private KingfisherCheckbox mCollapsedFiltersPending;
    private KingfisherCheckbox mCollapsedFiltersABO;

    private CheckBox mCollapsedFiltersHomeTypeHouses;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private LinearLayout mCollapsedFiltersCombinedApartmentCondoHolder;
    private CheckBox mCollapsedFiltersHomeTypeCombinedApartmentCondo;
    private CheckBox mCollapsedFiltersHomeTypeTownhomes;
    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeLotsLand;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;
    private LinearLayout mCollapsedFiltersHomeTypeManufacturedLotsLandHolder;
    private CompoundButton.OnCheckedChangeListener mHomeTypeListener;

    // for rent filters
    protected LabeledCheckbox mForRentAllowsCats;
    protected LabeledCheckbox mForRentAllowsSmallDogs;
    protected LabeledCheckbox mForRentAllowsLargeDogs;
    protected LabeledCheckbox mForRentInUnitLaundry;
    protected LabeledCheckbox mForRentIncomeRestricted;
    protected LabeledCheckbox mForRentApartmentCommunity;
    protected LabeledCheckbox mForRentOnSiteParking;

    @Override
    public void onApiCallStart(GetZRectResults2Api.PropertySearchApiInput apiInput) {
    }

    @Override
    public void onCommuteSearchStart(CommuteSearchApi.CommuteSearchApiInput input) {
    }

    /**
     * The rental-only hint is used only when showing rental filters; every other listing type
     * shares one hint.
     */
    private void updateKeywordsHint(boolean showOnlyForRentFilters) {
        int resId = (showOnlyForRentFilters ? R.string.homesfilter_keyword_selector_keyword_text_for_rent_only_hint :
        R.string.homesfilter_keyword_selector_keyword_text_other_hint);

        mKeywords.setHint(resId);
    }

    /**
     * After this call every collapsed-filter method that touches these controls throws
     * NullPointerException until they are assigned again. mHomeTypeListener is also cleared, so
     * updateCollapsedFiltersHomeType would attach a null listener.
     */
    private void releaseCollapsedFiltersControls() {
        mCollapsedFiltersListingTypeTab = null;
        mCollapsedFiltersForSaleSwitch = null;
        mCollapsedFiltersPriceFilter = null;
        mCollapsedFiltersByAgent = null;
        mCollapsedFiltersByOwner = null;
        mCollapsedFiltersNewConstruction = null;
        mCollapsedFiltersForeclosures = null;
        mCollapsedFiltersComingSoon = null;
        mCollapsedFiltersAuctions = null;
        mCollapsedFiltersForeclosed = null;
        mCollapsedFiltersPreForeclosure = null;
        mCollapsedFiltersABO = null;
        mCollapsedFiltersPending = null;
        mCollapsedFiltersHomeTypeHouses = null;
        mCollapsedFiltersHomeTypeApartment = null;
        mCollapsedFiltersHomeTypeCondoCoop = null;
        mCollapsedFiltersHomeTypeCombinedApartmentCondo = null;
        mCollapsedFiltersHomeTypeTownhomes = null;
        mCollapsedFiltersHomeTypeManufactured = null;
        mCollapsedFiltersHomeTypeLotsLand = null;
        mCollapsedFiltersHomeTypeMultiFamily = null;
        mCollapsedFiltersHomeTypeManufacturedLotsLandHolder = null;
        mCollapsedFiltersCombinedApartmentCondoHolder = null;

        mHomeTypeListener = null;
    }

    /**
     * The checks run in order: rental-only wins over recently sold, and any other state reports
     * "For Sale". A null filter throws NullPointerException.
     */
    public static String getListingTypeFilterGAAction(HomeSearchFilter homeSearchFilter)
    {
        if (homeSearchFilter.isIncludeOnlyRental()) {
            return "For Rent";
        } else if (homeSearchFilter.isIncludeRecentlySold()) {
            return "Recently Sold";
        } else {
            return "For Sale";
        }
    }

    /**
     * When disabled is true the check change goes through whatever listener the box already has.
     * Otherwise the listener is detached for the change and mHomeTypeListener is then attached,
     * replacing any other listener. Passing a null value or disabled throws NullPointerException
     * on unboxing.
     */
    private void updateCollapsedFiltersHomeType(CheckBox checkBox, Boolean value, Boolean disabled) {
        if (disabled) {
            checkBox.setChecked(value);
        } else {
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(value);
            checkBox.setOnCheckedChangeListener(mHomeTypeListener);
        }
    }

    /**
     * Disabling clears pending and accepting-backup-offers both in mFilter and on the boxes, then
     * dims them to half alpha. Enabling only restores the enabled state and full alpha, so the
     * earlier checked values are not brought back.
     */
    private void setCollapsedFiltersCheckboxesState(boolean enable) {
        if (enable) {
            mCollapsedFiltersPending.setEnabled(true);
            mCollapsedFiltersABO.setEnabled(true);
            mCollapsedFiltersPending.setAlpha(1.0F);
            mCollapsedFiltersABO.setAlpha(1.0F);
        } else {
            mFilter.setShowPending(false);
            mFilter.setShowAcceptingBackupOffers(false);
            mCollapsedFiltersPending.setChecked(false);
            mCollapsedFiltersABO.setChecked(false);
            mCollapsedFiltersPending.setEnabled(false);
            mCollapsedFiltersABO.setEnabled(false);
            mCollapsedFiltersPending.setAlpha(.5f);
            mCollapsedFiltersABO.setAlpha(.5f);
        }
    }

    /**
     * This applies only when the filter is rental-only. The combined apartment/condo box is
     * checked if either type is included. The listener is suppressed so syncing the box does not
     * count as a user change.
     */
    private void updateHomeTypeRentalsCombinedFilter(HomeSearchFilter filter) {
        if (!showRentalsCombinedFilterAptsCondos(filter)) {
            return;
        }
        HomeInfo.HomeType[] homeTypeSetAptsCondos = { HomeInfo.HomeType.APARTMENT, HomeInfo.HomeType.CONDO_COOP };
        boolean homeTypeAptsCondosCheck = filter.getHomeTypeFilter().isIncludeAny(homeTypeSetAptsCondos);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCombinedApartmentCondo, homeTypeAptsCondosCheck, false);
    }

    private boolean showRentalsCombinedFilterAptsCondos(HomeSearchFilter filter){
        return (filter.isIncludeOnlyRental());
    }

    private class ListingTypeTabSelectedListener implements TabLayout.OnTabSelectedListener
    {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab positions are fixed: 0 is for sale, 1 is for rent and 2 is recently sold. Any
            // other index logs a message, but the unconfigured status filter and the RELEVANCE
            // sort are still applied below.
            int pos = getTabIndex(tab);

            // This is saved so that suppressing count updates during the checkbox resets leaves
            // the caller's setting unchanged afterwards.
            boolean maintainCountUpdateState = mAllowResultCountUpdates;

            NewSaleStatusFilter statusFilter = new NewSaleStatusFilter();
            ServerSortOrder sortOrder = ServerSortOrder.RELEVANCE;

            switch (pos)
            {
            case 0: // forSale
                NewSaleStatusFilter.setDefaultSaleStatusFilter(statusFilter);
                mFilter.setListingCategoryFilter(ListingCategoryFilter.MLS);

                // This turns off count updates while many boxes are checked in a row, so one count
                // request is made at the end instead of one per box.
                mAllowResultCountUpdates = false;
                mCollapsedFiltersForSaleSwitch.setExpanded(false);

                mCollapsedFiltersByAgent.setChecked(true);
                mCollapsedFiltersByOwner.setChecked(true);
                mCollapsedFiltersNewConstruction.setChecked(true);
                mCollapsedFiltersForeclosures.setChecked(true);
                mCollapsedFiltersComingSoon.setChecked(true);
                mCollapsedFiltersAuctions.setChecked(true);
                // Foreclosed and pre-foreclosure start unchecked when the feature flag is set; all
                // other for-sale listing types start checked.
                if (FeatureUtil.isForeclosurePreforeclosureUnchecked()) {
                    mCollapsedFiltersForeclosed.setChecked(false);
                    mCollapsedFiltersPreForeclosure.setChecked(false);
                } else {
                    mCollapsedFiltersForeclosed.setChecked(true);
                    mCollapsedFiltersPreForeclosure.setChecked(true);
                }

                // Pending and accepting-backup-offers always start unchecked on a fresh for-sale
                // selection.
                mCollapsedFiltersPending.setChecked(false);
                mCollapsedFiltersABO.setChecked(false);

                // Only one open-house control is used. The checkbox takes priority over the
                // switch.
                if (mForSaleOpenHouseOnly != null) {
                    mForSaleOpenHouseOnly.setVisibility(View.VISIBLE);
                } else if (mForSaleOpenHouseOnlySwitch != null) {
                    mForSaleOpenHouseOnlySwitch.setVisibility(View.VISIBLE);
                }
                mPriceCutOnlySwitch.setVisibility(View.VISIBLE);
                mZillowOwnedOnlySwitch.setVisibility(View.VISIBLE);

                sortOrder = ServerSortOrder.RELEVANCE;
                mAllowResultCountUpdates = maintainCountUpdateState;

                break;
            case 1: // forRent
                mParkingSpotsSpinnerSet = false;
                statusFilter.setSaleStatus(SaleStatus.RENTAL);
                mFilter.setListingCategoryFilter(ListingCategoryFilter.ALL);

                // Disable count updates, since we're going to change a bunch of parameters before
                // updating the count.
                mAllowResultCountUpdates = false;

                mForRentAllowsCats.setChecked(false);
                mForRentAllowsSmallDogs.setChecked(false);
                mForRentAllowsLargeDogs.setChecked(false);
                mForRentOnSiteParking.setChecked(false);
                mForRentInUnitLaundry.setChecked(false);
                mForRentIncomeRestricted.setChecked(false);
                mForRentApartmentCommunity.setChecked(false);

                sortOrder = ServerSortOrder.DAYS_ON_ZILLOW;
                mAllowResultCountUpdates = maintainCountUpdateState;
                break;

            // Recently sold resets no controls, so the count-update flag is left alone.
            case 2: // recentlySold
                statusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD);
                mFilter.setListingCategoryFilter(ListingCategoryFilter.ALL);

                sortOrder = ServerSortOrder.RECENTLY_CHANGED;
                break;

            default:
                ZLog.debug("Tab index unexpected");
                break;
            }

            // The home type and listing type updates read mFilter, so they must run after the new
            // status filter is stored.
            mFilter.setSaleStatusFilter(statusFilter);

            updateHomeTypeRentalsCombinedFilter(mFilter);
            updateCollapsedFiltersListTypeFilter(mFilter);

            SortOrderUtil.setServerSortOrder(sortOrder, true, false);

            // This is the single count refresh for the whole tab change. It runs after
            // mAllowResultCountUpdates has been restored.
            requestResultCountUpdate();
            update3DHomesOnlySwitchVisibilityForSavedSearch();

            saleStatusFilterChanged();
            filterChanged();

            // The analytics label is read from mFilter after the update, so it reflects the new
            // tab.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackListingTypeFilterChanged(getListingTypeFilterGAAction(mFilter));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // This undoes the leaving tab's own status and unchecks its controls, so no hidden
            // control stays checked for the next tab.
            int pos = getTabIndex(tab);
            boolean maintainCountUpdateState = mAllowResultCountUpdates;
            switch (pos)
            {
            case 0: // forSale
                mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, false);

                mAllowResultCountUpdates = false;

                // The for-sale-only switches are both hidden and unchecked, so none of them stays
                // active once hidden.
                mCollapsedFiltersForSaleSwitch.setVisibility(View.GONE);
                mCollapsedFiltersByAgent.setChecked(false);
                mCollapsedFiltersByOwner.setChecked(false);
                mCollapsedFiltersNewConstruction.setChecked(false);
                mCollapsedFiltersForeclosures.setChecked(false);
                mCollapsedFiltersComingSoon.setChecked(false);
                mCollapsedFiltersAuctions.setChecked(false);
                mCollapsedFiltersForeclosed.setChecked(false);
                mCollapsedFiltersPreForeclosure.setChecked(false);

                mCollapsedFiltersPending.setChecked(false);
                mCollapsedFiltersABO.setChecked(false);

                if (mForSaleOpenHouseOnly != null) {
                    mForSaleOpenHouseOnly.setVisibility(View.GONE);
                    mForSaleOpenHouseOnly.setChecked(false);
                } else if (mForSaleOpenHouseOnlySwitch != null) {
                    mForSaleOpenHouseOnlySwitch.setVisibility(View.GONE);
                    mForSaleOpenHouseOnlySwitch.setChecked(false);
                }

                mPriceCutOnlySwitch.setVisibility(View.GONE);
                mPriceCutOnlySwitch.setChecked(false);

                mZillowOwnedOnlySwitch.setVisibility(View.GONE);
                mZillowOwnedOnlySwitch.setChecked(false);

                mAllowResultCountUpdates = maintainCountUpdateState;
                break;

            case 1: // forRent
                mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, false);

                // Disable count updates, since we're going to change a bunch of parameters before
                // updating the count.
                mAllowResultCountUpdates = false;

                mForRentAllowsCats.setChecked(false);
                mForRentAllowsSmallDogs.setChecked(false);
                mForRentAllowsLargeDogs.setChecked(false);
                mForRentOnSiteParking.setChecked(false);
                mForRentInUnitLaundry.setChecked(false);
                mForRentIncomeRestricted.setChecked(false);
                mForRentApartmentCommunity.setChecked(false);

                mAllowResultCountUpdates = maintainCountUpdateState;
                break;

            case 2: // recentlySold
                mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RECENTLY_SOLD, false);
                break;

            default:
                ZLog.debug("Tab index unexpected");
                break;
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
