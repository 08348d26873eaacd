package com.galvedex.android.re.ui.homesfilterscreen;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.databinding.HomesfilterDriveTimeBinding;
import com.galvedex.android.re.ui.databinding.HomesfilterFragmentBinding;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.ui.ClearableAutoCompleteTextView;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.KingfisherCheckbox;
import com.galvedex.android.ui.controls.KingfisherRangeEditText;
import com.galvedex.android.ui.controls.KingfisherSchoolsCheckbox;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.ui.controls.RangeSpinner;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;

/**
 * Dialog fragment for editing a HomeSearchFilter. It also receives layout-pass callbacks for its
 * root view, property search results and commute search events.
 */
public class HomesFilterFragment extends ZDialogFragment
        implements ViewTreeObserver.OnGlobalLayoutListener,
        GetZRectResults2Api.PropertySearchApiCallback,
        CommuteSearchManager.CommuteSearchListener {

    public interface HomesFilterFragmentListener {
        void onFilterUpdated(HomeSearchFilter filter);

        void onSaleStatusFilterChanged();
    }

    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * view.
     */
    public static PropertySearchProtoBufParser.PropertySearchResult sMostRecentGetZRectResult;

    /**
     * The feature flag is read once, when the instance is constructed. A flag change takes effect
     * only in a new fragment instance.
     */
    private final boolean isSaveSearchUpsellEnabled = FeatureUtil.isSaveSearchUpsellEnabled();

    private Handler mPredictionHandler;

    private HomesfilterFragmentBinding mBinding;
    protected HomesfilterDriveTimeBinding mHomesfilterDriveTimeBinding;

    protected static final String INTENT_EXTRA_ADD_TOP_PADDING = HomesFilterFragment.class.getCanonicalName() + ".top.padding";
    protected static final String INTENT_EXTRA_SHOW_LAYERS = HomesFilterFragment.class.getCanonicalName() + ".show.layers";

    private View mFilterRoot;
    private View mFilterLayout;

    protected EditText mKeywords;
    protected HomeSearchFilter mFilter;
    protected HomesFilterFragmentListener mListener;
    protected PriceFilter mPrice;
    protected SingleSelectableListLayout mBaths;
    protected KingfisherBedroomsControl mBeds;
    protected TextView mDaysOnZillowLabel;

    protected Spinner mDaysOnZillow;
    protected Spinner mHoaFeeSpinner;
    protected Spinner mParkingSpots;
    protected LinearLayout mParkingSpotLayout;
    protected Spinner mBasement;
    protected LinearLayout mHoaFilterLayout;
    protected LabeledCheckbox mHoaIncludeHomesWithIncompleteData;
    protected ImageView mMaxHoaFeeInfoIcon;

    protected RangeSpinner mSquareFeetSpinner;
    protected RangeSpinner mLotSizeRangeSpinner;
    protected boolean mDaysOnZillowSpinnerSet = false;
    protected boolean mHoaFeeSpinnerSet = false;
    protected boolean mParkingSpotsSpinnerSet = false;
    protected boolean mBasementSet = false;
    /**
     * -1 means no home count is known yet. It is reset to -1 each time the view is created.
     */
    protected int mHomeCount = -1;
    protected boolean mAllowResultCountUpdates = true;
    private boolean mAllowSchoolFilterOptionsGA = true;
    private boolean mShouldExpandDriveTime = false;
    private boolean mIsRentalsApp = false;
    private boolean mIsForSavedSearch;
    private boolean mIsPriceChanged = false;

    private Rect mLastVisibleRect = new Rect();

    protected LabeledCheckbox mCityViewCheckbox;
    protected LabeledCheckbox mMountainviewCheckbox;
    protected LabeledCheckbox mParkViewCheckbox;
    protected LabeledCheckbox mWaterViewCheckbox;

    protected LabeledCheckbox mMustHavePool;
    protected LabeledCheckbox mMustHaveGarage;
    protected LabeledCheckbox mMustHaveAC;
    protected LabeledCheckbox mOnWaterfront;
    protected CheckboxWithLabel mForSaleOpenHouseOnly;
    protected ExposedFilterExpandableSwitch mForSaleOpenHouseOnlySwitch;
    private CustomButtonBar mCustomButtonBar;
    protected ClearableAutoCompleteTextView mDestination;
    private AutocompleteSessionToken mAutocompleteToken;
    private PlacesClient mPlacesClient;
    protected ExpandableSwitch mDriveTime;
    protected SingleSelectableListLayout mDriveTimeToDestination;
    protected KingfisherRangeEditText mKFYearBuilt;
    private View mDriveTimeToDestinationOverlay;

    protected ExpandableSwitch mForSale;
    protected ExpandableSwitch mForRent;
    protected LabeledCheckbox mForRentAllowsCats;
    protected LabeledCheckbox mForRentAllowsLargeDogs;
    protected LabeledCheckbox mForRentAllowsSmallDogs;
    protected LabeledCheckbox mForRentApartmentCommunity;
    protected LabeledCheckbox mForRentInUnitLaundry;
    protected LabeledCheckbox mForRentIncomeRestricted;
    protected LabeledCheckbox mForRentOnSiteParking;

    protected ExpandableSwitch mSchools;
    protected KingfisherSchoolsCheckbox mKFSchoolsCharter;
    protected KingfisherSchoolsCheckbox mKFSchoolsElementary;
    protected KingfisherSchoolsCheckbox mKFSchoolsHigh;
    protected KingfisherSchoolsCheckbox mKFSchoolsMiddle;
    protected KingfisherSchoolsCheckbox mKFSchoolsPrivate;
    protected KingfisherSchoolsCheckbox mKFSchoolsPublic;
    protected SchoolRatingFilter mKFSchoolsRatingFilter;
    protected KingfisherSchoolsCheckbox mKFSchoolsShowWithNoRating;

    private CheckBox mCollapsedFiltersHomeTypeHouses;
    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeTownhomes;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;

    private LinearLayout mCollapsedFiltersHomeTypeManufacturedLotsLandHolder;
    private LinearLayout mCollapsedFiltersMultifamilyHolder;

    // Combined Apartment and Condo home type
    private LinearLayout mCollapsedFiltersCombinedApartmentCondoHolder;

    private CheckBox mCollapsedFiltersHomeTypeLotsLand;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private CheckBox mCollapsedFiltersHomeTypeCombinedApartmentCondo;

    private KingfisherCheckbox mCollapsedFiltersByAgent;
    private KingfisherCheckbox mCollapsedFiltersByOwner;

    private KingfisherCheckbox mCollapsedFiltersComingSoon;
    private KingfisherCheckbox mCollapsedFiltersAuctions;
    private KingfisherCheckbox mCollapsedFiltersABO;

    private HomeSearchFilterFormat mHomeSearchFilterFormat;

    private KingfisherCheckbox mCollapsedFiltersForeclosed;
    private KingfisherCheckbox mCollapsedFiltersForeclosures;
    private KingfisherCheckbox mCollapsedFiltersPreForeclosure;
    private KingfisherCheckbox mCollapsedFiltersPending;
    private KingfisherCheckbox mCollapsedFiltersNewConstruction;
    protected ExpandableSwitch mRecentlySold;
    private TabLayout mCollapsedFiltersListingTypeTab;

    private CollapsedFiltersExpandableSwitch mCollapsedFiltersForSaleSwitch;

    private PriceFilter mCollapsedFiltersPriceFilter;

    protected ExposedFilterExpandableSwitch mZillowOwnedOnlySwitch;
    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;
    protected ExposedFilterExpandableSwitch mPriceCutOnlySwitch;
    protected ExposedFilterExpandableSwitch mSingleStoryOnlySwitch;

    private REUILibraryApplication mZillowApp;

    protected DataStore mDataStore;

    private ICancellableApi mGetHomeCountRequest;

    private CompoundButton.OnCheckedChangeListener mHomeTypeListener;

    private boolean mShowLayersOption = false;

    /**
     * Shorthand for a filter that does not come from editing a saved search. The layers option is
     * off and top padding is on.
     */
    public static HomesFilterFragment createInstance(HomeSearchFilter filter) {
        return HomesFilterFragment.createInstance(filter, false);
    }

    public static HomesFilterFragment createInstance(HomeSearchFilter filter, boolean isFromEditSavedSearch) {
        return HomesFilterFragment.createInstance(filter, isFromEditSavedSearch, false);
    }

    public static HomesFilterFragment createInstance(HomeSearchFilter filter, boolean isFromEditSavedSearch, boolean showLayersOption) {
        return HomesFilterFragment.createInstance(filter, isFromEditSavedSearch, showLayersOption, true);
    }

    /**
     * The argument keys must match the ones read in onCreate. The filter goes in as a
     * Serializable, so HomeSearchFilter must stay serializable.
     */
    public static HomesFilterFragment createInstance(HomeSearchFilter filter, boolean isFromEditSavedSearch, boolean showLayersOption, boolean paddingTop) {
        Bundle parameters = new Bundle();
        parameters.putSerializable("HomesFilterActivity.searchfilter", filter);
        parameters.putBoolean("HomesFilterFragment.fromeditsavedsearch", isFromEditSavedSearch);
        parameters.putBoolean(INTENT_EXTRA_SHOW_LAYERS, showLayersOption);
        parameters.putBoolean(INTENT_EXTRA_ADD_TOP_PADDING, paddingTop);
        HomesFilterFragment fragment = new HomesFilterFragment();
        fragment.setArguments(parameters);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Instances must be built through createInstance so the filter argument is present.
            // onCreateView dereferences mFilter without a null check.
            mFilter = (HomeSearchFilter) arguments.getSerializable("HomesFilterActivity.searchfilter");
            mShowLayersOption = arguments.getBoolean(INTENT_EXTRA_SHOW_LAYERS, false);
            mIsForSavedSearch = arguments.getBoolean("HomesFilterFragment.fromeditsavedsearch", false);
            arguments.getBoolean(INTENT_EXTRA_ADD_TOP_PADDING, true);

        }
        // Required for onCreateOptionsMenu to run, which adds the clear-filters item.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        mZillowApp = REUILibraryApplication.getInstance();

        mIsRentalsApp = mZillowApp.isRentalsApp();

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.homesfilter_fragment, parent, false);
        // The drive-time layout has its own binding. Pending bindings are flushed now so its views
        // hold their values before the controls below read them.
        mHomesfilterDriveTimeBinding = DataBindingUtil.inflate(inflater, R.layout.homesfilter_drive_time, parent, false);
        mHomesfilterDriveTimeBinding.executePendingBindings();

        // exclude make me move listings from the filter
        mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, false);

        // Created after MAKE_ME_MOVE is removed, so the formatter sees the adjusted filter.
        mHomeSearchFilterFormat = new HomeSearchFilterFormat(getContext(), mFilter);

        mFilterLayout = mBinding.getRoot();
        mFilterRoot = mBinding.homesfilterLayout;
        // This fragment is notified on every layout pass of the filter root until the listener is
        // removed.
        mFilterRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The satellite toggle appears only when the caller asked for the layers option and the
        // new map-actions switch is off.
        boolean allowFilterLayersGA = mShowLayersOption && !FeatureUtil.isNewMapActionsMapSwitchEnabled();
        if (allowFilterLayersGA) {
            mBinding.kingfisherSatelliteViewOnMap.setVisibility(View.VISIBLE);

            CompoundButton.OnCheckedChangeListener listener = (view, isChecked) -> {
                SearchFilterManager.getInstance().enableSatelliteView(isChecked);
                REUILibraryApplication.getInstance().getREUIAnalytics().trackSatelliteViewToggle(isChecked);
            };

            // The initial state is set before the listener is attached. Otherwise restoring the
            // checkbox would re-enable satellite view and send a toggle analytics event.
            mBinding.kingfisherSatelliteViewOnMap.setChecked(SearchFilterManager.getInstance().isSatelliteView());
            mBinding.kingfisherSatelliteViewOnMap.setOnCheckedChangeListener(listener);
        } else {
            mBinding.kingfisherSatelliteViewOnMap.setVisibility(View.GONE);
        }

        mBinding.setShowMultiFamily(true);

        Toolbar toolbar = mFilterLayout.findViewById(R.id.toolbar_as_actionbar);
        toolbar.setTitle("Filters");

        Drawable navIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.tint_setter_ic_action_up_blue, null);
        toolbar.setNavigationIcon(navIcon);
        // The school clip region is cleared before leaving. getActivity() returns null once the
        // fragment is detached, so back is skipped in that case.
        toolbar.setNavigationOnClickListener((v) -> {
            clearSchoolClipRegion();
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });

        // This cast assumes the host is an AppCompatActivity. Any other host throws
        // ClassCastException here.
        if (isKingfisherMoreFilters()) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }

        // The more-filters layout has its own button bar, and every later call must go to the bar
        // chosen here. When the save-search upsell is on, button 1 of that bar is hidden.
        mCustomButtonBar = isKingfisherMoreFilters() ? mBinding.kingfisherSearchButtonBar : mBinding.customButtonBar;
        if (isSaveSearchUpsellEnabled) {
            mCustomButtonBar.setButton1Visibility(false);
        }

        FragmentActivity activity = this.getActivity();
        String apiKey = ZillowBaseApplication.getInstance().getApiKey(ApiKeyManager.ApiId.GOOGLE_PLACES_API_KEY_ANDROID_SDK);
        // The Places SDK must be initialized before createClient. This runs again each time the
        // view is created.
        Places.initialize(ZillowBaseApplication.getInstance(), apiKey);
        mPlacesClient = Places.createClient(activity);
        ZLog.debug("Google Places client initialized");

        // Controls are created before their events are wired and before device-specific setup,
        // which uses them.
        initializePropertyTypeControls();
        initializeBasicHomeInfoControls();

        setupPropertyTypeControlEvents();

        initializeDeviceSpecificControls(mIsForSavedSearch);

        // The rentals app hides the controls that do not apply to rentals. It also keeps the
        // for-rent section fixed, so it cannot be collapsed.
        if (mIsRentalsApp) {
            hideNonRentalsControls();
            mBinding.homeFilterForRent.setExpandable(false);
        }

        mZillowApp.getMortgageStateManager().getInterestRate();

        // Clears any count left over from an earlier view, so no stale result count is shown.
        mHomeCount = -1;
        mBinding.setIsKingfisherMoreFilter(isKingfisherMoreFilters());
        // The filter is bound after all controls are initialized, so the layout reflects the
        // current filter values.
        mBinding.setFilter(this.getFilter());

        // The bathrooms section always gets the more-filters margins, whichever layout mode is
        // active.
        LinearLayout bathsLayout = mBinding.homeFilterBaths;
        LinearLayout.LayoutParams bathsLayoutParams = (LinearLayout.LayoutParams) bathsLayout.getLayoutParams();
        bathsLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.kingfisher_filter_fragment_bathrooms_section_margin_top);
        bathsLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.kingfisher_filter_fragment_bathrooms_section_margin_bottom);
        bathsLayout.setLayoutParams(bathsLayoutParams);

        // The extra top margin on square feet applies only to rental-only filters.
        if (mFilter != null && mFilter.isIncludeOnlyRental()) {
            LinearLayout squareFeetLayout = mBinding.kingfisherSquareFeetLayout;
            LinearLayout.LayoutParams squareFeetLayoutParams = (LinearLayout.LayoutParams) squareFeetLayout.getLayoutParams();
            squareFeetLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.kingfisher_filter_fragment_section_margin_top);
            squareFeetLayout.setLayoutParams(squareFeetLayoutParams);
        }

        // The save-search button is set up before the upsell visibility is decided from the
        // current filter.
        setupSaveSearchButton(mBinding);

        showOrHideSaveSearchUpsell(mFilter);

        return mFilterLayout;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate menu resource file.
        inflater.inflate(R.menu.homes_filter_options_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The clear item resets the filters and consumes the event. Other items fall through to
        // the default handling.
        if (item.getItemId() == R.id.menu_filter_clear) {
            clearFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
