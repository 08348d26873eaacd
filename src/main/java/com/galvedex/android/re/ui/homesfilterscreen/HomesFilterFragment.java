/*
 * Runs the home-search filter screen as a dialog fragment. It edits the HomeSearchFilter held in
 * mFilter and reports each change to the hosting activity through HomesFilterFragmentListener.
 * onCreateView inflates the bindings, looks up the controls and wires most listeners,
 * onActivityCreated wires the home-info listeners, and onStart fills every control from the filter
 * through setUiFromFilter before registering the listing-type tab listener. Each control listener
 * writes its value into mFilter, usually calls requestResultCountUpdate to fetch a home count for
 * the button bar, and calls filterChanged to notify the listener and refresh the save-search
 * banner. Drive-time destinations come from Google Places autocomplete and feed a commute search
 * whose clip region ends up back in the filter.
 */
package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.DialogInterface;
import android.graphics.Rect;
import com.galvedex.android.ui.DrawerManager;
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
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption;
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
import android.app.Dialog;
import android.view.Window;
import androidx.annotation.Nullable;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.util.AndroidCompatibility;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.re.ui.drivetime.PlacesAutocompleteAdapter;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZGeoPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import android.widget.FrameLayout;
import com.galvedex.android.font.FontManager;
import java.util.Calendar;
import android.widget.ArrayAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.galvedex.android.ui.controls.SpinnerDropDownAdapter;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import java.util.Collections;
import java.util.LinkedList;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import androidx.drawerlayout.widget.DrawerLayout;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.PriceUtil;
import android.app.Activity;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.ZillowTelemetryUtil;
import android.Manifest;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.dialogs.DialogCreator;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.commute.CommuteSearchApi;
import com.galvedex.android.webservices.api.commute.CommuteSearchResult;

/**
 * Besides being the filter dialog, it receives three kinds of callback: global layout passes drive
 * resizeToFitVisibleWindow when the keyboard changes the visible frame, onApiCallEnd delivers home
 * counts asked for by requestResultCountUpdate, and onCommuteSearchEnd delivers the result of the
 * commute search started in updateCommuteRegion.
 */
public class HomesFilterFragment extends ZDialogFragment
        implements ViewTreeObserver.OnGlobalLayoutListener,
        GetZRectResults2Api.PropertySearchApiCallback,
        CommuteSearchManager.CommuteSearchListener {

    /**
     * The hosting activity must implement this; onAttach casts the activity and throws
     * IllegalStateException otherwise. onFilterUpdated receives mFilter itself, not a copy, each
     * time filterChanged runs, and onSaleStatusFilterChanged fires after a listing-type tab is
     * selected.
     */
    public interface HomesFilterFragmentListener {
        void onFilterUpdated(HomeSearchFilter filter);

        void onSaleStatusFilterChanged();
    }

    /**
     * Static, so it is shared by every instance of the fragment; onApiCallEnd overwrites it with
     * each count response, including a null one, even when the fragment is no longer attached.
     */
    public static PropertySearchProtoBufParser.PropertySearchResult sMostRecentGetZRectResult;

    /**
     * Read once when the fragment is constructed; when true, onCreateView hides the button bar's
     * first button and showOrHideSaveSearchUpsell shows or hides the save-search banner instead.
     */
    private final boolean isSaveSearchUpsellEnabled = FeatureUtil.isSaveSearchUpsellEnabled();

    /**
     * Debounces Places autocomplete requests from the destination box. It is created on the first
     * text change of three or more characters; its pending posts are dropped on each new
     * qualifying keystroke, on a suggestion click and in onDetach.
     */
    private Handler mPredictionHandler;

    private HomesfilterFragmentBinding mBinding;
    /**
     * Inflated separately in onCreateView and placed inside the drive-time switch's expandable
     * area by setupDriveTime; it holds the destination box, the drive-time list and the overlay
     * that blocks the list.
     */
    protected HomesfilterDriveTimeBinding mHomesfilterDriveTimeBinding;

    /**
     * Argument keys built from the class's canonical name so they can't clash with other extras;
     * createInstance writes both and onCreate reads the show-layers flag back.
     */
    protected static final String INTENT_EXTRA_ADD_TOP_PADDING = HomesFilterFragment.class.getCanonicalName() + ".top.padding";
    protected static final String INTENT_EXTRA_SHOW_LAYERS = HomesFilterFragment.class.getCanonicalName() + ".show.layers";

    private View mFilterRoot;
    private View mFilterLayout;

    protected EditText mKeywords;
    /**
     * The filter being edited. Every control listener writes into this object directly; setFilter
     * and clearFilters replace it and onDestroyView sets it to null, which is why the asynchronous
     * callbacks test it before use.
     */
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
    /**
     * Each of these four flags starts false so the first onItemSelected of its spinner, which the
     * spinner delivers after its adapter is set, is swallowed instead of being treated as a user
     * choice; the listener sets the flag on that first call.
     */
    protected boolean mDaysOnZillowSpinnerSet = false;
    protected boolean mHoaFeeSpinnerSet = false;
    protected boolean mParkingSpotsSpinnerSet = false;
    protected boolean mBasementSet = false;
    /**
     * -1 means no count has arrived yet, which createResultCountString turns into the
     * uninitialized text; onCreateView resets it to -1, and onApiCallEnd or
     * requestResultCountUpdate store real values.
     */
    protected int mHomeCount = -1;
    /**
     * Gate checked by requestResultCountUpdate. setUiFromFilter and the tab listener turn it off
     * while they change many controls in a row and then restore the previous value, so the batch
     * produces one count request instead of one per control.
     */
    protected boolean mAllowResultCountUpdates = true;
    /**
     * When false, the per-option school checkboxes skip their analytics events; the schools switch
     * turns it off while it checks every option itself.
     */
    private boolean mAllowSchoolFilterOptionsGA = true;
    /**
     * Holds an expand request made by setDriveTimeExpanded while the fragment isn't resumed;
     * onStart applies it once and clears it.
     */
    private boolean mShouldExpandDriveTime = false;

    /** Run when the filter dialog ends; null for none. */
    private Runnable mRunOnDialogEnd;
    /**
     * Copied from the application in onCreateView; in the rentals app the sale and sold controls
     * are hidden and the listing-type tabs are removed.
     */
    private boolean mIsRentalsApp = false;
    /**
     * True when the fragment edits a saved search. It hides drive time, switches
     * isKingfisherMoreFilters off, and stops home-type changes from requesting counts or notifying
     * the listener.
     */
    private boolean mIsForSavedSearch;
    /**
     * Set when a price drag ends; onDestroyView then reports the final price range once.
     */
    private boolean mIsPriceChanged = false;

    /**
     * Visible window frame seen at the last height change; onGlobalLayout compares its height with
     * the current frame so resizing runs only when the visible height actually changes.
     */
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
    /**
     * Either the kingfisher bar or the plain bar, chosen in onCreateView; onDestroyView nulls it,
     * which is why updateResultCountDisplays checks it first.
     */
    private CustomButtonBar mCustomButtonBar;
    /**
     * Destination box from the drive-time binding; null when drive time isn't set up and after
     * onDestroyView, which the Places callbacks check before touching it.
     */
    protected ClearableAutoCompleteTextView mDestination;
    /**
     * Session token created fresh for each debounced autocomplete request and reused by fetchPlace
     * for the chosen suggestion, so the prediction and the place lookup belong to one Places
     * session.
     */
    private AutocompleteSessionToken mAutocompleteToken;
    private PlacesClient mPlacesClient;
    /**
     * Null when editing a saved search, when Google Play services are unavailable, and after
     * onDestroyView; callers outside setupDriveTime check for that.
     */
    protected ExpandableSwitch mDriveTime;
    protected SingleSelectableListLayout mDriveTimeToDestination;
    protected KingfisherRangeEditText mKFYearBuilt;
    /**
     * Covers the drive-time list while no destination is chosen; setClickable toggles whether it
     * takes taps, and its click listener shows a toast asking for a destination.
     */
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

    /**
     * Builds the for-sale summary shown as the sub-label of mCollapsedFiltersForSaleSwitch;
     * updateCollapsedFiltersListTypeFilter hands it the current filter before asking for the text.
     */
    private HomeSearchFilterFormat mHomeSearchFilterFormat;

    private KingfisherCheckbox mCollapsedFiltersForeclosed;
    private KingfisherCheckbox mCollapsedFiltersForeclosures;
    private KingfisherCheckbox mCollapsedFiltersPreForeclosure;
    private KingfisherCheckbox mCollapsedFiltersPending;
    private KingfisherCheckbox mCollapsedFiltersNewConstruction;
    protected ExpandableSwitch mRecentlySold;
    private TabLayout mCollapsedFiltersListingTypeTab;

    /**
     * Its sub-label carries the for-sale summary; it is hidden for rentals and sold-only searches
     * and collapsed when the for-sale tab or clearFilters resets the status.
     */
    private CollapsedFiltersExpandableSwitch mCollapsedFiltersForSaleSwitch;

    private PriceFilter mCollapsedFiltersPriceFilter;

    protected ExposedFilterExpandableSwitch mZillowOwnedOnlySwitch;
    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;
    protected ExposedFilterExpandableSwitch mPriceCutOnlySwitch;
    protected ExposedFilterExpandableSwitch mSingleStoryOnlySwitch;

    private REUILibraryApplication mZillowApp;

    /**
     * Created lazily on the first price change in setupHomeInfoControlEvents.
     */
    protected DataStore mDataStore;

    /**
     * The count request in flight, if any. A new request or onPause cancels it, so at most one
     * count request from this fragment is outstanding.
     */
    private ICancellableApi mGetHomeCountRequest;

    /**
     * Shared listener of all eight collapsed home-type checkboxes, kept so
     * updateCollapsedFiltersHomeType can detach it, set a box, and attach it again.
     */
    private CompoundButton.OnCheckedChangeListener mHomeTypeListener;

    /**
     * A single final instance, so onStart adds and onStop removes the same object and repeated
     * starts never stack duplicate tab listeners.
     */
    private final ListingTypeTabSelectedListener mListingTypeTabSelectedListener = new ListingTypeTabSelectedListener();

    /**
     * Set from the arguments in onCreate; together with the new map-actions switch feature being
     * off it makes the satellite-view toggle visible.
     */
    private boolean mShowLayersOption = false;

    /**
     * The shorter overloads fill defaults: not from a saved search, no layers option, top padding
     * on.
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
     * Packs the filter and flags into the arguments bundle so they survive re-creation; the filter
     * is stored as a Serializable under its own key, which onCreate reads back.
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
        // Restores mFilter and the saved-search and layers flags from the arguments; without
        // arguments these fields keep their defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFilter = (HomeSearchFilter) arguments.getSerializable("HomesFilterActivity.searchfilter");
            mShowLayersOption = arguments.getBoolean(INTENT_EXTRA_SHOW_LAYERS, false);
            mIsForSavedSearch = arguments.getBoolean("HomesFilterFragment.fromeditsavedsearch", false);
            arguments.getBoolean(INTENT_EXTRA_ADD_TOP_PADDING, true);

        }
        // Needed so onCreateOptionsMenu runs and the clear item appears.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        mZillowApp = REUILibraryApplication.getInstance();

        mIsRentalsApp = mZillowApp.isRentalsApp();

        // Both layouts are inflated without attaching to parent: the framework adds the returned
        // root itself, and setupDriveTime later adds the drive-time root inside its switch.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.homesfilter_fragment, parent, false);
        mHomesfilterDriveTimeBinding = DataBindingUtil.inflate(inflater, R.layout.homesfilter_drive_time, parent, false);
        mHomesfilterDriveTimeBinding.executePendingBindings();

        // exclude make me move listings from the filter
        mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.MAKE_ME_MOVE, false);

        // The formatter keeps its own reference to a filter; updateCollapsedFiltersListTypeFilter
        // swaps in the current one when it no longer equals the held one.
        mHomeSearchFilterFormat = new HomeSearchFilterFormat(getContext(), mFilter);

        mFilterLayout = mBinding.getRoot();
        mFilterRoot = mBinding.homesfilterLayout;
        // Registered on the layout root's tree so onGlobalLayout can react to the keyboard;
        // onDestroyView removes it before dropping the view.
        mFilterRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // The satellite toggle appears only when the caller asked for layers and the new
        // map-actions switch feature is off. It writes to SearchFilterManager directly rather than
        // to mFilter, so it bypasses filterChanged.
        boolean allowFilterLayersGA = mShowLayersOption && !FeatureUtil.isNewMapActionsMapSwitchEnabled();
        if (allowFilterLayersGA) {
            mBinding.kingfisherSatelliteViewOnMap.setVisibility(View.VISIBLE);

            CompoundButton.OnCheckedChangeListener listener = (view, isChecked) -> {
                SearchFilterManager.getInstance().enableSatelliteView(isChecked);
                REUILibraryApplication.getInstance().getREUIAnalytics().trackSatelliteViewToggle(isChecked);
            };

            // The checked state is set before the listener is attached, so showing the current
            // value neither toggles the manager nor sends an analytics event.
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
        // Back navigation first drops a leftover school clip region when the schools switch is
        // off, then hands off to the activity's back handling.
        toolbar.setNavigationOnClickListener((v) -> {
            clearSchoolClipRegion();
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });

        // Only outside saved-search editing does the toolbar become the activity's action bar.
        if (isKingfisherMoreFilters()) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        }

        // isKingfisherMoreFilters is the negation of mIsForSavedSearch, so the kingfisher bar is
        // used except when editing a saved search.
        mCustomButtonBar = isKingfisherMoreFilters() ? mBinding.kingfisherSearchButtonBar : mBinding.customButtonBar;
        if (isSaveSearchUpsellEnabled) {
            mCustomButtonBar.setButton1Visibility(false);
        }

        // Places is initialized with the key from ApiKeyManager each time the view is created, and
        // the client is bound to the current activity; the autocomplete and fetchPlace calls in
        // setupDriveTime use this client.
        FragmentActivity activity = this.getActivity();
        String apiKey = ZillowBaseApplication.getInstance().getApiKey(ApiKeyManager.ApiId.GOOGLE_PLACES_API_KEY_ANDROID_SDK);
        Places.initialize(ZillowBaseApplication.getInstance(), apiKey);
        mPlacesClient = Places.createClient(activity);
        ZLog.debug("Google Places client initialized");

        // Order matters: initializePropertyTypeControls chooses mDriveTime and the tabs,
        // initializeBasicHomeInfoControls assigns mMaxHoaFeeInfoIcon and the other basic controls,
        // and setupPropertyTypeControlEvents then uses both, for example to attach the HOA info
        // icon's click listener.
        initializePropertyTypeControls();
        initializeBasicHomeInfoControls();

        setupPropertyTypeControlEvents();

        // Decides whether the button bar is shown; it reads getDialog(), so the result depends on
        // whether the fragment is being shown as a dialog.
        initializeDeviceSpecificControls(mIsForSavedSearch);

        // In the rentals app the other listing types are switched off and hidden, and the for-rent
        // switch can't be collapsed.
        if (mIsRentalsApp) {
            hideNonRentalsControls();
            mBinding.homeFilterForRent.setExpandable(false);
        }

        mZillowApp.getMortgageStateManager().getInterestRate();

        // A fresh view starts with no count, so the button shows the uninitialized text until the
        // first response.
        mHomeCount = -1;
        mBinding.setIsKingfisherMoreFilter(isKingfisherMoreFilters());
        // Data binding variables: the layout can switch sections on the more-filters flag and read
        // values from the filter.
        mBinding.setFilter(this.getFilter());

        // Bathrooms spacing is set in code from dimension resources, overriding whatever margins
        // the layout declared.
        LinearLayout bathsLayout = mBinding.homeFilterBaths;
        LinearLayout.LayoutParams bathsLayoutParams = (LinearLayout.LayoutParams) bathsLayout.getLayoutParams();
        bathsLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.kingfisher_filter_fragment_bathrooms_section_margin_top);
        bathsLayoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.kingfisher_filter_fragment_bathrooms_section_margin_bottom);
        bathsLayout.setLayoutParams(bathsLayoutParams);

        // Rental-only searches get an extra top margin on the square-feet section.
        if (mFilter != null && mFilter.isIncludeOnlyRental()) {
            LinearLayout squareFeetLayout = mBinding.kingfisherSquareFeetLayout;
            LinearLayout.LayoutParams squareFeetLayoutParams = (LinearLayout.LayoutParams) squareFeetLayout.getLayoutParams();
            squareFeetLayoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.kingfisher_filter_fragment_section_margin_top);
            squareFeetLayout.setLayoutParams(squareFeetLayoutParams);
        }

        setupSaveSearchButton(mBinding);

        // Shows the save-search banner right away for a filter that isn't saved yet, when the
        // upsell feature is on.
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
        // The clear item resets the filter through clearFilters; other items fall through to the
        // default handling.
        if (item.getItemId() == R.id.menu_filter_clear) {
            clearFilters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is done
        // right after the dialog is built; the screen uses its own toolbar rather than a dialog
        // title.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Runs on every layout pass of the tree. It resizes only when the visible frame's height
     * differs from the last seen one, which keeps the layout caused by setHeight from starting
     * another resize; a null root is only logged.
     */
    @Override
    public void onGlobalLayout() {
        // get the VISIBLE portion of the rectangle of this app on the screen
        if (mFilterRoot == null) {
            ZLog.error("mFilterRoot is null");
        } else {
            Rect r = new Rect();
            mFilterRoot.getWindowVisibleDisplayFrame(r);

            if (r.height() != mLastVisibleRect.height()) {
                resizeToFitVisibleWindow();
                mLastVisibleRect = new Rect(r); // make a copy
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupHomeInfoControlEvents();
    }

    /**
     * Resizes this dialog box to fit the visible area of the window. This will ensure that the dialog
     * box can be seen while the user is typing inside the dialog, and not discover that the keyboard
     * obscures it.
     */
    private void resizeToFitVisibleWindow() {
        // Example: with the keyboard up the visible frame spans 0 to 1200 and the status bar is 60
        // px, so windowHeight is 1260; contents of 1800 px give heightDiff 540 and the root
        // shrinks to 1260. When the keyboard hides, the frame grows, heightDiff turns negative and
        // the root returns to MATCH_PARENT; equal heights leave it untouched.
        if (mFilterRoot == null) {
            return;
        }
        Rect r = new Rect();
        mFilterRoot.getWindowVisibleDisplayFrame(r);
        int contentsHeight = mFilterRoot.getHeight();
        int windowHeight = (r.bottom - r.top) + DisplayUtilities.getStatusBarHeight(getActivity());
        int heightDiff = contentsHeight - windowHeight;
        if (heightDiff > 0) { // greater than 0 means we need to resize to fit remaining window space
            setHeight(windowHeight);
        } else if (heightDiff < 0){
            // set dialog to default size to when the keyboard is hidden
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    // Sets mFilterRoot height.
    public void setHeight(int mHeight) {
        // Edits the existing layout params in place and asks for a new layout; it needs
        // mFilterRoot, so it can't run after onDestroyView.
        ViewGroup.LayoutParams params = mFilterRoot.getLayoutParams();
        params.height = mHeight;
        mFilterRoot.requestLayout();
    }

    /**
     * Binds the exposed switches and sets up the collapsed-filter area. The for-sale, for-rent and
     * recently-sold switches stay bound because setUiFromFilter and hideNonRentalsControls still
     * read and set them, but they are hidden and the listing-type tabs take their place.
     */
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
        // Which drive-time switch is used depends on the mode; when editing a saved search it is
        // hidden and mDriveTime becomes null, which also makes setupDriveTime skip all destination
        // setup.
        if (isKingfisherMoreFilters()) {
            driveTime = mBinding.kingfisherFilterDriveTime;
        } else {
            driveTime = mBinding.homeFilterDriveTime;
        }
        mDriveTime = driveTime;
        if (mIsForSavedSearch) {
            driveTime.setVisibility(View.GONE);
            mDriveTime = null;
        }

        // Collapsed filters
        mBinding.collapsedFiltersHolder.setVisibility(View.VISIBLE);
        mCollapsedFiltersListingTypeTab = mBinding.collapsedFiltersListingTypeTabs;
        // The rentals app has only rentals, so the tab strip and its divider are removed.
        if (mIsRentalsApp) {
            mCollapsedFiltersListingTypeTab.setVisibility(View.GONE);
            mBinding.CollapsedFiltersTabDivider.setVisibility(View.GONE);
        }
        mCollapsedFiltersForSaleSwitch = mBinding.collapsedFiltersForSaleSwitch;
        mForSale.setVisibility(View.GONE);
        mForRent.setVisibility(View.GONE);
        mRecentlySold.setVisibility(View.GONE);
    }

    /**
     * Wires the listing-type checkboxes, rental amenities, school options and drive time, then the
     * schools switch and the HOA info icon. It must run after initializeBasicHomeInfoControls
     * because mMaxHoaFeeInfoIcon is assigned there.
     */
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
                // Turning schools on while count updates are allowed checks every level and type
                // box and the no-rating box and sets the rating to 1, with per-option analytics
                // off so those automatic checks aren't reported. When count updates are paused the
                // option boxes are left as they are.
                mFilter.setShowSchools(isChecked);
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
            // The HOA section only exists for searches that aren't rental-only, so the info icon
            // is wired only then.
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
        if (mForSale == null) {
            return;
        }
        // Setup all listing types checkboxes
        CompoundButton.OnCheckedChangeListener onCheckboxListener = new CompoundButton.OnCheckedChangeListener() {
            // One listener for every collapsed for-sale checkbox. It rebuilds the listing-type and
            // sale-status state from all the boxes, not just the one that changed, so the result
            // doesn't depend on which box was clicked or in what order.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Update listing type filter.
                ListingTypeFilter listingTypeFilter = new ListingTypeFilter();
                // A fresh ListingTypeFilter replaces the old one, while the existing sale-status
                // object is edited in place.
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
                // Recomputes the listing category for the new sale status without forcing MLS; see
                // setupListingCategoryFilter.
                setupListingCategoryFilter(mFilter, false);

                // Pending and accepting-backup-offers are disabled while every for-sale box is
                // unchecked; checking any box again re-enables them before their values are read.
                if (!mCollapsedFiltersPending.isEnabled()) {
                    setCollapsedFiltersCheckboxesState(true);
                }

                mFilter.setShowPending(mCollapsedFiltersPending.isChecked());
                mFilter.setListingTypeFilter(listingTypeFilter);
                mFilter.setSaleStatusFilter(newSaleStatusFilter);

                //Open houses
                boolean isSwitch = mForSaleOpenHouseOnly == null;

                // The open-house value comes from the checkbox when one exists, otherwise from the
                // switch; an unchecked switch yields false.
                final boolean selected;
                if (!isSwitch) {
                    selected = mForSaleOpenHouseOnly.isChecked();
                } else {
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
                    // When all eight for-sale boxes are off, FOR_SALE is cleared and pending and
                    // backup offers are unchecked, cleared in the filter, disabled and dimmed.
                    mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, false);
                    setCollapsedFiltersCheckboxesState(false);
                }

                // Zillow Owned
                mFilter.setShowOnlyZillowOwned(mZillowOwnedOnlySwitch.isChecked());

                // Refreshes the for-sale summary sub-label before the listener is told, so the
                // collapsed switch shows the new selection.
                updateCollapsedFiltersListTypeFilter(mFilter);

                // Notify listener.
                requestResultCountUpdate();
                filterChanged();
            }
        };

        // The same listener goes on every collapsed for-sale box;
        // setupCollapsedFiltersForSaleCheckboxes also attaches their info dialogs.
        setupCollapsedFiltersForSaleCheckboxes(onCheckboxListener);

        if (!isKingfisherMoreFilters() && !isKingFisherSavedSearch()) {
            // setup "Open house only"
            mForSaleOpenHouseOnly = createCheckboxWithLabel(
                getString(R.string.home_filter_listing_type_open_houses_only),
                onCheckboxListener);
            mForSale.addToExpandableView(mForSaleOpenHouseOnly);
        }
        mForSaleOpenHouseOnlySwitch = mBinding.showOnlyOpenHouse;
        // Unlike the checkbox listener, the open-house switch writes only its own flag and leaves
        // listing types and sale status untouched.
        mForSaleOpenHouseOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // UI Update
            mFilter.setShowOnlyOpenHouse(isChecked);

            // Notify listener.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackOpenHousesOnlyToggle(isChecked);
            requestResultCountUpdate();
            filterChanged();
        });

        mPriceCutOnlySwitch = mBinding.showPriceCutsOnly;
        // The price-cut switch also writes only its own flag; its count request is still subject
        // to mAllowResultCountUpdates, so toggles made while updates are paused fetch nothing.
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

        // The owned-only info icon opens a dialog variant that includes a link.
        mZillowOwnedOnlySwitch.setMoreInfoIconListener(v -> DialogUtil.displayInfoDialogWithLink(getActivity(), R.string.home_filter_zillow_owned_more_info_title,
                R.string.home_filter_zillow_owned_more_info_body));
    }

    private boolean allForSaleUnchecked() {
        // True only when all six listing-type boxes plus foreclosed and pre-foreclosure are
        // unchecked; pending and backup offers are not counted, since they are the boxes this
        // result disables.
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
        // Only saved-search editing adjusts this. getSelectedTabPosition gives 0, 1 or 2, or -1
        // with no tab selected: 0, 1 and -1 show the 3D switch, 2 hides it, and the switch is told
        // which case applies.
        if (isKingFisherSavedSearch()) {
            int selectedListingTypeTab = mCollapsedFiltersListingTypeTab.getSelectedTabPosition();
            boolean selected = true;
            // only visible for the first two listing type tabs
            if (selectedListingTypeTab > 1) {
                selected = false;
            }
            m3DHomesOnlySwitch.setVisibility(selected ? View.VISIBLE : View.GONE);
            m3DHomesOnlySwitch.updateTimeStampIfNeeded(selected);
        }
    }

    private void setupForRentCheckboxes() {
        // Rental checkboxes come from the layout by id. The pets boxes get
        // PetsPolicyCheckboxListener, which updates only its own policy; the amenity boxes call
        // rentalSubfilterClicked, which copies all seven boxes into the filter.
        if (mForRent != null) {
            final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                    (buttonView, isChecked) -> rentalSubfilterClicked();

            // On-site parking reports its own analytics event before the common update.
            final CompoundButton.OnCheckedChangeListener onSiteParkingCheckedChangeListener =
                    (buttonView, isChecked) -> {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackOnSiteParkingClick(isChecked);
                        rentalSubfilterClicked();
                    };

            mForRentAllowsCats = mFilterLayout.findViewById(R.id.home_filter_cats_checkbox);
            mForRentAllowsCats.setOnCheckedChangeListener(new PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy.CATS_ALLOWED));

            mForRentAllowsSmallDogs = mFilterLayout.findViewById(R.id.home_filter_small_dogs_checkbox);
            mForRentAllowsSmallDogs.setOnCheckedChangeListener(new PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy.SMALL_DOGS_ALLOWED));

            mForRentAllowsLargeDogs = mFilterLayout.findViewById(R.id.home_filter_large_dogs_checkbox);
            mForRentAllowsLargeDogs.setOnCheckedChangeListener(new PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy.LARGE_DOGS_ALLOWED));

            mForRentOnSiteParking = mFilterLayout.findViewById(R.id.home_filter_onsite_parking_checkbox);
            mForRentOnSiteParking.setOnCheckedChangeListener(onSiteParkingCheckedChangeListener);

            mForRentInUnitLaundry = mFilterLayout.findViewById(R.id.home_filter_inunit_laundry_checkbox);
            mForRentInUnitLaundry.setOnCheckedChangeListener(onCheckedChangeListener);

            mForRentIncomeRestricted = mFilterLayout.findViewById(R.id.home_filter_income_restricted_checkbox);
            mForRentIncomeRestricted.setOnCheckedChangeListener(onCheckedChangeListener);
            mForRentIncomeRestricted.setMoreInfoIcon(AndroidCompatibility.getDrawable(getActivity(), R.drawable.tint_setter_outline_info_black_18));
            mForRentIncomeRestricted.setMoreInfoIconListener(anchorView ->
                    DialogUtil.displayInfoDialog(
                            getActivity(),
                            R.string.home_filter_rental_amenities_income_restricted,
                            R.string.home_filter_more_info_income_restricted));

            mForRentApartmentCommunity = mFilterLayout.findViewById(R.id.home_filter_apartment_community);
            mForRentApartmentCommunity.setOnCheckedChangeListener(onCheckedChangeListener);
            mForRentApartmentCommunity.setMoreInfoIcon(AndroidCompatibility.getDrawable(getActivity(), R.drawable.tint_setter_outline_info_black_18));
            mForRentApartmentCommunity.setMoreInfoIconListener(anchorView ->
                    DialogUtil.displayInfoDialog(
                            getActivity(),
                            R.string.home_filter_rental_amenities_apartment_community,
                            R.string.home_filter_more_info_apartment_community));
        }
    }

    /**
     * Copies all seven rental boxes into the filter at once, so whichever box fired, the filter
     * ends up matching every box, including the pets boxes.
     */
    private void rentalSubfilterClicked() {
        mFilter.setCatAllowed(mForRentAllowsCats.isChecked());
        mFilter.setSmallDogAllowed(mForRentAllowsSmallDogs.isChecked());
        mFilter.setLargeDogAllowed(mForRentAllowsLargeDogs.isChecked());
        mFilter.setShowOnlyAssignedParking(mForRentOnSiteParking.isChecked());
        mFilter.setShowOnlyInUnitLaundry(mForRentInUnitLaundry.isChecked());
        mFilter.setShowOnlyIncomeRestricted(mForRentIncomeRestricted.isChecked());
        mFilter.setShowOnlyApartmentCommunity(mForRentApartmentCommunity.isChecked());
        requestResultCountUpdate();
        filterChanged();
    }

    private void setupSchoolCheckboxes() {
        // The school options are built in code and appended to the schools switch in display
        // order: level header, three level boxes, divider, type header, three type boxes, divider,
        // rating filter, then the no-rating box.
        if (mSchools != null) {
            final LinearLayout expandableView = mSchools.findViewById(R.id.expandable_switch_expanded_view_items);

            expandableView.
                    setPadding(
                            (int) getResources().getDimension(R.dimen.kf_schools_exposed_filter_padding_left_right),
                            (int) getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements),
                            (int) getResources().getDimension(R.dimen.kf_schools_exposed_filter_padding_left_right),
                            (int) getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements));
            mSchools.addToExpandableView(createKFSchoolHeader(getString(R.string.home_kingfisher_filter_school_level_header)));
            mKFSchoolsElementary = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_level_elementary),
                    (compoundButton, isChecked) -> updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, isChecked));
            mSchools.addToExpandableView(mKFSchoolsElementary);
            mKFSchoolsMiddle = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_level_middle),
                    (compoundButton, isChecked) -> updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, isChecked));
            mSchools.addToExpandableView(mKFSchoolsMiddle);
            mKFSchoolsHigh = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_level_high),
                    (compoundButton, isChecked) -> updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, isChecked));
            mSchools.addToExpandableView(mKFSchoolsHigh);
            mSchools.addToExpandableView(createKFSchoolDivider());

            mSchools.addToExpandableView(createKFSchoolHeader(getString(R.string.home_kingfisher_filter_school_type_header)));
            mKFSchoolsPublic = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_type_public),
                    (compoundButton, isChecked) -> updateSchoolType(SchoolInfo.SchoolType.PUBLIC, isChecked));
            mSchools.addToExpandableView(mKFSchoolsPublic);
            mKFSchoolsPrivate = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_type_private),
                    (compoundButton, isChecked) -> updateSchoolType(SchoolInfo.SchoolType.PRIVATE, isChecked));
            mSchools.addToExpandableView(mKFSchoolsPrivate);
            mKFSchoolsCharter = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_type_charter),
                    (compoundButton, isChecked) -> updateSchoolType(SchoolInfo.SchoolType.CHARTER, isChecked));
            mSchools.addToExpandableView(mKFSchoolsCharter);
            mSchools.addToExpandableView(createKFSchoolDivider());


            // The rating filter takes mFilter in its constructor; no change listener is attached
            // to it here.
            mKFSchoolsRatingFilter = new SchoolRatingFilter(getActivity(), mFilter);
            mKFSchoolsRatingFilter.setPadding(0, (int) getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements), 0, 0);
            mSchools.addToExpandableView(mKFSchoolsRatingFilter);
            // The no-rating box writes its flag, reports analytics unless per-option analytics is
            // off, and like the level and type boxes may turn the whole schools switch off.
            mKFSchoolsShowWithNoRating = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_show_with_no_rating),
                    (compoundButton, isChecked) -> {
                        mFilter.setShowUnratedSchools(isChecked);
                        if (mAllowSchoolFilterOptionsGA) {
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackIncludeSchoolsWithNoRatingClick(isChecked);
                        }
                        turnOffSchoolFilterIfAllFiltersUnchecked();
                    });
            mSchools.addToExpandableView(mKFSchoolsShowWithNoRating);
        }
    }

    private void setupCollapsedFiltersForSaleCheckboxes(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Looks up each collapsed for-sale checkbox by id and attaches the shared listener; the
        // info icons only open explanatory dialogs and never touch the filter.
        mCollapsedFiltersByAgent = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_by_agent);
        mCollapsedFiltersByAgent.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersByOwner = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_by_owner);
        mCollapsedFiltersByOwner.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersNewConstruction = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_new_construction);
        mCollapsedFiltersNewConstruction.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersForeclosures = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_foreclosures);
        mCollapsedFiltersForeclosures.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersForeclosures.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_foreclosures,
                        R.string.home_filter_more_info_foreclosures));

        mCollapsedFiltersComingSoon = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_coming_soon);
        mCollapsedFiltersComingSoon.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersComingSoon.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialogWithLink(getActivity(),
                        R.string.home_filter_listing_type_coming_soon,
                        R.string.home_filter_more_info_coming_soon));

        mCollapsedFiltersAuctions = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_auctions);
        mCollapsedFiltersAuctions.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersForeclosed = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_foreclosed);
        mCollapsedFiltersForeclosed.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersForeclosed.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_foreclosed,
                        R.string.home_filter_more_info_foreclosed));

        mCollapsedFiltersPreForeclosure = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_preforeclosure);
        mCollapsedFiltersPreForeclosure.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersPreForeclosure.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_pre_foreclosure,
                        R.string.home_filter_more_info_pre_foreclosure));

        mCollapsedFiltersPending = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_pending);
        mCollapsedFiltersPending.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersPending.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_pending_and_under_contract,
                        R.string.home_filter_more_info_pending_and_under_contract));

        mCollapsedFiltersABO = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_abo);
        // Backup offers is forced visible and given a divider here, whatever the layout declares.
        mCollapsedFiltersABO.setVisibility(View.VISIBLE);
        mCollapsedFiltersABO.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersABO.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.contingentstatus_accepting_backups,
                        R.string.home_status_accepting_backups_tooltip));
        mCollapsedFiltersABO.setDividerVisibility(true);
    }

    /**
     * Delay between the last qualifying keystroke in the destination box and the autocomplete
     * request: 1000 ms.
     */
    private static final long DRIVETIME_AUTOCOMPLETE_BUFFER_MS = 1000l;

    // Turns off the school filter if all school filter options are unchecked.
    private void turnOffSchoolFilterIfAllFiltersUnchecked() {
        // Schools turn off when no type, no level and no unrated option remain; the minimum rating
        // isn't considered. Unchecking the switch goes through its listener, which clears the
        // show-schools flag and notifies.
        Set<SchoolInfo.SchoolType> schoolTypes = mFilter.getSchoolTypes();
        Set<SchoolInfo.SchoolLevel> schoolLevels = mFilter.getSchoolLevels();
        boolean bShowUnratedSchools = mFilter.getShowUnratedSchools();
        if (schoolTypes.isEmpty() && schoolLevels.isEmpty() && !bShowUnratedSchools) {
            mSchools.setChecked(false); // turn off school filter.
        }
    }

    private void updateSchoolLevel(SchoolInfo.SchoolLevel level, boolean isChecked) {
        // Updates the level set in the filter, reports it unless per-option analytics is off, then
        // checks whether schools should switch off; it requests no count and doesn't call
        // filterChanged.
        mFilter.updateSchoolLevel(level, isChecked);
        if (mAllowSchoolFilterOptionsGA) {
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackSchoolsLevelFilterChange(level, isChecked);
        }
        turnOffSchoolFilterIfAllFiltersUnchecked();
    }

    private void updateSchoolType(SchoolInfo.SchoolType type, boolean isChecked) {
        // Same flow as updateSchoolLevel, for school types.
        mFilter.updateSchoolType(type, isChecked);
        if (mAllowSchoolFilterOptionsGA) {
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackSchoolsTypeFilterChange(type, isChecked);
        }
        turnOffSchoolFilterIfAllFiltersUnchecked();
    }


    protected void setupDriveTime() {
        // Without Google Play services the drive-time feature is dropped by nulling mDriveTime, so
        // nothing below runs.
        if (!GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            mDriveTime = null;
        }
        if (mDriveTime != null) {
            final int resource;
            if (isKingfisherMoreFilters()) {
                resource = R.id.kingfisher_filter_drive_time;
            } else {
                resource = R.id.home_filter_drive_time;
            }
            // Looks up the same switch by id to place the drive-time sub-layout inside it; a
            // missing view only skips that step.
            ExpandableSwitch expandableSwitch = (ExpandableSwitch) mFilterLayout.findViewById(resource);

            if (expandableSwitch != null) {
                expandableSwitch.addToExpandableView(mHomesfilterDriveTimeBinding.getRoot());
            }

            // A/B defaults: with no manager or no treatment the switch is visible and off.
            // CONTROL_COMMUTE_DEFAULT_OFF hides it, COMMUTE_DEFAULT_ON shows it checked, and any
            // other treatment shows it unchecked.
            boolean showControl = true;
            boolean isOn = false;
            ABTestManager manager = ABTestManager.getInstance();
            ABTestManager.ABTestTreatment treatment = null;
            if (manager != null && (treatment = manager.getTreatment(
                    ABTestManager.ABTestTrial.AndroidCommuteDefault)) != null) {
                showControl = (treatment != ABTestManager.ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF);
                isOn = (treatment == ABTestManager.ABTestTreatment.COMMUTE_DEFAULT_ON);
            }

            mDriveTime.setVisibility(showControl ? View.VISIBLE : View.GONE);
            // The initial state is set before the listener below is attached, so it doesn't mark
            // the commute as set by the user.
            mDriveTime.setChecked(isOn);
            mDriveTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any user toggle marks the commute as user-set. Turning off resets drive time
                    // to ANY and drops the clip region; turning on resets the list selection to
                    // ANY.
                    mFilter.setCommuteSetByUser(true);
                    mFilter.setCommuteEnabled(isChecked);
                    if (!isChecked) {
                        mFilter.setDriveTime(HomeSearchFilter.DriveTime.ANY);
                        mFilter.setClipRegion(null);
                    } else {
                        mDriveTimeToDestination.setSelectedItem(HomeSearchFilter.DriveTime.ANY.ordinal());
                    }

                    filterChanged();
                }
            });

            // The arrow and toggle listeners only report analytics; state changes go through the
            // checked-change listener above.
            mDriveTime.setDropDownClickListener(new ExpandableSwitch.DropDownClickListener() {

                @Override
                public void onDropDownClick() {
                    if (mDriveTime.isExpanded()) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteArrowOn(null);
                    } else {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteArrowOff(null);
                    }
                }
            });

            mDriveTime.setToggleClickListener(new ExpandableSwitch.ToggleClickListener() {

                @Override
                public void onToggleClick() {
                    if (mDriveTime.isChecked()) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteToggleOn(null);
                    } else {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteToggleOff(null);
                    }
                }
            });

            // The destination box comes from the drive-time binding inflated in onCreateView.
            mDestination = mHomesfilterDriveTimeBinding.homeFilterDriveTimeAddress;
            mDestination.setThreshold(0);

            // Handler to add a small buffer to gather quick keystrokes prior to sending
            // an autocomplete predictions request.
            mDestination.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                // Three or more characters schedule an autocomplete request; one or two characters
                // do nothing; an empty box loads the current-location list and makes the overlay
                // block the drive-time list again.
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence != null && charSequence.length() >= 3) {
                        if (mPredictionHandler == null) {
                            mPredictionHandler = new Handler();
                        }

                        // Dropping any pending post before posting again means only the last
                        // qualifying keystroke within 1000 ms sends a request. Example: typing
                        // four letters quickly posts at lengths 3 and 4, the second post cancels
                        // the first, and one request goes out 1000 ms after the fourth letter.
                        mPredictionHandler.removeCallbacksAndMessages(null);
                        mPredictionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mAutocompleteToken = AutocompleteSessionToken.newInstance();
                                // Without map bounds the location bias is the whole globe, from
                                // (-90, -180) to (90, 180); with bounds, the filter's south-west
                                // and north-east corners bias the predictions.
                                LatLng sw = new LatLng(-90f, -180f);
                                LatLng ne = new LatLng(90f, 180f);

                                if (mFilter.getBounds() != null) {
                                    sw = new LatLng(mFilter.getBounds().getSwCorner().getLatitude(),
                                            mFilter.getBounds().getSwCorner().getLongitude());
                                    ne = new LatLng(mFilter.getBounds().getNeCorner().getLatitude(),
                                            mFilter.getBounds().getNeCorner().getLongitude());
                                }

                                RectangularBounds bounds = RectangularBounds.newInstance(sw, ne);
                                FindAutocompletePredictionsRequest request =
                                        FindAutocompletePredictionsRequest
                                                .builder()
                                                .setSessionToken(mAutocompleteToken)
                                                .setLocationBias(bounds)
                                                .setQuery(charSequence.toString())
                                                .build();
                                // Results arrive asynchronously; if the view was destroyed
                                // meanwhile, mDestination is null and they are ignored, and
                                // failures are only logged.
                                mPlacesClient.findAutocompletePredictions(request)
                                        .addOnSuccessListener((FindAutocompletePredictionsResponse response) -> {
                                            if (mDestination == null) {
                                                return;
                                            }
                                            List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                                            ZLog.info("Autocomplete places found: " + predictions.size());
                                            List<ZPlace> places = new ArrayList<>();

                                            for (AutocompletePrediction prediction : predictions) {
                                                // Each prediction becomes a ZPlace with primary and
                                                // secondary text and the place id but no
                                                // coordinates; coordinates are fetched only after
                                                // the user picks one.
                                                places.add(new ZPlace(prediction.getPrimaryText(null).toString(),
                                                        prediction.getSecondaryText(null).toString(),
                                                        prediction.getPlaceId(),
                                                        ZPlace.DriveResultType.AUTOCOMPLETE_RESULT,
                                                        null));
                                            }

                                            mDestination.setAdapter(new PlacesAutocompleteAdapter(places));
                                            mDestination.showDropDown();
                                        }).addOnFailureListener((exception) -> {
                                            ZLog.info("Autocomplete exception finding predictions: "
                                                    + exception.toString());
                                        });
                            }
                        }, DRIVETIME_AUTOCOMPLETE_BUFFER_MS);

                        // While a query is being typed the overlay stops taking taps.
                        mDriveTimeToDestinationOverlay.setClickable(false);
                    } else if (charSequence == null || charSequence.length() == 0) {
                        setDestinationEmptyAdapter();
                        mDriveTimeToDestinationOverlay.setClickable(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            mDestination.setOnClearListener(new ClearableAutoCompleteTextView.OnClearListener() {
                @Override
                public void onClear() {
                    // Clearing the box removes the destination, resets the list and drive time to
                    // ANY, turns the commute off, drops the clip region, and notifies.
                    mFilter.setDriveDestination(null);
                    mDriveTimeToDestination.setSelectedItem(HomeSearchFilter.DriveTime.ANY.ordinal());
                    mFilter.setDriveTime(HomeSearchFilter.DriveTime.ANY);
                    mFilter.setCommuteEnabled(false);
                    mFilter.setClipRegion(null);

                    mDriveTimeToDestinationOverlay.setClickable(false);
                    filterChanged();
                }
            });

            // DONE on the keyboard clears focus, and losing focus hides the keyboard; see
            // setKeyboardCloseOnFocusChange.
            setKeyboardCloseOnFocusChange(mDestination);

            mDestination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    // A null item is logged and ignored. Otherwise pending autocomplete posts are
                    // cancelled so a late request can't reopen the drop-down, the list is reset
                    // and the keyboard hidden.
                    ZPlace place = (ZPlace) parent.getItemAtPosition(position);
                    if (place == null) {
                        ZLog.error("User clicked on a null place");
                        return;
                    }
                    if (mPredictionHandler != null) {
                        mPredictionHandler.removeCallbacksAndMessages(null);
                    }
                    setDestinationEmptyAdapter();
                    InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mDestination.getWindowToken(), 0);

                    // The current-location entry needs no Places lookup: when location services
                    // are on but permission is missing, permission is requested with code 17, and
                    // the place is stored and the commute enabled at once;
                    // onRequestPermissionsResult handles the answer.
                    if (place.getResultType() == ZPlace.DriveResultType.CURRENT_LOCATION) {
                        ZillowLocationManager zlm = ZillowLocationManager.getInstance();
                        if (zlm.isAndroidLocationManagerTurnedOn(getActivity(), true)
                                && !zlm.isLocationPermissionGranted()) {
                            zlm.getCurrentLocationOrRequestNeededPermission(HomesFilterFragment.this,
                                    17, false, null);
                        }
                        REUILibraryApplication.getInstance().getREUIAnalytics()
                                .trackCommuteCurrentLocationAsDestination();
                        mFilter.setDriveDestination(place);
                        mFilter.setCommuteEnabled(true);
                        filterChanged();
                    } else {
                        // Other entries need coordinates, so only LAT_LNG is fetched, using the
                        // same session token as the autocomplete request; the destination and
                        // commute flag are set only when the fetch succeeds, and a failure is only
                        // logged.
                        List<Place.Field> placeFields = Arrays.asList(Place.Field.LAT_LNG);
                        FetchPlaceRequest request = FetchPlaceRequest.builder(place.getPlaceId(), placeFields)
                                .setSessionToken(mAutocompleteToken)
                                .build();
                        mPlacesClient.fetchPlace(request)
                                .addOnSuccessListener((FetchPlaceResponse placeResponse) -> {
                                    if (mFilter == null) {
                                        return;
                                    }
                                    Place p = placeResponse.getPlace();
                                    ZLog.info("Autocomplete place found: " + p.getName());
                                    // The stored ZPlace keeps the suggestion's texts, id and type
                                    // and adds the fetched latitude and longitude as a ZGeoPoint.
                                    mFilter.setDriveDestination(new ZPlace(place.getPrimaryText(),
                                            place.getSecondaryText(),
                                            place.getPlaceId(),
                                            place.getResultType(),
                                            new ZGeoPoint(p.getLatLng().latitude, p.getLatLng().longitude)));
                                    mFilter.setCommuteEnabled(true);
                                    filterChanged();
                                }).addOnFailureListener((exception) -> {
                                    ZLog.info("Autocomplete exeception fetching place: " + exception.toString());
                                });

                        // Analytics receives the text in the box at click time, before the fetch
                        // completes.
                        if (mDestination != null) {
                            REUILibraryApplication.getInstance().getREUIAnalytics()
                                    .trackCommuteChangeDestination(mDestination.getText().toString());
                        }
                    }
                }
            });

            // The list and overlay are assigned here, after the listeners above that use them;
            // those listeners read the fields only when they run.
            mDriveTimeToDestination = mHomesfilterDriveTimeBinding.homeFilterDriveTimeList;
            mDriveTimeToDestinationOverlay = mHomesfilterDriveTimeBinding.homeFilteDriveTimeDisable;
            // List positions map straight to DriveTime ordinals, so the list must be in DriveTime
            // order. Nothing happens until a destination exists; a current-location destination
            // with a real drive time may request location permission, and only touch changes start
            // the commute search and report analytics.
            mDriveTimeToDestination.setListener(new SingleSelectableListLayout.SelectedItemChangedListener() {
                @Override
                public void onSelectedItemChanged(int position, boolean viaTouch) {
                    if (mFilter.getDriveDestination() != null) {
                        final HomeSearchFilter.DriveTime driveTime = HomeSearchFilter.DriveTime.values()[position];
                        mFilter.setDriveTime(driveTime);

                        if (driveTime != HomeSearchFilter.DriveTime.ANY &&
                                mFilter.getDriveDestination() != null &&
                                mFilter.getDriveDestination().getResultType() ==
                                        ZPlace.DriveResultType.CURRENT_LOCATION) {
                            ZillowLocationManager zlm = ZillowLocationManager.getInstance();
                            if (zlm.isAndroidLocationManagerTurnedOn(getActivity(), true) && !zlm.isLocationPermissionGranted()) {
                                zlm.getCurrentLocationOrRequestNeededPermission(HomesFilterFragment.this,
                                        17, false, null);
                            }
                        }

                        if (viaTouch) {
                            updateCommuteRegion();
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackCommuteChangeTravelTime(driveTime.getAnalyticsLabel());
                        }
                    }
                }
            });

            // Tapping the blocked list explains that a destination is needed first.
            mDriveTimeToDestinationOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(),
                            "You must select a destination before selecting a commute time.",
                            Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    protected void setDestinationEmptyAdapter() {
        // Asks for the current location as a ZPlace; when it answers, the drop-down offers just
        // that place, or an empty list if none came back. The callback checks mDestination again
        // because the view may be gone by then.
        if (mDestination != null) {
            // try to see if we can get current location
            ZillowLocationManager.getInstance().getCurrentLocationZPlace(new ZillowLocationManager.CurrentZPlaceListener() {
                @Override
                public void onGetCurrentZPlaceSuccess(ZPlace zPlace) {
                    if (mDestination != null) {
                        List<ZPlace> adapterList = new ArrayList<>();

                        if (zPlace != null) {
                            adapterList.add(zPlace);
                        }

                        mDestination.setAdapter(new PlacesAutocompleteAdapter(adapterList));
                    }
                }
            });
        }
    }

    private String getLabelForBasementStatus(HomeSearchFilter.BasementStatus basementStatus) {
        Resources res = getResources();
        // Without resources or a status it returns null. The labels follow BasementStatus order,
        // which is also the order the basement spinner and its listener use.
        if (res == null || basementStatus == null) {
            ZLog.warn("Fragment not visible");
            return null;
        }

        switch (basementStatus) {
            case ANY:
                return res.getString(R.string.home_filter_any);
            case HAS_BASEMENT:
                return res.getString(R.string.home_filter_has_basement_finished_unfinished);
            case FINISHED_BASEMENT_ONLY:
                return res.getString(R.string.home_filter_finished_basement_only);
            case UNFINISHED_BASEMENT_ONLY:
                return res.getString(R.string.home_filter_unfinished_basement_only);
        }
        return null;
    }

    /**
     * Builds a labelled checkbox in code with the given listener already attached.
     */
    protected CheckboxWithLabel createCheckboxWithLabel(final String text, final CompoundButton.OnCheckedChangeListener changeListener) {
        CheckboxWithLabel item = new CheckboxWithLabel(getActivity());
        item.setLabelText(text);

        item.setOnCheckedChangeListener(changeListener);
        return item;
    }

    /**
     * Builds a school option checkbox with its label and listener already attached.
     */
    private KingfisherSchoolsCheckbox createKFSchoolCheckbox(final String label, CompoundButton.OnCheckedChangeListener l) {
        final KingfisherSchoolsCheckbox kfCheckBox = new KingfisherSchoolsCheckbox(getActivity());
        kfCheckBox.setLabelText(label);
        kfCheckBox.setOnCheckedChangeListener(l);
        return kfCheckBox;
    }

    /**
     * Section header for the school options, padded top and bottom by the shared school spacing.
     */
    private TextView createKFSchoolHeader(final String label) {
        final TextView KFSchoolHeader = new TextView(getActivity());
        KFSchoolHeader.setText(label);
        KFSchoolHeader.setTextAppearance(getActivity(), R.style.MediumFont_TextSize13_Dark);
        KFSchoolHeader.setPadding(0,(int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements),0,
                (int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements));
        return KFSchoolHeader;
    }

    /**
     * A full-width divider line whose height and colour come from resources, wrapped in a padded
     * frame.
     */
    private FrameLayout createKFSchoolDivider() {
        final FrameLayout dividerContainer = new FrameLayout(getActivity());
        dividerContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dividerContainer.setPadding(0,(int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements),0,
                (int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements));

        View divider = new View(getActivity());
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)getResources().getDimension(R.dimen.kf_schools_category_divider_height)));
        divider.setBackgroundColor(getResources().getColor(R.color.kingfisher_expanded_filters_shadow));
        dividerContainer.addView(divider);
        return dividerContainer;
    }

    /**
     * Looks up the price, beds, baths, home-type, year, days, keyword, HOA, parking, basement,
     * amenity and view controls and sets their starting visibility from the filter and feature
     * flags. Filter-changing listeners are attached later in setupHomeInfoControlEvents.
     */
    private void initializeBasicHomeInfoControls() {
        mPrice = (PriceFilter) mFilterLayout.findViewById(R.id.home_filter_price_filter);
        mBeds = (KingfisherBedroomsControl) mFilterLayout.findViewById(R.id.kingfisher_home_filter_bed_list);
        mBaths = (SingleSelectableListLayout) mFilterLayout.findViewById(R.id.kingfisher_home_filter_bath_list);

        CheckboxWithLabel houseCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_single_family);
        CheckboxWithLabel townhouseCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_townhouse);
        CheckboxWithLabel condoCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_condo_co_op);
        CheckboxWithLabel manufacturedCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_manufactured);
        CheckboxWithLabel apartmentsCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_apartments);
        CheckboxWithLabel combinedCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_combined_apartments_condos);
        CheckboxWithLabel lotsLandCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_lots_land);
        CheckboxWithLabel multiFamilyCheckBox = mBinding.homeFilterMultiFamily;

        // Initialize collapsed layout holders
        mCollapsedFiltersPriceFilter = mBinding.collapsedFiltersPriceFilter;
        mBinding.collapsedFiltersHomeTypeFilterHolder.setVisibility(View.VISIBLE);

        // Initialize collapsed layout checkboxes
        mCollapsedFiltersHomeTypeHouses = mBinding.collapsedFilterHomeTypeHouses;
        mCollapsedFiltersHomeTypeApartment = mBinding.collapsedFilterHomeTypeApartments;
        mCollapsedFiltersHomeTypeCondoCoop = mBinding.collapsedFilterHomeTypeCondos;
        mCollapsedFiltersHomeTypeCombinedApartmentCondo = mBinding.collapsedFilterHomeTypeCombinedApartmentsCondos;
        mCollapsedFiltersHomeTypeTownhomes = mBinding.collapsedFilterHomeTypeTownhomes;
        mCollapsedFiltersHomeTypeManufactured = mBinding.collapsedFilterHomeTypeManufactured;
        mCollapsedFiltersHomeTypeLotsLand = mBinding.collapsedFilterHomeTypeLotsland;
        mCollapsedFiltersHomeTypeMultiFamily = mBinding.collapsedFilterHomeTypeMultifamily;

        // Initialize collapsed layout holders
        mCollapsedFiltersHomeTypeManufacturedLotsLandHolder = mBinding.homeTypeManufacturedLotslandHolder;
        mCollapsedFiltersMultifamilyHolder = mBinding.multifamilyHolder;
        mCollapsedFiltersCombinedApartmentCondoHolder = mBinding.collapsedFilterHomeTypeCombinedApartmentsCondosHolder;

        mKFYearBuilt = (KingfisherRangeEditText) mFilterLayout.findViewById(R.id.kf_home_filter_year_built);
        // Year built is bounded from 1600 to the device's current calendar year.
        mKFYearBuilt.setLimits(1600, Calendar.getInstance().get(Calendar.YEAR));

        mDaysOnZillow = (Spinner) mFilterLayout.findViewById(R.id.home_filter_days_on_zillow);
        mKeywords = (EditText) mFilterLayout.findViewById(R.id.kf_home_filter_keywords);

        // Rental-only searches get a different keyword hint.
        updateKeywordsHint(mFilter.isIncludeOnlyRental());

        // HOA filters are hidden for rental-only searches; updateFiltersUIForListingType keeps
        // this in step later.
        mHoaFilterLayout = mBinding.hoaFilterLayout;
        if (mFilter.isIncludeOnlyRental()) {
            mHoaFilterLayout.setVisibility(View.GONE);
        }

        mHoaFeeSpinner = (Spinner) mFilterLayout.findViewById(R.id.home_filter_hoa_fee);
        mMaxHoaFeeInfoIcon = (ImageView) mFilterLayout.findViewById(R.id.hoa_filter_more_info);

        mSingleStoryOnlySwitch = (ExposedFilterExpandableSwitch) mFilterLayout
                .findViewById(R.id.show_single_story_homes_only);

        // When low-data filters are removed, single-story is hidden for rental-only searches.
        if (FeatureUtil.shouldRemoveLowDataFiltersEnabled()
                && mFilter.isIncludeOnlyRental()) {
            mSingleStoryOnlySwitch.setVisibility(View.GONE);
        }

        m3DHomesOnlySwitch = mBinding.show3dHomesOnly;
        m3DHomesOnlySwitch.setInfoListener(view -> DialogUtil.displayInfoDialog(getActivity(),
                R.string.master_3d_tours_only_title_case,
                R.string.home_filter_more_info_3d_tours_only));
        // The 3D switch is told whether it applies, which is true for for-sale or rental searches.
        m3DHomesOnlySwitch.updateTimeStampIfNeeded(mFilter.isIncludeForSale() || mFilter.isIncludeRentals());

        // Ensure that the home price is hidden at first
        mPrice.setVisibility(View.GONE);

        // Ensure that the home type checkboxes are hidden at first
        mFilterLayout.findViewById(R.id.home_type_filter_checkboxes).setVisibility(View.GONE);
        mFilterLayout.findViewById(R.id.home_type_bottom_border).setVisibility(View.INVISIBLE);


        // The label text depends on the listing type; see getDaysOnZillowLabel.
        mDaysOnZillowLabel = (TextView) mFilterLayout.findViewById(R.id.home_filter_days_on_zillow_label);
        mDaysOnZillowLabel.setText(getDaysOnZillowLabel());

        // update label typefaces
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.hoa_filter_name));
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.year_built_name));
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.home_filter_days_on_zillow_label));
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.keywords_label));

        mHoaIncludeHomesWithIncompleteData = mBinding.homeFilterHoaIncludeIncompleteData;

        // Parking controls exist only outside the rentals app; they are hidden for rental-only
        // searches and, when low-data filters are removed, for for-sale searches.
        if (!mIsRentalsApp) {
            mParkingSpotLayout = mBinding.parkingSpotsLayout;
            mParkingSpots = mBinding.homeFilterParkingSpots;
            mMustHaveGarage = mBinding.homeFilterMustHaveGarage;

            // Parking spots are hidden for rental-only searches and for low-data for-sale searches
            final boolean isShowParkingSpotLayout = mFilter.isIncludeOnlyRental()
                    || (FeatureUtil.shouldRemoveLowDataFiltersEnabled() && mFilter.isIncludeForSale());
            mParkingSpotLayout.setVisibility(isShowParkingSpotLayout ? View.GONE : View.VISIBLE);
        }

        // The basement section is shown when low-data filters aren't removed, or when the search
        // is neither rental-only nor for sale, for example sold only.
        if (!FeatureUtil.shouldRemoveLowDataFiltersEnabled()
                || (!mFilter.isIncludeOnlyRental() && !mFilter.isIncludeForSale())) {
            mBinding.basementLayout.setVisibility(View.VISIBLE);
        }

        mBasement = mBinding.homeFilterBasement;
        mMustHaveAC = mBinding.homeFilterMustHaveAc;
        // With low-data filters removed, for-sale searches lose the AC box and the AC requirement
        // is cleared in the filter.
        if (FeatureUtil.shouldRemoveLowDataFiltersEnabled()
                && mFilter.isIncludeForSale()) {
            mMustHaveAC.setVisibility(View.GONE);
            mFilter.setHasAirConditioning(false);
        }

        mMustHavePool = mBinding.homeFilterMustHavePool;
        mOnWaterfront = mBinding.homeFilterOnWaterfront;

        mForRentApartmentCommunity = mBinding.homeFilterApartmentCommunity;

        //advanced filters
        mCityViewCheckbox = mBinding.homeFilterViewTypeCity;
        mParkViewCheckbox = mBinding.homeFilterViewTypePark;
        mWaterViewCheckbox= mBinding.homeFilterViewTypeWater;
        mMountainviewCheckbox= mBinding.homeFilterViewTypeMountain;

        mSquareFeetSpinner = mBinding.kingfisherHomeFilterSquareFeet;
        mLotSizeRangeSpinner = mBinding.kingfisherHomeFilterLotSize;

    }

    private void setMediumTypeface(TextView labelTextView) {
        labelTextView
                .setTypeface(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_Dark));
    }

    /**
     * Base of the spinner listeners; it lets each one check, before changing the filter, that a
     * HomesFilterFragment is still in the activity.
     */
    private abstract class SpinnerClickListener implements AdapterView.OnItemSelectedListener {
        /**
         * Returns whether a HomesFilterFragment is still present in the activity's fragment manager.
         */
        protected boolean checkIfParentFragmentIsStillAlive() {
            // Returns true if any HomesFilterFragment is found in the activity's fragment manager,
            // not necessarily this one; without an activity or manager it returns false.
            boolean isParentStillAlive = false;

            FragmentActivity activity = getActivity();
            FragmentManager manager = (activity == null) ? null : activity.getSupportFragmentManager();

            if (manager != null) {
                List<Fragment> fragments = manager.getFragments();
                if (fragments != null) {
                    for (final Fragment fragment : fragments) {
                        if (fragment instanceof HomesFilterFragment) {
                            isParentStillAlive = true;
                            break;
                        }
                    }
                }
            }

            return isParentStillAlive;
        }
    }

    private void setupHomeInfoControlEvents() {
        // Price drags write the price range and the derived monthly range on each change, but the
        // count request waits for priceChangeEnd, so a drag doesn't send one request per step.
        mPrice.setOnPriceChangeListener(new PriceFilter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int newMinPrice, int newMaxPrice) {
                mFilter.setPriceRange(new IntegerRange(newMinPrice, newMaxPrice));

                // DataStore is created lazily on the first price change.
                if (mDataStore == null) {
                    mDataStore = new DataStore(getActivity().getApplication());
                }

                REUILibraryApplication appl = REUILibraryApplication.getInstance();
                // The monthly range is derived from each price end through getCanonicalMonthlyPNI,
                // passed to MathUtil.roundToNearest with step 100.0, and cast to int.
                int maxMpi = (int) MathUtil.roundToNearest(appl.getCanonicalMonthlyPNI(newMaxPrice), 100.0);
                int minMpi = (int) MathUtil.roundToNearest(appl.getCanonicalMonthlyPNI(newMinPrice), 100.0);
                mFilter.setMonthlyPriceRange(new IntegerRange(minMpi, maxMpi));

                filterChanged();
            }

            @Override
            public void priceChangeEnd() {
                // Marks the price as changed so onDestroyView reports the final range.
                mIsPriceChanged = true;
                requestResultCountUpdate();
            }
        });

        mBeds.setBedroomsChangeListener((minBeds, maxBeds, isFromUserInteraction) -> _lambda$setupHomeInfoControlEvents$24(minBeds, maxBeds, isFromUserInteraction));

        // The baths list passes its position and a flag; onBathsSelected maps the position to a
        // minimum bath count.
        mBaths.setListener((value, isCumulative) -> onBathsSelected(value, isCumulative));

        // One listener for all eight collapsed home-type boxes; it is kept in mHomeTypeListener so
        // programmatic updates can detach and reattach it.
        CompoundButton.OnCheckedChangeListener homeTypeListener = (compoundButton, isChecked) -> onHomeTypeChanged(compoundButton, isChecked);

        mCollapsedFiltersHomeTypeHouses.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeTownhomes.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeCondoCoop.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeManufactured.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeApartment.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeCombinedApartmentCondo.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeLotsLand.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeMultiFamily.setOnCheckedChangeListener(homeTypeListener);

        mHomeTypeListener = homeTypeListener;

        mSingleStoryOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSingleStoryChanged(buttonView, isChecked));
        m3DHomesOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> on3DToursChanged(buttonView, isChecked));

        // Builds the LotSizeValue descriptions into an array indexed by ordinal, so position i
        // holds the label of LotSizeValue.values()[i].
        String[] lotSizeOptions = new String[LotSizeValue.values().length];
        LotSizeValue[] lotSizeValueArray = LotSizeValue.values();
        for (LotSizeValue lotSizeValue : lotSizeValueArray) {
            lotSizeOptions[lotSizeValue.ordinal()] = lotSizeValue.getDescription();
        }

        List<String> lotSizeValues = Arrays.asList(lotSizeOptions);
        ArrayAdapter<String> squareFeetAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, lotSizeValues);
        squareFeetAdapter.setDropDownViewResource(R.layout.spinner_background);


        mKFYearBuilt.setRangeChangeListener((newMinYearBuilt, newMaxYearBuilt) -> onYearBuiltRangeChanged(newMinYearBuilt, newMaxYearBuilt));

        // ********* Days on Zillow *********

        List<String> daysOnZillowOptionLabelsList = Arrays.asList(DaysOnZillowOption.getAllLabels(getActivity()));
        // The days list comes from DaysOnZillowOption labels, so spinner positions are option
        // indices resolved by getOptionForIndex.
        ArrayAdapter<String> daysOnZillowAdapter = new SpinnerDropDownAdapter(getActivity(),
                android.R.layout.simple_spinner_item, daysOnZillowOptionLabelsList);
        daysOnZillowAdapter.setDropDownViewResource(R.layout.spinner_background);

        mDaysOnZillow.setAdapter(daysOnZillowAdapter);

        mDaysOnZillow.setOnItemSelectedListener(new SpinnerClickListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                // The first selection comes from setting up the spinner, not from the user
                if (!mDaysOnZillowSpinnerSet) {
                    mDaysOnZillowSpinnerSet = true;
                    return;
                }

                // The choice is applied only while a HomesFilterFragment is still present, so a
                // selection delivered during teardown doesn't touch the filter.
                if (checkIfParentFragmentIsStillAlive()) {
                    DaysOnZillowOption option = DaysOnZillowOption.getOptionForIndex(indexSelected);
                    mFilter.setMaxDaysOnZillow(option.getDays());

                    requestResultCountUpdate();
                    filterChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Fall back to any number of days on Zillow
                mFilter.setMaxDaysOnZillow(DaysOnZillowOption.ANY.getDays());
            }
        });

        // HOA labels in HoaFeeValue order, so spinner position i is HoaFeeValue.values()[i].
        List<String> hoaFeeValues = new ArrayList<String>();
        for (HoaFeeValue value : HoaFeeValue.values()) {
            hoaFeeValues.add(getString(value.getDescriptionId()));
        }

        ArrayAdapter<String> hoaFeeAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, hoaFeeValues);
        hoaFeeAdapter.setDropDownViewResource(R.layout.spinner_background);

        mHoaFeeSpinner.setAdapter(hoaFeeAdapter);

        mHoaFeeSpinner.setOnItemSelectedListener(new SpinnerClickListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                if (!mHoaFeeSpinnerSet) {
                    mHoaFeeSpinnerSet = true;
                    return;
                }

                if (checkIfParentFragmentIsStillAlive()) {
                    // Example: position 0 is ANY with value -1 and hides the incomplete-data box;
                    // position 3 is TWO_HUNDRED, stores a maximum of 200 and shows it.
                    HoaFeeValue value = HoaFeeValue.values()[indexSelected];
                    mFilter.setMaxHoaFee(value.getMaxHoa());

                    updateHoaIncompleteDataVisibility(value == HoaFeeValue.ANY ? View.GONE : View.VISIBLE);

                    REUILibraryApplication.getInstance().getREUIAnalytics().trackHoaFeeSet(getString(HoaFeeValue.values()[indexSelected].getDescriptionId()));

                    requestResultCountUpdate();
                    filterChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Update the keyword list and the result count when the keywords change
        mKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Rebuilds the keyword list from the whole text on every change. Example: "  big,
            // yard.pool " trims to "big, yard.pool" and splits on comma, period and space into
            // "big", "", "yard", "pool", the empty entry coming from the comma followed by a
            // space. An empty box stores null.
            @Override
            public void onTextChanged(CharSequence keywords, int start, int before, int count) {
                if (keywords != null && keywords.length() > 0) {

                    String keywordTrimmed = keywords.toString().trim();

                    //Replace multiple spaces by a single space
                    keywordTrimmed = keywordTrimmed.replaceAll("\\s+", " ");

                    //Split on commas, periods and spaces
                    String delimiters = "[,. ]";
                    String[] split = keywordTrimmed.split(delimiters);

                    LinkedList<String> listKeyWords = new LinkedList<>();
                    Collections.addAll(listKeyWords, split);

                    mFilter.setKeywordList(listKeyWords);
                } else {
                    mFilter.setKeywordList(null);
                }

                // Count and listener are updated on every keystroke, whether or not the box is
                // empty.
                requestResultCountUpdate();
                filterChanged();
            }
        });

        //Listener for checkbox 'Homes with incomplete data will be included in searches'
        if (!mFilter.isIncludeOnlyRental()) {
            // The incomplete-HOA-data box is wired only when the HOA section can be shown.
            mHoaIncludeHomesWithIncompleteData.setOnCheckedChangeListener((buttonView, isChecked) -> onNoHoaDataChanged(buttonView, isChecked));
        }

        if (!mIsRentalsApp) {
            // ********* Spinner for Parking Spots *********
            List<String> parkingSpotsValues = new ArrayList<String>();
            // Parking labels in ParkingSpotsValue order; position i stores that value's count as
            // the minimum, e.g. position 2 stores 2.
            for (ParkingSpotsValue value : ParkingSpotsValue.values()) {
                parkingSpotsValues.add(getString(value.getDescriptionId()));
            }

            ArrayAdapter<String> parkingSpotsAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, parkingSpotsValues);
            parkingSpotsAdapter.setDropDownViewResource(R.layout.spinner_background);

            mParkingSpots.setAdapter(parkingSpotsAdapter);

            mParkingSpots.setOnItemSelectedListener(new SpinnerClickListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                    if (!mParkingSpotsSpinnerSet) {
                        mParkingSpotsSpinnerSet = true;
                        return;
                    }

                    if (checkIfParentFragmentIsStillAlive()) {
                        ParkingSpotsValue value = ParkingSpotsValue.values()[indexSelected];
                        mFilter.setMinParkingSpots(value.getParkingSpots());

                        REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterParkingSpotsCount(indexSelected);

                        requestResultCountUpdate();
                        filterChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mMustHaveGarage.setOnCheckedChangeListener((buttonView, isChecked) -> onGarageChanged(buttonView, isChecked));
        }

        List<String> squareFeetValues = new ArrayList<String>();
        for (SquareFeetValue value : SquareFeetValue.values()) {
            squareFeetValues.add(getString(value.getDescriptionId()));
        }

        // Both ends of the square-feet range use SquareFeetValue labels; onSquareFeetRangeChanged
        // resolves the reported positions.
        mSquareFeetSpinner.setupMinMaxSpinners(squareFeetValues, R.layout.spinner_background);
        mSquareFeetSpinner.setRangeChangeListener((newMinSqft, newMaxSqft) -> onSquareFeetRangeChanged(newMinSqft, newMaxSqft));

        List<String> lotSizeValuesList = new ArrayList<String>();
        for (KFLotSizeValue value : KFLotSizeValue.values()) {
            lotSizeValuesList.add(getString(value.getDescriptionId()));
        }

        // Both ends of the lot-size range use KFLotSizeValue labels; onLotSizeRangeChanged
        // resolves the reported positions.
        mLotSizeRangeSpinner.setupMinMaxSpinners(lotSizeValuesList, R.layout.spinner_background);
        mLotSizeRangeSpinner.setRangeChangeListener((newMinLotSize, newMaxLotSize) -> onLotSizeRangeChanged(newMinLotSize, newMaxLotSize));

        List<String> basementValues = new ArrayList<String>();
        // Basement labels in BasementStatus order; a null label from getLabelForBasementStatus
        // goes into the list as null.
        for (HomeSearchFilter.BasementStatus basementStatus : HomeSearchFilter.BasementStatus.values()) {
            basementValues.add(getLabelForBasementStatus(basementStatus));
        }

        ArrayAdapter<String> basementAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, basementValues);
        basementAdapter.setDropDownViewResource(R.layout.spinner_background);

        mBasement.setAdapter(basementAdapter);

        mBasement.setOnItemSelectedListener(new SpinnerClickListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                if (!mBasementSet) {
                    mBasementSet = true;
                    return;
                }
                if (checkIfParentFragmentIsStillAlive()) {
                    // Position i is BasementStatus.values()[i]; the raw index goes to analytics.
                    HomeSearchFilter.BasementStatus basementStatus = HomeSearchFilter.BasementStatus.values()[indexSelected];
                    mFilter.setBasementStatus(basementStatus);

                    REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterBasementOptions(indexSelected);

                    requestResultCountUpdate();
                    filterChanged();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // These three listeners ignore events whose value already matches the filter, so a box
        // that merely echoes the filter doesn't count or notify again.
        mMustHaveAC.setOnCheckedChangeListener((buttonView, isChecked) -> onAirConditioningChanged(buttonView, isChecked));
        mMustHavePool.setOnCheckedChangeListener((buttonView, isChecked) -> onPoolChanged(buttonView, isChecked));
        mOnWaterfront.setOnCheckedChangeListener((buttonView, isChecked) -> onWaterfrontChanged(buttonView, isChecked));

        // One ViewTypeCheckboxListener per view type.
        mCityViewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.CITY));
        mParkViewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.PARK));
        mWaterViewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.WATER));
        mMountainviewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.MOUNTAIN));

        // The keyword box and both year boxes close the keyboard on DONE or when they lose focus.
        setKeyboardCloseOnFocusChange(mKeywords);
        setKeyboardCloseOnFocusChange(mKFYearBuilt.getMinTextBox());
        setKeyboardCloseOnFocusChange(mKFYearBuilt.getMaxTextBox());
    }

    private void _lambda$setupHomeInfoControlEvents$24(int minBeds, int maxBeds, boolean isFromUserInteraction) {
        // Stores both bed bounds; analytics reads them back from the filter and fires only for
        // user changes, while count and listener update either way.
        mFilter.setMinBeds(minBeds);
        mFilter.setMaxBeds(maxBeds);
        if (isFromUserInteraction) {
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackFilterBedsCount(mFilter.getMinBeds(), mFilter.getMaxBeds(), getActivity());
        }

        requestResultCountUpdate();
        filterChanged();
    }

    private void onBathsSelected(int newBaths, boolean bInit) {
        // Maps the list position to a minimum: 0 and 1 pass through, 2 means 1.5, and higher
        // positions are one more than the bath count. Example: 0→0, 1→1, 2→1.5, 3→2, 4→3;
        // setUiFromFilter applies the reverse mapping.
        if (newBaths < 2) {
            mFilter.setMinBaths(newBaths);
        }
        else if (newBaths == 2) {
            mFilter.setMinBaths(1.5f);
        }
        else {
            mFilter.setMinBaths(newBaths-1);
        }
        // Only when this flag is true is the bath count reported to analytics.
        if (bInit) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterBathsCount(mFilter.getMinBaths(), getActivity());
        }
        requestResultCountUpdate();
        filterChanged();
    }

    private void onHomeTypeChanged(final CompoundButton b, final boolean isChecked) {
        // Rebuilds the whole HomeTypeFilter from the checkboxes rather than flipping a single
        // type.
        HomeTypeFilter homeTypeFilter = new HomeTypeFilter();

        homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY,
                mCollapsedFiltersHomeTypeHouses.isChecked());
        homeTypeFilter.setHomeType(HomeInfo.HomeType.TOWNHOUSE,
                mCollapsedFiltersHomeTypeTownhomes.isChecked());
        homeTypeFilter.setHomeType(HomeInfo.HomeType.MANUFACTURED,
                mCollapsedFiltersHomeTypeManufactured.isChecked());
        homeTypeFilter.setHomeType(HomeInfo.HomeType.LOT_LAND,
                mCollapsedFiltersHomeTypeLotsLand.isChecked());

        // The combined apartments-and-condos box sets both types to its value, and the separate
        // apartment and condo boxes are synced with their listener detached, so a later rebuild
        // from the boxes reads the same values.
        if (b.getId() == R.id.collapsed_filter_home_type_combined_apartments_condos) {
            // force apartment and condo/co-op Boolean value by given 'isChecked' parameter
            homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, isChecked);
            homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, isChecked);
            // update the UI for combined apartments and condos
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeApartment, isChecked, false);
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCondoCoop, isChecked, false);
        }
        else {
            homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT,
                    mCollapsedFiltersHomeTypeApartment.isChecked());
            homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP,
                    mCollapsedFiltersHomeTypeCondoCoop.isChecked());
        }
        homeTypeFilter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY,
                mCollapsedFiltersHomeTypeMultiFamily.isChecked());

        if (b.getId() == R.id.collapsed_filter_home_type_multifamily) {
            REUILibraryApplication.getInstance().getAnalytics().
                    trackFilterMultiFamilyClick(isChecked);
        }

        if (b.getId() == R.id.collapsed_filter_home_type_combined_apartments_condos) {
            REUILibraryApplication.getInstance().getAnalytics().
                    trackRentalsCombinedFilterAptsCondosClick(isChecked);
        }

        mFilter.setHomeTypeFilter(homeTypeFilter);

        // When editing a saved search, home-type changes stay in mFilter without a count request
        // or a listener call.
        if (!mIsForSavedSearch) {
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void onSingleStoryChanged(CompoundButton b, final boolean isChecked) {
        // Single-story and 3D toggles each write their flag, report analytics, and update count
        // and listener.
        mFilter.setShowOnlySingleStory(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackSingleStoryFilterSet(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }
    private void on3DToursChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setShowOnly3DTours(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().track3DHomesOnlyToggle(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }

    private void onYearBuiltRangeChanged(int minProgress, int maxProgress) {
        // Stores the year range exactly as the control reports it.
        mFilter.setYearBuiltRange(new IntegerRange(minProgress, maxProgress));

        requestResultCountUpdate();
        filterChanged();
    }
    private void onNoHoaDataChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setIncludeNoHoaData(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterIncludeNoHoaInfoClick(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }
    private void onGarageChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setHasGarage(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterHasGarageClick(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }

    private void onSquareFeetRangeChanged(int minProgress, int maxProgress) {
        // Positions index SquareFeetValue directly. Example: positions 3 and 7 give 1000 to 2000
        // sqft; position 16 is NO_MAX, whose value 0 equals NO_MIN's.
        int startSqftIndex = SquareFeetValue.values()[minProgress].mSqftValue;
        int endSqftIndex = SquareFeetValue.values()[maxProgress].mSqftValue;
        mFilter.setSquareFeetRange(new IntegerRange(startSqftIndex, endSqftIndex));

        requestResultCountUpdate();
        filterChanged();
    }

    private void onLotSizeRangeChanged(int minProgress, int maxProgress) {
        // Same lookup on KFLotSizeValue. Example: positions 7 and 9 give 10890 to 43560 sqft, a
        // quarter acre to one acre.
        int startSqftIndex = KFLotSizeValue.values()[minProgress].mSqftValue;
        int endSqftIndex = KFLotSizeValue.values()[maxProgress].mSqftValue;
        mFilter.setLotSizeRange(new IntegerRange(startSqftIndex, endSqftIndex));

        requestResultCountUpdate();
        filterChanged();
    }

    private void onAirConditioningChanged(final CompoundButton b, final boolean isChecked) {
        if (mFilter.hasAirConditioning() != isChecked) {
            mFilter.setHasAirConditioning(isChecked);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterMustHaveAcClick(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void onPoolChanged(final CompoundButton b, final boolean isChecked) {
        if (mFilter.hasPool() != isChecked) {
            mFilter.setHasPool(isChecked);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterMustHavePoolClick(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void onWaterfrontChanged(final CompoundButton b, final boolean isChecked) {
        if (mFilter.hasWaterfront() != isChecked) {
            mFilter.setHasWaterfront(isChecked);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterOnWaterfrontClick(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void setKeyboardCloseOnFocusChange(final EditText target) {
        // DONE clears focus and consumes the action; other actions fall through. The focus
        // listener then shows or hides the keyboard.
        target.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                target.clearFocus();
                return true;
            }
            return false;
        });

        target.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));
    }

    private void onEditFocusChanged(final View v, final boolean hasFocus) {
        // Acts only while the layout and its root view exist; gaining focus shows the keyboard
        // implicitly, losing it hides the keyboard using the root's window token.
        if(mFilterLayout != null && mFilterLayout.getRootView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(mFilterLayout.getRootView().getWindowToken(), 0);
            }
        }
    }

    private void initializeDeviceSpecificControls(final boolean isForSavedSearch) {
        // The bar starts hidden. As a dialog it is set up unless editing a saved search; embedded,
        // it stays hidden only for saved searches in an activity whose toolbar is the action bar;
        // in every other case it is set up.
        mCustomButtonBar.setVisibility(View.GONE);
        if (getDialog() != null) {
            if (!isForSavedSearch) {
                setupCustomButtonBar();
            }
        } else if (hasActivityWithActionBar() && isForSavedSearch){
            mCustomButtonBar.setVisibility(View.GONE);
        } else {
            setupCustomButtonBar();
        }
    }

    private void setupCustomButtonBar () {
        // Button one saves the search; button two shows the count text and applies the filter.
        mCustomButtonBar.setVisibility(View.VISIBLE);
        mCustomButtonBar.setButton1Text(getResources().getString(R.string.master_save_search_title_case));
        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        mCustomButtonBar.setButton1OnClickListener(getSaveSearchListener());

        mCustomButtonBar.setButton2Visibility(true);
        mCustomButtonBar.setButton2Text(createResultCountString());
        mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside more-filters mode, that is when editing a saved search, the filter must
                // include some listing type; otherwise a toast explains and nothing closes.
                if (!getFilter().getSaleStatusFilter().isIncludeAnyListingType() && !isKingfisherMoreFilters()) {
                    DialogUtil.displayToast(getActivity(), R.string.homes_filter_no_property_type);
                    return;
                }

                clearSchoolClipRegion();
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewResultsButtonClick();

                FragmentActivity currentActivity = getActivity();

                // Closing depends on the host: an open right-hand drawer is closed, a
                // HomesFilterActivity goes back, and anything else dismisses the dialog, which
                // dismiss only allows when cancelable.
                DrawerLayout layout = ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout));
                if (layout != null && layout.isDrawerOpen(Gravity.RIGHT)) {
                    layout.closeDrawer(Gravity.RIGHT);
                } else if ( currentActivity != null && currentActivity instanceof HomesFilterActivity) {
                    ((HomesFilterActivity)currentActivity).onBackPressed();
                } else {
                    dismiss();
                }
            }
        });

        // More-filters mode and the rentals app center both labels, overriding the left and right
        // gravity set above.
        if (isKingfisherMoreFilters() || mIsRentalsApp) {
            mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.CENTER);
            mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.CENTER);
        }
    }

    /**
     * Set the UI to match the current state of the filter
     */
    protected void setUiFromFilter() {
        PreferenceUtil.getBoolean(R.string.pref_key_force_places_api_usage_limit_exceeded, false);

        // The listener is parked and restored at the end, so the checkbox changes below never
        // reach onFilterUpdated; filterChanged still refreshes the banner meanwhile.
        HomesFilterFragmentListener oldListener = mListener;

        //hold off listener while processing filter to prevent multi filter callback. instead, set the listener right before exit
        mListener = null;

        // Count updates are paused while controls are set and restored before the switches and
        // spinners further down, so the requestResultCountUpdate call at the end can send the
        // request.
        boolean oldAllowResultCount = mAllowResultCountUpdates;
        mAllowResultCountUpdates = false;

        // make a copy of the filter
        HomeSearchFilter filter = mFilter.copy();

        // Values are read from a copy: listeners that fire during the update may change mFilter,
        // and the copy keeps the original values for the controls set later.
        boolean isForSale = filter.isIncludeForSale();


        mForSale.setCheckedWithoutCallingListener(isForSale);
        mForRent.setCheckedWithoutCallingListener(filter.isIncludeRentals());
        mRecentlySold.setCheckedWithoutCallingListener(filter.isIncludeRecentlySold());
        mSchools.setCheckedWithoutCallingListener(filter.getShowSchools());
        if (mDriveTime != null) {
            mDriveTime.setCheckedWithoutCallingListener(filter.commuteEnabled());
        }

        // For-sale boxes are filled when the search includes for sale, or is neither sold-only nor
        // rental-only. During onStart the tab listener isn't registered yet, so selecting the tab
        // here only moves the tab.
        if (mFilter.isIncludeForSale() || !mFilter.isIncludeOnlyRecentlySold() && !mFilter.isIncludeOnlyRental()) {

            ListingTypeFilter listingTypeFilter = filter.getListingTypeFilter();
            trySelectCollapsedFiltersTab(0);

            mCollapsedFiltersByAgent.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.FSBA));
            mCollapsedFiltersByOwner.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.FSBO));
            mCollapsedFiltersNewConstruction.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION));
            mCollapsedFiltersForeclosures.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE));
            mCollapsedFiltersComingSoon.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.COMING_SOON));
            mCollapsedFiltersAuctions.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.AUCTION));
            mCollapsedFiltersForeclosed.setCheckedWithoutCallingListener(filter.isIncludeForeclosed());
            mCollapsedFiltersPreForeclosure.setCheckedWithoutCallingListener(filter.isIncludePreForeclosure());

            // With every for-sale box off, pending and backup offers are disabled and cleared;
            // otherwise they take the filter's values.
            if (allForSaleUnchecked()) {
                setCollapsedFiltersCheckboxesState(false);
            } else {
                mCollapsedFiltersPending.setCheckedWithoutCallingListener(filter.getShowPending());
                mCollapsedFiltersABO.setCheckedWithoutCallingListener(filter.getShowAcceptingBackupOffers());
            }

            mZillowOwnedOnlySwitch.setVisibility(View.VISIBLE);
            mZillowOwnedOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlyZillowOwned());
        }

        // Tabs are selected in sequence, so the last matching one wins: a filter including rentals
        // and recently sold ends on tab 2.
        if (mFilter.isIncludeRentals()) {
            trySelectCollapsedFiltersTab(1);

            mForRentAllowsCats.setCheckedWithoutCallingListener(filter.isCatAllowed());
            mForRentAllowsSmallDogs.setCheckedWithoutCallingListener(filter.isSmallDogAllowed());
            mForRentAllowsLargeDogs.setCheckedWithoutCallingListener(filter.isLargeDogAllowed());
            mForRentOnSiteParking.setCheckedWithoutCallingListener(filter.isShowOnlyAssignedParking());
            mForRentInUnitLaundry.setCheckedWithoutCallingListener(filter.isShowOnlyInUnitLaundry());
            mForRentIncomeRestricted.setCheckedWithoutCallingListener(filter.isShowOnlyIncomeRestricted());
            mForRentApartmentCommunity.setCheckedWithoutCallingListener(filter.isShowOnlyApartmentCommunity());
        }

        if (mFilter.isIncludeRecentlySold()) {
            trySelectCollapsedFiltersTab(2);
        }

        if (mFilter.isIncludeForSale() || mFilter.isIncludeRentals()) {
            m3DHomesOnlySwitch.setVisibility(View.VISIBLE);
            m3DHomesOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnly3DTours());
        }

        // Adjusts home-type, HOA, parking, price, keyword-hint and rental sections to the current
        // listing type.
        updateFiltersUIForListingType();

        if (mFilter.getShowSchools()) {
            mKFSchoolsElementary.setCheckedWithoutCallingListener(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.ELEMENTARY));
            mKFSchoolsMiddle.setCheckedWithoutCallingListener(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.MIDDLE));
            mKFSchoolsHigh.setCheckedWithoutCallingListener(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.HIGH));
            mKFSchoolsPublic.setCheckedWithoutCallingListener(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PUBLIC));
            mKFSchoolsPrivate.setCheckedWithoutCallingListener(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PRIVATE));
            mKFSchoolsCharter.setCheckedWithoutCallingListener(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.CHARTER));
            mKFSchoolsRatingFilter.setRatingBarProgress(mFilter.getMinSchoolRating());
            mKFSchoolsShowWithNoRating.setCheckedWithoutCallingListener(filter.getShowUnratedSchools());
        }

        // Repeats the A/B visibility rule from setupDriveTime, then shows the destination's
        // primary text with text watchers off so filling the box doesn't start an autocomplete
        // request; a null drive time selects position 0.
        if (mDriveTime != null) {
            ABTestManager.ABTestTreatment driveTimeTreatment = null;
            ABTestManager abTestManager = ABTestManager.getInstance();
            if(abTestManager != null) {
                driveTimeTreatment = abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidCommuteDefault);
            }
            if(driveTimeTreatment == ABTestManager.ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF) {
                // The default-off control hides the commute switch
                mDriveTime.setVisibility(View.GONE);
            } else {
                mDriveTime.setVisibility(View.VISIBLE);
            }

            ZPlace driveTimeDestination = filter.getDriveDestination();
            if (mDriveTimeToDestination != null && mDestination != null) {
                mDriveTimeToDestination.setSelectedItem(filter.getDriveTime() == null ? 0 : filter.getDriveTime().ordinal());
                mDestination.setTextWatchersEnabled(false);
                mDestination.setText(driveTimeDestination != null ? driveTimeDestination.getPrimaryText() : "");
                mDestination.setTextWatchersEnabled(true);
            }

            // Without a destination the overlay blocks the drive-time list.
            if (driveTimeDestination == null) {
                mDriveTimeToDestinationOverlay.setClickable(true);
            } else {
                mDriveTimeToDestinationOverlay.setClickable(false);
            }
        }

        // A maximum of 0 is shown as the price at 100 percent of the for-sale scale; the minimum
        // is shown as stored.
        int maxPriceBase = filter.getPriceRange().getMax();
        if (maxPriceBase == 0) {
            maxPriceBase = PriceUtil.getForSalePriceFromPercent(1.0f);
        }
        mPrice.setMaxPrice(maxPriceBase);
        mPrice.setMinPrice(filter.getPriceRange().getMin());
        // Sale prices show unless rental-only, rent prices whenever rentals are included.
        mPrice.showSalePrice(!mFilter.isIncludeOnlyRental());
        mPrice.showRentPrice(mFilter.isIncludeRentals());

        mBeds.setBedroomRange(filter.getMinBeds(), filter.getMaxBeds());

        // Reverse of onBathsSelected: 0→0, 1→1, 1.5→2, 2→3, 3→4. Values in between truncate, so
        // 2.5 gives (int) 3.5 = 3.
        float baths = filter.getMinBaths();
        int bathPos;
        if (baths == 1.5f) {
            bathPos = 2; // catch this case, because of 1<1.5>2
        } else if (baths > 1.5f) {
            bathPos = (int) (baths + 1);
        } else {
            bathPos = (int) baths;
        }
        mBaths.setSelectedItem(bathPos);

        HomeTypeFilter homeTypeFilter = filter.getHomeTypeFilter();
        // Each home-type box is set with its listener detached, so none of this rebuilds the
        // HomeTypeFilter.
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeHouses, homeTypeFilter.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY), false);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeTownhomes, homeTypeFilter.getHomeType(HomeInfo.HomeType.TOWNHOUSE), false);
        // The combined box is checked when either apartments or condos are included, and only for
        // rental-only filters.
        if(showRentalsCombinedFilterAptsCondos(filter)) {
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCombinedApartmentCondo, homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) || homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP), false);
        }
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeApartment, homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT), false);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCondoCoop, homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP), false);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeMultiFamily, homeTypeFilter.getHomeType(HomeInfo.HomeType.MULTI_FAMILY), false);
        // For saved rental-only searches, manufactured and lots/land are unchecked
        if(mIsForSavedSearch && mFilter.isIncludeOnlyRental()) {
            // Saved rental-only searches show manufactured and lots/land unchecked without
            // changing the filter.
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeManufactured, false, false);
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeLotsLand, false, false);
        } else {
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeManufactured, homeTypeFilter.getHomeType(HomeInfo.HomeType.MANUFACTURED), false);
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeLotsLand, homeTypeFilter.getHomeType(HomeInfo.HomeType.LOT_LAND), false);
            // Rental-only searches hide the manufactured/lots-land and multi-family holders
            if(mFilter.isIncludeOnlyRental()) {
                mCollapsedFiltersHomeTypeManufacturedLotsLandHolder.setVisibility(View.GONE);
                mCollapsedFiltersMultifamilyHolder.setVisibility(View.GONE);
            }
        }

        // Spinner positions come from the closest enum value. The max side subtracts one from the
        // ordinal: with no stored maximum (0) the closest value becomes NO_MAX, ordinal 16, so
        // position 15.
        int minSquareFeetPos = SquareFeetValue.getClosestValue(filter.getSquareFeetRange().getMin(), false).ordinal();
        mSquareFeetSpinner.setMinPosition(minSquareFeetPos, false);

        int maxSquareFeetPos = SquareFeetValue.getClosestValue(filter.getSquareFeetRange().getMax(), true).ordinal() - 1;
        mSquareFeetSpinner.setMaxPosition(maxSquareFeetPos, false);

        // Same rule for lot size: a stored maximum of 0 becomes NO_MAX, ordinal 16, shown at
        // position 15.
        int minLotSizePos = KFLotSizeValue.getClosestValue(filter.getLotSizeRange().getMin(), false).ordinal();
        mLotSizeRangeSpinner.setMinPosition(minLotSizePos, false);

        int maxLotSizePos = KFLotSizeValue.getClosestValue(filter.getLotSizeRange().getMax(), true).ordinal() - 1;
        mLotSizeRangeSpinner.setMaxPosition(maxLotSizePos, false);

        mKFYearBuilt.setMin(filter.getYearBuiltRange().getMin());
        mKFYearBuilt.setMax(filter.getYearBuiltRange().getMax());

        // The stored day count resolves through getOptionForValue; the false argument sets the
        // position without animation.
        int daysOnZillowPos = DaysOnZillowOption.getOptionForValue(filter.getMaxDaysOnZillow()).ordinal();
        mDaysOnZillow.setSelection(daysOnZillowPos, false);

        // Rejoins keywords with ", " and skips empty entries, so "big", "", "yard" shows as "big,
        // yard".
        String keywordText = "";
        for (String keyword : filter.getKeywordList()) {
            if (!keyword.isEmpty()) {
                keywordText = keywordText + ((keywordText.length() == 0) ? "" : ", ") + keyword;
            }
        }
        mKeywords.setText(keywordText);

        mAllowResultCountUpdates = oldAllowResultCount;

        mSingleStoryOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlySingleStory());
        mForSaleOpenHouseOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlyOpenHouse());
        mPriceCutOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlyPriceCuts());

        // The HOA maximum snaps to the nearest listed value, e.g. 250 becomes 200, and the
        // incomplete-data box shows only for a limit other than ANY.
        int maxHoa = filter.getMaxHoaFee();
        HoaFeeValue maxHoaFeeValue = HoaFeeValue.getClosestValue(maxHoa);
        if(!filter.isIncludeOnlyRental()) {
            mHoaFeeSpinner.setSelection(maxHoaFeeValue.ordinal());
        }

        if (!filter.isIncludeOnlyRental()) {
            if(maxHoaFeeValue == HoaFeeValue.ANY) {
                updateHoaIncompleteDataVisibility(View.GONE);
            } else {
                updateHoaIncompleteDataVisibility(View.VISIBLE);
            }
            mHoaIncludeHomesWithIncompleteData.setCheckedWithoutCallingListener(filter.includeNoHoaData());
        }

        // Parking values are shown only outside rental-only searches.
        if (!mFilter.isIncludeOnlyRental()) {
            int minParkingSpots = filter.getMinParkingSpots();
            ParkingSpotsValue minParkingSpotsValue = ParkingSpotsValue.getClosestValue(minParkingSpots);
            mParkingSpots.setSelection(minParkingSpotsValue.ordinal());
            mMustHaveGarage.setCheckedWithoutCallingListener(filter.hasGarage());
        }

        // set basement filter selection
        HomeSearchFilter.BasementStatus basementStatus = filter.getBasementStatus();
        // A missing basement status is shown as ANY.
        if (basementStatus == null) {
            basementStatus = HomeSearchFilter.BasementStatus.ANY;
        }
        mBasement.setSelection(basementStatus.ordinal());

        // Amenity and view boxes are set without calling their listeners; those listeners would
        // ignore matching values anyway.
        mMustHaveAC.setCheckedWithoutCallingListener(filter.hasAirConditioning());
        mMustHavePool.setCheckedWithoutCallingListener(filter.hasPool());
        mOnWaterfront.setCheckedWithoutCallingListener(filter.hasWaterfront());
        mCityViewCheckbox.setCheckedWithoutCallingListener(filter.hasCityView());
        mParkViewCheckbox.setCheckedWithoutCallingListener(filter.hasParkView());
        mMountainviewCheckbox.setCheckedWithoutCallingListener(filter.hasMountainView());
        mWaterViewCheckbox.setCheckedWithoutCallingListener(filter.hasWaterView());

        //set the status to the respective filters
        setupCollapsedFilters(filter);

        // update right away
        requestResultCountUpdate();

        mListener = oldListener;
    }

    private void updateFiltersUIForListingType() {
        // i1 shows views that don't apply to rental-only searches and i2 the rental-only
        // subfilters; i3 shows the combined apartments-and-condos box and i4 the separate
        // apartment and condo boxes. i1 and i2 are opposites, as are i3 and i4.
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
            mParkingSpotLayout.setVisibility(i1);
        }
        // The label is refreshed because its wording depends on the listing type.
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
        // The collapsed for-sale switch hides for rentals or sold-only searches, and the price
        // filter switches to rent prices when rentals are included.
        updateCollapsedFiltersPriceFilter(mFilter.isIncludeRentals());

        mFilterLayout.findViewById(R.id.home_filter_rental_subfilters).setVisibility(i2);
    }

    protected void hideNonRentalsControls() {
        // Unchecks for sale and recently sold and hides all three exposed switches.
        mForRent.setVisibility(View.GONE);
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
         // Programmatic dismissal is refused while the dialog isn't cancelable; this includes the
         // view-results button's fallback.
         if (!isCancelable()) {
            return;
        }

        super.dismiss();
    }

    @Override
    public void onStart() {

        ZLog.verbose("onStart()");
        super.onStart();

        // A null filter is logged as a telemetry event and replaced by a copy of the manager's
        // filter; if that is null too and an activity exists, the activity is finished.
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

        // The listing category is made consistent with the sale status before the controls are
        // filled.
        setupListingCategoryFilter(mFilter, false);
        setUiFromFilter();

        // Registered only after setUiFromFilter, so the tab selections made while filling controls
        // don't run ListingTypeTabSelectedListener, which would reset sale status and checkboxes.
        mCollapsedFiltersListingTypeTab.addOnTabSelectedListener(mListingTypeTabSelectedListener);
            // Update Exposed Filter state
        mForSale.setExpanded(isKingFisherSavedSearch() ? mForSale.isChecked() : false);
        // For sale starts expanded only when editing a saved search with it checked, for rent only
        // for a saved rental-only search, and recently sold collapsed.
        mForRent.setExpanded(mIsForSavedSearch && mFilter.isIncludeOnlyRental() ? true : false);
        mRecentlySold.setExpanded(false);
        // Drive time starts collapsed unless setDriveTimeExpanded asked for expansion while the
        // fragment wasn't resumed; that request is used once.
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

        // Leaving the screen cancels any pending count request.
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
        // Pairs with onStart; removing the tab listener keeps programmatic tab changes while
        // stopped from editing the filter.
        mCollapsedFiltersListingTypeTab.removeOnTabSelectedListener(mListingTypeTabSelectedListener);
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HomesFilterFragmentListener; a wrong host fails at once
        // with IllegalStateException naming the activity class.
        try {
            mListener = (HomesFilterFragmentListener)getActivity();
        } catch (ClassCastException e) {
            throw new IllegalStateException("This activity must implement HomesFilterFragmentListener : " + getActivity().getClass().getCanonicalName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops any pending autocomplete request so it can't run after the fragment leaves its
        // activity.
        if (mPredictionHandler != null) {
            mPredictionHandler.removeCallbacksAndMessages(null);
            mPredictionHandler = null;
        }

        mListener = null;
    }

    @Override
    public void onDestroyView() {
        // Price analytics is sent once here rather than per drag: the sale range for for-sale
        // searches and the monthly range for rentals, possibly both.
        if (mIsPriceChanged) {
            if (mFilter.isIncludeForSale()) {
                mZillowApp.getREUIAnalytics().trackFilterPriceChange(getActivity(), false, mFilter.getPriceRange().getMin(), mFilter.getPriceRange().getMax());
            }

            if (mFilter.isIncludeRentals()) {
                mZillowApp.getREUIAnalytics().trackFilterPriceChange(getActivity(), true, mFilter.getMonthlyPriceRange().getMin(), mFilter.getMonthlyPriceRange().getMax());
            }
        }

        // Click listeners are detached before the bar reference is dropped, so the bar no longer
        // refers back to this fragment.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
        }

        mCustomButtonBar = null;

        // View references are cleared so the fragment, which can outlive its view, doesn't keep
        // the old hierarchy; code that runs later must check these for null.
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

        // The layout listener is removed while mFilterRoot is still set.
        if (mFilterRoot != null) {
            mFilterRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        releaseCollapsedFiltersControls();

        mFilterRoot = null;
        mFilterLayout = null;

        // With mFilter cleared, onStart copies the manager's filter unless setFilter has supplied
        // one first.
        mFilter = null;

        super.onDestroyView();
    }

    private String createResultCountString() {
        String resultCountText;
        // -1 gives the uninitialized text, 0 and 1 have their own strings, and any other count
        // uses the plural format; more-filters mode uses the apply variants.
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

        // Starts from a default filter but keeps the map context: bounds, zoom, drive destination,
        // region and clip region.
        HomeSearchFilter filter = new HomeSearchFilter();
        filter.setBounds((mFilter != null) ? mFilter.getBounds() : null);
        filter.setZoomLevel((mFilter != null) ? mFilter.getZoomLevel() : 0);
        filter.setDriveDestination(mFilter.getDriveDestination());

        // The rentals app resets to the rental sale status.
        if (mIsRentalsApp)
            filter.setSaleStatusFilter(NewSaleStatusFilter.getSaleStatusFilterForRental());

        filter.setRegion(mFilter.getRegionId(), mFilter.getRegionType());
        filter.setClipRegion((mFilter != null) ? mFilter.getClipRegion() : null);

        // for MoreFilters, keep the current sale status
        if (isKingfisherMoreFilters()) {
            // In more-filters mode the current sale status is kept if it is rental-only or
            // includes recently sold, with listing types cleared; otherwise it is replaced by the
            // default status and the for-sale switch collapsed.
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
            SortOrderUtil.setServerSortOrder(ServerSortOrder.DAYS_ON_ZILLOW, false, false);
        } else {
            if (filter.isIncludeOnlyRecentlySold()) {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, false, false);
            } else {
                SortOrderUtil.setServerSortOrder(ServerSortOrder.RELEVANCE, false, false);
            }
        }

        ((ExposedFilterExpandableSwitch) mFilterLayout.findViewById(R.id.kingfisher_satellite_view_on_map)).setChecked(false);

        // With optimistic MLS on, a for-sale filter is always set to the MLS category.
        setupListingCategoryFilter(filter, true);

        // The new filter is installed before setUiFromFilter so the controls and later listener
        // calls see it.
        mFilter = filter;
        setUiFromFilter();
        filterChanged();
    }

    /**
     * Save-search click handler that saves a copy of mFilter, or falls back to the base behavior
     * when the fragment has no filter.
     */
    protected class SaveSearchClickListener extends CustomBottomBarUtil.SaveSearchClickListener {


        public SaveSearchClickListener(@Nullable FragmentActivity activity) {
            super(activity);
        }

        @Override
        protected void saveSearch() {

            if (mFilter != null) {
                // A filter without any listing type can't be saved; a dialog explains instead.
                if (!mFilter.getSaleStatusFilter().isIncludeAnyListingType()) {
                    DialogCreator dialogCreator = new DialogCreator();
                    dialogCreator.displayNoListingTypeDialog(HomesFilterFragment.this.getContext());
                    return;
                }

                // The save-search sheet opens only on the tab shell, so its edit-filter step is unused here.
                SaveSearchUtil.getInstance().saveCurrentSearch(HomesFilterFragment.this.getActivity(),
                    mFilter.copy(),
                    false, editedFilter -> kotlin.Unit.INSTANCE);
            }
            else {
                super.saveSearch();
            }
        }
    }

    @Override
    public void onApiCallEnd(GetZRectResults2Api.PropertySearchApiInput input,
            ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> apiResponse) {

        // Any response, even after detach, updates sMostRecentGetZRectResult and mHomeCount; a
        // missing result or property container counts as 0. The displays update only while
        // attached.
        PropertySearchProtoBufParser.PropertySearchResult result = apiResponse.getResponse();
        sMostRecentGetZRectResult = result;

        if (result != null && result.getPropertyContainer() != null) {
            mHomeCount = result.getNonZestimateHomesAvailableOnServerCount();
        }
        else {
            mHomeCount = 0;
        }

        if (getActivity() == null || !isAdded()) {
            return;
        }

        updateResultCountDisplays();
    }

    private void updateResultCountDisplays() {

        // Updates the button text only when the bar is visible, and asks an action-bar host to
        // rebuild its options menu.
        String buttonText = createResultCountString();
        if (mCustomButtonBar != null && mCustomButtonBar.getVisibility() == View.VISIBLE) {
            mCustomButtonBar.setButton2Text(buttonText);
        }

        if (hasActivityWithActionBar()) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void requestResultCountUpdate() {

        // Returns without a request when there is no filter, when updates are paused, or when
        // there are no bounds. When no listing type, all home types deselected, or an invalid zoom
        // rule out results, the count is set to 0 locally without asking the server.
        if (mFilter == null) {
            ZLog.verbose("Filter was null.");
            return;
        }

        if (!mAllowResultCountUpdates) {
            return;
        }

        if (mFilter.getSaleStatusFilter().isIncludeAnyListingType() && !mFilter.getHomeTypeFilter().isAllDeselectedInFilter(mFilter.isIncludeOnlyRental()) && !HomeUpdateManager
                .getInstance().isInvalidZoom(mFilter.getZoomLevel())) {


            if (mFilter.getBounds() != null) {

                // Only the newest request matters, so the previous one is cancelled first.
                if (mGetHomeCountRequest != null) {
                    mGetHomeCountRequest.cancel();
                    mGetHomeCountRequest = null;
                }

                // The request uses mFilter with the default sort, PageParams(1, 1) and the
                // filter's listing category; this fragment receives onApiCallEnd.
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

        // A current-location destination without coordinates asks for the current place; the
        // answer replaces the destination later but doesn't rerun this method.
        if (mFilter.getDriveDestination() != null && mFilter.getDriveDestination().getResultType() == ZPlace.DriveResultType.CURRENT_LOCATION &&
                mFilter.getDriveDestination().getZGeoPoint() == null) {

            ZillowLocationManager.getInstance().getCurrentLocationZPlace(new ZillowLocationManager.CurrentZPlaceListener() {

                @Override
                public void onGetCurrentZPlaceSuccess(ZPlace currentZPlace) {
                    mFilter.setDriveDestination(currentZPlace);
                }
            });
        }

        // A commute search runs only for a drive time other than ANY and a destination with
        // coordinates; with ANY or no destination the clip region is dropped, and a destination
        // still lacking coordinates does neither.
        if (mFilter.getDriveTime() != HomeSearchFilter.DriveTime.ANY && mFilter.getDriveDestination() != null) {
            if (mFilter.getDriveDestination().getZGeoPoint() != null) {
                CommuteSearchManager commuteSearchManager = CommuteSearchManager.getInstance();
                CommuteSearchApi.CommuteSearchApiInput input = CommuteSearchManager.getInputFromFilter(mFilter);
                // A null input from getInputFromFilter aborts the request with a warning.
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

    /**
     * Loads another filter; the drawer keeps one fragment for the screen's life, so shown
     * controls take the new filter at once.
     */
    public void setFilter(HomeSearchFilter filter) {
        // Without a view the filter is only stored; onStart fills the controls later.
        mFilter = filter;
        if (mFilter != null && getView() != null) {
            setupListingCategoryFilter(mFilter, false);
            setUiFromFilter();
        }
    }

    /**
     * Expands (or collapses) the travel time sub-filters: at once when they are shown, else when
     * the fragment next starts.
     */
    public void setDriveTimeExpanded(boolean expanded) {
        // isResumed picks the path: a fragment that isn't resumed defers the request to its next
        // onStart.
        if (mDriveTime != null && isResumed()) {
            mDriveTime.setExpanded(expanded);
        } else {
            mShouldExpandDriveTime = expanded;
        }
    }

    /**
     * Runs when the filter dialog ends, however it was dismissed.
     */
    public void setRunOnDialogEnd(Runnable runOnDialogEnd) {
        mRunOnDialogEnd = runOnDialogEnd;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling; the runnable stays set, so every dismissal of
        // this fragment runs it.
        if (mRunOnDialogEnd != null) {
            mRunOnDialogEnd.run();
        }
    }

    /**
     * The sale status changed in the filter drawer: while the drawer is open its controls are laid
     * out again for the new status.
     */
    public void setupDrawerForSaleStatusFilterChanges(DrawerManager drawerManager) {
        // Skipped while the drawer is closed or when there is no filter or view.
        if (drawerManager != null && drawerManager.isRightDrawerOpen() && mFilter != null && getView() != null) {
            setupListingCategoryFilter(mFilter, false);
            setUiFromFilter();
        }
    }

    private void filterChanged() {
        // Every filter edit ends here: the listener gets the live mFilter and the save-search
        // banner is re-evaluated for it.
        if (mListener != null) {
            mListener.onFilterUpdated(mFilter);
        }
        showOrHideSaveSearchUpsell(mFilter);
    }

    private void showOrHideSaveSearchUpsell(@NonNull HomeSearchFilter filter) {

        // Only with the upsell feature on and outside saved-search editing: a filter already saved
        // hides the banner, any other shows it with its button.
        if (isSaveSearchUpsellEnabled && !mIsForSavedSearch) {

            if(SaveSearchUtil.getInstance().isSearchSaved(filter)) {
                hideSaveSearchBanner();
            }
            else {
                showSaveSearchBanner();
            }

        }
    }

    private void saleStatusFilterChanged() {
        // Called after a tab change: tells the listener, refreshes the days label when editing a
        // saved search, and lays out the sections for the new listing type.
        if (mListener != null) {
            mListener.onSaleStatusFilterChanged();
        }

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

        // True only for a ZillowBaseActivity whose toolbar serves as its action bar.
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
            // Code 17 is the request made from the drive-time controls; the first permission must
            // be ACCESS_FINE_LOCATION. Access counts as granted if the first or second result is
            // granted; denial resets drive time to ANY, drops the clip region and shows a toast.
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                    (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    updateCommuteRegion();
                }
                else {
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
        // A null response is logged and the fragment unregisters. For a non-empty clip region, the
        // clip region and bounds are taken from the SearchFilterManager's filter rather than from
        // the result, the school fields are reset, and count and listener are updated; the
        // fragment unregisters in every case.
        CommuteSearchResult result = apiResponse.getResponse();
        // A null response also unregisters the fragment before returning.
        if (result == null) {
            ZLog.error("Null response from CommuteSearch api");
            CommuteSearchManager.getInstance().removeListener(this);
            return;
        }
        if (result.getZGeoClipRegion() != null && !result.getZGeoClipRegion().isEmpty() && mFilter != null) {

            // Take clip region and bounds from the filter held by the SearchFilterManager
            HomeSearchFilter filterSearchManagerCopy = SearchFilterManager.getInstance().getFilter();

            mFilter.clearRegion();
            mFilter.setClipRegion(filterSearchManagerCopy.getClipRegion());
            mFilter.setBounds(filterSearchManagerCopy.getBounds());
            mFilter.setSchoolFragmentIds(null);
            mFilter.setSchoolId(-2);

            requestResultCountUpdate();
            filterChanged();
        }

        CommuteSearchManager.getInstance().removeListener(this);
    }

    private boolean isKingfisherMoreFilters() {
        // The exact opposite of mIsForSavedSearch, while isKingFisherSavedSearch returns the flag
        // itself.
        return !mIsForSavedSearch;
    }

    private boolean isKingFisherSavedSearch() {
        return mIsForSavedSearch;
    }

    public void clearSchoolClipRegion() {
        // Acts only when the schools switch is off and a school clip region remains: the school id
        // becomes -2 and both the school clip region and the general clip region are cleared.
        if (!mSchools.isChecked() && mFilter.getSchoolClipRegion() != null) {
            mFilter.setSchoolId(-2);
            mFilter.setSchoolClipRegion(null);
            mFilter.setClipRegion(null);
        }
    }

    private String getDaysOnZillowLabel() {

        // Sold-only searches get the sold-in-last text; searches with for sale, pre-market or
        // rentals and no recently sold get the days text; anything else, such as for sale plus
        // recently sold, gets the listed-or-sold text.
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

    private void updateHoaIncompleteDataVisibility(int visibility) {
        // The section's bottom margin switches between two dimensions depending on whether the
        // incomplete-data box is shown.
        mHoaIncludeHomesWithIncompleteData.setVisibility(visibility);

        LinearLayout.LayoutParams hoaLayoutParam = (LinearLayout.LayoutParams)mHoaFilterLayout.getLayoutParams();

        if (visibility == View.GONE) {
            hoaLayoutParam.bottomMargin = (int)getResources().getDimension(R.dimen.kingfisher_filter_fragment_section_margin_bottom);
        }
        else {
            hoaLayoutParam.bottomMargin = (int)getResources().getDimension(R.dimen.kingfisher_filter_fragment_section_margin_bottom2);
        }

        mHoaFilterLayout.setLayoutParams(hoaLayoutParam);
    }

    private void setupSaveSearchButton(final HomesfilterFragmentBinding binding) {
        // The banner's save button uses a new save-search listener of the same type as the button
        // bar's.
        binding.saveSearchButton.setOnClickListener(getSaveSearchListener());
    }

    private void hideSaveSearchBanner() {
        mBinding.saveSearchBanner.setVisibility(View.GONE);
        mBinding.saveSearchBannerDivider.setVisibility(View.GONE);
    }

    private void showSaveSearchBanner() {
        // Showing the banner also forces its save button visible.
        mBinding.saveSearchBanner.setVisibility(View.VISIBLE);
        mBinding.saveSearchBannerDivider.setVisibility(View.VISIBLE);
        mBinding.saveSearchButton.setVisibility(View.VISIBLE);
    }

    private void setupListingCategoryFilter(HomeSearchFilter filter, boolean isOptimisticMLS) {
        ListingCategoryFilter newListingCategoryFilter;
        // For-sale filters keep an existing MLS or NONMLS category unless isOptimisticMLS forces
        // MLS; a null or any other category becomes MLS. Filters without for sale always get ALL.
        if(filter.isIncludeForSale()) {
            final ListingCategoryFilter previousFilter = filter.getListingCategoryFilter();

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

        // Refreshes the for-sale summary, the collapsed price filter and the home-type holder.
        updateCollapsedFiltersListTypeFilter(filter);
        setupCollapsedFiltersPriceFilter(filter);
        setupCollapsedFiltersHomeTypeFilter(filter);
    }

    private void updateCollapsedFiltersListTypeFilter(final HomeSearchFilter filter) {

        // The formatter is handed the filter only when it doesn't equal the one it holds.
        if (!filter.equals(mHomeSearchFilterFormat.getFilter())) {
            mHomeSearchFilterFormat.setFilter(filter);
        }

        mCollapsedFiltersForSaleSwitch.setSubLabel(mHomeSearchFilterFormat.getForSaleSummaryString());
    }

    private void setupCollapsedFiltersPriceFilter(@NonNull final HomeSearchFilter filter) {

        // A maximum of 0 is displayed as the for-sale price at 100 percent; the stored range is
        // unchanged.
        final int maximumPriceForDisplay = filter.getPriceRange().getMax() == 0 ? PriceUtil.getForSalePriceFromPercent((float) 1) :filter.getPriceRange().getMax();

        mCollapsedFiltersPriceFilter.setMaxPrice(maximumPriceForDisplay);
        mCollapsedFiltersPriceFilter.setMinPrice(filter.getPriceRange().getMin());

        updateCollapsedFiltersPriceFilter(filter.isIncludeRentals());

        // A new listener replaces the previous one each time collapsed filters are set up. Drags
        // update both ranges and notify; the count and analytics wait for priceChangeEnd, and
        // rentals report the monthly range.
        mCollapsedFiltersPriceFilter.setOnPriceChangeListener(new PriceFilter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int min, int max) {

                mFilter.setPriceRange(new IntegerRange(min, max));

                REUILibraryApplication application = REUILibraryApplication.getInstance();
                int roundedMonthlyMax = (int)MathUtil.roundToNearest(application.getCanonicalMonthlyPNI(max), 100.0);
                int roundedMonthlyMin = (int)MathUtil.roundToNearest(application.getCanonicalMonthlyPNI(min), 100.0);

                mFilter.setMonthlyPriceRange(new IntegerRange(roundedMonthlyMin, roundedMonthlyMax));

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
        // Exactly one of sale or rent prices is shown.
        mCollapsedFiltersPriceFilter.showSalePrice(!showRentOnly);
        mCollapsedFiltersPriceFilter.showRentPrice(showRentOnly);
    }

    private void trySelectCollapsedFiltersTab(final int index) {
       // Selecting a tab runs ListingTypeTabSelectedListener when it is registered; selecting the
       // tab that is already selected only reaches onTabReselected, which does nothing.
       mCollapsedFiltersListingTypeTab.getTabAt(index).select();
    }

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

    /**
     * The start callbacks need no action.
     */
    @Override
    public void onApiCallStart(GetZRectResults2Api.PropertySearchApiInput apiInput) {
    }

    @Override
    public void onCommuteSearchStart(CommuteSearchApi.CommuteSearchApiInput input) {
    }

    private void updateKeywordsHint(boolean showOnlyForRentFilters) {
        int resId = (showOnlyForRentFilters ? R.string.homesfilter_keyword_selector_keyword_text_for_rent_only_hint :
        R.string.homesfilter_keyword_selector_keyword_text_other_hint);

        mKeywords.setHint(resId);
    }

    private void releaseCollapsedFiltersControls() {
        // Clears the collapsed-filter references and the stored home-type listener as part of view
        // teardown.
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

    private void updateCollapsedFiltersHomeType(CheckBox checkBox, Boolean value, Boolean disabled) {
        // With disabled true the box is set with its listener attached, so the change reaches
        // onHomeTypeChanged; with false the listener is detached around setChecked and
        // mHomeTypeListener put back.
        if (disabled) {
            checkBox.setChecked(value);
        } else {
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(value);
            checkBox.setOnCheckedChangeListener(mHomeTypeListener);
        }
    }

    private void setCollapsedFiltersCheckboxesState(boolean enable) {
        // Enabling restores full opacity; disabling also clears pending and backup offers in the
        // filter and unchecks the boxes before disabling them and dimming them to half opacity.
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

    private void updateHomeTypeRentalsCombinedFilter(HomeSearchFilter filter) {
        // For rental-only filters the combined box mirrors whether apartments or condos are
        // included; other filters are left alone.
        if (!showRentalsCombinedFilterAptsCondos(filter)) {
            return;
        }
        HomeInfo.HomeType[] homeTypeSetAptsCondos = { HomeInfo.HomeType.APARTMENT, HomeInfo.HomeType.CONDO_COOP };
        boolean homeTypeAptsCondosCheck = filter.getHomeTypeFilter().isIncludeAny(homeTypeSetAptsCondos);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCombinedApartmentCondo, homeTypeAptsCondosCheck, false);
    }

    private boolean showRentalsCombinedFilterAptsCondos(HomeSearchFilter filter){
        // Combined apartment and condo display is tied to rental-only filters.
        return (filter.isIncludeOnlyRental());
    }

    /**
     * Rewrites the sale status when the user switches listing-type tab. TabLayout calls
     * onTabUnselected for the old tab before onTabSelected for the new one, so the old tab's
     * status bit and controls are cleared first.
     */
    private class ListingTypeTabSelectedListener implements TabLayout.OnTabSelectedListener
    {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Builds a new sale status for the chosen tab, with count updates paused around the
            // checkbox changes, installs it, then sets the sort order, requests one count and
            // notifies.
            int pos = getTabIndex(tab);

            boolean maintainCountUpdateState = mAllowResultCountUpdates;

            NewSaleStatusFilter statusFilter = new NewSaleStatusFilter();
            ServerSortOrder sortOrder = ServerSortOrder.RELEVANCE;

            switch (pos)
            {
            case 0: // forSale
                // For sale: default statuses, MLS category, every listing type checked, foreclosed
                // and pre-foreclosure per feature flag, pending and backup offers off, and the
                // for-sale-only switches shown. The checkbox listener runs for each box, but the
                // status built here replaces its result below.
                NewSaleStatusFilter.setDefaultSaleStatusFilter(statusFilter);
                mFilter.setListingCategoryFilter(ListingCategoryFilter.MLS);

                mAllowResultCountUpdates = false;
                mCollapsedFiltersForSaleSwitch.setExpanded(false);

                mCollapsedFiltersByAgent.setChecked(true);
                mCollapsedFiltersByOwner.setChecked(true);
                mCollapsedFiltersNewConstruction.setChecked(true);
                mCollapsedFiltersForeclosures.setChecked(true);
                mCollapsedFiltersComingSoon.setChecked(true);
                mCollapsedFiltersAuctions.setChecked(true);
                if (FeatureUtil.isForeclosurePreforeclosureUnchecked()) {
                    mCollapsedFiltersForeclosed.setChecked(false);
                    mCollapsedFiltersPreForeclosure.setChecked(false);
                } else {
                    mCollapsedFiltersForeclosed.setChecked(true);
                    mCollapsedFiltersPreForeclosure.setChecked(true);
                }

                mCollapsedFiltersPending.setChecked(false);
                mCollapsedFiltersABO.setChecked(false);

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
                // For rent: the parking spinner flag is reset so its next selection event is
                // ignored, status RENTAL, category ALL, amenity boxes cleared, sort
                // DAYS_ON_ZILLOW.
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

            case 2: // recentlySold
                // Recently sold touches no checkboxes, so count updates stay as they are.
                statusFilter.setSaleStatus(SaleStatus.RECENTLY_SOLD);
                mFilter.setListingCategoryFilter(ListingCategoryFilter.ALL);

                sortOrder = ServerSortOrder.RECENTLY_CHANGED;
                break;

            default:
                ZLog.debug("Tab index unexpected");
                break;
            }

            // Installed after the checkbox changes so it overrides any status those listeners
            // wrote.
            mFilter.setSaleStatusFilter(statusFilter);

            updateHomeTypeRentalsCombinedFilter(mFilter);
            updateCollapsedFiltersListTypeFilter(mFilter);

            // The sort order chosen for the tab, RELEVANCE, DAYS_ON_ZILLOW or RECENTLY_CHANGED, is
            // applied with the change.
            SortOrderUtil.setServerSortOrder(sortOrder, true, false);

            requestResultCountUpdate();
            update3DHomesOnlySwitchVisibilityForSavedSearch();

            saleStatusFilterChanged();
            filterChanged();

            REUILibraryApplication.getInstance().getREUIAnalytics().trackListingTypeFilterChanged(getListingTypeFilterGAAction(mFilter));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            int pos = getTabIndex(tab);
            // Clears the old tab's status bit and its controls: for sale unchecks every collapsed
            // for-sale box and hides and unchecks the open-house, price-cut and owned-only
            // switches; for rent unchecks the amenities. Count updates are paused meanwhile and
            // restored to their previous value.
            boolean maintainCountUpdateState = mAllowResultCountUpdates;
            switch (pos)
            {
            case 0: // forSale
                mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.FOR_SALE, false);

                mAllowResultCountUpdates = false;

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

    /**
     * Lot-size choices with plain-text descriptions; values are square feet, the acre entries
     * being multiples of 43560, e.g. QUARTER_ACRE is 43560 / 4 = 10890.
     */
    public enum LotSizeValue {
        ANY(0, "Any"),
        TWO_THOUSAND_SQFT(2000, "2000+ sqft"),
        THREE_THOUSAND_SQFT(3000, "3000+ sqft"),
        FOUR_THOUSAND_SQFT(4000, "4000+ sqft"),
        FIVE_THOUSAND_SQFT(5000, "5000+ sqft"),
        SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500, "7500+ sqft"),
        QUARTER_ACRE(10890, "1/4+ acre"),
        HALF_ACRE(21780, "1/2+ acre"),
        ONE_ACRE(43560, "1+ acre"),
        TWO_ACRE(87120, "2+ acres"),
        FIVE_ACRE(217800, "5+ acres"),
        TEN_ACRE(435600, "10+ acres");

        private String mDescription;

        private int mMinSqft;

        private LotSizeValue(int minSqft, String description) {
            mMinSqft = minSqft;
            mDescription = description;
        }

        public String getDescription() {
            return mDescription;
        }

        public int getMinSqft() {
            return mMinSqft;
        }

        public static LotSizeValue getClosestValue(int lotSize) {
            // Nearest listed size by absolute difference, the earlier entry winning ties. Example:
            // 10000 is 2500 from 7500 and 890 from 10890, so QUARTER_ACRE; 0 gives ANY.
            LotSizeValue closestValue = LotSizeValue.ANY;
            int closestDifference = Integer.MAX_VALUE;
            LotSizeValue[] values = LotSizeValue.values();
            for (LotSizeValue value : values) {
                int difference = Math.abs(value.getMinSqft() - lotSize);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }
            return closestValue;
        }

    }

    /**
     * The square feet values shown in the UX, each with its description string.
     */
    public enum SquareFeetValue {
        /**
         * The spinner lists these in declaration order and onSquareFeetRangeChanged indexes
         * values() with spinner positions, so order and count must match the spinner.
         */
        NO_MIN(0,R.string.no_min_size),
        FIVE_HUNDRED_SQFT(500, R.string.size_five_hundred),
        SEVEN_HUNDRED_FIFTY_SQFT(750, R.string.size_seven_hundred_fifty),
        ONE_THOUSAND_SQFT(1000, R.string.size_one_thousand),
        ONE_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(1250, R.string.size_one_thousand_two_hundred_fifty),
        ONE_THOUSAND_FIVE_HUNDRED(1500, R.string.size_one_thousand_five_hundred),
        ONE_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(1750, R.string.size_one_thousand_seven_hundred_fifty),
        TWO_THOUSAND_SQFT(2000, R.string.size_two_thousand),
        TWO_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(2250, R.string.size_two_thousand_two_hundred_fifty),
        TWO_THOUSAND_FIVE_HUNDRED_SQFT(2500, R.string.size_two_thousand_five_hundred),
        TWO_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(2750, R.string.size_two_thousand_seven_hundred_fifty),
        THREE_THOUSAND_SQFT(3000, R.string.size_three_thousand),
        THREE_THOUSAND_FIVE_HUNDRED_SQFT(3500, R.string.size_three_thousand_five_hundred),
        FOUR_THOUSAND_SQFT(4000, R.string.size_four_thousand),
        FIVE_THOUSAND_SQFT(5000, R.string.size_five_thousand),
        SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500,R.string.size_seven_thousand_five_hundred),
        NO_MAX(0, R.string.no_max_size); // same value as NO_MIN, but with its own description for the max side

        private int mSqftValue;
        private int descriptionId;

        private SquareFeetValue(int sqft, int descriptionId) {
            mSqftValue = sqft;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getSqftValue() {
            return mSqftValue;
        }

        public static SquareFeetValue getClosestValue(int sqft, boolean isMax) {

            SquareFeetValue closestValue = SquareFeetValue.NO_MIN;
            int closestDifference = Integer.MAX_VALUE;

            SquareFeetValue[] values = SquareFeetValue.values();
            for (SquareFeetValue value : values) {
                int difference = Math.abs(value.getSqftValue() - sqft);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }

            if (isMax && closestValue == SquareFeetValue.NO_MIN) {
                closestValue = SquareFeetValue.NO_MAX;
            }
            return closestValue;
        }

    }

    /**
     * A class to store the parking spot number values we show in the UX
     */
    public enum ParkingSpotsValue {
        /**
         * Positions in the parking spinner are these ordinals, and the count is the minimum stored
         * in the filter.
         */
        ANY(0, R.string.parking_spot_any),
        ONE_PLUS(1,R.string.parking_spot_one_plus),
        TWO_PLUS(2,R.string.parking_spot_two_plus),
        THREE_PLUS(3,R.string.parking_spot_three_plus),
        FOUR_PLUS(4,R.string.parking_spot_four_plus);

        private int mParkingSpots;
        private int descriptionId;

        ParkingSpotsValue(int parkingSpots, int descriptionId) {
            mParkingSpots = parkingSpots;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getParkingSpots() {
            return mParkingSpots;
        }

        /**
         * Nearest count by absolute difference, e.g. 7 gives FOUR_PLUS and -1 gives ANY.
         */
        public static ParkingSpotsValue getClosestValue(int parkingSpots) {

            ParkingSpotsValue closestValue = ParkingSpotsValue.ANY;
            int closestDifference = Integer.MAX_VALUE;

            ParkingSpotsValue[] values = ParkingSpotsValue.values();
            for (ParkingSpotsValue value : values) {
                int difference = Math.abs(value.getParkingSpots() - parkingSpots);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }
            return closestValue;
        }
    }

    /**
     * A class to store the HOA values listed in UX.
     */
    public enum HoaFeeValue {

        /**
         * Spinner order; ANY carries -1, which getClosestValue maps straight back to ANY.
         */
        ANY(-1,R.string.any_hoa_fee),
        ZERO(0,R.string.no_hoa_fee),
        ONE_HUNDRED(100,R.string.hoa_one_hundred_per_month),
        TWO_HUNDRED(200,R.string.hoa_two_hundred_per_month),
        THREE_HUNDRED(300,R.string.hoa_three_hundred_per_month),
        FOUR_HUNDRED(400,R.string.hoa_four_hundred_per_month),
        FIVE_HUNDRED(500,R.string.hoa_five_hundred_per_month),
        SIX_HUNDRED(600,R.string.hoa_six_hundred_per_month),
        SEVEN_HUNDRED(700,R.string.hoa_seven_hundred_per_month),
        EIGHT_HUNDRED(800,R.string.hoa_eight_hundred_per_month),
        NINE_HUNDRED(900,R.string.hoa_nine_hundred_per_month),
        ONE_THOUSAND(1000,R.string.hoa_one_thousand_per_month),
        FIFTEEN_HUNDRED(1500,R.string.hoa_one_thousand_five_hundred_per_month),
        TWO_THOUSAND(2000,R.string.hoa_two_thousand_per_month);

        private int mMaxHoa;
        private int descriptionId;

        HoaFeeValue(int maxHoa, int descriptionId) {
            mMaxHoa = maxHoa;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getMaxHoa() {
            return mMaxHoa;
        }

        public static HoaFeeValue getClosestValue(int maxHoa) {

            HoaFeeValue closestHoaValue = HoaFeeValue.ZERO;
            // -1 maps to ANY. Other values snap to the nearest entry except ANY, the earlier entry
            // winning ties: 250 is 50 from both 200 and 300 and gives TWO_HUNDRED, 5000 gives
            // TWO_THOUSAND, -20 gives ZERO.
            if (maxHoa == -1){
                closestHoaValue = HoaFeeValue.ANY;
            }
            else {

                int closestDifference = Integer.MAX_VALUE;
                HoaFeeValue[] values = HoaFeeValue.values();
                for (HoaFeeValue value : values) {
                    if (value != HoaFeeValue.ANY) {
                        int difference = Math.abs(value.getMaxHoa() - maxHoa);
                        if (difference < closestDifference) {
                            closestHoaValue = value;
                            closestDifference = difference;
                        }
                    }
                }
            }

            return closestHoaValue;
        }
    }

    /**
     * The lot size values shown in the UX, each with its description string.
     */
    public enum KFLotSizeValue {
        /**
         * Range-spinner order for lot size; NO_MAX shares value 0 with NO_MIN, so
         * onLotSizeRangeChanged stores 0 for either.
         */
        NO_MIN(0,R.string.no_min_lot_size),
        ONE_THOUSAND_SQFT(1000, R.string.one_thousand_sqft),
        TWO_THOUSAND_SQFT(2000, R.string.two_thousand_sqft),
        THREE_THOUSAND_SQFT(3000, R.string.three_thousand_sqft),
        FOUR_THOUSAND_SQFT(4000, R.string.four_thousand_sqft),
        FIVE_THOUSAND_SQFT(5000, R.string.five_thousand_sqft),
        SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500, R.string.seventy_five_hundred_sqft),
        QUARTER_ACRE(10890, R.string.quarter_acre),
        HALF_ACRE(21780, R.string.half_acre),
        ONE_ACRE(43560, R.string.one_acre),
        TWO_ACRE(87120, R.string.two_acre),
        FIVE_ACRE(217800, R.string.five_acre),
        TEN_ACRE(435600, R.string.ten_acre),
        TWENTY_FIVE_ACRE(1089000, R.string.twenty_five_acre),
        FIFTY_ACRE(2178000, R.string.fifty_acre),
        ONE_HUNDRED_ACRE(4356000, R.string.one_hundred_acre),
        NO_MAX(0, R.string.no_max_lot_size);

        private int mSqftValue;
        private int descriptionId;

        private KFLotSizeValue(int sqft, int descriptionId) {
            mSqftValue = sqft;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getSqftValue() {
            return mSqftValue;
        }

        /**
         * Same rules as SquareFeetValue.getClosestValue: 30000 is 8220 from HALF_ACRE and 13560
         * from ONE_ACRE, so HALF_ACRE; 0 with isMax gives NO_MAX.
         */
        public static KFLotSizeValue getClosestValue(int sqft, boolean isMax) {

            KFLotSizeValue closestValue = KFLotSizeValue.NO_MIN;
            int closestDifference = Integer.MAX_VALUE;

            KFLotSizeValue[] values = KFLotSizeValue.values();
            for (KFLotSizeValue value : values) {
                int difference = Math.abs(value.getSqftValue() - sqft);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }

            if (isMax && closestValue == KFLotSizeValue.NO_MIN) {
                closestValue = KFLotSizeValue.NO_MAX;
            }
            return closestValue;
        }

    }

    /**
     * Binds one checkbox to one view type. Events that match the filter's current value, or arrive
     * after the filter is gone, are ignored; real changes update the filter, analytics, count and
     * listener.
     */
    private class ViewTypeCheckboxListener implements CompoundButton.OnCheckedChangeListener {

        private HomeSearchFilter.ViewType mViewType;

        ViewTypeCheckboxListener(HomeSearchFilter.ViewType viewType) {
            mViewType = viewType;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            if ((mFilter == null) || (mFilter.hasViewType(mViewType) == isChecked)) {
                return;
            }
            mFilter.setViewType(mViewType, isChecked);
            sendViewTypeGaEvent(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }

        private void sendViewTypeGaEvent(boolean isChecked){
            // Any view type other than city, park or mountain is reported as water.
            if (mViewType == HomeSearchFilter.ViewType.CITY){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterCityViewClick(isChecked);
            } else if (mViewType == HomeSearchFilter.ViewType.PARK){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterParkViewClick(isChecked);
            } else if (mViewType == HomeSearchFilter.ViewType.MOUNTAIN){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterMountainViewClick(isChecked);
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterWaterViewClick(isChecked);
            }
        }
    }

    /**
     * Same pattern as ViewTypeCheckboxListener, for one pets policy.
     */
    private class PetsPolicyCheckboxListener implements CompoundButton.OnCheckedChangeListener {

        private HomeSearchFilter.NewPetsPolicy mNewPetsPolicy;

        PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy newPetsPolicy) {

            mNewPetsPolicy = newPetsPolicy;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            if ((mFilter == null) || (mFilter.hasPetsPolicy(mNewPetsPolicy) == isChecked)) {
                return;
            }
            mFilter.setPetsPolicy(mNewPetsPolicy, isChecked);
            sendPetsPolicyGaEvent(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }

        private void sendPetsPolicyGaEvent(boolean isChecked){
            // Policies other than cats and small dogs are reported as large dogs.
            if (mNewPetsPolicy == HomeSearchFilter.NewPetsPolicy.CATS_ALLOWED){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterAllowsCatsClick(isChecked);
            } else if (mNewPetsPolicy == HomeSearchFilter.NewPetsPolicy.SMALL_DOGS_ALLOWED){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterAllowsSmallDogsClick(isChecked);
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterAllowsLargeDogsClick(isChecked);
            }
        }
    }
}
