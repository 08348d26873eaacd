package com.galvedex.android.re.ui.homesfilterscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.ui.ClearableAutoCompleteTextView;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.KingfisherSchoolsCheckbox;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

public class HomesFilterFragment extends ZDialogFragment
    implements GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private boolean mIsForSavedSearch = false;
    private boolean mShouldExpandDriveTime = false;
    private boolean mIsRentalsApp = false;

    private REUILibraryApplication mZillowApp;
    protected HomesFilterFragmentListener mListener;
    protected HomeSearchFilter mFilter;

    /**
     * -1 means no home count has been received yet.
     */
    protected int mHomeCount = -1;

    private ICancellableApi mGetHomeCountRequest;

    protected ClearableAutoCompleteTextView mDestination;

    protected ExpandableSwitch mForSale;
    protected ExpandableSwitch mForRent;
    protected ExpandableSwitch mRecentlySold;
    protected ExpandableSwitch mSchools;
    protected ExpandableSwitch mDriveTime;

    protected CheckboxWithLabel mForSaleOpenHouseOnly;

    // for KFish/MoreFilters UI we are using a new control, the ExposedFilterExpandableSwitch, which doesn't use the CheckboxWithLabel
    protected ExposedFilterExpandableSwitch mForSaleOpenHouseOnlySwitch;

    // for KFish/MoreFilters UI we are using a new control, the ExposedFilterExpandableSwitch, which doesn't use the CheckboxWithLabel
    protected ExposedFilterExpandableSwitch mPriceCutOnlySwitch;

    // for KFish/MoreFilters UI we are using a new control, the ExposedFilterExpandableSwitch, which doesn't use the CheckboxWithLabel
    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;

    protected ExposedFilterExpandableSwitch mZillowOwnedOnlySwitch;
    private View mFilterRoot;
    private View mFilterLayout;
    private CustomButtonBar mCustomButtonBar;

    protected LabeledCheckbox mForRentAllowsCats;
    protected LabeledCheckbox mForRentAllowsLargeDogs;
    protected LabeledCheckbox mForRentAllowsSmallDogs;
    protected LabeledCheckbox mForRentOnSiteParking;
    protected LabeledCheckbox mForRentInUnitLaundry;
    protected LabeledCheckbox mForRentIncomeRestricted;
    protected LabeledCheckbox mForRentApartmentCommunity;

    protected KingfisherSchoolsCheckbox mKFSchoolsElementary;
    protected KingfisherSchoolsCheckbox mKFSchoolsMiddle;
    protected KingfisherSchoolsCheckbox mKFSchoolsHigh;
    protected KingfisherSchoolsCheckbox mKFSchoolsPublic;
    protected KingfisherSchoolsCheckbox mKFSchoolsPrivate;
    protected KingfisherSchoolsCheckbox mKFSchoolsCharter;
    protected SchoolRatingFilter mKFSchoolsRatingFilter;
    protected KingfisherSchoolsCheckbox mKFSchoolsShowWithNoRating;

    protected LinearLayout mHoaFilterLayout;

    protected LabeledCheckbox mHoaIncludeHomesWithIncompleteData;

    protected LabeledCheckbox mMustHaveGarage;
    protected LabeledCheckbox mMustHaveAC;
    protected LabeledCheckbox mMustHavePool;
    protected LabeledCheckbox mOnWaterfront;
    protected TextView mDaysOnZillowLabel;

    protected KingfisherBedroomsControl mBeds;
    protected LinearLayout mParkingSpotLayout;

    protected LabeledCheckbox mWaterViewCheckbox;
    protected LabeledCheckbox mParkViewCheckbox;
    protected LabeledCheckbox mCityViewCheckbox;
    protected LabeledCheckbox mMountainviewCheckbox;

    private Handler mPredictionHandler;

    protected SingleSelectableListLayout mDriveTimeToDestination;

    // Kingfisher refactor:
    private LinearLayout mCollapsedFiltersMultifamilyHolder;
    private LinearLayout mCollapsedFiltersHomeTypeManufacturedLotsLandHolder;
    private LinearLayout mCollapsedFiltersCombinedApartmentCondoHolder;
    private CollapsedFiltersExpandableSwitch mCollapsedFiltersForSaleSwitch;

    // listing types
    private TabLayout mCollapsedFiltersListingTypeTab;

    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeLotsLand;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;
    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeCombinedApartmentCondo;

    // Whether the price range was changed; tracked when the view is destroyed
    private boolean mIsPriceChanged = false;

    public interface HomesFilterFragmentListener {
        void onFilterUpdated(HomeSearchFilter searchFilter);
        void onSaleStatusFilterChanged();
    }

    /**
     * i1 shows the non-rental controls and i2 is its inverse for the rental sub-filters. i3 shows
     * the combined apartment/condo box and i4 is its inverse for the separate apartment and condo
     * boxes. For example, a rental-only filter gives i1 GONE and i2 VISIBLE. This needs mFilter
     * and all the collapsed-filter views, so call it only while the view exists.
     */
    private void updateFiltersUIForListingType() {
        int i1 = mFilter.isIncludeOnlyRental() ? View.GONE : View.VISIBLE;
        int i2 = mFilter.isIncludeOnlyRental() ? View.VISIBLE : View.GONE;
        int i3 = showRentalsCombinedFilterAptsCondos(mFilter) ? View.VISIBLE : View.GONE;
        int i4 = showRentalsCombinedFilterAptsCondos(mFilter) ? View.GONE : View.VISIBLE;

        mCollapsedFiltersHomeTypeManufactured.setVisibility(i1);
        mCollapsedFiltersHomeTypeLotsLand.setVisibility(i1);
        mCollapsedFiltersHomeTypeMultiFamily.setVisibility(i1);
        mCollapsedFiltersHomeTypeManufacturedLotsLandHolder.setVisibility(i1);
        mCollapsedFiltersMultifamilyHolder.setVisibility(i1);

        mCollapsedFiltersHomeTypeApartment.setVisibility(i4);
        mCollapsedFiltersHomeTypeCondoCoop.setVisibility(i4);
        mCollapsedFiltersHomeTypeCombinedApartmentCondo.setVisibility(i3);
        mCollapsedFiltersCombinedApartmentCondoHolder.setVisibility(i3);

        // HOA filter is hidden for rental-only searches
        mHoaFilterLayout.setVisibility(i1);
        // outside the rentals app, the parking filter is hidden for rental-only searches
        if (!mIsRentalsApp) {
            // In the rentals app the parking layout keeps whatever visibility it already has.
            mParkingSpotLayout.setVisibility(i1);
        }
        mDaysOnZillowLabel.setText(getDaysOnZillowLabel());
        // The 3D Tour filter is shown for for-sale and rental-only searches
        if (mFilter.isIncludeForSale() || mFilter.isIncludeOnlyRental()) {
            m3DHomesOnlySwitch.setVisibility(View.VISIBLE);
        } else {
            m3DHomesOnlySwitch.setVisibility(View.GONE);
        }

        updateKeywordsHint(mFilter.isIncludeOnlyRental());

        // Update sale status filters
        mCollapsedFiltersForSaleSwitch.setVisibility(mFilter.isIncludeRentals() || mFilter.isIncludeOnlyRecentlySold() ? View.GONE : View.VISIBLE);
        // This is keyed on isIncludeRentals() rather than isIncludeOnlyRental(), so a filter with
        // rentals alongside other statuses also passes true.
        updateCollapsedFiltersPriceFilter(mFilter.isIncludeRentals());

        mFilterLayout.findViewById(R.id.home_filter_rental_subfilters).setVisibility(i2);
    }

    protected void hideNonRentalsControls() {
        mForRent.setVisibility(View.GONE);
        // Hidden switches are also unchecked, so they do not stay checked while invisible.
        mForSale.setChecked(false);
        mForSale.setVisibility(View.GONE);
        mRecentlySold.setChecked(false);
        mRecentlySold.setVisibility(View.GONE);
    }

    /**
     * Dismisses only when the dialog is cancelable
     */
    @Override
    public void dismiss() {
         // Calls are ignored while the dialog is not cancelable, including calls from code, so
         // callers must make it cancelable before dismissing.
         if (!isCancelable()) {
            return;
        }

        super.dismiss();
    }

    @Override
    public void onStart() {

        ZLog.verbose("onStart()");
        super.onStart();

        // The filter can be missing when the fragment starts, so a telemetry event is logged and a
        // deep copy from SearchFilterManager is used instead. If that is also null, the host
        // activity is finished and setup stops.
        if (mFilter == null) {
            ZillowTelemetryUtil.logEvent("HomesFilterFragmentCrasher", null, true);
            mFilter = SearchFilterManager.getInstance().getFilterDeepCopy();
            if (mFilter == null) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();

                    return;
                }
            }
        }

        setupListingCategoryFilter(mFilter, false);
        setUiFromFilter();

        mCollapsedFiltersListingTypeTab.addOnTabSelectedListener(new ListingTypeTabSelectedListener());
            // Update Exposed Filter state
        mForSale.setExpanded(isKingFisherSavedSearch() ? mForSale.isChecked() : false);
        mForRent.setExpanded(mIsForSavedSearch && mFilter.isIncludeOnlyRental() ? true : false);
        mRecentlySold.setExpanded(false);
        if (mDriveTime != null) {
            mDriveTime.setExpanded(false);

            // Expand the travel time sub-filters once when requested
            if (mShouldExpandDriveTime) {
                mDriveTime.setExpanded(true);
                mShouldExpandDriveTime = false;
            }
        }

    }

    @Override
    public void onResume() {

        ZLog.verbose("onResume()");
        super.onResume();

    }

    @Override
    public void onPause() {

        // Cancel any pending home-count request so its result does not arrive while paused. Null
        // marks that no request is outstanding.
        if (mGetHomeCountRequest != null) {
            mGetHomeCountRequest.cancel();
            mGetHomeCountRequest = null;
        }

        ZLog.verbose("HomesFilterFragment onPause()");

        super.onPause();
    }

    @Override
    public void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HomesFilterFragmentListener; otherwise attaching fails
        // with an IllegalStateException naming the activity class.
        try {
            mListener = (HomesFilterFragmentListener)getActivity();
        } catch (ClassCastException e) {
            throw new IllegalStateException("This activity must implement HomesFilterFragmentListener : " + getActivity().getClass().getCanonicalName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // removeCallbacksAndMessages(null) drops every pending prediction callback, so none runs
        // after detach.
        if (mPredictionHandler != null) {
            mPredictionHandler.removeCallbacksAndMessages(null);
            mPredictionHandler = null;
        }

        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Price analytics fire once, at teardown, with the final range rather than on every edit.
        // Sale and monthly ranges are reported separately, and both are reported when the filter
        // includes both. This must run before mFilter is cleared below.
        if (mIsPriceChanged) {
            if (mFilter.isIncludeForSale()) {
                mZillowApp.getREUIAnalytics().trackFilterPriceChange(getActivity(), false, mFilter.getPriceRange().getMin(), mFilter.getPriceRange().getMax());
            }

            if (mFilter.isIncludeRentals()) {
                mZillowApp.getREUIAnalytics().trackFilterPriceChange(getActivity(), true, mFilter.getMonthlyPriceRange().getMin(), mFilter.getMonthlyPriceRange().getMax());
            }
        }

        // The button listeners are cleared so the bar no longer refers to this fragment after the
        // view is gone.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
        }

        mCustomButtonBar = null;

        mForSale = null;
        mForRent = null;
        mRecentlySold = null;
        mSchools = null;

        mForSaleOpenHouseOnly = null;
        mForSaleOpenHouseOnlySwitch = null;
        mPriceCutOnlySwitch = null;
        m3DHomesOnlySwitch = null;
        mZillowOwnedOnlySwitch = null;

        mForRentAllowsCats = null;
        mForRentAllowsSmallDogs = null;
        mForRentAllowsLargeDogs = null;
        mForRentOnSiteParking = null;
        mForRentInUnitLaundry = null;
        mForRentIncomeRestricted = null;
        mForRentApartmentCommunity = null;

        mKFSchoolsElementary = null;
        mKFSchoolsMiddle = null;
        mKFSchoolsHigh = null;
        mKFSchoolsPublic = null;
        mKFSchoolsPrivate = null;
        mKFSchoolsCharter = null;
        mKFSchoolsRatingFilter = null;
        mKFSchoolsShowWithNoRating = null;

        mHoaIncludeHomesWithIncompleteData = null;

        mMustHaveGarage = null;
        mMustHaveAC = null;
        mMustHavePool = null;
        mOnWaterfront = null;
        mDaysOnZillowLabel = null;
        mBeds = null;

        mDestination = null;
        mDriveTime = null;
        mDriveTimeToDestination = null;

        mWaterViewCheckbox = null;
        mParkViewCheckbox = null;
        mCityViewCheckbox = null;
        mMountainviewCheckbox = null;

        // Remove the layout listener while the root is still reachable, before mFilterRoot is set
        // to null below.
        if (mFilterRoot != null) {
            mFilterRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        releaseCollapsedFiltersControls();

        mFilterRoot = null;
        mFilterLayout = null;

        // The filter is dropped along with the view, which is why onStart() reloads it when it is
        // null.
        mFilter = null;

        super.onDestroyView();
    }

    /**
     * -1 means no count yet, and 0 and 1 have their own strings. Every other value uses the plural
     * format, e.g. 25 gives the plural string with 25. MoreFilters uses the "apply" variants.
     */
    private String createResultCountString() {
        String resultCountText;
        if (mHomeCount == -1) {
            resultCountText = getString(R.string.homes_filter_count_uninitialized);
        }
        else {
            switch (mHomeCount)
            {
                case 0:
                    if (isKingfisherMoreFilters()) {
                        resultCountText = getString(R.string.homes_filter_apply_count_none);
                    } else {
                        resultCountText = getString(R.string.homes_filter_count_none);
                    }
                    break;

                case 1:
                    if (isKingfisherMoreFilters()) {
                        resultCountText = getString(R.string.homes_filter_apply_count_one);
                    } else {
                        resultCountText = getString(R.string.homes_filter_count_one);
                    }
                    break;

                default:
                    if (isKingfisherMoreFilters()) {
                        resultCountText = getString(R.string.homes_filter_apply_count_plural_fmt, mHomeCount);
                    } else {
                        resultCountText = getString(R.string.homes_filter_count_plural_fmt, mHomeCount);
                    }
                    break;
            }
        }

        return resultCountText;
    }

    protected void clearFilters() {
        // Analytics: Track click of Clear / Reset button.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackResetFilterEvent(getActivity());

        // The reset starts from a new filter but keeps the map bounds, zoom level, drive
        // destination, region and clip region, so the search area survives the reset.
        HomeSearchFilter filter = new HomeSearchFilter();
        filter.setBounds((mFilter != null) ? mFilter.getBounds() : null);
        filter.setZoomLevel((mFilter != null) ? mFilter.getZoomLevel() : 0);
        filter.setDriveDestination(mFilter.getDriveDestination());

        if (mIsRentalsApp)
            filter.setSaleStatusFilter(NewSaleStatusFilter.getSaleStatusFilterForRental());

        filter.setRegion(mFilter.getRegionId(), mFilter.getRegionType());
        filter.setClipRegion((mFilter != null) ? mFilter.getClipRegion() : null);

        // for MoreFilters, keep the current sale status
        if (isKingfisherMoreFilters()) {
            filter.setSaleStatusFilter(mFilter.getSaleStatusFilter());

            // If the sale status is neither rental-only nor recently sold, reset it to the default.
            if (!filter.isIncludeOnlyRental() && !filter.isIncludeRecentlySold()) {
                NewSaleStatusFilter saleStatusFilter = new NewSaleStatusFilter();
                NewSaleStatusFilter.setDefaultSaleStatusFilter(saleStatusFilter);
                filter.setSaleStatusFilter(saleStatusFilter);
                mCollapsedFiltersForSaleSwitch.setExpanded(false);
            } else {
                filter.getListingTypeFilter().setListingTypeNone();
            }
        }

        // set the sort order using the following rules
        // if rental-only filter, set sort order to 'Days on Zillow'
        // else if recently-sold-only filter, set sort order to 'Latest Sale'
        // else set sort order to 'Relevance'
        if (filter.isIncludeOnlyRental()) {
            // This must follow the sale status logic above, because the sort order is chosen from
            // the final status of the new filter.
            SortOrderUtil.setServerSortOrder(ServerSortOrder.DAYS_ON_ZILLOW, false, false);
        } else {
            if (filter.isIncludeOnlyRecentlySold()) {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, false, false);
            } else {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RELEVANCE, false, false);
            }
        }

        ((ExposedFilterExpandableSwitch) mFilterLayout.findViewById(R.id.kingfisher_satellite_view_on_map)).setChecked(false);

        // Order matters here: the new filter is set up before it replaces mFilter,
        // setUiFromFilter() reads mFilter so the assignment must come first, and filterChanged()
        // runs last on the finished state.
        setupListingCategoryFilter(filter, true);

        mFilter = filter;
        setUiFromFilter();
        filterChanged();
    }

}
