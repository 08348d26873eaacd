/*
 * Shows the user's saved homes on a map screen built on BaseMapFragment. The activity-scoped
 * SavedHomesViewModel supplies a container of mappable items, and each visible update is drawn as
 * markers, with the camera moved to the container's boundary. Selecting a card in the pager or
 * drawing new markers sends analytics events, using zpid sets so that some events are sent once
 * per home. Card taps and HomeInfoRetriever results both go to showMappableItemDetails, which
 * opens details, stays on the map, or first launches sign-in when the item has a registration
 * wall. When created with the tab-model argument, the fragment adds an options menu whose list
 * item asks the communicator view model to open the list.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.api.ApiResponse;

import java.util.HashSet;
import java.util.Set;

public class SavedHomesMapFragment extends BaseMapFragment
        implements HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback, HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback {

    public static final String BUNDLE_ARGS_SAVED_HOMES_MAP_TYPE = SavedHomesMapFragment.class.getCanonicalName() + ".map.activity.type";
    /**
     * Argument key read in onCreate. When true, the fragment inflates its options menu and
     * restyles the toolbar on each resume.
     */
    public static final String BUNDLE_ARGS_ENABLE_TAB_MODEL = SavedHomesMapFragment.class.getCanonicalName() + ".enable.tab.model";

    /**
     * True until the first update that actually runs while the fragment is visible. It is passed
     * both to the overlay updater and to delayedMoveToLocation, so only that first drawn update
     * carries true.
     */
    private boolean mUpdateOnce = true;
    /**
     * zpids whose search impression has already been sent from the card pager. It lives as long as
     * the fragment instance, so swiping back to a card does not send the impression again.
     */
    private Set<Integer> mImpressionsSent;
    private Toolbar mToolbarAsActionBar;
    /**
     * Stays false when the fragment is created without arguments.
     */
    private boolean mPrepareTabView = false;

    public SavedHomesViewModel mSavedHomesViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mPrepareTabView = arguments.getBoolean(BUNDLE_ARGS_ENABLE_TAB_MODEL, false);
        }

        // Taken from the activity's ViewModelProvider rather than the fragment's, so the same
        // instance is shared with other fragments of that activity and outlives this fragment.
        mSavedHomesViewModel = ViewModelProviders.of(getActivity()).get(SavedHomesViewModel.class);

        mImpressionsSent = new HashSet<>();
        // The options menu only exists in tab mode, so onCreateOptionsMenu and
        // onOptionsItemSelected are reached only then.
        setHasOptionsMenu(mPrepareTabView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subscribing here, after the view has been created, is what lets subscribeUI call
        // getViewLifecycleOwner.
        subscribeUI();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.saved_homes_map_options_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The list item hands the saved-home tab to the communicator view model to switch to the
        // list. Returning true consumes the event.
        if (id == R.id.menu_list) {
            final CommunicatorViewModel.MapResource mapResource = new CommunicatorViewModel.MapResource(TabLayoutController.Tab.SAVED_HOME);
            mCommunicatorViewModel.setOpenList(mapResource);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getMapLayoutId() {
        // A remote config flag chooses between two layouts for the map view. The log text differs
        // per branch only as a diagnostic.
        boolean supportReusableMapMarker = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.REUSE_MAP_MARKERS_ENABLED);
        if (supportReusableMapMarker) {
            ZLog.verbose("Using Google Maps V22");
            return R.layout.saved_homesmap_view_google_v2_fragment2;
        } else {
            ZLog.verbose("Using Google Maps V2");
            return R.layout.saved_homesmap_view_google_v2_fragment;
        }
    }

    @Override
    protected void setupMapCardViewPager() {
        super.setupMapCardViewPager();

        // Only onPageSelected does work. The two scroll callbacks are required by the interface
        // and are left empty.
        mMapCardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Track a search impression once per home
                MappableItem homeMapItem = mMapCardPagerAdapter.getMappableItemAtPosition(position);
                // Only home items are tracked here, and the cast to HomeMapItemId on the next line
                // is made only after this check.
                if (homeMapItem != null && homeMapItem instanceof HomeMapItem) {
                    int zpid = ((HomeMapItemId)homeMapItem.getId()).getZpid();
                    // For example, selecting card 2, then card 1, then card 2 again sends card 2's
                    // impression once, because its zpid is already in the set on the second visit.
                    if (!mImpressionsSent.contains(zpid)) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackSearchImpression(zpid);
                        mImpressionsSent.add(zpid);
                    }
                    // This event is not deduplicated, so it fires every time a matching card is
                    // selected.
                    if (HomeFormat.isMagellanMapEnabled(homeMapItem)) {
                        // Track card view with Magellan flag
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackMagellanMapCardViewed(zpid);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes the listener added in setupMapCardViewPager before the base class tears down.
        mMapCardViewPager.clearOnPageChangeListeners();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain toolbar_as_actionbar. The next line casts the host to a specific
        // base activity type and makes this toolbar its support action bar, which is where the
        // options menu appears.
        mToolbarAsActionBar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        mToolbarAsActionBar.setVisibility(View.VISIBLE);
        ((ZillowBaseActivity) getActivity()).setSupportActionBar(mToolbarAsActionBar);
        ToolbarUtil.setupToolbarForTranslucentStatusBar(getActivity(), mToolbarAsActionBar);
        // Turns off map controls this screen does not use: viewed-state styling, the layers and
        // draw buttons, the homes toolbar, and the my-location layer.
        setShowViewedState(false);
        showMapViewLayersButton(false);
        showMapViewDrawButton(false);
        showHomesMapToolbar(false);
        setMyLocation(false);
    }

    private void subscribeUI() {
        // Draws any data the view model already holds before the observer is attached.
        requestSavedHomesData();
        // Records a page view each time the UI is subscribed, which happens on each
        // onActivityCreated.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesMapPageView();

        // Bound to the view lifecycle, so it is removed when the view is destroyed. Only SUCCESS
        // results reach the map, and updateSavedHomes still ignores calls while the fragment is
        // not visible.
        mSavedHomesViewModel.getFavoriteHomesData().observe(getViewLifecycleOwner(), savedHomesMappableItemContainer -> {
            if (savedHomesMappableItemContainer.getStatus() == Resource.Status.SUCCESS) {
                updateSavedHomes((MappableItemContainer) savedHomesMappableItemContainer.getData());
            }
         }  );
    }

    private void requestSavedHomesData() {
        // Unlike the observer, this path does not check the resource status. Any current resource
        // with non-null data is drawn.
        final MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>> dataSource = mSavedHomesViewModel.getFavoriteHomesData();
        if (dataSource != null) {
            final Resource<MappableItemContainerInterface, ZillowError> resource = dataSource.getValue();
            if (resource != null && resource.getData() != null) {
                updateSavedHomes((MappableItemContainer) resource.getData());
            }
        }
    }

    /** Only update saved homes onto the map if it is currently visible. */
    public void updateSavedHomes(MappableItemContainer homes) {
        // While the fragment is hidden, the whole update is dropped and mUpdateOnce stays true.
        // The first update drawn while visible is therefore still treated as the first.
        if (isVisible()) {
            // The builder receives the new container, the items currently on the map, and the
            // first-update flag. Every update from this screen also sets
            // suppressCurrentMarker(true).
            final MappableItemOverlayUpdater highlightEnabledOverlayUpdater
                    = new MappableItemOverlayUpdater.Builder(homes, getMappableItems(), mUpdateOnce)
                    .suppressCurrentMarker(true)
                    .build();

            updateMappableItemsOverlay(highlightEnabledOverlayUpdater);
            // A null container still reaches the overlay updater above, but the camera move and
            // marker tracking below are skipped.
            if (homes != null) {
                delayedMoveToLocation(homes.getBoundary(), mUpdateOnce);
                // Only items in the updater's add container are checked, rather than every item in
                // homes.
                if (highlightEnabledOverlayUpdater.mAddMappableItemContainer != null) {
                    // Track map marker viewed and markers supposed to be displayed.
                    for (MappableItem mappableItem : highlightEnabledOverlayUpdater.mAddMappableItemContainer) {
                        if (mappableItem instanceof HomeMapItem) {
                            int zpid = ((HomeMapItem) mappableItem).getZpid();
                            // The set check comes first, so a zpid that has already been recorded
                            // is skipped even when its marker is drawn again in a later update.
                            if (!mTrackMagellanMapMarkerDisplayed.contains(zpid) && HomeFormat.isMagellanMapEnabled(mappableItem)) {
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackMagellanMapMarkerDisplayed(zpid);
                                mTrackMagellanMapMarkerDisplayed.add(zpid);
                                ZLog.debug("Map marker shown set size: " + mTrackMagellanMapMarkerDisplayed.size());
                            }
                        }
                    }
                }
            }

            // Cleared after any visible update, including one with a null container.
            mUpdateOnce = false;
        }
    }

    @Override
    public void onMappableItemSelected(MappableItem mappableItem) {
        super.onMappableItemSelected(mappableItem);
        // The base class handles the selection first, including a null item. Only the tracking
        // below needs a non-null item.
        if (mappableItem == null) {
            return;
        }
        if (mappableItem instanceof HomeMapItem) {
            // Only home items record the bubble-opened event.
            UrbanAirshipTracker.trackBubbleOpened();
        }
    }

    @Override
    public void displayHomeDetails(int zpid) {
        // setStayOnMap(true) means that, on devices that are not large tablets, an item without a
        // registration wall does not open the detail activity. The result comes back through
        // onMappableItemDataReady or onMapHomeDataReady.
        MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(getActivity()).setStayOnMap(true);
        HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOptions, this);
    }

    /**
     * Shared endpoint for card taps, HomeInfoRetriever results and the sign-in refetch. It chooses
     * between sign-in, the detail activity and showing the item on the map, based on the
     * registration wall, the device size and the display options.
     */
    protected void showMappableItemDetails(final MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptions) {
        if (mappableItem == null) {
            ZLog.error("showHomeDetails called with null home!");
            return;
        }

        if (mappableItem.hasRegWall()) {
            // Items behind a registration wall launch sign-in, with the Runnable below handed to
            // LoginManager as the action for this request. The display options are not consulted
            // on this path.
            LoginManager.getInstance().launchLoginForAction(getActivity(), -1, RegistrationReason.CAMO_MAP_BUBBLE, -1,
                    R.string.login_show_preforeclosure_home_description, new Runnable() {
                @Override
                public void run() {
                    // On devices that are not large tablets, the Runnable opens details directly
                    // with both flags false. On large tablets it refreshes the menu and the
                    // current homes, then fetches the item again.
                    if (!UiUtil.isLargeTablet(getActivity())) {
                        mappableItem.launchDetailActivity(getActivity(), false, false);
                    } else {
                        getActivity().invalidateOptionsMenu();
                        HomeUpdateManager.getInstance().refreshHomesForCurrentFilter();
                        if (mappableItem instanceof HomeMapItem) {
                            HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
                            // The fetch uses the home's pre-foreclosure source zpid rather than
                            // the item's own id. The result arrives in mGetMappableItemsCallback,
                            // which shows the first item returned.
                            int originalZpid = homeMapItem.getHome().getPreForeclosureSourceZpid();

                            MappableItemID mappableItemID = new HomeMapItemId(originalZpid);
                            MappableItemID[] mappableItemIDs = new MappableItemID[1];
                            mappableItemIDs[0] = mappableItemID;

                            // A single-element id array is sent. The second argument is null, and
                            // onApiCallEnd later reads the data object back from this same input.
                            GetMappableItemsApi.GetMappableItemsApiInput getMappableItemsApiInput = new GetMappableItemsApi.GetMappableItemsApiInput(mappableItemIDs, null);
                            REUILibraryApplication.getInstance().getGetMappableItemsApi().callGetMappableItems(getMappableItemsApiInput, mGetMappableItemsCallback);
                        }
                    }
                }
            });
        } else {
            // Large tablets show the item on the map itself. Other devices open the detail
            // activity unless stayOnMap was set, in which case nothing more happens.
            if (UiUtil.isLargeTablet(getActivity())) {
                showMappableItemOnMap(mappableItem, mapDisplayOptions.isFromList());
            } else if (!mapDisplayOptions.isStayOnMap()) {
                mappableItem.launchDetailActivity(getActivity(), mapDisplayOptions.isFromDeepLink(), mapDisplayOptions.isShowBal());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restyling runs on every resume, not only the first, and only in tab mode.
        if (mPrepareTabView) {
            prepareOptionsMenu();
        }
    }

    private void prepareOptionsMenu() {
        final FragmentActivity activity = getActivity();
        // Returns early when the fragment is detached or the host is not an AppCompatActivity,
        // since getSupportActionBar needs one.
        if (activity == null || !(activity instanceof AppCompatActivity)) {
            return;
        }

        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (actionBar != null) {
            // Hides the up arrow on the action bar.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // The null check matters because this can run before onViewCreated has set the toolbar
        // field.
        if( mToolbarAsActionBar != null) {
            mToolbarAsActionBar.setTitle("Saved homes");
            mToolbarAsActionBar.setTitleTextColor(Color.BLACK);
            mToolbarAsActionBar.setSubtitleTextColor(Color.BLACK);
        }
    }

    @Override
    public void onMappableItemDataReady(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptions) {
        // The camera moves only for deep links and only while the fragment is attached. The
        // details step runs in every case; a null item is logged and ignored there.
        if (mapDisplayOptions.isFromDeepLink() && mappableItem != null && isAdded()) {
            moveToLocation(mappableItem.getLocation(), true, true);
        }
        showMappableItemDetails(mappableItem, mapDisplayOptions);
    }

    @Override
    public void onMapHomeDataReady(HomeInfo home, MapDisplayOptionsForHomeData mapDisplayOptions) {
        if (mapDisplayOptions.isFromDeepLink() && home != null && isAdded()) {
            // Unlike the MappableItem path above, this call passes false as the third argument to
            // moveToLocation.
            moveToLocation(home.getLocation(), true, false);
        }
        // The HomeInfo is wrapped as a HomeMapItem so that both HomeInfoRetriever callbacks share
        // showMappableItemDetails.
        MappableItem mappableItem = HomeMapItem.getNewHomeMapItem(home);
        showMappableItemDetails(mappableItem, mapDisplayOptions);
    }

    @Override
    public void handleCardClick(MappableItem homeItem) {
        super.handleCardClick(homeItem);
        // A fresh options object with no setters applied, so stayOnMap is not set here the way it
        // is in displayHomeDetails.
        showMappableItemDetails(homeItem, new MapDisplayOptionsForHomeData(getActivity()));
    }

    private void onGetMappableItemStart() {

    }

    /**
     * Only the first item of a non-empty result is shown. A null or empty container is ignored.
     */
    private void onGetMappableItemEnd(GetMappableItemsApi.GetMappableItemsApiInput getMappableItemsApiInput, MappableItemContainer mappableItemContainer
            , Object dataObject) {
        if (mappableItemContainer != null) {
            if (mappableItemContainer.size() > 0) {
                MappableItem mappableItem = mappableItemContainer.get(0);
                showMappableItemDetails(mappableItem, new MapDisplayOptionsForHomeData(getActivity()));
            }
        }
    }

    /**
     * Callback for the refetch started after sign-in on large tablets. It forwards to the two
     * private handlers above.
     */
    private GetMappableItemsApi.IGetMappableItemsApiCallback mGetMappableItemsCallback = new GetMappableItemsApi.IGetMappableItemsApiCallback() {
        @Override
        public void onApiCallStart(GetMappableItemsApi.GetMappableItemsApiInput getMappableItemsApiInput) {
            onGetMappableItemStart();
        }

        @Override
        public void onApiCallEnd(GetMappableItemsApi.GetMappableItemsApiInput getMappableItemsApiInput, ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> apiResponse) {
            // A null response becomes a null container, which onGetMappableItemEnd ignores.
            MappableItemContainer container =  apiResponse==null? null : apiResponse.getResponse();
            onGetMappableItemEnd(getMappableItemsApiInput, container, getMappableItemsApiInput.getDataObject());
        }
    };

}
