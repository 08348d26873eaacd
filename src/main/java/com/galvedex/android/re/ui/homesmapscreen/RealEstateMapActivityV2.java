/*
 * Runs the main map screen of the real-estate app. It wires a map fragment, a bottom button bar, a
 * left navigation drawer and, on phones, a right filter drawer or, on large tablets, a filter
 * dialog, a homes-list pane and a right details pane. Launch and new intents go through
 * processIntent to processUriFromIntent once the map view model reports the map is ready; that
 * step routes deep links, searches, voice actions and plain view requests. View-model LiveData
 * events (item selection, filter and list requests, drawing state) drive the panes. Shared
 * singletons such as SearchFilterManager and HomeUpdateManager hold the active search filter.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.animation.LayoutTransition;
import android.app.PendingIntent;
import android.app.SearchManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.URLUtil;

import com.urbanairship.google.PlayServicesUtils;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.arch.ZillowObserver;
import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.maps.BaseMapActivity;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.LeaderboardActivity;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.HDPFragmentActivityLifecycleHelper;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment;
import com.galvedex.android.re.ui.homes.ClaimHomeUpsellActivityLifecycleHelper;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.re.ui.homedetailsscreen.NativeBuildingDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homeslistscreen.HomesListActivityV2;
import com.galvedex.android.re.ui.notification.GeofenceUpdateManager;
import com.galvedex.android.feature.notifications.ui.notification.NotificationSettingsActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.saved.search.impl.manager.SavedSearchManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesDialogFragment;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.schools.map.SchoolMapItemId;
import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.re.ui.externallinkparam.BDPUriParser;
import com.galvedex.android.re.ui.externallinkparam.DeepLinkHandlerInjector;
import com.galvedex.android.re.ui.externallinkparam.HDPUriParser;
import com.galvedex.android.re.ui.externallinkparam.HomeSearchParamParser;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.re.ui.util.IntentChecker;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.yourhomes.YourHomesActivity;
import com.galvedex.android.re.ui.yourhomes.YourHomesMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.feature.ads.AdManager;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.ui.base.util.SurveyManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.viewmodel.communicator.MapViewModel;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.UrlUtil;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class RealEstateMapActivityV2 extends BaseMapActivity implements HomesFilterFragment.HomesFilterFragmentListener, HomeDetailsFragmentListener {

    /**
     * True until the first launch with no routable intent is handled. It starts from the first-run
     * preference read in onCreate, and only this in-memory flag is cleared in
     * processUriFromIntent.
     */
    private boolean mFirstRun;
    /**
     * Zpid of a home whose details should be reloaded after the next homes update; -1 means none
     * pending. setupListForUpdateHomes consumes it and resets it to -1.
     */
    private int mCardSourceZpid = -1;
    private REUILibraryApplication mZillowApp;

    /**
     * Either the right-drawer filter fragment created in setupDrawers (non-tablets) or the latest
     * dialog created by launchHomesFilterDialogFragment. updateMap and the drawer callbacks read
     * the filter from whichever one is current.
     */
    private HomesFilterFragment mFilterFragment;
    /**
     * Bottom bar: button 1 opens filters, button 2 saves the search, button 3 is the list button
     * on phones and sort on large tablets, and button 4 is the list button on large tablets only.
     */
    public CustomButtonBar mFilterSaveActions;
    protected NavigationDrawerFragment mNavigationDrawerFragment;

    // tablet fragments
    protected HomesListFragment mListFragment;
    /**
     * Click listener handed to the list button of the bottom bar (button 3 on phones, button 4 on
     * large tablets) in setupBottomCustomBar.
     */
    protected CustomBottomBarUtil.HomesListClickListenerV2 mHomesListClickListener;

    private MapViewModel mMapViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;

    // Activity helpers
    protected HDPFragmentActivityLifecycleHelper mHDPFragmentActivityHelper;

    /** Manager for interacting with Smart Lock for Passwords **/
    private SmartLockPasswordManager mSmartLockManager;

    /**
     * Redirect URL from an email link, passed through UrlUtil.removeQueryFromUri with the key
     * rtoken. parseUriForAuthToken sets it, and the non-token path in loginFromEmailLink consumes
     * it and then clears it.
     */
    private String mEmailUrl;

    /**
     * Intent that arrived through an email click link, kept so the follow-up web call can rewrite
     * its data and process it again.
     */
    private Intent mLaunchIntent;

    /**
     * Order matters here: both view models are created before setupBottomCustomBar, because that
     * method subscribes to mCommunicatorViewModel.openList(). mHDPFragmentActivityHelper comes
     * from getActivityLifecycleHelpers and must already exist when the multi-pane branch below
     * hands it the list fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        ZillowTelemetryUtil.recordMapActivityStartup();
        super.onCreate(savedInstanceState);

        mMapViewModel = new ViewModelProvider(this).get(MapViewModel.class);
        mCommunicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel.class);

        // Defaults to true when the preference was never written, so a fresh install takes the
        // first-run branch of processUriFromIntent.
        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);

        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        mFilterSaveActions = (CustomButtonBar) findViewById(R.id.homesmap_custom_button_bar);

        setupBottomCustomBar(mFilterSaveActions);

        setupDrawers();

        mZillowApp = (REUILibraryApplication) getApplication();

        mZillowApp.onActivityCreate();

        CrashReporter crashReporter = mZillowApp.getCrashReporter();
        if (crashReporter != null) {
            if (crashReporter.shouldAskUserToSendCrashLogs()) {
                crashReporter.askUserToSendCrashLogs(this);
            }
        }

        // The list fragment is only created in a multi-pane layout, so mListFragment stays null on
        // single-pane phones. Code that touches it, such as setupListForUpdateHomes and
        // onShowList, relies on tablet or multi-pane checks.
        if (isMultiPaneLayout()) {
            mListFragment = getNewListFragment();
            mHDPFragmentActivityHelper.setHomesListFragment(mListFragment, false, true);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);

        // right off the bat, check to make sure we have Google Play Services
        // support on this device
        if (PlayServicesUtils.isGooglePlayStoreAvailable(this)) {
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }

        // Places the details pane container for the non-list case right away on large tablets;
        // later calls move it when details open from the list.
        if (UiUtil.isLargeTablet(this)) {
            setLayoutConfiguration(false);
        }

        // The exact-class test skips Smart Lock sign-in for subclasses of this activity; only the
        // plain map screen starts it.
        if (getClass() == RealEstateMapActivityV2.class) {
            // Start logging into Smart Lock for Passwords
            mSmartLockManager = SmartLockPasswordManager.createNewInstance();
            mSmartLockManager.loginWithSmartlock(this);
        }
        REUILibraryApplication.getInstance().getREUIAnalytics().trackAppOpen(this);

        // Track agent sessions for logged-in professionals
        LoginManager loginManager = LoginManager.getInstance();
        if (loginManager.isUserLoggedIn() && loginManager.isProfessional()) {
            ZillowBaseApplication zillowApp = ZillowBaseApplication.getInstance();
            zillowApp.getAnalytics().trackAgentSession(this);
        }

        final View contentView = findViewById(R.id.map_activity_layout);
        // One-shot listener: it unregisters itself before recording, so the startup layout
        // timestamp is captured only on the first global layout pass.
        ViewTreeObserver.OnGlobalLayoutListener topLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ZLog.verbose("startup: REMA onGlobalLayout timestamp: = " + System.currentTimeMillis());
                ZillowTelemetryUtil.recordMapActivityLayoutCompletionForStartup();
            }
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(topLayoutListener);

        // Intent handling is deferred until the map reports ready, so the launch intent (or the
        // latest one stored by setIntent in onNewIntent) is only processed once the map fragment
        // can move, search and show homes. It only runs when the map fragment is a
        // RealEstateMapFragment2.
        mMapViewModel.isMapReady().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isMapReady) {
                if (isRealEstateMap()) {
                    processIntent(getIntent(), (RealEstateMapFragment2)mBaseMapFragment);
                }
            }
        });

        // Every homes-updated signal refreshes the tablet list and any pending details reload
        // through setupListForUpdateHomes.
        mMapViewModel.areHomesUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean areHomesUpdated) {
                setupListForUpdateHomes();
            }
        });

        // On large tablets, selecting a marker opens its details in the right pane and turns the
        // list button into a close-details button; on other devices this observer does nothing.
        mCommunicatorViewModel.getMappableItemSelectedOnMap().observeForever(this, new ZillowObserver<MappableItem>() {
            @Override
            public void onChanged(@Nullable MappableItem mappableItem) {

                if (UiUtil.isLargeTablet(RealEstateMapActivityV2.this)) {
                    MapDisplayOptionsForHomeData mapDisplayOptionsData = new MapDisplayOptionsForHomeData(RealEstateMapActivityV2.this);
                    showDetailsFragment(mappableItem, mapDisplayOptionsData);
                    applyFilterSaveActionsVisibility();
                    setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_close_details_button));
                }
            }
        });

        // Same tablet handling as map selection, for items picked on a card, except that a null
        // item is ignored.
        mCommunicatorViewModel.getMappableItemSelectedOnCard().observeForever(this, new ZillowObserver<MappableItem>() {
            @Override
            public void onChanged(@Nullable MappableItem mappableItem) {
                if (mappableItem == null) {
                    return;
                }
                if (UiUtil.isLargeTablet(RealEstateMapActivityV2.this)) {
                    MapDisplayOptionsForHomeData mapDisplayOptionsData = new MapDisplayOptionsForHomeData(RealEstateMapActivityV2.this);
                    showDetailsFragment(mappableItem, mapDisplayOptionsData);
                    applyFilterSaveActionsVisibility();
                    setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_close_details_button));
                }
            }
        });

        // A filter request opens the right drawer when its fragment is loaded (non-tablets, see
        // setupDrawers); otherwise, as on large tablets, it shows the filter dialog.
        mCommunicatorViewModel.getShowFilter().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ignored) {
                if (mDrawerManager.isRightDrawerFragmentLoaded()) {
                    mDrawerManager.toggleRightDrawer();
                } else {
                    launchHomesFilterDialogFragment();
                }
            }
        });

        mCommunicatorViewModel.getControlsInMap().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isVisible) {
            }
        });

        // Hides the bottom bar while a custom region is being drawn on the map and shows it again
        // when drawing ends.
        mMapViewModel.isPicassoBeingDrawn().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDrawingInProgress) {
                if (isDrawingInProgress) {
                    mFilterSaveActions.setVisibility(View.GONE);
                } else {
                    mFilterSaveActions.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens the filter UI the same way as getShowFilter, then expands the drive-time section.
        // When the dialog path was taken, mFilterFragment is the new dialog instance, so the
        // section expands there.
        mCommunicatorViewModel.getCommuteTimeClicked().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean ignored) {
                if (mDrawerManager.isRightDrawerFragmentLoaded()) {
                    mDrawerManager.toggleRightDrawer();
                } else {
                    launchHomesFilterDialogFragment();
                }

                if (mFilterFragment != null) {
                    mFilterFragment.setDriveTimeExpanded(true);
                }
            }
        });

        // The agent satisfaction survey is only considered when the remote config flag is on; the
        // survey launcher then decides whether to show it.
        if (RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED)) {
            UIRealEstateInjectors.get(this).getSurveyLauncher().launchSurveyIfNecessary(this, SurveyManager.SurveyName.AGENT_CSAT.getName());
        }
    }

    /**
     * Hidden while a custom region is being drawn so the bar does not cover the drawing, and
     * visible otherwise. Callers such as onBackPressed and onConfigurationChanged run this to
     * restore the right state after other UI changes.
     */
    public void applyFilterSaveActionsVisibility() {
        int visibility = (mBaseMapFragment != null && mBaseMapFragment.isCustomRegionDrawingInProgress()) ? View.GONE
                : View.VISIBLE;
        mFilterSaveActions.setVisibility(visibility);
    }

    /**
     * Set the list button text; button 4 on large tablets, button 3 otherwise.
     */
    public void setListButtonText(String listButtonString) {
        ZLog.logMethodName();
        if(mZillowApp.isLargeTablet()) {
            mFilterSaveActions.setButton4Text(listButtonString);
        } else {
            mFilterSaveActions.setButton3Text(listButtonString);
        }
    }

    /**
     * Sets click handlers, visibility and labels for the bottom bar, and subscribes to list
     * requests. Large tablets get four buttons (filter, save search, sort, list). Other devices
     * get three, with the filter label left-aligned and the list label right-aligned.
     */
    private void setupBottomCustomBar(CustomButtonBar customButtonBar) {


        customButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDrawerManager.isRightDrawerFragmentLoaded()) {
                    mDrawerManager.toggleRightDrawer();
                } else {
                    launchHomesFilterDialogFragment();
                }
            }
        });
        customButtonBar.setButton2OnClickListener(new CustomBottomBarUtil.SaveSearchClickListener(this));
        // One list request toggles through states. Phones always open the separate list activity.
        // On large tablets an open details pane is closed through onBackPressed first; otherwise a
        // visible list is hidden and a hidden list is shown. Analytics are only tracked when a
        // list actually opens.
        mCommunicatorViewModel.openList().observeForever(this, new ZillowObserver<CommunicatorViewModel.MapResource>() {
            @Override
            public void onChanged(@Nullable CommunicatorViewModel.MapResource mapResource) {
                if (!UiUtil.isLargeTablet(RealEstateMapActivityV2.this)) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                    launchHomesListActivity();
                }
                else if (isRightPaneVisible()) {
                    onBackPressed();
                }
                else if(isHomesListVisible()) {
                    onHideList();
                }
                else {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                    onShowList();
                }
            }
        });
        // Base visibility for all devices; the large-tablet branch below then turns on button 4.
        customButtonBar.setButton2Visibility(true);
        customButtonBar.setButton3Visibility(true);
        customButtonBar.setButton4Visibility(false);
        if (UiUtil.isLargeTablet(this)) {
            customButtonBar.setButton3OnClickListener(new CustomBottomBarUtil.SortClickListener(this));
            customButtonBar.setButton4OnClickListener(mHomesListClickListener);
            customButtonBar.setButton4Visibility(true);
            customButtonBar.setButton1Text(getString(R.string.zillowmap_tablet_custom_button_bar_filter_button));
            customButtonBar.setButton2Text(getString(R.string.zillowmap_tablet_custom_button_bar_save_search_button));
            customButtonBar.setButton3Text(getString(R.string.zillowmap_tablet_custom_button_bar_sort_button));
            customButtonBar.setButton4Text(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));
        } else {
            customButtonBar.setButton1Text(getString(R.string.zillowmap_custom_button_bar_filter_button));
            customButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
            customButtonBar.setButton2Text(getString(R.string.zillowmap_custom_button_bar_save_search_button));
            customButtonBar.setButton3Text(getString(R.string.zillowmap_custom_button_bar_list_button));
            customButtonBar.setButton3TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
            customButtonBar.setButton3OnClickListener(mHomesListClickListener);
        }
    }

    /**
     * Passes the zpid of the selected map item to the list screen when it is a home, so the list
     * can focus on it; any other selection, or none, sends -1.
     */
    public void launchHomesListActivity() {
        MappableItem mappableItem = mBaseMapFragment.getComposeMapViewModel().getSelectedItem();
        HomeInfo info = (mappableItem instanceof HomeMapItem) ? ((HomeMapItem)mappableItem).getHome() : null;
        HomesListActivityV2.launch(this, info != null ? info.getZpid() : -1);
    }

    /**
     * Only acts on large tablets. It sizes the right pane and homes-list containers from dimension
     * resources, then re-parents the details container. When details open from the list in
     * landscape, the container goes under list_rightpane_parent, beside the list; otherwise it
     * goes under rightpane_cover_list, over the list.
     */
    public void setLayoutConfiguration(boolean isFromList) {

        if (!UiUtil.isLargeTablet(this)) {
            return;
        }

        ViewGroup rightPaneContainer = (ViewGroup) findViewById(R.id.right_pane_container);
        ViewGroup homesListContainer = (ViewGroup) findViewById(R.id.homes_list_container);

        // Layouts without either container are left untouched, so the layout-param lookups below
        // cannot hit a missing view.
        if (rightPaneContainer == null || homesListContainer == null) {
            return;
        }

        //Resize sliding panels
        ViewGroup.LayoutParams lp1 = findViewById(R.id.right_pane_container).getLayoutParams();
        ViewGroup.LayoutParams lp2 = findViewById(R.id.homes_list_container).getLayoutParams();

        int rightPaneWidth = (int) getResources().getDimension(R.dimen.tablet_right_pane_width);
        int homesListWidth = (int) getResources().getDimension(R.dimen.tablet_homes_list_width);

        boolean isLargeTablet = UiUtil.isLargeTablet(this);
        boolean isLandScape = UiUtil.isLandscape(this);

        if (!isLargeTablet && !isLandScape) {
            rightPaneWidth = homesListWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        lp1.width = rightPaneWidth;
        lp2.width = homesListWidth;

        //Move hdp fragment container between parents
        boolean shouldIncludeListInHDP = isFromList && isLargeTablet && isLandScape;
        ViewGroup orientationHdpParent;
        ViewGroup currentViewParent = (ViewGroup) mRightPaneContainer.getParent();

        // isFromList alone is not enough: portrait or smaller tablets always use the covering
        // parent.
        if (shouldIncludeListInHDP) {
            orientationHdpParent = (ViewGroup) findViewById(R.id.list_rightpane_parent);
        } else {
            orientationHdpParent = (ViewGroup) findViewById(R.id.rightpane_cover_list);
        }

        if (currentViewParent != null && orientationHdpParent != null) {

            // Before moving the view, any running animation and pending view transitions on both
            // parents are ended, and the old parent's LayoutTransition is switched off. This keeps
            // the remove/add from animating or leaving a disappearing copy behind. The saved
            // transition is restored afterwards.
            if (!currentViewParent.equals(orientationHdpParent)) {
                mRightPaneContainer.clearAnimation();
                currentViewParent.endViewTransition(mRightPaneContainer);
                orientationHdpParent.endViewTransition(mRightPaneContainer);
                currentViewParent.endViewTransition(mHomesListContainer);
                orientationHdpParent.endViewTransition(mHomesListContainer);

                LayoutTransition layoutTransition = currentViewParent.getLayoutTransition();
                currentViewParent.setLayoutTransition(null);

                currentViewParent.removeView(mRightPaneContainer);
                orientationHdpParent.addView(mRightPaneContainer);

                if (layoutTransition != null) {
                    currentViewParent.setLayoutTransition(layoutTransition);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.homesmap_v2;
    }

    /**
     * The ad slot from AdManager is only passed on when it is not -1, the device is a large tablet
     * and this is exactly this class, not a subclass. For example, position 5 on such a tablet
     * gives 5; on a phone or in a subclass the list gets -1.
     */
    public HomesListFragment getNewListFragment() {
        int adPositionInList = AdManager.getAdPosition();
        boolean isAdEnabledForListActivity = adPositionInList != -1 && REUILibraryApplication.getInstance().isLargeTablet()
                && RealEstateMapActivityV2.class == this.getClass();
        int adPositionForList = isAdEnabledForListActivity ? adPositionInList : -1;
        return HomesListFragment.createInstance(this, -1, adPositionForList, true, true, true);
    }

    /**
     * The right drawer holds a fragment with a copy of the current filter, so edits do not reach
     * the active search until updateMap applies them. Large tablets get no right drawer; their
     * filter opens as a dialog instead.
     */
    protected void setupDrawers() {
        // Navigation drawer on the left; filter drawer on the right for non-tablets
        mNavigationDrawerFragment = NavigationDrawerFragment
                .createInstance(NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);

        if (!UiUtil.isLargeTablet(this)) {
            mFilterFragment = HomesFilterFragment.createInstance(SearchFilterManager.getInstance().getFilterDeepCopy());
            mDrawerManager.setRightDrawerFragment(mFilterFragment, this);
        }
    }

    /**
     * Persists the filter, saved searches, muted geofence zpids and cookies before stopping, so
     * they survive process death while the activity is in the background.
     */
    @Override
    protected void onStop() {
        SearchFilterManager.getInstance().saveFilterToDisk();
        SavedSearchManager.getInstance().writeSavedSearchListToFile();
        GeofenceUpdateManager.getInstance().writeMutedZpidsToFile();

        mZillowApp.saveCookies();

        super.onStop();
    }

    @Override
    public NewBaseMapFragment getNewMapFragment() {
        return new RealEstateMapFragment2.Builder().forGeneralCase().build();
    }

    /**
     * While the right drawer is open, edits are not applied one by one; onDrawerClose calls
     * updateMap once when the drawer closes.
     */
    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {
        if(!mDrawerManager.isRightDrawerOpen()) {
            updateMap();
        }
    }

    /**
     * Only the drawer or dialog filter fragment can adjust itself; with no fragment the change is
     * ignored.
     */
    @Override
    public void onSaleStatusFilterChanged() {
        if (mFilterFragment != null) {
            mFilterFragment.setupDrawerForSaleStatusFilterChanges(mDrawerManager);
        }
    }

    /* Shows the filter screen as a dialog */
    private void launchHomesFilterDialogFragment() {
        // A new dialog is created on every open and replaces mFilterFragment, so it always starts
        // from a fresh copy of the current filter.
        mFilterFragment = HomesFilterFragment.createInstance(SearchFilterManager.getInstance()
                .getFilterDeepCopy());
        // Runs when the dialog ends. It applies the edited filter as updateMap does: the clip
        // region is set on the map first, then the filter goes to HomeUpdateManager. Cached
        // favorite, claimed and recent home data are invalidated if the commute setting changed,
        // and for-sale and rental searches are tracked and tagged.
        mFilterFragment.setRunOnDialogEnd(new Runnable() {
            public void run() {
                if (mFilterFragment == null) {
                    return;
                }
                // commuteEnabled is read before and after the filter is applied; a difference
                // means the commute toggle changed in this edit.
                boolean isCommuteEnabledBeforeUpdate = SearchFilterManager.getInstance().commuteEnabled();

                HomeSearchFilter filter = mFilterFragment.getFilter();
                if (filter != null) {
                    mBaseMapFragment.setClipRegion(filter.getClipRegion(), false);
                    HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                }

                boolean isCommuteEnabledAfterUpdate = SearchFilterManager.getInstance().commuteEnabled();

                // Data for Favorite Homes, Recently Viewed Homes and Claimed Homes needs to
                // be refreshed when Commute was toggled in the filter screen
                if (isCommuteEnabledBeforeUpdate != isCommuteEnabledAfterUpdate) {
                    FavoriteHomesManager.getManager().invalidateHomeData();
                    ClaimedHomesManager.getManager().invalidateHomeData();
                    RecentHomesManager.getManager().invalidateHomeData();
                }

                if (filter != null) {
                    if (filter.isIncludeForSale()) {
                        UrbanAirshipTracker.trackForSaleSearch();
                        UrbanAirshipClient.addForSaleSearchTag(true);
                    }
                    if (filter.isIncludeRentals()) {
                        UrbanAirshipTracker.trackRentalSearch();
                        UrbanAirshipClient.addRentalsSearchTag(true);
                    }
                }
            }
        });

        mFilterFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The Up button acts as Back when a details pane is open in a multi-pane layout. In every
     * other case it dismisses the map info view and lets the drawer manager handle it as a drawer
     * toggle. Unhandled items fall through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.verbose("onOptionsItemSelected()");

        if (mBaseMapFragment == null) {
            ZLog.error("mHomeMapFragment not created!");
            return false;
        }

        boolean handled = false;
        if (item.getItemId() == android.R.id.home && isMultiPaneLayout() && isRightPaneVisible()) {
            onBackPressed();
            handled = true;
        } else if(item.getItemId() == android.R.id.home && (!isMultiPaneLayout() || !isRightPaneVisible())) {
            ((RealEstateMapFragment2) mBaseMapFragment).dismissInfoView(true);

            handled = mDrawerManager.upItemToggled(item);
        } else {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
        }
        return handled || super.onOptionsItemSelected(item);
    }

    /**
     * Creates the HDP helper here and keeps it in mHDPFragmentActivityHelper, which onCreate and
     * the pane methods use. The claim-home upsell helper is only added in the real-estate app.
     */
    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        List<ActivityLifecycleHelper> helperList = super.getActivityLifecycleHelpers();

        mHDPFragmentActivityHelper = new HDPFragmentActivityLifecycleHelper(this);
        helperList.add(mHDPFragmentActivityHelper);

        if (REUILibraryApplication.getInstance().isRealEstateApp()) {
            helperList.add(new ClaimHomeUpsellActivityLifecycleHelper(this));
        }

        return helperList;
    }

    /**
     * The intent is stored first so that getIntent() returns it, including for the map-ready
     * observer. The school and agent-profile cases are handled here, and processIntent still runs
     * afterwards for every intent type.
     */
    @Override
    public void onNewIntent(Intent intent) {
        ZLog.info("onNewIntent(): intent action=" + intent.getAction() + ", uri=" + intent.getData());
        super.onNewIntent(intent);

        // store intent
        setIntent(intent);

        // The default of -2 in the extra marks a request with no school id; in that case the
        // previous map center and zoom are restored.
        IntentChecker.IntentType intentType = IntentChecker.identifyIntentType(intent);

        if (IntentChecker.IntentType.VIEW_HOMES_BY_ATTENDANCE.equals(intentType)) {

            int schoolId = intent.getIntExtra("com.galvedex.android.zillowmap.BaseMapActivity.INTENT_EXTRA_SCHOOL_ID", -2);

            // -2 is default value, and signals we may not want to update anything
            if (schoolId != -2) {
                // need to show homes in attendance zone of this school
                SchoolMapItem schoolMapItem = SchoolMapItem.getAsSchoolMapItem(
                        HomeUpdateManager.getInstance().getMappableItem(new SchoolMapItemId(schoolId)));
                // The school is looked up among items already held by HomeUpdateManager; if it is
                // not there, or the map is not a RealEstateMapFragment2, nothing is shown.
                if (schoolMapItem != null && isRealEstateMap()) {
                    ((RealEstateMapFragment2)mBaseMapFragment).onViewHomesInAttendanceZoneButtonClick(schoolMapItem.getSchool());
                }
            } else {
                restorePreviousMapCenterAndZoom();
            }
        } else if (IntentChecker.IntentType.AGENT_PROFILE.equals(intentType)) {
            // An agent profile URL opens in the details activity with zpid 0 and the URL; an empty
            // URL is ignored.
            String agentProfileUrl = ExternalLinkParameters.parseAgentProfileUri(intent);
            if (!StringUtil.isEmpty(agentProfileUrl)) {
                new HomeDetailsActivity.Launcher(this)
                                       .addZpid(0)
                                       .addUrl(agentProfileUrl)
                                       .launch();
            }
        }

        if (isRealEstateMap()) {
            processIntent(intent, (RealEstateMapFragment2)mBaseMapFragment);
        }
    }

    /**
     * True only for a RealEstateMapFragment2. Every cast of mBaseMapFragment to that type in the
     * intent paths is guarded by this check.
     */
    private boolean isRealEstateMap() {
        return mBaseMapFragment != null && mBaseMapFragment instanceof  RealEstateMapFragment2;
    }

    /**
     * Records referrer and streaming analytics from the intent, then routes it. Email
     * click-tracking links go to the asynchronous redirect flow and return here; in that case the
     * intent is only processed again after the redirect resolves. Other intents go straight to
     * processIntent with fromZillowMobileWebSite false.
     */
    private void processIntent(Intent intent, RealEstateMapFragment2 realEstateMapFragment) {
        String action = intent.getAction();
        ZillowBaseApplication.getInstance().getAnalytics().setReferrer(intent);
        ZillowBaseApplication.getInstance().getAnalytics().trackAppStreaming(intent);

        String uri = null;
        if (intent != null && intent.getData() != null) {
            uri = intent.getData().toString();
        }
        ZLog.debug("Intent action: " + action + ", data: " + uri);

        if (ExternalLinkParameters.isClickMailLink(uri)) {
            trackEmailClick(intent, uri);
            return;
        }
        processIntent(intent, false, realEstateMapFragment);
    }

    /**
     * Resolves a click-tracking link on a background thread. It opens the link with redirects
     * turned off and reads the Location header, so it gets the first redirect target without
     * loading it. The target, or null on an IO error or missing header, is handed to
     * loginFromEmailLink on the main thread.
     */
    private void trackEmailClick(final Intent intent, String uri) {
        new AsyncTask<String, Void, String>() {
            private String clickMailRedirectResponse(String clickMailR) {
                String redirect = null;
                try {
                    URL url = new URL(clickMailR);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.connect();
                    int code = urlConnection.getResponseCode();
                    ZLog.debug("Response code: " + code);
                    redirect = urlConnection.getHeaderField("Location");
                    urlConnection.disconnect();
                } catch (IOException e) {
                    ZLog.error(e);
                }
                return redirect;
            }

            @Override
            protected String doInBackground(String... urls) {
                return clickMailRedirectResponse(urls[0]);
            }

            @Override
            protected void onPostExecute(String location) {
                loginFromEmailLink(intent, location);
            }
        }.execute(uri);
    }

    /**
     * A null or empty redirect ends the flow. Otherwise parseUriForAuthToken extracts rtoken and,
     * as a side effect, sets mEmailUrl, which is why it runs before makeZillowWebCall reads that
     * field. With the auto sign-in test ON, a signed-out user and a token, sign-in with the token
     * starts and mLaunchIntent and mEmailUrl stay set. Otherwise the stripped URL is loaded at
     * once and both fields are cleared.
     */
    private void loginFromEmailLink(Intent intent, String location) {
        if (StringUtil.isEmpty(location)) {
            return;
        }

        final Intent launchIntent = intent;
        final String redirectUrl = location;
        mLaunchIntent = launchIntent;

        String authToken = parseUriForAuthToken(redirectUrl);
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.EmailAutoSignInAndroid) == ABTestManager.ABTestTreatment.ON
                && !LoginManager.getInstance().isUserLoggedIn() && !StringUtil.isEmpty(authToken)) {
            LoginManager.getInstance().loginWithEmailToken(authToken, this);
        } else {
            makeZillowWebCall(mLaunchIntent, mEmailUrl);
            mLaunchIntent = null;
            mEmailUrl = null;
        }

    }

    private String parseUriForAuthToken(String redirect) {
        String returnValue = null;
        if (StringUtil.isEmpty(redirect) == true) {
            return returnValue;
        }
        try {
            Uri emailUrl = Uri.parse(redirect);
            String rToken = emailUrl.getQueryParameter("rtoken");
            Uri uri = UrlUtil.removeQueryFromUri(emailUrl,"rtoken");
            mEmailUrl = uri.toString();

            if (!StringUtil.isEmpty(rToken)) {
                returnValue = rToken;
            }
         } catch (UnsupportedOperationException uoe) {
            StringBuilder exceptionMessage = new StringBuilder(uoe.getMessage());
            exceptionMessage.append(" URI: ");
            exceptionMessage.append(redirect);
            ZillowTelemetryUtil.logException(new Exception(exceptionMessage.toString(),uoe));
        }
        return returnValue;
    }

    /**
     * Loads the URL on a background thread with redirects followed. After getInputStream, the
     * connection's getURL() is the final address, and that is returned; null is returned on any IO
     * error. The https and http branches differ only in the connection type.
     */
    private void makeZillowWebCall(Intent launchIntent, String url) {
        final String laURL = url;
        final Intent intent = launchIntent;
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... laUrl) {
                try {
                    URL url = null;
                    if (URLUtil.isHttpsUrl(laUrl[0])) {
                        url = new URL(laUrl[0]);
                        HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                        urlConnection.setInstanceFollowRedirects(true);
                        urlConnection.connect();
                        ZLog.debug("Original url : " + urlConnection.getURL());
                        InputStream in = urlConnection.getInputStream();
                        String zillowHostUrl = urlConnection.getURL().toString();
                        ZLog.debug("Redirect Url: " + zillowHostUrl);
                        in.close();
                        urlConnection.disconnect();
                        return zillowHostUrl;
                    } else {
                        url = new URL(laUrl[0]);
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setInstanceFollowRedirects(true);
                        urlConnection.connect();
                        ZLog.debug("Original url : " + urlConnection.getURL());
                        InputStream in = urlConnection.getInputStream();
                        String zillowHostUrl = urlConnection.getURL().toString();
                        ZLog.debug("Redirect Url: " + zillowHostUrl);
                        in.close();
                        urlConnection.disconnect();
                        return zillowHostUrl;
                    }
                } catch (IOException e) {
                    ZLog.error(e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String returnUrl) {
                // The request can finish after the user has left, so results that arrive once the
                // activity is destroyed or finishing are dropped.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                // The final URL replaces the intent data (null if the call failed), and the intent
                // is processed again with fromZillowMobileWebSite true. If no known deep-link type
                // matches, the web-view branch of processUriFromIntent then opens it.
                Uri zillowLinkUri = StringUtil.isEmpty(returnUrl) ?
                        null : Uri.parse(returnUrl);
                intent.setData(zillowLinkUri);
                setIntent(intent);
                if (isRealEstateMap()) { processIntent(intent, true, (RealEstateMapFragment2)mBaseMapFragment); }
            }
        }.execute(laURL);
    }

    /**
     * Extracts the data URI as a string, or null when the intent has no data, and passes it on
     * with the web-site flag.
     */
    private void processIntent(Intent intent, boolean fromZillowMobileWebSite, RealEstateMapFragment2 realEstateMapFragment) {
        Uri intentUri = null;
        String uriString = null;
        if (intent != null && intent.getData() != null) {
            intentUri = intent.getData();
            uriString = intentUri.toString();
        }
        processUriFromIntent(intent, uriString, fromZillowMobileWebSite, realEstateMapFragment);
    }

    /**
     * Chooses one branch from the type IntentChecker assigns, tested in the order written. Only if
     * no type matches are the fallbacks used: a web link from the email flow opens in a web view,
     * the first run centers the default map and opens the left drawer, and any other case restores
     * the previous map center and zoom. Most deep-link branches first close the left drawer
     * through showFirstLaunchMessaging(false) and turn off my-location tracking.
     */
    private void processUriFromIntent(Intent intent, String uri, boolean fromZillowMobileWebSite, RealEstateMapFragment2 realEstateMapFragment) {
        String action = intent.getAction();

        // Identify the type of incoming Intent.
        IntentChecker.IntentType intentType = IntentChecker.identifyIntentType(intent);

        if (IntentChecker.IntentType.GEO.equals(intentType)) {
            showFirstLaunchMessaging(false);
            parseGeoUri(intent.getData(), realEstateMapFragment);
        } else if (IntentChecker.IntentType.CHANGE_PASSWORD.equals(intentType)) {
            parseChangePasswordUri(intent.getData());
        } else if (IntentChecker.IntentType.ZILLOW_HDP.equals(intentType)) {
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkHdpLaunchEvent(uri);
            sendBackStack(HDPUriParser.parseZillowHDPUri(intent.getData(), this));
        } else if (IntentChecker.IntentType.HOME_SEARCH.equals(intentType)) {
            showFirstLaunchMessaging(false);
            sendBackStack(HomeSearchParamParser.parseHomesSearchUri(intent.getData(),
                    REUILibraryApplication.getInstance().getREUIAnalytics(), this));
        } else if (IntentChecker.IntentType.BDP_WITH_ZILLOW_SCHEME.equals(intentType)) {
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            sendBackStack(BDPUriParser.parseZillowBDPUri(intent.getData(), this));
        } else if (IntentChecker.IntentType.ZILLOW_SCHEME.equals(intentType)) {
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            parseZillowUri(intent.getData(), realEstateMapFragment);
        } else if (IntentChecker.IntentType.BDP_WITH_HTTP_SCHEME.equals(intentType)) {
            sendBackStack(BDPUriParser.parseZillowBDPUriFromHttp(intent.getData(), this));
        } else if (IntentChecker.IntentType.SEARCH.equals(intentType)) {
            // Both drawers close so the search results on the map are not covered.
            showFirstLaunchMessaging(false);
            mDrawerManager.closeLeftDrawer();
            mDrawerManager.closeRightDrawer();

            // With a query, the location is searched at once, and voice-assistant and voice
            // searches are tracked by their source. Without a query, the map's search mode is
            // opened for typing.
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (query != null) {
                if ("com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowOnZillowSearchDeeplink(uri, query);
                }
                if (ExternalLinkParameters.isVoiceSearch(intent)) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(query);
                }
                realEstateMapFragment.searchForLocation(query, false, true, false);
            } else {
                onSearchModeStart();
            }
        } else if (IntentChecker.IntentType.GOOGLE_NOW.equals(intentType)) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowVoiceActionDeeplink(uri);
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            realEstateMapFragment.dismissInfoView(true);
            mDrawerManager.closeLeftDrawer();
            mDrawerManager.closeRightDrawer();

            String homeType = intent.getStringExtra("homeType");
            homeType = UrlUtil.urlDecode(homeType);

            String specialHomeType = intent.getStringExtra("specialHomeType");
            specialHomeType = UrlUtil.urlDecode(specialHomeType);

            String saleStatus = intent.getStringExtra("saleStatus");
            saleStatus = UrlUtil.urlDecode(saleStatus);

            String nearby = intent.getStringExtra("nearby");
            nearby = UrlUtil.urlDecode(nearby);

            String closeTo = intent.getStringExtra("closeTo");
            closeTo = UrlUtil.urlDecode(closeTo);

            String location = intent.getStringExtra("location");
            location = UrlUtil.urlDecode(location);

            ZLog.debug("Google Action: homeType=" + homeType + ", specialHomeType=" + specialHomeType + ", saleStatus=" + saleStatus);
            ZLog.debug("nearby=" + nearby + ", closeTo=" + closeTo + ", location=" + location);

            // The shared filter's sale status, listing type, home type and show-only settings are
            // reset before the action's phrases are applied, so earlier choices do not mix with
            // the voice request. homeType is parsed both as a home type and as a sale status
            // phrase. A nearby value or a location of "my location" (any case) moves to the
            // current position; another location is searched; with neither, nothing moves.
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.setSaleStatusFilter(new NewSaleStatusFilter());
            filter.setListingTypeFilter(new ListingTypeFilter());
            filter.setHomeTypeFilter(new HomeTypeFilter());
            filter.resetShowOnlyFilters();

            // Set filters.
            if (homeType != null) {
                ExternalLinkParameters.processHomeTypeSearchPhrase(homeType);
                ExternalLinkParameters.processSaleStatusSearchPhrase(homeType);
            }

            if (specialHomeType != null) {
                ExternalLinkParameters.processShowOnlySearchPhrase(specialHomeType);
            }

            if (saleStatus != null) {
                ExternalLinkParameters.processSaleStatusSearchPhrase(saleStatus);
            }

            // Set location.
            if (nearby != null || (!StringUtil.isEmpty(location) && location.equalsIgnoreCase("my location"))) {
                realEstateMapFragment.moveToCurrentLocationAndZoomIn();
            } else if (location != null) {
                realEstateMapFragment.searchForLocation(location, false, true, false);
            } else {
                ZLog.warn("No location specified in Google action!");
            }

        } else if (IntentChecker.IntentType.PLAIN_ACTION_VIEW.equals(intentType)) {
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            viewHomeRequestedByViewIntent(intent, realEstateMapFragment);
        } else if (IntentChecker.IntentType.GPS_LOCATION.equals(intentType)) {
            // Clearing the stored bounds first means the restore and the move to the device
            // location start from the saved center, not an old search area.
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.setBounds(null);
            restorePreviousMapCenterAndZoom();
            setMyLocation(true);
            if (intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", false)) {
                mDrawerManager.closeLeftDrawer();
            }
        } else if (IntentChecker.IntentType.OPEN_SAVED_SEARCH.equals(intentType)) {
            // The saved-searches dialog is only shown on large tablets; on other devices this
            // intent type does nothing here.
            if (UiUtil.isLargeTablet(this)) {
                SavedSearchesDialogFragment.newInstance().show(getSupportFragmentManager(),
                        SavedSearchesDialogFragment.SAVED_SEARCHES_DIALOG_FRAGMENT_TAG);
            }
        }
        else if (IntentChecker.IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME.equals(intentType)) {
            NotificationSettingsActivity.launch(this);
        }
        else if (fromZillowMobileWebSite == true && (URLUtil.isHttpsUrl(uri) || URLUtil.isHttpUrl(uri))) {

            Uri zUri = Uri.parse(uri);
            Uri.Builder builder = zUri.buildUpon();
            builder.appendQueryParameter("fromApp","true");
            String launchUrl = builder.build().toString();

            WebViewActivity.launch(this, launchUrl);
        }
        else if (mFirstRun) {
            // First run:
            // Set initial map center.
            mFirstRun = false;
            // First run: standard map type at NewBaseMapFragment.INITIAL_MAP_CENTER with zoom 4,
            // then my-location tracking, which also moves and zooms to the device. The left drawer
            // is opened as first-launch messaging.
            realEstateMapFragment.setSatellite(false);
            realEstateMapFragment.setMapCenterAndZoom(NewBaseMapFragment.INITIAL_MAP_CENTER, 4, false);
            setMyLocation(true);

            showFirstLaunchMessaging(true);
        } else {
            restorePreviousMapCenterAndZoom();
        }
    }

    /**
     * Routes a custom-scheme URI by its host. A URI that is null or not absolute is rejected, and
     * a URI with no host relaunches RealEstateMapActivity. Exact-match hosts are tested first,
     * then the mortgage check on the whole URI, then substring matches for help-center,
     * about-zestimates, edit-home-information and your-home. Unknown hosts are logged.
     */
    protected void parseZillowUri(Uri uri, RealEstateMapFragment2 realEstateMapFragment) {
        String zpid;

        if ((uri == null) || (! uri.isAbsolute()))  {
            ZLog.error("Invalid Zillow URI!");
            return;
        }

        // Dispatch on the URI host, e.g. hdp/<zpid>, homedetails, zettingz?url=..., signin,
        // agent-finder, for-rent, savedsearch, savedhomes/saved, help-center,
        // about-zestimates, edit-home-information, your-home

        String host = uri.getHost();

        if ((host == null) || (host.length() == 0)) {
            RealEstateMapActivity.launch(this);
        } else if (host.equals("hdp")) {
            // The first path segment must be an integer zpid: a path of /12345 opens details for
            // 12345. A non-numeric segment is logged, and an empty path does nothing.
            zpid = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
            if (zpid != null) {
                try {
                    int id = Integer.parseInt(zpid);
                    new HomeDetailsActivity.Launcher(this)
                            .addZpid(id)
                            .launch();
                } catch (Exception e) {
                    ZLog.error("Error parsing launch zpid = " + zpid);
                }
            }
        } else if (host.equals("homedetails") || (host.contains("galvedex.com") && uri.getPath().contains("homedetails"))) {
            sendBackStack(HDPUriParser.parseZillowHDPUri(uri, this));
        } else if (host.equals("zettingz")) {
            DeepLinkHandlerInjector.get(this).zettingzManager().startZettingzRequest(uri.getQueryParameter("url"));
        } else if (host.equals("signin")) {
            LoginManager.getInstance().launchLogin(this, RegistrationReason.UNKNOWN);
        } else if (host.equals("agent-finder")) {
            LeaderboardActivity.launch(this);
        } else if (isMortgageLongFormIntent(uri)) {
            MortgageWebViewUtil.launchGetPreApprovedWebView(this);
        } else if (host.equals("for-rent")) {
            sendBackStack(HomeSearchParamParser.processSearchPhrase("for rent", this));
        }
        else if (host.equals("savedsearch")) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(this);
            } else {
                LoginManager.getInstance().launchLogin(this, RegistrationReason.SAVE_SEARCH, 14935, -1, R.string.login_show_saved_searches_description);
            }
        } else if (host.equals("savedhomes")) {
            // Only the saved path segment is acted on; any other savedhomes URI is ignored.
            // Signed-out users are sent to login instead.
            if (!uri.getPathSegments().isEmpty() && uri.getPathSegments().get(0).equals("saved")) {
                if (LoginManager.getInstance().isUserLoggedIn()) {
                    SavedHomesActivity.launch(this);
                } else {
                    LoginManager.getInstance().launchLogin(this, RegistrationReason.SAVE_HOME, 14936, -1, R.string.login_show_saved_homes_description);
                }
            }
        } else if (host.contains("help-center")) {
            WebViewActivity.launch(this, ZillowUrlUtil.getZillowHelpDeskUrl());
        } else if (host.contains("about-zestimates")) {
            WebViewActivity.launch(this, ZillowUrlUtil.getZillowZestimateUrl());
        } else if (host.contains("edit-home-information")) {
            WebViewActivity.launch(this, ZillowUrlUtil.getHomeOwnersEditHomeInfoUrl());
        } else if (host.contains("your-home")) {


            // The result is discarded; UserNotLoggedInException is swallowed so the launch below
            // still happens for signed-out users.
            try {
                ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
            } catch (UserNotLoggedInException ignored) { // Do nothing in this case.
            }

            if (REUILibraryApplication.getInstance().isLargeTablet()) {
                YourHomesMapActivity.launch(this, true);
            } else {
                YourHomesActivity.launch(this, true);
            }

        } else {
            ZLog.error("Invalid Zillow URI: " + uri);
        }
    }

    /**
     * Matches case-insensitively on the full URI text, including host, path and query.
     */
    protected boolean isMortgageLongFormIntent(Uri uri) {
        String string = uri.toString().toLowerCase();
        return (string == null) ? false : (string.contains("home-loans") || string.contains("pre-approval"));
    }

    /**
     * Handles a plain view intent by checking its extras in priority order. The open-house flag
     * wins and replaces the search filter with one showing only open houses at the given zoom.
     * Next comes a rect with a zpid, which centers and shows that home; then a rect or a point
     * alone, which moves the map and requests homes; last, a zpid alone opens its details. Missing
     * extras default to -1 zpid and null rect and point.
     */
    private void viewHomeRequestedByViewIntent(Intent intent, RealEstateMapFragment2 realEstateMapFragment) {
        int zpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        ZGeoRect geoRect = (ZGeoRect) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
        ZGeoPoint geoPoint = (ZGeoPoint) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
        int zoomLevel = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", 999);
        Boolean setOpenHousesFilter = intent.getBooleanExtra("com.galvedex.android.zillowmap.HomeMapActivity.OpenHouseOnly", false);
        if (intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", false)) {
            mDrawerManager.closeLeftDrawer();
        }

        boolean closeListFragment = intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseListFragment", false);
        if (mListFragment != null && isHomesListVisible() && closeListFragment) {
                closeList();
                setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));
        }

        // The open-house path installs a new HomeSearchFilter in HomeUpdateManager, so the user's
        // other filter settings are not carried into this view. It then moves to the point and
        // applies the requested zoom.
        if (setOpenHousesFilter) {
            geoPoint = (ZGeoPoint) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
            HomeSearchFilter filter = new HomeSearchFilter();
            filter.setShowOnlyOpenHouse(true);
            filter.setZoomLevel(zoomLevel);
            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
            realEstateMapFragment.moveToLocation(geoPoint, false, true);
            realEstateMapFragment.setZoom(zoomLevel);
        } else if ((geoRect != null) && (zpid != -1)) {
            realEstateMapFragment.centerMapAndShowHome(geoRect, zoomLevel, zpid);
        } else if ((geoRect != null) || (geoPoint != null)) {
            if (geoRect != null) {
                realEstateMapFragment.moveToLocation(geoRect, false, true, true);
            } else {
                realEstateMapFragment.moveToLocation(geoPoint, false, true);
            }

            realEstateMapFragment.requestHomesUpdate(true);
        } else if (zpid != -1) {
            realEstateMapFragment.showHDP(zpid, intent);
        }
    }

    /**
     * Stores whether first-launch messaging applies. The left drawer is opened when it does and
     * closed otherwise, which is why deep-link branches call this with false.
     */
    private void showFirstLaunchMessaging(boolean firstLaunch) {
        // Keep track of whether or not we should show first launch messaging.
        PreferenceUtil.setBoolean(R.string.pref_key_first_applied_filter, firstLaunch);

        if (firstLaunch) {
            mDrawerManager.openLeftDrawer();
        } else {
            mDrawerManager.closeLeftDrawer();
        }
    }

    /**
     * Reads geo:lat,lng?z=zoom&q=query. With geo:47.6,-122.3?z=12&q=Main+St, splitting on commas
     * and question marks gives 47.6 and -122.3, and the map moves there with zoom 12. Coordinates
     * that are missing, unparsable, out of range, or exactly 0 or 1 fall back to searching the q
     * text instead. With fewer than two parts, the method returns early and leaves the drawer as
     * it is.
     */
    protected void parseGeoUri(Uri uri, RealEstateMapFragment2 realEstateMapFragment) {
        String query, str;

        // -360 lies outside any valid latitude or longitude, so it marks a coordinate that was
        // never parsed.
        double latitude = -360;
        double longitude = -360;
        int zoomLevel = 0;

        // Handle Uri that looks like: geo:lat,long?z=zoom&q=query

        if (! uri.isAbsolute() || ! uri.isOpaque()) {
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");
        }

        str = uri.getSchemeSpecificPart();
        if (str != null) {
            String[] split = str.split("[,?]+");
            if (split.length >= 2) {
                String latString = split[0];
                String lngString = split[1];
                try {
                    latitude = Double.parseDouble(latString);
                    longitude = Double.parseDouble(lngString);
                } catch (NumberFormatException e) {
                    ZLog.error(e.toString());
                }
            } else {
                ZLog.error("Invalid lat/lon in geo URI!");
                return;
            }
        }

        // Query values are read from the full URI string, because an opaque geo URI has no
        // hierarchical query to read through Uri.
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());

        String z = sanitizer.getValue("z");
        if (z != null) {
            try {
                zoomLevel = Integer.parseInt(z);
            } catch (NumberFormatException e) {
                ZLog.error(e.toString());
            }
        }

        query = sanitizer.getValue("q");
        if ((latitude == -360) || (latitude == 0) || (latitude == 1) || (! ZGeoRect.isValidLatitude(latitude)) ||
                (longitude == -360) || (longitude == 0) || (longitude == 1) || (! ZGeoRect.isValidLongitude(longitude))) {
            // We don't have a valid latitude and longitude, try the query string
            if (query != null) {
                // Plus signs and underscores in the query are turned into spaces before the
                // search, so Main+St is searched as Main St.
                query = query.replace('+', ' ');
                query = query.replace('_', ' ');
                                realEstateMapFragment.searchForLocation(query, false, true, false);
            }
        } else {
            ZGeoPoint geoPoint = ZGeoRect.pointFromCoords(latitude, longitude);
            realEstateMapFragment.moveToLocation(geoPoint, false, true);
            // A zoom of 0, meaning z was missing or unparsable, keeps the current zoom.
            if (zoomLevel != 0) {
                realEstateMapFragment.setZoom(zoomLevel);
            }
        }

        mDrawerManager.closeLeftDrawer();
    }

    /**
     * Reads the token query parameter; without a token, or with an empty one, no change-password
     * screen opens.
     */
    protected void parseChangePasswordUri(Uri uri) {
        String encryptedToken = uri.getQueryParameter("token");
        if (encryptedToken == null || encryptedToken.isEmpty()) {
            return;
        }

        LoginManager.getInstance().launchChangePassword(this, encryptedToken);
    }

    /** Opens the pages a deep link's parser built, as the deep-link handler does. */
    private void sendBackStack(BackStackBuilder backStackBuilder) {
        // A parser that produced no pages returns null, which is ignored. A cancelled
        // PendingIntent is logged rather than thrown.
        if (backStackBuilder == null) {
            return;
        }
        try {
            backStackBuilder.build().send();
        } catch (PendingIntent.CanceledException e) {
            ZLog.error("Could not open the deep link pages: " + e);
        }
    }

    /**
     * Does nothing unless the map is a RealEstateMapFragment2. Turning tracking on also moves to
     * the current location and zooms in; turning it off leaves the map where it is.
     */
    private void setMyLocation(boolean enableMyLocation) {
        if (!isRealEstateMap()) {
            return;
        }
        RealEstateMapFragment2 realEstateMapFragment = (RealEstateMapFragment2)mBaseMapFragment;

        realEstateMapFragment.setMyLocation(enableMyLocation);
        if (enableMyLocation) {
            realEstateMapFragment.moveToCurrentLocationAndZoomIn();
        }
    }

    /**
     * Back handles one layer at a time, in order: leave search mode, then on a large tablet hide a
     * visible list when the fragment back stack is empty, then dismiss the map info view, and only
     * then the default back behavior. Afterwards, large tablets update the list button to match
     * what is now shown, and the bar visibility is applied again.
     */
    @Override
    public void onBackPressed() {

        RealEstateMapFragment2 realEstateMapFragment = null;
        if (isRealEstateMap()) {
            realEstateMapFragment = (RealEstateMapFragment2) mBaseMapFragment;
        }
        if (realEstateMapFragment != null && realEstateMapFragment.isInSearchMode()) {
            realEstateMapFragment.showMessageBar(true);
            realEstateMapFragment.setSearchModeVisibility(false);
        } else if (mZillowApp.isLargeTablet() && isHomesListVisible()
                && mHDPFragmentActivityHelper != null && mBaseMapFragment != null
                && getSupportFragmentManager().getBackStackEntryCount() < 1) {
            mHDPFragmentActivityHelper.setHomesListVisibility(false);
            invalidateOptionsMenu();
            ((RealEstateMapFragment2) mBaseMapFragment).onHideList();
            ((RealEstateMapFragment2) mBaseMapFragment).updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());
        } else if (mBaseMapFragment != null && ((RealEstateMapFragment2) mBaseMapFragment).isInfoViewShowing()) {
            //Dismiss detailsView first
            ((RealEstateMapFragment2) mBaseMapFragment).dismissInfoView(true);
        } else {
            super.onBackPressed();
        }

        // Label choice after Back: a details pane showing gives close details; otherwise a visible
        // list gives hide list, with the pane layout reset to the non-list case and the list
        // toolbar set up again; otherwise show list.
        if(UiUtil.isLargeTablet(this)) {
            if (isHdpFragmentShowing()) {
                setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_close_details_button));
                invalidateOptionsMenu();
            } else if (isHomesListVisible() && mListFragment != null) {
                setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_hide_list_button));
                setLayoutConfiguration(false);
                mListFragment.setupToolbar();
            } else {
                setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));
            }
        }
        applyFilterSaveActionsVisibility();
    }

    /**
     * True only when the right pane holds property details, not a web view or other fragment.
     */
    protected boolean isHdpFragmentShowing() {
        return isRightPaneVisible() && mHDPFragmentActivityHelper.getRightPaneFragment() instanceof TemplatedPropertyDetailsFragment;
    }

    @Override
    public void onPropertyLoaded(MappableItem mappableItem) {
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    /**
     * Large tablets only; it relies on mListFragment having been created in the multi-pane branch
     * of onCreate. When a zpid is pending and the right pane holds a details fragment, that home's
     * data is fetched again without leaving the map. The pending value is cleared either way, so
     * each zpid is used at most once.
     */
    public void setupListForUpdateHomes() {
        if (UiUtil.isLargeTablet(this)) {
            boolean isHomesListVisible = isHomesListVisible();
            mListFragment.updateHomes(isHomesListVisible);

            if (mCardSourceZpid != -1) {
                boolean isRightPaneAnHDP = isRightPaneVisible() && mHDPFragmentActivityHelper.getDetailFragment() != null;
                ZLog.verbose("isRightPaneAnHDP=" + isRightPaneAnHDP);
                if (isRightPaneAnHDP && isRealEstateMap()) {
                    MapDisplayOptionsForHomeData optionsForHomeData = new MapDisplayOptionsForHomeData(this).setStayOnMap(true);
                    HomeInfoRetriever.getInstance().getHomeData(mCardSourceZpid, optionsForHomeData, (RealEstateMapFragment2)mBaseMapFragment);
                }
                mCardSourceZpid = -1;
            }
        }
    }

    /**
     * Always false in a single-pane layout, whatever the container's visibility.
     */
    public boolean isHomesListVisible() {
        return isMultiPaneLayout() && mHomesListContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Always false in a single-pane layout; otherwise true when the helper holds any right-pane
     * fragment.
     */
    public boolean isRightPaneVisible() {
        return isMultiPaneLayout() && mHDPFragmentActivityHelper.getRightPaneFragment() != null;
    }

    /**
     * Opens details for a home or building in the right pane. Returns early if that item is
     * already shown, to avoid reloading it. The pane layout is set from isFromList before the
     * fragment is built, and any other item type shows nothing.
     */
    public void showDetailsFragment(MappableItem item, MapDisplayOptionsForHomeData intentFields) {
        ZLog.verbose("Showing HDP fragment for id=" + item.getId());

        if (isDetailFragmentShowingMappableItem(item)) {

            // no need to refresh this hdp
            return;
        }

        setLayoutConfiguration(intentFields.isFromList());

        DetailsContextLauncher detailsContextLauncher = new DetailsContextLauncherImpl(this)
                .setMenuOption(intentFields.getMenuOption())
                .setShowBal(intentFields.isShowBal())
                .setIntentParams(intentFields.getIntentParams());

        Fragment detailFragment = (item instanceof HomeMapItem) ? TemplatedHomeDetailsFragment.createInstance(((HomeMapItem) item).getHome(), detailsContextLauncher)
                : (item instanceof BuildingMapItem) ? NativeBuildingDetailsFragment.createInstance((BuildingMapItem) item, detailsContextLauncher) : null;
        if (detailFragment != null) {
            // force logic in setRight to load a new HDP if one is already loaded
            if (intentFields.isClearBackStack() || ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(item) || ClaimedHomesManager.getManager().isClaimedFromApp(item)) {
                // Clearing the pane first forces a new details fragment to load, even when one is
                // already shown. This is done when the back stack should be cleared or the home is
                // claimed.
                mHDPFragmentActivityHelper.setRightPaneFragment(null, true);
                mHDPFragmentActivityHelper.setRightPaneFragment(detailFragment, true);
            } else {
                mHDPFragmentActivityHelper.setRightPaneFragment(detailFragment, true);
            }
        }
    }

    /**
     * Hides the list pane, refreshes the menu, switches the tablet list button to show list and
     * tells the map fragment. Assumes the map fragment is a RealEstateMapFragment2.
     */
    @Override
    public void onHideList() {
        mHDPFragmentActivityHelper.setHomesListVisibility(false);
        invalidateOptionsMenu();
        setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));
        ((RealEstateMapFragment2) mBaseMapFragment).onHideList();
    }

    /**
     * The shown fragment's detail id is compared with the zpid for homes and with the item id
     * itself for other items. Every step is null-checked, so a missing pane, fragment or id counts
     * as not showing.
     */
    private boolean isDetailFragmentShowingMappableItem(MappableItem item) {
        boolean isDetailFragmentShowingMappableItem = false;

        if (item instanceof HomeMapItem) {
            isDetailFragmentShowingMappableItem = isRightPaneVisible()
                    && mHDPFragmentActivityHelper.getDetailFragment() != null
                    && mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId() != null
                    && mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId().equals(((HomeMapItemId)item.getId()).getZpid());

        } else {
            isDetailFragmentShowingMappableItem = isRightPaneVisible()
                    && mHDPFragmentActivityHelper.getDetailFragment() != null
                    && mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId() != null
                    && mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId().equals(item.getId());
        }

        return isDetailFragmentShowingMappableItem;
    }

    /**
     * Opening the right drawer loads a fresh copy of the current filter into it, so it reflects
     * changes made elsewhere. Opening the left drawer refreshes the saved-search gleam and the
     * your-home item.
     */
    @Override
    public void onDrawerOpen(boolean leftDrawerOpened, boolean rightDrawerOpened) {
        super.onDrawerOpen(leftDrawerOpened, rightDrawerOpened);
        if (rightDrawerOpened && mFilterFragment != null) {
            mFilterFragment.setFilter(SearchFilterManager.getInstance().getFilterDeepCopy());
        } else if (leftDrawerOpened && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(SavedSearchManager.getInstance().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onDrawerClose(boolean leftDrawerClosed, boolean rightDrawerClosed) {
        super.onDrawerClose(leftDrawerClosed, rightDrawerClosed);
        if (rightDrawerClosed) {
            // When the drawer is closed, update the map
            updateMap();
        }
    }

    /**
     * Only hides the list pane; unlike onHideList it leaves the button text, menu and map fragment
     * untouched.
     */
    public void closeList() {
        mHDPFragmentActivityHelper.setHomesListVisibility(false);
    }

    /**
     * Shows the list pane and prepares the list's toolbar, page view tracking and ad. The map
     * fragment is told when it is a RealEstateMapFragment2. The button is switched to hide list,
     * and the view model is told the list is visible.
     */
    @Override
    public void onShowList() {
        super.onShowList();
        mHDPFragmentActivityHelper.setHomesListVisibility(true);
        mListFragment.setupToolbar();
        mListFragment.trackPageView();
        mListFragment.refreshAd();
        if (isRealEstateMap()) {
            ((RealEstateMapFragment2)mBaseMapFragment).showList();
        }
        setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_hide_list_button));
        mCommunicatorViewModel.setListVisible(true);
    }

    /**
     * A configuration change can rebuild views, so the bar visibility is applied again for any
     * drawing in progress.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyFilterSaveActionsVisibility();
    }

    // HomeDetailsFragmentListener methods

    @Override
    public void onHdpRemoveFavoriteHome(MappableItem item) {
        if (mBaseMapFragment != null && item != null) {
            // refresh the map marker icon now that the home is no longer a favorite
            updateMappableItemIcon(item.getId());
        }
    }

    /**
     * On large tablets, the details pane and the list are closed first so the map is visible
     * before it shows the home.
     */
    @Override
    public void onHdpViewOnMap(int zpid) {
        if(UiUtil.isLargeTablet(this)) {
            mHDPFragmentActivityHelper.setRightPaneFragment(null, false);
            closeList();
        }

        if(mBaseMapFragment != null) {
            ((RealEstateMapFragment2) mBaseMapFragment).displayHomeDetails(zpid);
        }
    }

    /**
     * Posts to the UI thread, so callers on any thread can ask the map to show a home.
     */
    @Override
    public void onHdpDisplayHomeDetails(int zpid) {
        runOnUiThread(new Runnable() {
            public void run() {
                if (mBaseMapFragment != null) {
                    ((RealEstateMapFragment2) mBaseMapFragment).displayHomeDetails(zpid);
                }
            }
        });
    }

    @Override
    public void onHdpDisplayAboutZestimate() {
        ZLog.info("Opening webview fragment to display Zestimate info URL");
        String zestimateInfoUrl = ZillowUrlUtil.getZestimateInfoUrl(ZillowWebServiceClient
                .getInstance().getWebHostDomain());
        mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, zestimateInfoUrl);
    }

    @Override
    public void onHdpUrlLink(HomeInfo home, String url) {
        ZLog.info("Opening webview fragment to display URL=" + url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Stay in the app if one of its activities can handle the link;
        // otherwise show the URL in the right pane web view.
        if (PackageUtil.zillowActivityExistsForIntent(this, intent)) {
            startActivity(intent);
        } else {
            // An existing web view in the right pane is reused when it already has a page; one
            // that has loaded nothing is replaced by a new web view fragment, as is any other
            // fragment.
            Fragment topFragment = mHDPFragmentActivityHelper.getRightPaneFragment();
            if (topFragment instanceof ZillowWebViewFragment) {
                ZillowWebViewFragment webviewFrag = (ZillowWebViewFragment) topFragment;
                if (webviewFrag.getWebView().getUrl() != null) {
                    ZLog.info("Calling loadUrl for URL " + url);
                    webviewFrag.getWebView().loadUrl(url);
                } else {
                    ZLog.info("Open new HDP fragment to display URL=" + url);
                    mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, url);
                }
            } else {
                mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, url);
            }
        }
    }

    @Override
    public void onHdpNote(String notes, int zpid, int noteType) {
        PersonalNoteActivity.launch(this, notes, zpid, noteType);
    }

    /**
     * Applies the current filter fragment's filter to the search, if there is a fragment. The clip
     * region is set on the map before HomeUpdateManager receives the filter, and both steps need a
     * non-null filter and map fragment. It invalidates the cached favorite, claimed and recent
     * home data when the commute setting changed, and tracks for-sale and rental searches only for
     * this exact class.
     */
    public void updateMap() {
        if (mFilterFragment != null) {
            HomeSearchFilter filter = mFilterFragment.getFilter();

            // The commute state is sampled around the filter update; the before and after values
            // differ only when this update toggled commute.
            boolean isCommuteEnabledBeforeUpdate = SearchFilterManager.getInstance().commuteEnabled();

            if (filter != null && mBaseMapFragment != null) {
                mBaseMapFragment.setClipRegion(filter.getClipRegion(), false);
                HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
            }

            boolean isCommuteEnabledAfterUpdate = SearchFilterManager.getInstance().commuteEnabled();

            // Data for Favorite Homes, Recently Viewed Homes and Claimed Homes needs to
            // be refreshed when Commute was toggled in the filter screen
            if (isCommuteEnabledBeforeUpdate != isCommuteEnabledAfterUpdate) {
                FavoriteHomesManager.getManager().invalidateHomeData();
                ClaimedHomesManager.getManager().invalidateHomeData();
                RecentHomesManager.getManager().invalidateHomeData();
            }

            // Urban Airship tracking
            if (getClass() == RealEstateMapActivityV2.class && filter != null) {
                if (filter.isIncludeForSale()) {
                    UrbanAirshipTracker.trackForSaleSearch();
                    UrbanAirshipClient.addForSaleSearchTag(true);
                }
                if (filter.isIncludeRentals()) {
                    UrbanAirshipTracker.trackRentalSearch();
                    UrbanAirshipClient.addRentalsSearchTag(true);
                }
            }
        }
    }
}
