package com.galvedex.android.re.ui.homesfilterscreen;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.databinding.HomesfilterFragmentBinding;
import com.galvedex.android.re.ui.dialogs.DialogCreator;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.PriceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.commute.CommuteSearchApi;
import com.galvedex.android.webservices.api.commute.CommuteSearchResult;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;

public class HomesFilterFragment extends ZDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener,
        GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener {

    protected @Nullable TextView mDaysOnZillowLabel;
    private @Nullable CollapsedFiltersExpandableSwitch mCollapsedFiltersForSaleSwitch;

    protected class SaveSearchClickListener extends CustomBottomBarUtil.SaveSearchClickListener {


        public SaveSearchClickListener(@Nullable FragmentActivity activity) {
            super(activity);
        }

        @Override
        protected void saveSearch() {

            if (mFilter != null) {
                // A search with no listing type is not saved; the user gets a dialog instead.
                if (!mFilter.getSaleStatusFilter().isIncludeAnyListingType()) {
                    DialogCreator dialogCreator = new DialogCreator();
                    dialogCreator.displayNoListingTypeDialog(HomesFilterFragment.this.getContext());
                    return;
                }

                SaveSearchUtil.saveCurrentSearch(HomesFilterFragment.this.getActivity(), mZillowApp, true,
                    mFilter.copy(),
                    true);
            }
            else {
                // Without a filter, the base class decides how to save.
                super.saveSearch();
            }
        }
    }

    public interface HomesFilterFragmentListener {

        void onFilterUpdated(HomeSearchFilter newFilter);

        void onSaleStatusFilterChanged();
    }

    /*
     * Result count updates
     */

    // Holds the most recent getZrect result.
    public static PropertySearchProtoBufParser.PropertySearchResult sMostRecentGetZRectResult;
    /**
     * The count is -1 until the first result arrives, and 0 after a failed response or a filter
     * that cannot match anything.
     */
    protected int mHomeCount = -1;
    protected boolean mAllowResultCountUpdates = true;
    private ICancellableApi mGetHomeCountRequest;

    @Override
    public void onApiCallEnd(GetZRectResults2Api.PropertySearchApiInput input,
            ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> apiResponse) {

        PropertySearchProtoBufParser.PropertySearchResult result = apiResponse.getResponse();
        // The shared result is stored before the attachment check, so it is updated even after the
        // fragment is detached. It is set to null when the response is missing.
        sMostRecentGetZRectResult = result;

        // A missing result or property container counts as 0 homes, not as unknown.
        if (result != null && result.getPropertyContainer() != null) {
            mHomeCount = result.getNonZestimateHomesAvailableOnServerCount();
        }
        else {
            mHomeCount = 0;
        }

        // Once detached, only the UI work is skipped. mHomeCount and the shared result already
        // reflect this response.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        updateResultCountDisplays();
    }

    private void updateResultCountDisplays() {

        String buttonText = createResultCountString();
        // A hidden button bar is not updated and keeps its old text until the next update while
        // visible.
        if (mCustomButtonBar != null && mCustomButtonBar.getVisibility() == View.VISIBLE) {
            mCustomButtonBar.setButton2Text(buttonText);
        }

        // The options menu is rebuilt only when the activity uses its toolbar as the action bar.
        if (hasActivityWithActionBar()) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void requestResultCountUpdate() {

        if (mFilter == null) {
            ZLog.verbose("Filter was null.");
            return;
        }

        // With updates turned off, neither a request is sent nor the display changed.
        if (!mAllowResultCountUpdates) {
            return;
        }

        // A request is only worth sending when at least one listing type is on, not every home
        // type is deselected, and the zoom is valid. Otherwise the count is set to 0 locally.
        if (mFilter.getSaleStatusFilter().isIncludeAnyListingType() && !mFilter.getHomeTypeFilter().isAllDeselectedInFilter(mFilter.isIncludeOnlyRental()) && !HomeUpdateManager
                .getInstance().isInvalidZoom(mFilter.getZoomLevel())) {


            if (mFilter.getBounds() != null) {

                // Only one count request is held at a time; the previous one is cancelled before a
                // new one is issued.
                if (mGetHomeCountRequest != null) {
                    mGetHomeCountRequest.cancel();
                    mGetHomeCountRequest = null;
                }

                // Only the available-home count is read from this response (see onApiCallEnd).
                GetZRectResults2Api.PropertySearchApiInput input = new GetZRectResults2Api.PropertySearchApiInput(mFilter,
                        ServerSortOrder.DEFAULT, null, null, new PageParams(1, 1), null, null,
                        mFilter.getListingCategoryFilter(), true);

                mGetHomeCountRequest = PropertySearchApiController.INSTANCE.requestProperty(input, this);
            }
            else {
                ZLog.verbose("No bounds in filter");
            }
        }
        else {
            mHomeCount = 0;
            updateResultCountDisplays();
        }
    }

    private void updateCommuteRegion() {

        // A current-location destination with no coordinates is resolved asynchronously. The
        // callback only stores the place, so in this same call the coordinate check below still
        // sees null and no commute search is started.
        if (mFilter.getDriveDestination() != null && mFilter.getDriveDestination().getResultType() == ZPlace.DriveResultType.CURRENT_LOCATION &&
                mFilter.getDriveDestination().getZGeoPoint() == null) {

            ZillowLocationManager.getInstance().getCurrentLocationZPlace(new ZillowLocationManager.CurrentZPlaceListener() {

                @Override
                public void onGetCurrentZPlaceSuccess(ZPlace currentZPlace) {
                    mFilter.setDriveDestination(currentZPlace);
                }
            });
        }

        // A drive time of ANY or no destination clears the clip region. A destination that still
        // lacks coordinates leaves the clip region as it was.
        if (mFilter.getDriveTime() != HomeSearchFilter.DriveTime.ANY && mFilter.getDriveDestination() != null) {
            if (mFilter.getDriveDestination().getZGeoPoint() != null) {
                CommuteSearchManager commuteSearchManager = CommuteSearchManager.getInstance();
                CommuteSearchApi.CommuteSearchApiInput input = CommuteSearchManager.getInputFromFilter(mFilter);
                if (input == null) {
                    ZLog.warn("Commute input came back null, aborting request");
                    return;
                }
                commuteSearchManager.callCommuteSearchAsync(input, this);
            }
        }
        else {
            mFilter.setClipRegion(null);
        }
    }

    public HomeSearchFilter getFilter() {
        return mFilter;
    }

    private void filterChanged() {
        if (mListener != null) {
            mListener.onFilterUpdated(mFilter);
        }
        showOrHideSaveSearchUpsell(mFilter);
    }

    private void showOrHideSaveSearchUpsell(@NonNull HomeSearchFilter filter) {

        // The upsell is never shown while editing a saved search or when the feature is off. It is
        // hidden once the current filter matches a saved search.
        if (isSaveSearchUpsellEnabled && !mIsForSavedSearch) {

            if(SaveSearchUtil.isSearchSaved(filter)) {
                hideSaveSearchBanner();
            }
            else {
                showSaveSearchBanner();
            }

        }
    }

    private void saleStatusFilterChanged() {
        if (mListener != null) {
            mListener.onSaleStatusFilterChanged();
        }

        // The label is only refreshed when editing a saved search.
        if (mIsForSavedSearch && mDaysOnZillowLabel != null) {
            mDaysOnZillowLabel.setText(getDaysOnZillowLabel());
        }

        updateFiltersUIForListingType();
    }

    public void trackFilterPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFiltersPageView();
    }


    private boolean hasActivityWithActionBar() {

        FragmentActivity activity = getActivity();

        if (activity instanceof ZillowBaseActivity) {
            return ((ZillowBaseActivity)activity).isToolbarAsActionBar();
        }
        else {
            return false;
        }
    }

    public SaveSearchClickListener getSaveSearchListener() {
        return new SaveSearchClickListener(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 17: location permission request
        if (requestCode == 17) {
            // Only the first requested permission is checked. A grant in either of the first two
            // results is enough to continue.
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                    (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    updateCommuteRegion();
                }
                else {
                    // On denial, the drive-time filter is turned off and its clip region dropped,
                    // so no commute filter stays active without a location.
                    mFilter.setDriveTime(HomeSearchFilter.DriveTime.ANY);
                    mFilter.setClipRegion(null);
                    Toast.makeText(getActivity(), getString(R.string.home_fitler_drive_time_current_location_permission_toast), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onCommuteSearchEnd(CommuteSearchApi.CommuteSearchApiInput input,
            ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> apiResponse) {
        CommuteSearchResult result = apiResponse.getResponse();
        // This early return happens before removeListener below, so the fragment stays registered
        // for commute results in this case.
        if (result == null) {
            ZLog.error("Null response from CommuteSearch api");
            return;
        }
        if (result.getZGeoClipRegion() != null && !result.getZGeoClipRegion().isEmpty() && mFilter != null) {

            // Take clip region and bounds from the filter held by the SearchFilterManager
            HomeSearchFilter filterSearchManagerCopy = SearchFilterManager.getInstance().getFilter();

            // The region is cleared and the school selection reset, so only the commute clip
            // region is left in effect.
            mFilter.clearRegion();
            mFilter.setClipRegion(filterSearchManagerCopy.getClipRegion());
            mFilter.setBounds(filterSearchManagerCopy.getBounds());
            mFilter.setSchoolFragmentIds(null);
            mFilter.setSchoolId(-2);

            // The count request is sent before listeners are told of the change.
            requestResultCountUpdate();
            filterChanged();
        }

        // Unregistered after a non-null response, whether or not a clip region was applied.
        CommuteSearchManager.getInstance().removeListener(this);
    }

    /**
     * This is read once, when the fragment is constructed.
     */
    private final boolean isSaveSearchUpsellEnabled = FeatureUtil.isSaveSearchUpsellEnabled();

    protected HomesFilterFragmentListener mListener;
    private HomeSearchFilterFormat mHomeSearchFilterFormat;

    private boolean mIsForSavedSearch;

    protected HomeSearchFilter mFilter;
    protected ExpandableSwitch mSchools;
    private CustomButtonBar mCustomButtonBar;
    private HomesfilterFragmentBinding mBinding;
    private @Nullable TabLayout mCollapsedFiltersListingTypeTab;
    protected  @Nullable LabeledCheckbox mHoaIncludeHomesWithIncompleteData;
    protected @Nullable LinearLayout mHoaFilterLayout;
    private boolean mIsPriceChanged = false;

    private boolean isKingfisherMoreFilters() {
        return !mIsForSavedSearch;
    }

    private boolean isKingFisherSavedSearch() {
        return mIsForSavedSearch;
    }

    /**
     * School state is cleared only when the schools switch is off and a school clip region exists.
     * The general clip region is cleared along with it.
     */
    public void clearSchoolClipRegion() {
        if (!mSchools.isChecked() && mFilter.getSchoolClipRegion() != null) {
            mFilter.setSchoolId(-2);
            mFilter.setSchoolClipRegion(null);
            mFilter.setClipRegion(null);
        }
    }

    /**
     * Only recently sold gives the sold-in-last label. For sale, pre-market or rentals without
     * recently sold gives days-on-Zillow. Any other mix gives the listed-or-sold label.
     */
    private String getDaysOnZillowLabel() {

        if (mFilter.isIncludeOnlyRecentlySold()) {
            return getString(R.string.home_filter_sold_in_last_text);
        }
        else if ((mFilter.isIncludeForSale() || mFilter.isIncludeAnyPreMarket()|| mFilter.isIncludeRentals()) &&
                !mFilter.isIncludeRecentlySold()) {
            return getString(R.string.home_filter_days_on_zillow_text);
        }
        else {
            return getString(R.string.home_filter_listed_or_sold_in_last_text);
        }
    }

    /**
     * Both mHoaIncludeHomesWithIncompleteData and mHoaFilterLayout are nullable fields and must be
     * set before this is called.
     */
    private void updateHoaIncompleteDataVisibility(int visibility) {
        mHoaIncludeHomesWithIncompleteData.setVisibility(visibility);

        LinearLayout.LayoutParams hoaLayoutParam = (LinearLayout.LayoutParams)mHoaFilterLayout.getLayoutParams();

        // The section's bottom margin depends on whether the checkbox is shown.
        if (visibility == View.GONE) {
            hoaLayoutParam.bottomMargin = (int)getResources().getDimension(R.dimen.kingfisher_filter_fragment_section_margin_bottom);
        }
        else {
            hoaLayoutParam.bottomMargin = (int)getResources().getDimension(R.dimen.kingfisher_filter_fragment_section_margin_bottom2);
        }

        mHoaFilterLayout.setLayoutParams(hoaLayoutParam);
    }

    private void setupSaveSearchButton(final HomesfilterFragmentBinding binding) {
        binding.saveSearchButton.setOnClickListener(getSaveSearchListener());
    }

    private @NonNull PriceFilter mCollapsedFiltersPriceFilter;

    private void hideSaveSearchBanner() {
        mBinding.saveSearchBanner.setVisibility(View.GONE);
        mBinding.saveSearchBannerDivider.setVisibility(View.GONE);
    }

    private void showSaveSearchBanner() {
        mBinding.saveSearchBanner.setVisibility(View.VISIBLE);
        mBinding.saveSearchBannerDivider.setVisibility(View.VISIBLE);
        mBinding.saveSearchButton.setVisibility(View.VISIBLE);
    }

    private void setupListingCategoryFilter(HomeSearchFilter filter, boolean isOptimisticMLS) {
        ListingCategoryFilter newListingCategoryFilter;
        if(filter.isIncludeForSale()) {
            final ListingCategoryFilter previousFilter = filter.getListingCategoryFilter();

            // Since && binds tighter than ||, the category becomes MLS when isOptimisticMLS is
            // set, when there is no previous category, or when the previous one is neither MLS nor
            // NONMLS. An existing MLS or NONMLS choice is kept.
            if(isOptimisticMLS || previousFilter == null || previousFilter != ListingCategoryFilter.MLS &&
                    previousFilter != ListingCategoryFilter.NONMLS) {

                newListingCategoryFilter = ListingCategoryFilter.MLS;
            }
            else {
                // not changing the filter. should be either MLS or NONMLS
                return;
            }

        }
        else {
            newListingCategoryFilter = ListingCategoryFilter.ALL;
        }

        filter.setListingCategoryFilter(newListingCategoryFilter);
    }

    private void setupCollapsedFilters(final HomeSearchFilter filter) {

        updateCollapsedFiltersListTypeFilter(filter);
        setupCollapsedFiltersPriceFilter(filter);
        setupCollapsedFiltersHomeTypeFilter(filter);
    }

    private void updateCollapsedFiltersListTypeFilter(final HomeSearchFilter filter) {

        // The format is only replaced when the filter differs, and the summary is always
        // refreshed.
        if (!filter.equals(mHomeSearchFilterFormat.getFilter())) {
            mHomeSearchFilterFormat.setFilter(filter);
        }

        mCollapsedFiltersForSaleSwitch.setSubLabel(mHomeSearchFilterFormat.getForSaleSummaryString());
    }

    private void setupCollapsedFiltersPriceFilter(@NonNull final HomeSearchFilter filter) {

        // A max of 0 is swapped for the top of the for-sale price scale, for display only. The
        // filter itself still holds 0.
        final int maximumPriceForDisplay = filter.getPriceRange().getMax() == 0 ? PriceUtil.getForSalePriceFromPercent((float) 1) :filter.getPriceRange().getMax();

        mCollapsedFiltersPriceFilter.setMaxPrice(maximumPriceForDisplay);
        mCollapsedFiltersPriceFilter.setMinPrice(filter.getPriceRange().getMin());

        updateCollapsedFiltersPriceFilter(filter.isIncludeRentals());

        mCollapsedFiltersPriceFilter.setOnPriceChangeListener(new PriceFilter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int min, int max) {

                mFilter.setPriceRange(new IntegerRange(min, max));

                REUILibraryApplication application = REUILibraryApplication.getInstance();
                // Monthly bounds are derived from the sale prices and rounded to the nearest 100.
                // For example, a monthly figure of 1,234.5 becomes 1,200.
                int roundedMonthlyMax = (int)MathUtil.roundToNearest(application.getCanonicalMonthlyPNI(max), 100.0);
                int roundedMonthlyMin = (int)MathUtil.roundToNearest(application.getCanonicalMonthlyPNI(min), 100.0);

                mFilter.setMonthlyPriceRange(new IntegerRange(roundedMonthlyMin, roundedMonthlyMax));

                // Listeners hear every slider step, but the count request waits for
                // priceChangeEnd, so dragging does not send a request per step.
                filterChanged();
            }

            @Override
            public void priceChangeEnd() {
                mIsPriceChanged = true;

                if(mFilter.isIncludeRentals()){
                    // Price is actually monthly price, must use it when tracking filters
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterPriceChange(null, true, mFilter.getMonthlyPriceRange().getMin(), mFilter.getMonthlyPriceRange().getMax());
                } else {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterPriceChange(null, false, mFilter.getPriceRange().getMin(), mFilter.getPriceRange().getMax());
                }

                requestResultCountUpdate();
            }
        });
    }

    private void setupCollapsedFiltersHomeTypeFilter(@NonNull final HomeSearchFilter filter) {

        mBinding.collapsedFiltersHomeTypeFilterHolder.setVisibility(View.VISIBLE);
    }

    private void updateCollapsedFiltersPriceFilter(final boolean showRentOnly) {
        // Exactly one of the sale and rent price displays is shown.
        mCollapsedFiltersPriceFilter.showSalePrice(!showRentOnly);
        mCollapsedFiltersPriceFilter.showRentPrice(showRentOnly);
    }

    private void trySelectCollapsedFiltersTab(final int index) {
       // getTabAt returns null for an index outside 0..getTabCount()-1, so index must be in range.
       mCollapsedFiltersListingTypeTab.getTabAt(index).select();
    }

    /**
     * Tabs are matched by identity. A tab that is not found yields getTabCount(), one past the
     * last index.
     */
    private int getTabIndex(final TabLayout.Tab tab) {

        int tabIndex = 0;
        while (tabIndex < mCollapsedFiltersListingTypeTab.getTabCount()) {
            TabLayout.Tab currentTab = mCollapsedFiltersListingTypeTab.getTabAt(tabIndex);
            if (currentTab == tab) {
                break;
            }
            tabIndex++;
        }

        return tabIndex;
    }

}
