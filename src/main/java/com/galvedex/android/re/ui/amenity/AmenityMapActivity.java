/*
 * Shows one home on a map with three views picked from a bottom bar: nearby amenities from a
 * places lookup, a satellite map with a parcel tile overlay and nearby homes for lot lines, and a
 * plain satellite map. The home arrives as an ID in the launching intent and is fetched from
 * HomeUpdateManager; when the manager lacks it and the ID carries a zpid, a home lookup fills it
 * in later. Amenity results and nearby-home results go into separate containers, and
 * updateMappableItemsOverlay merges the one picked by the current mode flags (mShowAmenities,
 * mShowNearby) with the home and commute markers before redrawing. The amenity view's center and
 * zoom are remembered when leaving that tab so that returning restores them, and the chosen
 * amenity types are written to a file and read back on the next launch.
 */
package com.galvedex.android.re.ui.amenity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.galvedex.android.data.AmenityInfoContainer;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.googlev2.AmenityInfoWindowAdapter;
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider;
import com.galvedex.android.maps.googlev2.LotLineHomeInfoWindowAdapter;
import com.galvedex.android.re.ui.GenericMarkerMapItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerBuilderCompat;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.CustomAmenityButtonBar;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ArrayUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.amenity.AmenityApi;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;

import java.util.ArrayList;

public class AmenityMapActivity extends ZillowBaseActivity implements BaseMapFragment.MapFragmentListener,
    DialogUtil.MultiSelectDialogListener, GoogleMap.OnInfoWindowClickListener, DialogInterface.OnDismissListener,
    GetZRectResults2Api.PropertySearchApiCallback  {

    /**
     * Same key is used for the intent extra and the saved-state bundle, so onCreate can read the
     * home ID from either source with one constant.
     */
    private static final String EXTRA_MAPPABLE_ITEM_ID = AmenityMapActivity.class.getCanonicalName() + ".EXTRA_MAPPABLE_ITEM_ID";

    /**
     * Used when the stored selection can't be read; these two types then show as checked in the
     * filter dialog through getCurrentAmenityTypeSelections.
     */
    private static final AmenityTypeFilter.AmenityType[] DEFAULT_AMENITIES = {
        AmenityTypeFilter.AmenityType.GROCERY_STORE,
        AmenityTypeFilter.AmenityType.RESTAURANT
    };

    /** map center, when map is showing amenities */
    private ZGeoPoint mAmenityMapCenter;
    /** zoom level, when map is showing amenities */
    private int mAmenityZoomLevel = 18;
    /** if streetView image is available and can be shown*/
    private boolean mStreetViewExists = false;
    /** bearing used when launching street view */
    private double mStreetViewBearing = 0.0;

    /** house that you're currently looking at */
    private MappableItem mMappableItem;
    /**
     * Holds the amenity markers from the latest lookup. It stays null until a lookup ends or
     * updateMappableItemsOverlay replaces it with an empty container.
     */
    private MappableItemContainer mAmenityMappableItemContainer;
    /**
     * Handle of the amenity request still in flight; onAmenityLookupEnd and onStop set it back to
     * null, so a non-null value means a request is outstanding.
     */
    private ICancellableApi mAmenityLookupCall;
    /** set when onStop cancels a pending amenity lookup, so onResume requests it again */
    private boolean mAmenityLookupCancelled = false;
    /**
     * Decides both whether the filter menu item shows and whether a finished pan or zoom starts an
     * amenity lookup; the lot lines and satellite tabs set it to false, and only the amenities tab
     * reads the feature flag again.
     */
    private boolean mShowAmenities = FeatureUtil.isAmenitiesOptionsMenuEnabled();
    /**
     * True only in lot lines mode, where a finished pan refetches nearby homes and the overlay
     * draws them in place of amenities; in satellite mode both flags are false, so only the home
     * and commute markers show.
     */
    private boolean mShowNearby = false;
    /** what the map is currently centered on */
    private ZGeoPoint mMapCenter;

    /**
     * Replaced as a whole on each usable nearby-homes response in onApiCallEnd; items in it are
     * made non-selectable there.
     */
    private MappableItemContainer mNearbyHomesMappableItemContainer;

    /**
     * Assigned only when setupStreetView finds all of its conditions true; otherwise it stays
     * null.
     */
    private FrameLayout mStreetView;

    /**
     * Button 1 opens the amenities view, button 2 lot lines and button 3 satellite, as wired in
     * setupBottomCustomBar.
     */
    private CustomAmenityButtonBar mMapTypeBar;

    /**
     * Zoom applied by onResume and used when centering on the home; on recreation it is restored
     * from the same saved value as mAmenityZoomLevel.
     */
    private int mZoomLevel = 18;

    /**
     * Marker for the drive destination of the current search filter; null when commute is off or
     * the destination has no point.
     */
    private GenericMarkerMapItem mCommuteLocation;

    /**
     * Parcel overlay for lot lines. It is set through TileOverlayReadyListener rather than by the
     * add call, so it can still be null just after the tab is chosen; the amenities and satellite
     * tabs clear it.
     */
    private TileOverlay mTileOverlay;

    /** the amenity types that are currently displayed on the map */
    private AmenityTypeFilter.AmenityType[] mDisplayedAmenities;

    /**
     * The order fixes the dialog indexes: checkbox i in the filter dialog maps to element i here.
     */
    private final AmenityTypeFilter.AmenityType[] mAvailableAmenityChoices = new AmenityTypeFilter.AmenityType[] {
        AmenityTypeFilter.AmenityType.SCHOOL,
        AmenityTypeFilter.AmenityType.GROCERY_STORE,
        AmenityTypeFilter.AmenityType.COFFEE_AND_BAKERY,
        AmenityTypeFilter.AmenityType.PARK,
        AmenityTypeFilter.AmenityType.RESTAURANT,
        AmenityTypeFilter.AmenityType.GAS_STATION
    };

    /**
     * Labels in the same order and length as mAvailableAmenityChoices; index 2, for example, is
     * coffee in both arrays, and a mismatch would label one type with another's name.
     */
    private final int[] mAvailableAmenityChoicesStringIds = new int[] {
        R.string.amenity_dialog_options_school,
        R.string.amenity_dialog_options_grocery,
        R.string.amenity_dialog_options_coffee,
        R.string.amenity_dialog_options_park,
        R.string.amenity_dialog_options_restaurant,
        R.string.amenity_dialog_options_gas
    };

    /**
     * Starts as AMENITIES even though no tab setup runs at creation; saveStateIfAmenityMap reads
     * this value to decide whether to capture the current view.
     */
    private MapType mCurrentTab = MapType.AMENITIES;

    /**
     * The three views of the bottom bar; setMapContextType turns each into a MapContextType for
     * the fragment.
     */
    private enum MapType {
        AMENITIES,
        LOT_LINES,
        SATELLITE
    }

    /**
     * Made anew in each onCreate and put in place with replace, so the container holds this
     * instance after recreation.
     */
    private BaseMapFragment mMapFragment;

    /**
     * Does nothing when either argument is null. It stores the item in HomeUpdateManager so the
     * new activity can find it by ID alone, and passes the street view flag, bearing and the
     * home's location as extras; the result comes back under request code 100 with a dwell time
     * from onBackPressed or onOptionsItemSelected.
     */
    public static void launch(Activity currentActivity, MappableItem mappableItem, boolean streetViewExists, double streetViewBearing) {
        if ( (currentActivity == null) || (mappableItem == null) ) {
            return;
        }

        // Has to happen before the start, since onCreate resolves the item by its ID through the
        // same manager.
        HomeUpdateManager.getInstance().addMappableItem(mappableItem);

        Intent intent = new Intent(currentActivity, AmenityMapActivity.class);
        Parcelable mappableItemId = mappableItem.getId();
        intent.putExtra(EXTRA_MAPPABLE_ITEM_ID, mappableItemId);
        intent.putExtra("com.galvedex.android.maps.AmenityMapActivity.EXTRA_STREETVIEW_EXISTS", streetViewExists);
        intent.putExtra("com.galvedex.android.maps.AmenityMapActivity.EXTRA_STREETVIEW_BEARING", streetViewBearing);
        // The home's location becomes the first map center and the first remembered amenity center
        // in onCreate.
        intent.putExtra("com.galvedex.android.maps.AmenityMapActivity.EXTRA_MAP_LOCATION", mappableItem.getLocation());
        currentActivity.startActivityForResult(intent, 100);
    }

    /**
     * Reads the home ID and zoom from saved state first and from the intent otherwise, resolves
     * the home, builds the commute marker, starts a home lookup when the item isn't cached, loads
     * the stored amenity types and installs the map fragment and bottom bar. Map settings that
     * need the fragment wait until onPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        MappableItemID mappableItemID = null;

        // On recreation both zoom fields take the saved value, or 18 when the key is absent.
        if (savedInstanceState != null) {
            mappableItemID = savedInstanceState.getParcelable(EXTRA_MAPPABLE_ITEM_ID);
            mAmenityZoomLevel = savedInstanceState.getInt("com.galvedex.android.maps.AmenityMapActivity.EXTRA_ZOOM_LEVEL",
                    18);
            mZoomLevel = mAmenityZoomLevel;
        }

        Intent intent = getIntent();

        if (mappableItemID == null) {
            mappableItemID = intent.getParcelableExtra(EXTRA_MAPPABLE_ITEM_ID);
        }
        // Can give null, for example when the manager no longer holds the item; the lookup below
        // then fills mMappableItem when it ends.
        mMappableItem = HomeUpdateManager.getInstance().getMappableItem(mappableItemID);

        SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();

        HomeSearchFilter filter = searchFilterManager.getFilter();
        // A marker needs both an enabled commute and a destination with a point; its text is a
        // one-element array holding the destination's primary text.
        if ( (filter != null) && filter.commuteEnabled()  && filter.getDriveDestination() != null ) {
            ZPlace place = filter.getDriveDestination();
            if ( (place != null) && (place.getZGeoPoint() != null) ) {
                mCommuteLocation = GenericMarkerMapItem.getNewGenericMarkerMapItem(place.getZGeoPoint());
                mCommuteLocation.setMarkerText(new String[]{place.getPrimaryText()});
            }
        }

        if ( (filter != null) && filter.commuteEnabled() ) {
            filter.getDriveDestination();
        }

        // Only a home ID carries a zpid, so any other ID without a cached item leaves
        // mMappableItem null and no home marker is drawn.
        if ((mMappableItem == null) && (mappableItemID != null) && (mappableItemID instanceof HomeMapItemId)) {
            Integer[] zpidArray = new Integer[] { ((HomeMapItemId)mappableItemID).getZpid() };

            HomeLookupApi.HomeLookupApiInput homeLookupApiInput = new HomeLookupApi.HomeLookupApiInput(zpidArray);

            // Both branches end in onGetHomesEnd with a HomeInfoContainer; the V3 branch converts
            // its PropertyInfoContainer first. A null result skips that call, so the home stays
            // null.
            if (FeatureUtil.isHomeLookupApiV3Enabled()) {
                HomeLookupApiController.INSTANCE.callHomeLookupV3(homeLookupApiInput, new HomeLookupApi.IHomeLookupApiV3Callback() {
                    @Override
                    public void onApiCallStart(final HomeLookupApi.HomeLookupApiInput input) {
                        onGetHomesStart();
                    }

                    @Override
                    public void onApiCallEnd(
                            HomeLookupApi.HomeLookupApiInput input,
                            ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> result
                    ) {
                        if (result != null) {
                            HomeInfoContainer homeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(result.getResponse());
                            onGetHomesEnd(homeInfoContainer, input.getZpidList());
                        }
                    }
                });
            } else {
                HomeLookupApiController.INSTANCE.callHomeLookup(homeLookupApiInput, new HomeLookupApi.IHomeLookupApiCallback() {
                    @Override
                    public void onApiCallStart(final HomeLookupApi.HomeLookupApiInput input) {
                        onGetHomesStart();
                    }

                    @Override
                    public void onApiCallEnd(
                            HomeLookupApi.HomeLookupApiInput input,
                            ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> result
                    ) {
                        if (result != null) {
                            onGetHomesEnd(result.getResponse(), input.getZpidList());
                        }
                    }
                });
            }
        }

        // A saved center wins over the intent's location, so recreation shows the view the user
        // left rather than the home.
        if (savedInstanceState != null) {
            mMapCenter = (ZGeoPoint)savedInstanceState.getSerializable("com.galvedex.android.maps.AmenityMapActivity.EXTRA_MAP_LOCATION");
        }

        if (mMapCenter == null) {
            mMapCenter = (ZGeoPoint) getIntent().getSerializableExtra("com.galvedex.android.maps.AmenityMapActivity.EXTRA_MAP_LOCATION");
        }

        //this is the map center point when toggling back to AmenityMap from other Tabs
        mAmenityMapCenter = mMapCenter;

        // Reads the selection written by onMultiSelectUpdate; when this gives null the defaults
        // apply.
        mDisplayedAmenities = (AmenityTypeFilter.AmenityType[])FileUtil.readObjectFromFile("zillowAmenityTypes", this);
        if (mDisplayedAmenities == null) {
            mDisplayedAmenities = DEFAULT_AMENITIES;
        }
        // The street view flag and bearing come only from the intent, not from saved state; launch
        // always puts both.
        mStreetViewExists = intent.getBooleanExtra("com.galvedex.android.maps.AmenityMapActivity.EXTRA_STREETVIEW_EXISTS", false);
        mStreetViewBearing = intent.getDoubleExtra("com.galvedex.android.maps.AmenityMapActivity.EXTRA_STREETVIEW_BEARING", 0.0d);

        // The layout must be set before setupStreetView and the findViewById calls below.
        setContentView(R.layout.amenity_map);

        // mMappableItem may still be null here while a lookup is pending; onGetHomesEnd calls
        // setupStreetView again once the home arrives.
        setupStreetView();

        // The arguments turn off the homes toolbar, my-location, viewed state, layered buttons and
        // the draw button for this map.
        mMapFragment = new BaseMapFragment();
        Bundle mapFragmentArgs = new Bundle();
        mapFragmentArgs.putBoolean(BaseMapFragment.ENABLE_HOMES_MAP_TOOLBAR, false);
        mapFragmentArgs.putBoolean(BaseMapFragment.ENABLE_MY_LOCATION, false);
        mapFragmentArgs.putBoolean(BaseMapFragment.ENABLE_SHOW_VIEWED_STATE, false);
        mapFragmentArgs.putBoolean(BaseMapFragment.ENABLE_MAP_VIEW_LAYERED_BUTTONS, false);
        mapFragmentArgs.putBoolean(BaseMapFragment.ENABLE_MAP_VIEW_DRAW_BUTTON, false);
        mMapFragment.setArguments(mapFragmentArgs);
        mMapFragment.setDismissInfoViewOnTouch(false);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.map_fragment_container, mMapFragment);
        ft.commit();

        // Buttons are wired after the layout is set; tapping one runs the matching setupMapFor
        // method.
        mMapTypeBar = (CustomAmenityButtonBar) findViewById(R.id.amenity_map_custom_button_bar);
        setupBottomCustomBar();
    }

    /**
     * Runs after onCreate, so the fragment exists. It applies the settings shared by all tabs and
     * registers this activity for info window clicks with the amenity adapter; each tab setup may
     * later swap the adapter.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        ZLog.verbose("onPostCreate()");

        super.onPostCreate(savedInstanceState);

        //Default common map properties and settings
        mMapFragment.setShowViewedState(false);
        mMapFragment.setMyLocation(false);
        mMapFragment.setMapContextType(MapContextType.AMENITY);
        mMapFragment.useLabelsOnMapMarkers(false);

        // Set initial map zoom
        mMapFragment.setZoom(mZoomLevel);

        //Registering the info window adapter allows this activity to change
        //the info window contents and handle click actions.
        mMapFragment.allowPopUpOnMapItems(this, new AmenityInfoWindowAdapter(this));
    }

    /**
     * Cancels an outstanding amenity lookup and sets mAmenityLookupCancelled so onResume requests
     * it again for the current selection.
     */
    @Override
    public void onStop() {
        ZLog.debug("onStop()");

        super.onStop();

        if(mAmenityLookupCall != null) {
            ZLog.info("Cancelling AmenityLookup api call because AmenityMapActivity is stopping; onResume requests it again.");
            mAmenityLookupCall.cancel();
            mAmenityLookupCall = null;
            mAmenityLookupCancelled = true;
        }
    }

    /**
     * Clears listeners on the fragment that refer to this activity, then records the exit for
     * analytics.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //remove unnecessary references to activity
        mMapFragment.removeOnInfoWindowClickListener();
        mMapFragment.setCardChangeListener(null);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackExitMaphole();
    }

    @Override
    public void onPause() {
        ZLog.debug("onPause");
        super.onPause();
    }

    /**
     * Re-centers the map on mMapCenter and mZoomLevel on each resume, refreshes the home marker
     * and retries a lookup that onStop cancelled.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // mMapCenter changes only in onCreate and onSaveInstanceState, so after a stop the map
        // goes back to the view captured when state was saved.
        mMapFragment.setMapCenterAndZoom(mMapCenter, mZoomLevel);
        if (mMappableItem != null) {
            updateMappableItemsOverlay(false, false);
            setMapItemMarker();
        }
        // The flag is cleared before the request so a later onStop can set it again.
        if (mAmenityLookupCancelled) {
            mAmenityLookupCancelled = false;
            updateAmenities(mDisplayedAmenities);
        }
    }

    /**
     * This function will lookup the amenities from the server.
     * @param amenityTypes The type of amenities to look up.
     */
    private void updateAmenities(AmenityTypeFilter.AmenityType... amenityTypes) {
        // Returns without a request while the fragment is missing; the result is handled in
        // onAmenityLookupEnd.
        if (mMapFragment == null) {
            return;
        }

        ZGeoPoint mapCenter = mMapFragment.getMapCenterLocation();

        // lat of the north east corner of the screen
        double neCornerLatitude = mMapFragment.getMapRect().getNeCorner().getLatitude();
        // The edge point has the center's longitude and the north-east corner's latitude, so the
        // distance measured is from the center straight up to the top edge.
        ZGeoPoint edgePoint = new ZGeoPoint(
                neCornerLatitude,
                mapCenter.getLongitude()
        );

        // The search radius is 0.6 of that distance; with the top edge 1000 m from the center, the
        // radius is 600 m.
        double radius = 0.6 * mapCenter.distanceInMetersFrom(edgePoint);

        // create an input object for the amenity lookup
        if (amenityTypes.length == 0) {
            // no amenity selected
            return;
        }

        // Only the first element of amenityTypes goes into the request; with GROCERY_STORE and
        // RESTAURANT selected, only grocery stores are requested.
        AmenityApi.AmenityLookupInput input = new AmenityApi.AmenityLookupInput(
                mapCenter,
                radius,
                ZillowBaseApplication.getInstance().getApiKey(ApiKeyManager.ApiId.GOOGLE_PLACES_API_KEY_HTTP),
                amenityTypes[0]
        );

        // The handle is kept so onStop can cancel the call and onAmenityLookupEnd can clear it.
        mAmenityLookupCall = ZillowWebServiceClient.getInstance().getAmenityApi().amenityLookup(
                input,
                new AmenityApi.AmenityLookupCallback() {
                    @Override
                    public void onApiCallStart(AmenityApi.AmenityLookupInput input) {
                    }

                    @Override
                    public void onApiCallEnd(
                            AmenityApi.AmenityLookupInput input,
                            ApiResponse<AmenityInfoContainer, AmenityApi.AmenityApiError> result
                    ) {
                        // Hands the response to the activity, which builds markers and redraws.
                        AmenityMapActivity.this.onAmenityLookupEnd(result);
                    }

                }
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        // The menu holds the amenity filter item; onPrepareOptionsMenu decides whether it shows.
        getMenuInflater().inflate(R.menu.amenity_map_options_menu, menu);
        return true;
    }

    /**
     * Visibility follows mShowAmenities; each tab setup calls invalidateOptionsMenu so this runs
     * again after a switch.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_amenities);
        if (mShowAmenities) {
            // show the amenities filter menuItem
            if (menuItem != null) {
                menuItem.setVisible(true);
            }
        } else {
            // hide the amenities filter menuItem
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The amenity item opens the filter dialog. Any other item first records RESULT_OK with the
     * dwell time and then goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.logMethodName();
        boolean handled = false;
        int itemID = item.getItemId();
        if (itemID == R.id.menu_amenities) {
            handled = true;
            displayAmenityOptionsDialog();
            REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHoleOpenFilter();
        } else {
            Intent result = new Intent();
            result.putExtra("dwellTime", getTimeInActivity());
            setResult(Activity.RESULT_OK, result);
        }

        if (handled || super.onOptionsItemSelected(item)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the card pager height is recomputed; map center, zoom and tab are left as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        mMapFragment.setupMapCardPagerAdapterHeight();
    }

    /**
     * Builds a multi-select dialog from the labels and current checks. Results come back in
     * onMultiSelectUpdate, and closing it calls onDismiss. Selection isn't required, so the user
     * can uncheck every type.
     */
    private void displayAmenityOptionsDialog() {
        String[] availableAmenityTypeStrings = getAvailableAmenityTypeStrings();
        boolean[] currentAmenityTypeSelections = getCurrentAmenityTypeSelections();
        DialogFragmentUtil.MultiSelectDialogOptions options = new DialogFragmentUtil.MultiSelectDialogOptions();
        options.setTitleId(R.string.amenity_dialog_title);
        options.setPositiveButtonId(R.string.amenity_dialog_positive_button);
        options.setNegativeButtonId(R.string.amenity_dialog_negative_button);
        options.setOptions(availableAmenityTypeStrings);
        options.setInitialSelections(currentAmenityTypeSelections);
        options.setListener(this);
        options.setRequireSelection(false);
        options.setRequireSelectionMessageId(-1);
        DialogFragmentUtil dialog = DialogFragmentUtil.createDialog(options);
        dialog.setOnDismissListener(this);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Each button gets its own listener class, and each listener calls one tab setup method.
     */
    private void setupBottomCustomBar() {
        mMapTypeBar.setButton1OnClickListener(new AmenityButtonListener());
        mMapTypeBar.setButton2OnClickListener(new LotLinesButtonListener());
        mMapTypeBar.setButton3OnClickListener(new SatelliteButtonListener());
    }

    /**
     * Returns to the amenity view: turns satellite off, drops the parcel overlay, allows zoom
     * again, restores the remembered amenity center and zoom and shows the filter item per the
     * feature flag.
     */
    private void setupMapForAmenities() {
        mMapFragment.setSatellite(false);

        // The overlay exists only after lot lines was chosen; clearing it keeps parcel tiles off
        // the road map.
        if (mTileOverlay != null) {
            mMapFragment.clearTileOverlay(mTileOverlay);
            mTileOverlay = null;
        }

        mMapFragment.removeMapOverlays();

        mMapFragment.allowMapZoom(true);

        //select the amenities button
        mMapTypeBar.setButton1Selected();

        mMapFragment.setInfoViewAdapter(new AmenityInfoWindowAdapter(this));

        mMapFragment.setMarkerListenerEnabled(true);

        setTitle(getString(R.string.master_map));
        // Setting the flags before the redraw below makes updateMappableItemsOverlay draw
        // amenities rather than nearby homes.
        mShowAmenities = FeatureUtil.isAmenitiesOptionsMenuEnabled();
        mShowNearby = false;
        invalidateOptionsMenu();

        mMapFragment.useLabelsOnMapMarkers(false);

        // Restores the view captured by saveStateIfAmenityMap; before the first tab switch this is
        // the center from onCreate and the initial or saved zoom.
        mMapFragment.setMapCenterAndZoom(mAmenityMapCenter, mAmenityZoomLevel);

        // Redraws from the amenity container already held, with animate true so the drawing is
        // forced.
        updateMappableItemsOverlay(false, true);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHoleEnterAmenities();

        // Setting the tab last means the next switch's saveStateIfAmenityMap sees AMENITIES and
        // captures this view.
        mCurrentTab = MapType.AMENITIES;
        setMapContextType();
    }

    /**
     * Shows the street view panel only when the home is known, the caller said street view exists,
     * and support is available at the home's location. The panel shows the home's image; with no
     * image link it shows the error image and gets no click listener.
     */
    private void setupStreetView() {
        if (mMappableItem != null && mStreetViewExists && GoogleAppsUtil.isStreetViewSupportAvailable(this, mMappableItem.getLocation().getLatitude(), mMappableItem.getLocation().getLongitude())) {
            mStreetView = (FrameLayout) findViewById(R.id.amenity_street_view);
            mStreetView.setVisibility(View.VISIBLE);

            ImageView streetViewImage = (ImageView) mStreetView.findViewById(R.id.amenity_home_image_snippet);
            String carouselPhotoLink = mMappableItem.getImageLink();

            if (StringUtil.isEmpty(carouselPhotoLink)) {
                ZLog.warn("No suitable image found for street view");
                streetViewImage.setImageResource(R.drawable.photo_download_error_image);
                return;
            } else {
                // The request loads the link into the panel's image view and falls back to the
                // error image if the download fails.
                ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
                builder.loadUrl(carouselPhotoLink);
                builder.errorImageResource(R.drawable.photo_download_error_image);
                builder.into(streetViewImage);
                ZillowImageRequest streetViewImageFileRequest = builder.build();

                final Activity context = this;
                ZillowBaseApplication.getInstance().downloadImage(streetViewImageFileRequest);
                // Tapping the panel opens street view for the home with the bearing from the
                // intent.
                mStreetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StreetViewUtil.launchAndTrackStreetViewActivity(context, mMappableItem, mStreetViewBearing, StreetViewUtil.StreetViewLaunchLocation.AMENITY);
                    }
                });
            }
        }
    }

    /**
     * Saves the amenity view, then switches to satellite with parcel tiles, the lot-line info
     * adapter and zoom locked at 18 on the home, or on mMapCenter when there is no home, and
     * fetches nearby homes for those bounds.
     */
    private void setupMapForLotLines() {
        // Must run before the map is moved below, or the amenity view would be lost.
        saveStateIfAmenityMap();

        if (mMapFragment.isInfoViewShowing()) {
            // An open info window from the previous tab is closed before its adapter is replaced.
            mMapFragment.dismissInfoView(true);
        }

        mMapFragment.removeMapOverlays();
        mMapFragment.setSatellite(true);
        mMapFragment.setInfoViewAdapter(new LotLineHomeInfoWindowAdapter(this));
        mMapFragment.setMarkerListenerEnabled(true);

        mMapFragment.setMapContextType(MapContextType.LOT_LINE);

        //enable LotLines overlay
        if (mTileOverlay == null) {
            ParcelConfig parcelConfig = ZillowBaseApplication.getInstance().getAppConfig().getParcelConfig();

            // The overlay handle arrives through the listener, and that handle is what the
            // amenities and satellite tabs clear.
            GoogleParcelUrlTileProvider tileProvider = new GoogleParcelUrlTileProvider(256, 256);
            mMapFragment.addTileProvider(tileProvider, new MapViewAdapter.TileOverlayReadyListener() {
                @Override
                public void onTileOverlayReady(TileOverlay tileOverlay) {
                    mTileOverlay = tileOverlay;
                }
            });
        }

        mMapFragment.useLabelsOnMapMarkers(false);

        // Zoom is locked, so the lot lines tab always stays at level 18.
        mMapFragment.allowMapZoom(false);

        //change zoom level to what we want
        ZGeoPoint homeLocation = (mMappableItem != null) ? mMappableItem.getLocation() : mMapCenter;
        // Every branch ends at zoom 18 on the home: a zoom above or below 18 is set to 18, and a
        // zoom of exactly 18 is kept.
        if (mMapFragment.getZoom() > 18) {
            mMapFragment.setMapCenterAndZoom(homeLocation,
                    18);
        } else if (mMapFragment.getZoom() < 18) {
            mMapFragment.setMapCenterAndZoom(homeLocation,
                    18);
        } else {
            mMapFragment.setMapCenterAndZoom(homeLocation,
                    mMapFragment.getZoom());
        }

        //select the lot lines button
        mMapTypeBar.setButton2Selected();

        setTitle(getString(R.string.master_lot_lines));
        mShowAmenities = false;
        mShowNearby = true;
        invalidateOptionsMenu();

        // Redraws with the nearby homes held so far; the search started below redraws again when
        // it answers in onApiCallEnd.
        updateMappableItemsOverlay(false, false);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHoleEnterLotLines();

        //load nearby homes into the map
        getNearbyHomes();

        // The toast tells the user why pinch and buttons no longer zoom here.
        Toast.makeText(this, "Zooming is disabled in lot lines.",
                Toast.LENGTH_SHORT).show();

        mCurrentTab = MapType.LOT_LINES;
        setMapContextType();
    }

    /**
     * Works like the lot lines tab without parcel tiles or nearby homes; zoom stays allowed and
     * starts at 18 on the home. With both mode flags false, only the home and commute markers are
     * drawn.
     */
    private void setupMapForSatellite() {
        // Called before the map moves so a switch from amenities keeps that view for later.
        saveStateIfAmenityMap();

        if (mMapFragment.isInfoViewShowing()) {
            mMapFragment.dismissInfoView(true);
        }

        mMapFragment.removeMapOverlays();
        mMapFragment.setSatellite(true);
        mMapFragment.setInfoViewAdapter(new AmenityInfoWindowAdapter(this));
        mMapFragment.setMarkerListenerEnabled(true);

        //set zoom to closest allowed
        mMapFragment.setMapCenterAndZoom((mMappableItem != null) ? mMappableItem.getLocation() : mMapCenter,
                18);

        //remove tiles
        if (mTileOverlay != null) {
            mMapFragment.clearTileOverlay(mTileOverlay);
            mTileOverlay = null;
        }

        mMapFragment.allowMapZoom(true);

        //select the satellite button
        mMapTypeBar.setButton3Selected();

        setTitle(getString(R.string.master_satellite));
        mShowAmenities = false;
        mShowNearby = false;
        invalidateOptionsMenu();

        mMapFragment.useLabelsOnMapMarkers(false);

        updateMappableItemsOverlay(false, true);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHoleEnterSatellite();

        mCurrentTab = MapType.SATELLITE;
        setMapContextType();
    }

    /**
     * Captures the view only while still on the amenities tab, so moving between lot lines and
     * satellite never overwrites the remembered amenity view.
     */
    private void saveStateIfAmenityMap() {
        if (mCurrentTab == MapType.AMENITIES) {
            mAmenityMapCenter = mMapFragment.getMapCenterLocation();
            mAmenityZoomLevel = mMapFragment.getZoom();
        }
    }
    @Override
    public void onMapLoaded() {
        ZLog.logMethodName();
        mMapFragment.showHomesMapToolbar(false);
    }

    /**
     * Taps on items need no handling here; the home and result markers are marked non-selectable,
     * and taps on the info window go to onInfoWindowClick.
     */
    @Override
    public void onMappableItemClicked(MappableItem mappableItem) {

    }

    @Override
    public void onMappableItemCardClicked(MappableItem mappableItem) {

    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion clipRegion) {
    }

    /**
     * Refetches for the current mode: the amenities tab requests amenities around the new center,
     * lot lines requests homes for the new bounds, and satellite only records the pan.
     */
    @Override
    public void onMapPanZoomComplete() {
        if (mShowAmenities) {
            updateAmenities(mDisplayedAmenities);
        } else if (mShowNearby) {
            getNearbyHomes();
        }
        REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHolePan();
    }

    @Override
    public void onActionModeStart() {
    }

    @Override
    public void onActionModeEnd() {
    }

    /**
     * Turns the dialog's checks into types by index, replaces the displayed set, starts a lookup
     * and stores the set. Checks [false, true, false, false, true, false] give GROCERY_STORE and
     * RESTAURANT. The dialog is reachable only while the filter item shows, which needs
     * mShowAmenities.
     */
    @Override
    public void onMultiSelectUpdate(boolean[] newSelectionIndexes) {
        ArrayList<AmenityTypeFilter.AmenityType> newAmenities = new ArrayList<AmenityTypeFilter.AmenityType>();
        for (int i = 0; i < newSelectionIndexes.length; i++) {
            if (newSelectionIndexes[i]) {
                newAmenities.add(getAmenityTypeFromIndex(i));
            }
        }
        // The array is sized to the count so toArray fills it in place; with nothing checked it is
        // empty and updateAmenities returns before any request.
        mDisplayedAmenities = new AmenityTypeFilter.AmenityType[newAmenities.size()];
        newAmenities.toArray(mDisplayedAmenities);
        updateAmenities(mDisplayedAmenities);
        // The stored set is what onCreate reads on the next launch.
        FileUtil.writeObjectToFile(mDisplayedAmenities, "zillowAmenityTypes", this);
    }

    @Override
    public void onMultiSelectClicked() {
        // Records a change to a check for analytics; the lookup runs only in onMultiSelectUpdate.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHoleFilterChange();
    }

    /**
     * Looks up each label in turn, so the returned strings keep the order of
     * mAvailableAmenityChoices.
     */
    private String[] getAvailableAmenityTypeStrings() {
        String[] strings = new String[mAvailableAmenityChoicesStringIds.length];
        for (int i = 0; i < mAvailableAmenityChoicesStringIds.length; i++) {
            strings[i] = getResources().getString(mAvailableAmenityChoicesStringIds[i]);
        }
        return strings;
    }

    /**
     * The index comes from the dialog, whose options have the same length as
     * mAvailableAmenityChoices.
     */
    private AmenityTypeFilter.AmenityType getAmenityTypeFromIndex(int index) {
        return mAvailableAmenityChoices[index];
    }

    /**
     * Starts with every box unchecked, then checks each displayed type at its index in the
     * choices; any index outside the array is skipped.
     */
    private boolean[] getCurrentAmenityTypeSelections() {
        int length = mAvailableAmenityChoices.length;
        boolean[] selections = new boolean[length];
        for (int i = 0; i < length; i++) {
            selections[i] = false;
        }
        for (int i = 0; i < mDisplayedAmenities.length; i++) {
            int index = ArrayUtil.indexOf(mAvailableAmenityChoices, mDisplayedAmenities[i]);
            if ( (index >= 0) && (index < length) ) {
                selections[index] = true;
            }
        }
        return selections;
    }

    /**
     * Reads the live center and zoom into the fields and the bundle, so both a recreated activity
     * and a plain onResume return to this view. The home ID is saved so onCreate can resolve the
     * home again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mMapFragment != null) {
            mMapCenter = mMapFragment.getMapCenterLocation();
            mZoomLevel = mMapFragment.getZoom();

            outState.putSerializable("com.galvedex.android.maps.AmenityMapActivity.EXTRA_MAP_LOCATION", mMapCenter);
            outState.putInt("com.galvedex.android.maps.AmenityMapActivity.EXTRA_ZOOM_LEVEL", mZoomLevel);
        }
        if (mMappableItem != null) {
            outState.putParcelable(EXTRA_MAPPABLE_ITEM_ID, mMappableItem.getId());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Called when the amenity lookup api call ends.
     */
    private void onAmenityLookupEnd(ApiResponse<AmenityInfoContainer, AmenityApi.AmenityApiError> amenityITypeContainerApiResult) {
        // Nothing is drawn when the fragment is missing.
        if (mMapFragment == null) {
            return;
        }

        // No error: builds markers from the response and redraws.
        if(null == amenityITypeContainerApiResult.getError()) {
            REUIMappableItemBuilder rEUIMappableItemBuilder = new REUIMappableItemBuilder();
            rEUIMappableItemBuilder.setAmenities(amenityITypeContainerApiResult.getResponse());

            mAmenityMappableItemContainer = rEUIMappableItemBuilder.build();
            updateMappableItemsOverlay(false, false);
        } else if(amenityITypeContainerApiResult.getError().mError == AmenityApi.AmenityApiError.ZERO_RESULTS) {
            // Zero results: after the toast, an empty container replaces the old one so the
            // previous amenity markers disappear.
            Toast.makeText(this, R.string.homes_map_no_results, Toast.LENGTH_SHORT).show();
            REUIMappableItemBuilder rEUIMappableItemBuilder = new REUIMappableItemBuilder();

            //empty so that we remove all markers from the map
            rEUIMappableItemBuilder.setAmenities(new AmenityInfoContainer());

            mAmenityMappableItemContainer = rEUIMappableItemBuilder.build();
            updateMappableItemsOverlay(false, false);
        } else if(amenityITypeContainerApiResult.getError().mError == AmenityApi.AmenityApiError.UNKNOWN) {
            // Unknown error: shows a toast and logs the error's tag and description; the container
            // and its markers stay as they were.
            Toast.makeText(this, R.string.amenity_connection_error_message, Toast.LENGTH_SHORT).show();
            ZLog.error("Error while retrieving amenities. " +
                ((AmenityApi.AmenityApiError) amenityITypeContainerApiResult.getError().mError).getTag() + ": " +
                ((AmenityApi.AmenityApiError) amenityITypeContainerApiResult.getError().mError).getDesc());
        } else {
            // Got error but still have response. Show the response
            if(amenityITypeContainerApiResult.getError().mError == AmenityApi.AmenityApiError.ZERO_RESULTS) {
                Toast.makeText(this, R.string.homes_map_no_results, Toast.LENGTH_SHORT).show();
            }

            // Any other error still shows the response that came back, or an empty set when there
            // is none.
            REUIMappableItemBuilder rEUIMappableItemBuilder = new REUIMappableItemBuilder();
            AmenityInfoContainer amenityInfoContainer = amenityITypeContainerApiResult.getResponse() != null ?
                    amenityITypeContainerApiResult.getResponse() :
                    new AmenityInfoContainer();
            rEUIMappableItemBuilder.setAmenities(amenityInfoContainer);

            mAmenityMappableItemContainer = rEUIMappableItemBuilder.build();
            updateMappableItemsOverlay(false, false);
        }

        // Marks each amenity marker non-selectable, including markers kept from an earlier lookup.
        if (mAmenityMappableItemContainer != null) {
            for(MappableItem mappableItem : mAmenityMappableItemContainer) {
                mappableItem.setIsSelectableOnMap(false);
            }
        }
        // Clearing the handle tells onStop that no request is pending.
        mAmenityLookupCall = null;
    }

    /**
     * Builds the marker list: amenities or nearby homes per the mode flags, then the home, then
     * the commute marker, and passes it to an updater that compares it with what the fragment
     * shows and selects the home. Returns early while neither amenities nor a home exist;
     * centerOnMappableItem recenters on the home at mZoomLevel.
     */
    private void updateMappableItemsOverlay(boolean centerOnMappableItem, boolean animate) {
        if(mAmenityMappableItemContainer == null && mMappableItem == null) {
            return;
        }

        // Empty containers are created on first use so the loops below need no null checks.
        if (mAmenityMappableItemContainer == null) {
            mAmenityMappableItemContainer = new MappableItemContainer();
        }

        if (mNearbyHomesMappableItemContainer == null) {
            mNearbyHomesMappableItemContainer = new MappableItemContainer();
        }

        MappableItemContainer allMappableItems = new MappableItemContainer();

        if (mShowAmenities) {
            for (MappableItem mappableItem: mAmenityMappableItemContainer) {
                allMappableItems.add(mappableItem);
            }
        } else if (mShowNearby) {
            for (MappableItem mappableItem: mNearbyHomesMappableItemContainer) {
                allMappableItems.add(mappableItem);
            }
        }

        if (mMappableItem != null) {
            // The home is drawn non-selectable and added only when the merged list doesn't hold it
            // yet.
            mMappableItem.setIsSelectableOnMap(false);
            if (!allMappableItems.contains(mMappableItem)) {
                allMappableItems.add(mMappableItem);
            }
        }

        // The commute marker is checked against the amenity container, not the merged list, before
        // it is added.
        if ((mCommuteLocation != null) && !mAmenityMappableItemContainer.contains(mCommuteLocation)) {
            allMappableItems.add(mCommuteLocation);
        }

        // With an empty list nothing is redrawn, so markers already on the map stay.
        if(allMappableItems.size() > 0) {
            MappableItemContainer previousDisplayedMappableItemContainer = mMapFragment.getMappableItems();
            MappableItemOverlayUpdater.Builder mappableItemDrawerBuilder = null;
            // The previous container lets the updater compare old and new items.
            mappableItemDrawerBuilder = new MappableItemOverlayUpdater.Builder(
                    allMappableItems,
                    previousDisplayedMappableItemContainer,
                    false
            );
            mappableItemDrawerBuilder.suppressCurrentMarker(false);
            // forceRedraw follows the animate argument; the tab setups pass true and the result
            // handlers pass false.
            mappableItemDrawerBuilder.forceRedraw(animate);
            mappableItemDrawerBuilder.selectMappableItem(mMappableItem);
            MappableItemOverlayUpdater drawer = mappableItemDrawerBuilder.build();
            mMapFragment.updateMappableItemsOverlay(drawer);

            if (centerOnMappableItem) {
                mMapFragment.setMapCenterAndZoom(mMappableItem.getLocation(), mZoomLevel);
            }
        }
    }

    @Override
    public void onApiCallStart(GetZRectResults2Api.PropertySearchApiInput input) {
    }

    /**
     * Handles the nearby-homes search. A null result or a response with no property container
     * returns early and keeps the earlier homes. Otherwise it rebuilds the container, marks each
     * home non-selectable and redraws only in lot lines mode.
     */
    @Override
    public void onApiCallEnd(GetZRectResults2Api.PropertySearchApiInput input, ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api.GetZRectResults2ApiError> result) {
        PropertySearchProtoBufParser.PropertySearchResult propertySearchResult = null;
        if(result == null) {
            return;
        } else {
            propertySearchResult = result.getResponse();
        }

        if(propertySearchResult == null || propertySearchResult.getPropertyContainer() == null) {
            return;
        }

        MappableItemContainerBuilderCompat mappableItemContainerBuilder = new MappableItemContainerBuilderCompat();
        mappableItemContainerBuilder.setProperties(propertySearchResult.getPropertyContainer());
        mNearbyHomesMappableItemContainer = mappableItemContainerBuilder.build();
        for(MappableItem mappableItem : mNearbyHomesMappableItemContainer) {
            mappableItem.setIsSelectableOnMap(false);
        }

        // Only re-draw if we're currently in Lot Lines mode (mShowNearby == true)
        if(mShowNearby) {
            updateMappableItemsOverlay(false, false);
        }
    }

    /**
     * Builds a fresh filter from the map's current zoom and bounds rather than the user's search
     * filter; the listing category is ALL when the V2 flag is on and null otherwise. The response
     * comes back to this activity's onApiCallEnd.
     */
    private void getNearbyHomes() {
        HomeSearchFilter filter = new HomeSearchFilter();
        filter.setZoomLevel(mMapFragment.getZoom());
        filter.setBounds(mMapFragment.getMapRect());

        ListingCategoryFilter listingCategoryFilter = null;
        if (FeatureUtil.isMasApiV2Enabled()) {
            listingCategoryFilter = ListingCategoryFilter.ALL;
        }

        filter.setListingCategoryFilter(listingCategoryFilter);

        // Asks for results sorted by most recent change, using the default page parameters.
        GetZRectResults2Api.PropertySearchApiInput apiInput =
                new GetZRectResults2Api.PropertySearchApiInput(filter,
                        ServerSortOrder.RECENTLY_CHANGED,
                        null,
                        null,
                        GetZRectResults2Api.Companion.getDEFAULT_PAGE_PARAMS(),
                        null,
                        null,
                        filter.getListingCategoryFilter(),
                        true
                );
        PropertySearchApiController.INSTANCE.requestProperty(apiInput, this);
    }

    /**
     * Takes the home for the first requested zpid; without a container or zpid, mMappableItem
     * keeps its value. When a home exists it sets the marker title, redraws and sets up street
     * view, which onCreate could not do while the home was unknown.
     */
    private void onGetHomesEnd(HomeInfoContainer homeInfoContainer, Integer[] zpidArrayArg) {
        if ( (zpidArrayArg.length > 0) && (homeInfoContainer != null) ) {
            mMappableItem = HomeMapItem.getNewHomeMapItem(homeInfoContainer.getHome(zpidArrayArg[0]));
        }

        if (mMappableItem != null) {
            setMapItemMarker();

            updateMappableItemsOverlay(false, false);

            setupStreetView();
        }
    }

    /**
     * Gives the home marker a title from resources and no snippet, which the map's info window
     * shows.
     */
    private void setMapItemMarker() {
        if (mMappableItem != null) {
            String title = getResources().getString(R.string.amenity_map_home_info_content_title);

            //title and snippet are what gets shown in the Google Maps InfoWindow
            mMappableItem.setMarkerInfoTitleAndSnippet(title, null);
        }
    }

    private void onGetHomesStart() {
    }

    /**
     * Runs setupMapForAmenities; the lot lines and satellite listeners below do the same for their
     * tabs.
     */
    private class AmenityButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            setupMapForAmenities();
        }

    }

    private class LotLinesButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            setupMapForLotLines();
        }

    }

    private class SatelliteButtonListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            setupMapForSatellite();
        }

    }

    /**
     * Opens directions to the tapped item when it is mappable and records the launch by the item's
     * page name.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        MappableItem mappableItem = mMapFragment.getMappableItemForMarker(marker);

        if (mappableItem != null && mappableItem.isMappable()) {
            GoogleAppsUtil.launchDirectionsActivity(this, mappableItem);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDirectionsLaunchEvent(MappableItemUtil.getAnalyticsPageName(mappableItem));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackMapHoleDismissFilter();
    }

    /**
     * Records RESULT_OK with the time spent here before the base class closes the activity, so the
     * caller of launch receives the dwell time.
     */
    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("dwellTime", getTimeInActivity());
        setResult(Activity.RESULT_OK, result);
        super.onBackPressed();
    }


    @Override
    public void onSearchModeStart() {
    }

    /**
     * Maps the current tab to the fragment's context type; each tab setup calls it after updating
     * mCurrentTab.
     */
    private void setMapContextType() {
        switch (mCurrentTab) {
            case AMENITIES: {
                mMapFragment.setMapContextType(MapContextType.AMENITY);
                break;
            }
            case LOT_LINES: {
                mMapFragment.setMapContextType(MapContextType.LOT_LINE);
                break;
            }
            case SATELLITE: {
                mMapFragment.setMapContextType(MapContextType.SATELLITE);
                break;
            }
        }
    }
}
