package com.galvedex.android.re.ui.homesfilterscreen;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.databinding.HomesfilterFragmentBinding;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.KingfisherCheckbox;
import com.galvedex.android.ui.controls.KingfisherSchoolsCheckbox;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

/**
 * Filter dialog for home searches. It listens for global layout so it can shrink to the visible
 * window while the keyboard is up.
 */
public class HomesFilterFragment extends ZDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener,
                                                                    GetZRectResults2Api.PropertySearchApiCallback,
                                                                    CommuteSearchManager.CommuteSearchListener {

    protected HomeSearchFilter mFilter;
    protected boolean mAllowResultCountUpdates = true;
    protected ExpandableSwitch mForSale;
    protected ExpandableSwitch mForRent;
    protected ExpandableSwitch mRecentlySold;
    protected ExpandableSwitch mSchools;
    protected ExposedFilterExpandableSwitch mZillowOwnedOnlySwitch;
    protected ExpandableSwitch mDriveTime;
    protected CheckboxWithLabel mForSaleOpenHouseOnly;
    protected ExposedFilterExpandableSwitch mForSaleOpenHouseOnlySwitch;
    protected ExposedFilterExpandableSwitch mPriceCutOnlySwitch;
    protected ImageView mMaxHoaFeeInfoIcon;
    protected KingfisherSchoolsCheckbox mKFSchoolsElementary;
    protected KingfisherSchoolsCheckbox mKFSchoolsMiddle;
    protected KingfisherSchoolsCheckbox mKFSchoolsHigh;
    protected KingfisherSchoolsCheckbox mKFSchoolsPublic;
    protected KingfisherSchoolsCheckbox mKFSchoolsPrivate;
    protected KingfisherSchoolsCheckbox mKFSchoolsCharter;
    protected KingfisherSchoolsCheckbox mKFSchoolsShowWithNoRating;
    protected SchoolRatingFilter mKFSchoolsRatingFilter;
    private View mFilterRoot;
    private boolean mAllowSchoolFilterOptionsGA = true;

    private boolean mIsRentalsApp = false;

    private Rect mLastVisibleRect = new Rect();

    private KingfisherCheckbox mCollapsedFiltersABO;
    private CollapsedFiltersExpandableSwitch mCollapsedFiltersForSaleSwitch;

    private boolean mIsForSavedSearch;

    private KingfisherCheckbox mCollapsedFiltersByAgent;
    private KingfisherCheckbox mCollapsedFiltersByOwner;
    private KingfisherCheckbox mCollapsedFiltersForeclosures;
    private KingfisherCheckbox mCollapsedFiltersForeclosed;
    private KingfisherCheckbox mCollapsedFiltersNewConstruction;
    private KingfisherCheckbox mCollapsedFiltersAuctions;
    private KingfisherCheckbox mCollapsedFiltersPreForeclosure;
    private KingfisherCheckbox mCollapsedFiltersComingSoon;
    private KingfisherCheckbox mCollapsedFiltersPending;

    private TabLayout mCollapsedFiltersListingTypeTab;

    private HomesfilterFragmentBinding mBinding;
    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, so it is done
        // right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onGlobalLayout() {
        // get the VISIBLE portion of the rectangle of this app on the screen
        if (mFilterRoot == null) {
            ZLog.error("mFilterRoot is null");
        } else {
            Rect r = new Rect();
            mFilterRoot.getWindowVisibleDisplayFrame(r);

            // Resize only when the visible height changes. Width changes and shifts of the frame
            // are ignored. mLastVisibleRect starts empty with height 0, so the first layout with a
            // nonzero frame always resizes.
            if (r.height() != mLastVisibleRect.height()) {
                resizeToFitVisibleWindow();
                mLastVisibleRect = new Rect(r); // make a copy
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Control events are wired only once the activity exists.
        setupHomeInfoControlEvents();
    }

    /**
     * Resizes this dialog box to fit the visible area of the window. This will ensure that the dialog
     * box can be seen while the user is typing inside the dialog, and not discover that the keyboard
     * obscures it.
     */
    private void resizeToFitVisibleWindow() {
        if (mFilterRoot == null) {
            return;
        }
        Rect r = new Rect();
        mFilterRoot.getWindowVisibleDisplayFrame(r);
        int contentsHeight = mFilterRoot.getHeight();
        // The visible frame leaves out the status bar, so its height is added back. Example: top
        // 60, bottom 1000 and a 60px status bar give 1000. With contents 1800 tall, heightDiff is
        // 800 and the root is set to 1000.
        int windowHeight = (r.bottom - r.top) + DisplayUtilities.getStatusBarHeight(getActivity());
        int heightDiff = contentsHeight - windowHeight;
        // When heightDiff is 0 the current height is kept.
        if (heightDiff > 0) { // greater than 0 means we need to resize to fit remaining window space
            setHeight(windowHeight);
        } else if (heightDiff < 0){
            // set dialog to default size to when the keyboard is hidden
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    // Sets mFilterRoot height.
    public void setHeight(int mHeight) {
        // Unlike resizeToFitVisibleWindow, there is no null check here. mFilterRoot and its layout
        // params must already exist.
        ViewGroup.LayoutParams params = mFilterRoot.getLayoutParams();
        params.height = mHeight;
        mFilterRoot.requestLayout();
    }

    protected void initializePropertyTypeControls() {
        mForSale = mBinding.homeFilterForSale;
        mForRent = mBinding.homeFilterForRent;
        mRecentlySold = mBinding.homeFilterRecentlySold;
        mSchools = mBinding.kingfisherFilterSchools;
        mSchools.setIconTint(R.color.black_to_white);
        ((ImageView) mSchools.findViewById(R.id.expandable_switch_icon))
                .setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.kf_school_icon, null));

        // Drive time
        ExpandableSwitch driveTime;
        if (isKingfisherMoreFilters()) {
            driveTime = mBinding.kingfisherFilterDriveTime;
        } else {
            driveTime = mBinding.homeFilterDriveTime;
        }
        mDriveTime = driveTime;
        // For saved searches drive time is hidden and mDriveTime is left null, so anything that
        // uses it must handle null.
        if (mIsForSavedSearch) {
            driveTime.setVisibility(View.GONE);
            mDriveTime = null;
        }

        // Collapsed filters
        mBinding.collapsedFiltersHolder.setVisibility(View.VISIBLE);
        mCollapsedFiltersListingTypeTab = mBinding.collapsedFiltersListingTypeTabs;
        // The rentals app hides the listing-type tabs and their divider.
        if (mIsRentalsApp) {
            mCollapsedFiltersListingTypeTab.setVisibility(View.GONE);
            mBinding.CollapsedFiltersTabDivider.setVisibility(View.GONE);
        }
        mCollapsedFiltersForSaleSwitch = mBinding.collapsedFiltersForSaleSwitch;
        // The separate for-sale, for-rent and recently-sold switches are always hidden. The
        // collapsed filters holder is shown in their place.
        mForSale.setVisibility(View.GONE);
        mForRent.setVisibility(View.GONE);
        mRecentlySold.setVisibility(View.GONE);
    }

    private void setupPropertyTypeControlEvents() {
        // Attached properties
        setupForSaleCheckboxes();
        setupForRentCheckboxes();
        setupSchoolCheckboxes();
        setupDriveTime();

        // Schools
        mSchools.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mFilter.setShowSchools(isChecked);
                // The toggle is tracked only while mAllowResultCountUpdates is true. The filter
                // itself is updated either way.
                if (mAllowResultCountUpdates) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackShowSchoolsFilterToggle(isChecked);
                }

                // turn off extra analytics and set all school checkboxes to checked, rating to the lowest
                mAllowSchoolFilterOptionsGA = false;
                if (isChecked && mAllowResultCountUpdates) {
                    mKFSchoolsElementary.setChecked(true);
                    mKFSchoolsMiddle.setChecked(true);
                    mKFSchoolsHigh.setChecked(true);
                    mKFSchoolsPublic.setChecked(true);
                    mKFSchoolsPrivate.setChecked(true);
                    mKFSchoolsCharter.setChecked(true);
                    mKFSchoolsShowWithNoRating.setChecked(true);
                    mKFSchoolsRatingFilter.setRatingBarProgress(1);
                    mAllowSchoolFilterOptionsGA = true;
                }
                filterChanged();
            }
        });

        // Max HOA fee max info dialog
        if (!mFilter.isIncludeOnlyRental()) {
            mMaxHoaFeeInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.displayInfoDialog(getActivity(), R.string.homes_filter_max_hoa_fee_info_dialog_title,
                            R.string.homes_filter_max_hoa_fee_info_dialog_text);
                }
            });
        }
    }

    private void setupForSaleCheckboxes() {
        // Without mForSale, none of the for-sale listeners or switches below are set up, and those
        // fields keep their earlier values.
        if (mForSale == null) {
            return;
        }
        // Setup all listing types checkboxes
        CompoundButton.OnCheckedChangeListener onCheckboxListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Update listing type filter.
                ListingTypeFilter listingTypeFilter = new ListingTypeFilter();
                NewSaleStatusFilter newSaleStatusFilter = mFilter.getSaleStatusFilter();

                listingTypeFilter.setListingType(HomeInfo.ListingType.FSBA, mCollapsedFiltersByAgent.isChecked());
                listingTypeFilter.setListingType(HomeInfo.ListingType.FSBO, mCollapsedFiltersByOwner.isChecked());
                listingTypeFilter.setListingType(HomeInfo.ListingType.NEW_CONSTRUCTION, mCollapsedFiltersNewConstruction.isChecked());
                listingTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, mCollapsedFiltersForeclosures.isChecked());
                listingTypeFilter.setListingType(HomeInfo.ListingType.COMING_SOON, mCollapsedFiltersComingSoon.isChecked());
                listingTypeFilter.setListingType(HomeInfo.ListingType.AUCTION, mCollapsedFiltersAuctions.isChecked());

                mFilter.setListingTypeFilter(listingTypeFilter);

                // Update sale status filter.
                newSaleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, mCollapsedFiltersForeclosed.isChecked());
                newSaleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, mCollapsedFiltersPreForeclosure.isChecked());

                // Refresh the sale status based on the listing types
                boolean listingTypeFilterEnabled = mFilter.getListingTypeFilter().includesAnyOf(ArrayUtil.removeElement(HomeInfo.ListingType.values(), HomeInfo.ListingType.OTHER));
                newSaleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, listingTypeFilterEnabled);

                mFilter.setSaleStatusFilter(newSaleStatusFilter);
                setupListingCategoryFilter(mFilter, false);

                // A disabled Pending box marks the group as switched off. Any change turns the
                // group back on before the all-unchecked check below can switch it off again.
                if (!mCollapsedFiltersPending.isEnabled()) {
                    setCollapsedFiltersCheckboxesState(true);
                }

                mFilter.setShowPending(mCollapsedFiltersPending.isChecked());
                // These are set again after setupListingCategoryFilter, so these objects are what
                // mFilter ends up holding.
                mFilter.setListingTypeFilter(listingTypeFilter);
                mFilter.setSaleStatusFilter(newSaleStatusFilter);

                //Open houses
                boolean isSwitch = mForSaleOpenHouseOnly == null;

                final boolean selected;
                if (!isSwitch) {
                    selected = mForSaleOpenHouseOnly.isChecked();
                } else {
                    // Both branches amount to the switch's own checked state.
                    if (mForSaleOpenHouseOnlySwitch.isChecked()) {
                        selected = mForSaleOpenHouseOnlySwitch.isChecked();
                    } else {
                        selected = false;
                    }
                }
                mFilter.setShowOnlyOpenHouse(selected);

                // Price Change Filter
                mFilter.setShowOnlyPriceCuts(mPriceCutOnlySwitch.isChecked());

                // Backup Offers Filter
                mFilter.setShowAcceptingBackupOffers(mCollapsedFiltersABO.isChecked());

                // Update the sale status
                if (allForSaleUnchecked()) {
                    mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, false);
                    setCollapsedFiltersCheckboxesState(false);
                }

                // Zillow Owned
                mFilter.setShowOnlyZillowOwned(mZillowOwnedOnlySwitch.isChecked());

                updateCollapsedFiltersListTypeFilter(mFilter);

                // Notify listener.
                requestResultCountUpdate();
                filterChanged();
            }
        };

        // The collapsed checkboxes get the shared listener before the switches below are assigned.
        // The listener reads those switches when it fires, so they must be set before any checkbox
        // changes.
        setupCollapsedFiltersForSaleCheckboxes(onCheckboxListener);

        // In the Kingfisher more-filters and saved-search layouts, this checkbox is not created
        // here and mForSaleOpenHouseOnly stays null.
        if (!isKingfisherMoreFilters() && !isKingFisherSavedSearch()) {
            // setup "Open house only"
            mForSaleOpenHouseOnly = createCheckboxWithLabel(
                getString(R.string.home_filter_listing_type_open_houses_only),
                onCheckboxListener);
            mForSale.addToExpandableView(mForSaleOpenHouseOnly);
        }
        // Each switch updates only its own field in mFilter, then requests a new result count and
        // reports the change.
        mForSaleOpenHouseOnlySwitch = mBinding.showOnlyOpenHouse;
        mForSaleOpenHouseOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // UI Update
            mFilter.setShowOnlyOpenHouse(isChecked);

            // Notify listener.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackOpenHousesOnlyToggle(isChecked);
            requestResultCountUpdate();
            filterChanged();
        });

        mPriceCutOnlySwitch = mBinding.showPriceCutsOnly;
        mPriceCutOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // UI Update
            mFilter.setShowOnlyPriceCuts(isChecked);

            REUILibraryApplication.getInstance().getREUIAnalytics().trackPriceReductionOnlyToggle(isChecked);
            // Notify listener.
            requestResultCountUpdate();
            filterChanged();
        });

        // Zillow Owned
        mZillowOwnedOnlySwitch = mBinding.homeFilterZillowOwned;
        mZillowOwnedOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // UI Update
            mFilter.setShowOnlyZillowOwned(isChecked);

            // Notify listener.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackZillowOwnedOnlyToggle(isChecked);

            requestResultCountUpdate();
            filterChanged();
        });

        mZillowOwnedOnlySwitch.setMoreInfoIconListener(v -> DialogUtil.displayInfoDialogWithLink(getActivity(), R.string.home_filter_zillow_owned_more_info_title,
                R.string.home_filter_zillow_owned_more_info_body));
    }

    /**
     * Pending and accepting backup offers are left out. With only those checked, this still
     * returns true.
     */
    private boolean allForSaleUnchecked() {
        return !mCollapsedFiltersByAgent.isChecked() &&
                !mCollapsedFiltersByOwner.isChecked() &&
                !mCollapsedFiltersNewConstruction.isChecked() &&
                !mCollapsedFiltersForeclosures.isChecked() &&
                !mCollapsedFiltersComingSoon.isChecked() &&
                !mCollapsedFiltersAuctions.isChecked() &&
                !mCollapsedFiltersForeclosed.isChecked() &&
                !mCollapsedFiltersPreForeclosure.isChecked();
    }

    private void update3DHomesOnlySwitchVisibilityForSavedSearch() {
        if (isKingFisherSavedSearch()) {
            // Tabs 0 and 1 show the 3D switch and tab 2 or later hides it. With no tab selected
            // the position is -1, so the switch is shown.
            int selectedListingTypeTab = mCollapsedFiltersListingTypeTab.getSelectedTabPosition();
            boolean selected = true;
            // only visible for the first two listing type tabs
            if (selectedListingTypeTab > 1) {
                selected = false;
            }
            m3DHomesOnlySwitch.setVisibility(selected ? View.VISIBLE : View.GONE);
            // The timestamp update gets the same flag as the visibility.
            m3DHomesOnlySwitch.updateTimeStampIfNeeded(selected);
        }
    }
}
