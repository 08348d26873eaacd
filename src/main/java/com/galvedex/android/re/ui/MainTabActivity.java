/*
 * Hosts the app's tabbed main screen and turns launch and deep-link intents into tab changes, map
 * or list searches, map actions and a starting map area. The static launch methods put extras such
 * as "starting-tab-index", "starting-map-point", "show-your-home-upsell" and
 * INTENT_STARTING_TAB_LIST on the intent. onCreate reads the starting tab, builds the
 * TabLayoutController and watches a map-ready LiveData; each emission calls onMapReady, which runs
 * performIntentAction on the current intent and does one-time first-run map setup. onNewIntent
 * runs performIntentAction directly, and mCurrentIntent makes sure one Intent object is acted on
 * only once. The activity also runs a Play Core flexible update: a CommunicatorViewModel signal
 * leads to needUpdate, then a snackbar, then startUpdate, and onStateUpdate or onResume offer the
 * final install step.
 */
package com.galvedex.android.re.ui;

import android.Manifest;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.actions.SearchIntents;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.externallinkparam.EmailClickAction;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homeslistscreen.HomesListFragmentWithUpdater;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment2;
import com.galvedex.android.re.ui.homesmapscreen.viewmodel.HomeUpdateViewModel;
import com.galvedex.android.re.ui.settings.UserSettingsActivity;
import com.galvedex.android.re.ui.util.IntentChecker;
import com.galvedex.android.re.ui.util.SurveyUtils;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.InAppUpdateInfo;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SurveyManager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.viewmodel.communicator.MapViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainTabActivity extends Hilt_MainTabActivity implements InstallStateUpdatedListener {

    /**
     * Boolean extra key that asks for the list view; performIntentAction opens the list only when
     * the requested tab is already the current one, and the launch methods set it when touch
     * exploration is on.
     */
    public static final String INTENT_STARTING_TAB_LIST =
            MainTabActivity.class.getCanonicalName() + ".tab.list";

    /**
     * Extra key for a serialized UriAction; performIntentAction runs it against the map fragment
     * only when a real-estate map is showing, the map is ready and the intent is neither a search
     * nor a mail link.
     */
    public static final String INTENT_EXTRA_MAP_LOCATION_URI_PARAMS = MainTabActivity.class.getCanonicalName() + ".map.location.uri.params";

    /**
     * Read from preferences in onCreate with true as the default for a fresh install; onMapReady
     * clears both the preference and this field after its one-time setup, so later map-ready
     * emissions skip that setup.
     */
    private boolean mFirstRun;

    private TabLayoutController mTabLayoutController;

    /**
     * The Intent last given to performIntentAction, compared by reference so that a second
     * map-ready emission carrying the same getIntent() object does nothing.
     */
    private Intent mCurrentIntent;

    @Inject
    REUILibraryApplication mZillowApp;

    @Inject
    SmartLockPasswordManager mSmartLockManager;

    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Created in onCreate and used by onResume, onDestroy and completeUpdate with no null check,
     * so those methods rely on onCreate having run first.
     */
    private AppUpdateManager appUpdateManager;

    /**
     * Pairs a message resource with an action-button resource for the update snackbar: UPDATE
     * starts the flexible flow, and REOPEN installs the downloaded update.
     */
    private enum InAppUpdateSnackbarType {
        UPDATE(R.string.in_app_update_text, R.string.in_app_update),
        REOPEN(R.string.in_app_update_update_completed, R.string.in_app_update_reopen);

        private int buttonString;
        private int textString;

        /**
         * Takes the message first and the button second, the reverse of the field order above.
         */
        InAppUpdateSnackbarType(int textString, int buttonString) {
            this.buttonString = buttonString;
            this.textString = textString;
        }
    }

    /**
     * Always opens on the default tab, because no tab extra is set; newTask adds
     * FLAG_ACTIVITY_NEW_TASK, which lets callers start the activity from a non-Activity context.
     */
    public static void launch(Context context, boolean newTask, Intent intent) {
        if (context == null) return;

        Intent mainTabIntent = new Intent(context, MainTabActivity.class);

        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both checks must pass: accessibility on without touch exploration still opens the map
        // first.
        if (accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled()) {
            // for accessibility, start with the list
            mainTabIntent.putExtra(INTENT_STARTING_TAB_LIST, true);
        }

        if (newTask) {
            mainTabIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(mainTabIntent);
    }

    public static void launch(Context context, TabLayoutController.Tab startingTab) {
        launch(context, startingTab, null);
    }

    /**
     * When touch exploration is on, the list flag is set and startingTab is dropped, so onCreate
     * falls back to MAIN_MAP; for example, asking for YOUR_HOME with a screen reader running opens
     * the map tab in list mode.
     */
    public static void launch(Context context, TabLayoutController.Tab startingTab, ZGeoPoint startingLocation) {
        if (context == null) return;

        Intent mainTabIntent = new Intent(context, MainTabActivity.class);

        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled()) {
            // for accessibility, start with the list
            mainTabIntent.putExtra(INTENT_STARTING_TAB_LIST, true);
        } else {
            if (startingTab != null) {
                mainTabIntent.putExtra("starting-tab-index", startingTab);
            }
        }

        // performIntentAction later turns this point into new search-filter bounds.
        if (startingLocation != null) {
            mainTabIntent.putExtra("starting-map-point", startingLocation);
        }

        context.startActivity(mainTabIntent);
    }

    /**
     * Always targets the YOUR_HOME tab; the upsell flag is read both in onCreate and in
     * performIntentAction.
     */
    public static void launchAndShowUpsell(Context context) {
        if (context == null) return;

        Intent mainTabIntent = new Intent(context, MainTabActivity.class);

        mainTabIntent.putExtra("starting-tab-index", TabLayoutController.Tab.YOUR_HOME);
        mainTabIntent.putExtra("show-your-home-upsell", true);

        context.startActivity(mainTabIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Recorded before super.onCreate so the startup telemetry also covers Hilt injection and
        // base-class setup.
        ZillowTelemetryUtil.recordMapActivityStartup();
        super.onCreate(savedInstanceState);

        mZillowApp.onActivityCreate();

        setContentView(getBaseLayoutId());

        mCommunicatorViewModel = new ViewModelProvider(this).get(CommunicatorViewModel.class);

        // Defaults to true, so an install that has no stored value is treated as a first run.
        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);

        TabLayoutController.Tab startingTab = null;
        // A missing or wrongly typed extra fails the instanceof test and leaves startingTab null,
        // which the next check replaces with MAIN_MAP.
        if (getIntent().getSerializableExtra("starting-tab-index") instanceof TabLayoutController.Tab) {
            startingTab = (TabLayoutController.Tab) getIntent().getSerializableExtra("starting-tab-index");
        }
        if (startingTab == null) {
            startingTab = TabLayoutController.Tab.MAIN_MAP;
        }

        mTabLayoutController = REUILibraryApplication.getInstance().getTabLayoutController(this, startingTab);

        CrashReporter crashReporter = mZillowApp.getCrashReporter();
        if (crashReporter != null && crashReporter.shouldAskUserToSendCrashLogs()) {
            crashReporter.askUserToSendCrashLogs(this);
        }

        // Stores the running version code whenever it differs from the saved one; a first install
        // reads the default 0 and so always stores it.
        int previousInstalledVersionCode = PreferenceUtil.getInt(R.string.pref_key_app_version_code, 0);
        int versionCode = mZillowApp.getAppVersionCode();
        if (versionCode != previousInstalledVersionCode) {
            PreferenceUtil.setInt(R.string.pref_key_app_version_code, versionCode);
        }

        // Keeps the soft keyboard hidden when the main screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        NotificationManagerInterface notificationManager = ZillowBaseApplication.getInstance().notificationManager();
        if (notificationManager != null) {
            notificationManager.verifyAndHandlePlayServicesError(this);
        }

        mSmartLockManager.loginWithSmartlock(this);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackAppOpen(MainTabActivity.this);

        final LoginManager loginManager = LoginManager.getInstance();
        // The agent-session event is tracked only for a logged-in professional user.
        if (loginManager.isUserLoggedIn() && loginManager.isProfessional()) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackAgentSession(MainTabActivity.this);
        }

        // The feature flag picks which view model supplies the map-ready signal, and only that
        // field is set; onNewIntent uses the null one to tell which view model is in use, and the
        // observer calls onMapReady on every emission whatever value it carries.
        if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
            mHomeUpdateViewModel = new ViewModelProvider(this).get(HomeUpdateViewModel.class);
            mHomeUpdateViewModel.getMapReady().observe(this, isMapReady -> onMapReady());
        } else {
            mMapViewModel = ViewModelProviders.of(this).get(MapViewModel.class);
            mMapViewModel.isMapReady().observe(this, isMapReady -> onMapReady());
        }

        // This values are roughly when base view is visible, could be hidden behind some other views
        final View contentView = findViewById(R.id.base_view); // get access to base_view w/o knowing the extending class
        // The listener removes itself before recording, so the layout-completion telemetry is
        // recorded once even though global layout fires many times.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ZLog.verbose("startup: REMA onGlobalLayout timestamp: = " + System.currentTimeMillis());
                ZillowTelemetryUtil.recordMapActivityLayoutCompletionForStartup();
            }
        });

        // An upsell request takes priority: when it is present, the survey check is skipped for
        // this launch.
        if (getIntent().getBooleanExtra("show-your-home-upsell", false)) {
            mCommunicatorViewModel.openYourHomesUpsell(true);
        } else if (RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED)) {
            SurveyUtils.launchSurveyIfNecessary(
                    this,
                    SurveyManager.SurveyName.AGENT_CSAT.getName(),
                    ABTestManager.ABTestTrial.AndroidCSATSurvey,
                    ABTestManager.ABTestTreatment.SURVEY_APP_STARTUP
            );
        }

        // Claim syncing runs only in the real-estate app; a UserNotLoggedInException from it is
        // logged at info level and does not stop startup.
        try {
            if (REUILibraryApplication.getInstance().isRealEstateApp()) {
                ClaimHomeManagerInterface claimHomeManager = REUILibraryApplication.getInstance().getClaimHomeManager();
                if (claimHomeManager != null) {
                    claimHomeManager.synchronizeClaimedHomesFromServer();
                }
            }
        } catch (UserNotLoggedInException ulne) {
            ZLog.info(ulne);
        }

        loginManager.updateCurrentUserInfo();

        // The listener is registered here and removed in completeUpdate or onDestroy.
        appUpdateManager = AppUpdateManagerFactory.create(mZillowApp);

        // Registering here lets onStateUpdate see download progress for the rest of the activity's
        // life; completeUpdate or onDestroy removes it.
        appUpdateManager.registerListener(this);

        // Each emission of the in-app update LiveData re-runs the check, either when the feature
        // is on or when the manual test preference is set.
        mCommunicatorViewModel.getInAppUpdate().observe(this, it -> {
            if (FeatureUtil.isInAppUpdateEnable()) {
                checkAndOfferInAppUpdate();
            } else if (PreferenceUtil.getBoolean(R.string.pref_key_in_app_update_test, false)) { // Manual test
                checkAndOfferInAppUpdate();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The controller gets the first chance to consume the back press; only when it declines
        // does the default back behaviour run, followed by finishBackPress.
        if (!mTabLayoutController.handleBackPress()) {
            super.onBackPressed();
            mTabLayoutController.finishBackPress();
        }
    }

    @Override
    public int getBaseLayoutId() {
        return R.layout.main_tab_layout;
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZLog.info("onNewIntent(): intent action=" + intent.getAction() + ", uri=" + intent.getData());
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, including the tab, location and upsell handling
        // in performIntentAction and onMapReady, see this new intent.
        setIntent(intent);

        boolean isMapReady = false;

        // Readiness comes from whichever view model onCreate created; a null LiveData or a null
        // value counts as not ready.
        if (mHomeUpdateViewModel != null) {
            if (mHomeUpdateViewModel != null && mHomeUpdateViewModel.getMapReady() != null &&
                    mHomeUpdateViewModel.getMapReady().getValue() != null && mHomeUpdateViewModel.getMapReady().getValue()) {
                isMapReady = true;
            }
        } else {
            if (mMapViewModel == null) {
                ZLog.error("No valid map view model");
            } else if (mMapViewModel != null && mMapViewModel.isMapReady() != null &&
                    mMapViewModel.isMapReady().getValue() != null && mMapViewModel.isMapReady().getValue()) {
                isMapReady = true;
            }
        }

        performIntentAction(intent, isMapReady);
    }

    /**
     * Dispatches on the fragment now showing: a real-estate map handles searches, mail links and
     * UriActions; otherwise a search goes to the controller, and any other intent goes to a
     * visible list fragment. After that comes tab selection, the starting map area and the upsell,
     * all read from getIntent(). The mail-link and controller-search branches return early and
     * skip that tail.
     */
    private void performIntentAction(Intent intent, boolean isMapReady) {
        if (intent != null && intent != mCurrentIntent) {
            mCurrentIntent = intent;
            IntentChecker.IntentType intentType =  IntentChecker.identifyIntentType(mCurrentIntent);
            final String action = intent.getAction();
            // The data URI is turned into a string only for the search analytics call.
            final String uri = intent.getData() == null ? null : intent.getData().toString();
            if (isRealEstateMap()) {
                if (IntentChecker.IntentType.SEARCH.equals(intentType)) {
                    // The two branches do the same work and differ only in the map fragment class
                    // they cast to, which matches the flag isRealEstateMap used.
                    if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
                        RealEstateMapFragment mapFragment = (RealEstateMapFragment) mTabLayoutController.getMapFragment();
                        String address = intent.getStringExtra(SearchManager.QUERY); // custom deep links as well as Google Now
                        if (address != null) {
                            // Only the Google search action is tracked as a Google Now deep link;
                            // other search intents that carry a query still run the location
                            // search.
                            if (SearchIntents.ACTION_SEARCH.equals(action)) {
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowOnZillowSearchDeeplink(uri, address);
                            }

                            // track voice search events
                            if (ExternalLinkParameters.isVoiceSearch(intent)) {
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(address);
                            }

                            if (mapFragment != null) {
                                mapFragment.searchForLocation(address);
                            } else
                                ZLog.debug("We should have a mapFragment.");
                        }
                    } else {
                        RealEstateMapFragment2 mapFragment = (RealEstateMapFragment2) mTabLayoutController.getMapFragment();
                        String address = intent.getStringExtra(SearchManager.QUERY); // custom deep links as well as Google Now
                        if (address != null) {
                            if (SearchIntents.ACTION_SEARCH.equals(action)) {
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowOnZillowSearchDeeplink(uri, address);
                            }

                            // track voice search events
                            if (ExternalLinkParameters.isVoiceSearch(intent)) {
                                REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(address);
                            }

                            if (mapFragment != null) {
                                mapFragment.searchForLocation(address);
                            } else
                                ZLog.debug("We should have a mapFragment.");
                        }
                    }
                } else if (ExternalLinkParameters.isClickMailLink(mCurrentIntent)) {
                    new EmailClickAction(this).handle(mCurrentIntent);
                    return;
                } else if (isMapReady) {
                    UriAction action2 = (UriAction) intent.getSerializableExtra(INTENT_EXTRA_MAP_LOCATION_URI_PARAMS);
                    if (action2 != null) {
                        action2.performAction(mTabLayoutController.getMapFragment());
                    }
                }
            } else if (IntentChecker.IntentType.SEARCH.equals(intentType) && getCurrentFragment() != null) {
                if (IntentChecker.IntentType.SEARCH.equals(intentType)) {
                    String query = intent.getStringExtra(SearchManager.QUERY);
                    if (query != null) {
                        // for non-Google Now searches
                        if (ExternalLinkParameters.isVoiceSearch(intent)) {
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(query);
                        }
                        mTabLayoutController.onSearch(query);
                        return;
                    }
                }
            } else {
                // Any other intent reaches the list only when a HomesListFragmentWithUpdater is
                // the current fragment.
                HomesListFragmentWithUpdater mHomesListFragment = isListBeingShown();
                if (mHomesListFragment != null) {
                    processListIntent(intent, mHomesListFragment);
                }
            }

            // isTabSet ends up true only when the extra held a real Tab; it is passed to openList
            // to say whether the tab was chosen on purpose.
            TabLayoutController.Tab startingTab = null;
            boolean isTabSet = false;

            if (getIntent().getSerializableExtra("starting-tab-index") instanceof TabLayoutController.Tab) {
                isTabSet = true;
                startingTab = (TabLayoutController.Tab) getIntent().getSerializableExtra("starting-tab-index");
            }
            if (startingTab == null) {
                isTabSet = false;
                startingTab = TabLayoutController.Tab.MAIN_MAP;
            }

            boolean startingTabList = getIntent().getBooleanExtra(INTENT_STARTING_TAB_LIST, false);

            // Switching tabs wins; the list is opened only when the requested tab, MAIN_MAP by
            // default, is already current and the list flag is set.
            if (startingTab != mTabLayoutController.getCurrentTab()) {
                mTabLayoutController.setCurrentTab(startingTab);
            } else if (startingTabList) {
                CommunicatorViewModel.MapResource<Boolean> mapResource = new CommunicatorViewModel.MapResource<Boolean>(isTabSet);
                if (FeatureUtil.isAndroidMapRefactoringEnabled()) {
                    // With the map refactor on, the map fragment's onDestroy is called directly
                    // before the list opens.
                    mTabLayoutController.getMapFragment().onDestroy();
                }
                mTabLayoutController.openList(mapResource);
            }

            // The point becomes the centre of a ZGeoRect built with 100000 for both size
            // arguments, and this replaces the bounds of the shared search filter so
            // HomeUpdateManager searches that area.
            ZGeoPoint startingMapPoint = (ZGeoPoint) getIntent().getSerializableExtra("starting-map-point");
            if (startingMapPoint != null) {
                HomeSearchFilter newFilter = SearchFilterManager.getInstance().getFilter();
                newFilter.setBounds(new ZGeoRect(startingMapPoint, 100000, 100000));
                HomeUpdateManager.getInstance().setHomeSearchFilter(newFilter);
            }

            if (getIntent().getBooleanExtra("show-your-home-upsell", false)) {
                mCommunicatorViewModel.openYourHomesUpsell(true);
            }
        }
    }

    /**
     * Only the platform ACTION_SEARCH is handled here, and a search with a null query does
     * nothing.
     */
    private void processListIntent(Intent intent, HomesListFragmentWithUpdater mHomesListFragment) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String address = intent.getStringExtra(SearchManager.QUERY); // custom deep links as well as Google Now

            if (address != null && mHomesListFragment != null) {
                mHomesListFragment.searchForLocation(address);
            }
        }
    }

    /**
     * Because && binds tighter than ||, a RealEstateMapFragment counts only when the refactor flag
     * is on, while a RealEstateMapFragment2 counts either way; a null controller or fragment gives
     * false.
     */
    private boolean isRealEstateMap() {
        boolean isRealEstateMap = false;
        if (mTabLayoutController != null) {
            Fragment currentFragment = mTabLayoutController.getCurrentFragment();
            if (FeatureUtil.isAndroidMapRefactoringEnabled() && currentFragment instanceof RealEstateMapFragment ||
                    currentFragment instanceof RealEstateMapFragment2) {
                isRealEstateMap = true;
            }
        }
        return isRealEstateMap;
    }

    /**
     * Returns the current fragment cast to the list type, or null when there is no controller or
     * another fragment is showing.
     */
    private HomesListFragmentWithUpdater isListBeingShown() {
        if (mTabLayoutController != null) {
            Fragment currentFragment = mTabLayoutController.getCurrentFragment();
            if (currentFragment != null && currentFragment instanceof HomesListFragmentWithUpdater) {
                return (HomesListFragmentWithUpdater) currentFragment;
            }
        }
        return null;
    }

    /**
     * Depends on mTabLayoutController, which is set in onCreate.
     */
    public Fragment getCurrentFragment() {
        return mTabLayoutController.getCurrentFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request 12 counts as granted when either of the first two results is granted; for
            // example, the first denied and the second granted still moves the map to the current
            // location.
            case 12:
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) ||
                        (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // check for current fragment permission or centralize all policies to activity to handle
                    BaseMapFragment baseMapFragment = (BaseMapFragment) (mTabLayoutController.getMapFragment());
                    if (baseMapFragment != null) {
                        baseMapFragment.moveToCurrentLocationAndZoomIn();
                    }
                } else {
                    // The settings hint is shown only when the platform says no rationale should
                    // be shown, which includes the case where the user refused and asked not to be
                    // prompted again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(MainTabActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        Toast.makeText(this, com.galvedex.android.maps.R.string.location_permission_update_settings, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Settings returning 2002 selects the MORE tab and starts UserSettingsActivity again under
        // the same request code 2001, so this handler also sees its next result.
        if (requestCode == 2001) {
            if (resultCode == 2002) {
                mTabLayoutController.setCurrentTab(TabLayoutController.Tab.MORE);

                startActivityForResult(new Intent(this, UserSettingsActivity.class), 2001);
            }
        }else if (requestCode == 1001) {
            ZLog.debug("Update result code: "+resultCode);
            if (resultCode == RESULT_OK) {
                ZLog.debug("Start update");
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEvent("In-app Update","click","update_button");
            } else if (resultCode == RESULT_CANCELED) {
                ZLog.debug("Update Canceled");
            }
        }
    }

    /**
     * appUpdateInfo may be null for REOPEN, since only the UPDATE click passes it on to
     * startUpdate.
     */
    private Snackbar createSnackbar(InAppUpdateSnackbarType inAppUpdateSnackbarType, AppUpdateInfo appUpdateInfo) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.snackbar_container), inAppUpdateSnackbarType.textString,
                Snackbar.LENGTH_LONG);
        snackbar.setAction(inAppUpdateSnackbarType.buttonString, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (inAppUpdateSnackbarType) {
                    case UPDATE:
                        startUpdate(appUpdateInfo);
                        break;
                    case REOPEN:
                        completeUpdate();
                    default:
                        break;
                }
            }
        });

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.WHITE);
        // The drawable replaces the white background colour set on the line above.
        snackbarView.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.small_rounded_corners, null));
        TextView tv = (TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        tv.setTextSize(getResources().getInteger(R.integer.snackbar_text_size));
        // The line-spacing multiplier is kept as a float dimension resource, so it is read through
        // a TypedValue and getFloat, while the extra spacing and the text size are integer
        // resources.
        TypedValue multi = new TypedValue();
        getResources().getValue(R.dimen.snackbar_text_line_multi, multi, true);
        tv.setLineSpacing(getResources().getInteger(R.integer.snackbar_text_line_spacing), multi.getFloat());
        return snackbar;
    }

    /**
     * currentSecond is compared in milliseconds: 14 * 24 * 60 * 60 * 1000 = 1,209,600,000, or 14
     * days. If an offer was shown 3 days ago, the gap is 259,200,000 and the method returns false
     * unless test mode is on; the default of -1 before any offer always passes.
     */
    private boolean needUpdate(long currentSecond) {
        long lastUpdateTime = PreferenceUtil.getLong(R.string.pref_key_notify_update_time, -1);
        boolean isTestMode = PreferenceUtil.getBoolean(R.string.pref_key_in_app_update_test, false);
        if (!((currentSecond - lastUpdateTime) > 14 * 24 * 60 * 60 * 1000L) && isTestMode == false) {
            return false;
        }

        // Key choice: the real-estate app in test mode uses the RE test key, the rentals app uses
        // the rentals key or the rentals test key, and every other case keeps the real-estate
        // production key.
        RemoteConfigKeys remoteConfigKeys = RemoteConfigKeys.ANDROID_RE_IN_APP_UPDATE_INFO;
        if (mZillowApp.isRealEstateApp() && isTestMode) {
            remoteConfigKeys = RemoteConfigKeys.TEST_ANDROID_RE_IN_APP_UPDATE_INFO;
        } else if (mZillowApp.isRentalsApp() && isTestMode) {
            remoteConfigKeys = RemoteConfigKeys.TEST_ANDROID_RENTAL_IN_APP_UPDATE_INFO;
        } else if (mZillowApp.isRentalsApp()) {
            remoteConfigKeys = RemoteConfigKeys.ANDROID_RENTAL_IN_APP_UPDATE_INFO;
        }
        // With no parseable config, no update is offered.
        InAppUpdateInfo inAppUpdateInfo = InAppUpdateInfo.Companion.parseData(remoteConfigKeys);
        if (inAppUpdateInfo == null) {
            return false;
        }

        Integer versionCode = mZillowApp.getAppVersionCode();
        // If the version name lookup throws, "0" is used for the string comparisons below.
        String version = "0";
        try {
            version = mZillowApp.getAppVersion();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Both checks must hold: the configured minimum code is at least the running code, and the
        // running version name sorts no later than the minimum name; for example, running 500 with
        // "12.0" against a minimum of 500 and "12.0" returns true.
        if (inAppUpdateInfo.getMinVersionCode() >= versionCode && version.compareTo(inAppUpdateInfo.getMinVersion()) <= 0) {
            ZLog.debug("Min version: " + inAppUpdateInfo.getMinVersion());
            return true;
        }

        if (inAppUpdateInfo.getBadVersionCode() == null) {
            return false;
        }

        // The bad code and bad version lists are matched by index, so code 480 found at index 2 is
        // treated as bad only if entry 2 of the version list equals the running version name.
        int checkIndex = inAppUpdateInfo.getBadVersionCode().indexOf(versionCode);
        if (checkIndex != -1 && (inAppUpdateInfo.getBadVersion().get(checkIndex)).compareTo(version) == 0) {
            ZLog.debug("Bad version: " + inAppUpdateInfo.getBadVersion().toString());
            return true;
        }

        return false;
    }

    /**
     * Starts the FLEXIBLE flow with request code 1001, which onActivityResult receives; a null
     * manager or a null info does nothing.
     */
    private void startUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            if (appUpdateManager != null && appUpdateInfo != null) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        MainTabActivity.this,
                        1001);
            }
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private void checkAndOfferInAppUpdate() {
        // Captured before the async query, so the saved offer time is the moment of the check.
        long dateRef = System.currentTimeMillis();

        if (needUpdate(dateRef)) {
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Offer the update when one is available.
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                ZLog.debug("Availability " + appUpdateInfo.updateAvailability());

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    createSnackbar(InAppUpdateSnackbarType.UPDATE, appUpdateInfo).show();

                    REUILibraryApplication.getInstance().getREUIAnalytics().trackEvent("In-app Update", "impression", "update_display");
                    PreferenceUtil.setLong(R.string.pref_key_notify_update_time, dateRef);
                }
            });

            // A failed info query shows the failure text followed by the exception message.
            appUpdateInfoTask.addOnFailureListener(exception -> {
                Toast.makeText(this, getResources().getString(R.string.in_app_update_failed) + exception.getMessage(), Toast.LENGTH_LONG).show();
            });
        }
    }

    /**
     * Installs the downloaded update and then stops listening, because no further install states
     * are needed.
     */
    private void completeUpdate() {
        appUpdateManager.completeUpdate();
        appUpdateManager.unregisterListener(this);
    }

    @Override
    public void onStateUpdate(InstallState state) {
        ZLog.debug("InstallStatus: " + state.installStatus());

        // Only DOWNLOADED acts here: the REOPEN snackbar lets the user install, and other states
        // are only logged.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            createSnackbar(InAppUpdateSnackbarType.REOPEN, null).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Queries again on every resume so a download that finished or failed while the activity
        // was in the background still reaches the user.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        appUpdateInfo -> {
                            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                createSnackbar(InAppUpdateSnackbarType.REOPEN, null).show();
                            } else if (appUpdateInfo.installStatus() == InstallStatus.FAILED) {
                                Toast.makeText(this, R.string.in_app_update_failed, Toast.LENGTH_LONG).show();
                            }
                        });

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so Play Core no longer calls back into a destroyed
        // activity.
        appUpdateManager.unregisterListener(this);
        super.onDestroy();
    }

    /**
     * onCreate sets exactly one of these two fields, depending on the map refactor flag.
     */
    private MapViewModel mMapViewModel;
    private HomeUpdateViewModel mHomeUpdateViewModel;

    /**
     * Runs on every map-ready emission: it first processes the current intent as ready, then does
     * the first-run setup once. That setup centres the map on INITIAL_MAP_CENTER at zoom 4, turns
     * on the my-location layer and moves to the user's location.
     */
    private void onMapReady() {
        performIntentAction(getIntent(), true);
        if (mFirstRun) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_run, false);
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_upgrade, false);
            // Track the first open event
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFirstOpen(MainTabActivity.this);

            mFirstRun = false;

            // Only the two real-estate map classes get first-run positioning; any other map
            // fragment is left as it is.
            Fragment mapFragment = mTabLayoutController.getMapFragment();
            if (mapFragment instanceof RealEstateMapFragment) {
                RealEstateMapFragment realEstateMapFragment = (RealEstateMapFragment) mapFragment;
                realEstateMapFragment.setMapCenterAndZoom(BaseMapFragment.INITIAL_MAP_CENTER, 4);
                realEstateMapFragment.setMyLocation(true);

                realEstateMapFragment.moveToCurrentLocationAndZoomIn();

            } else if (mapFragment instanceof RealEstateMapFragment2) {
                RealEstateMapFragment2 realEstateMapFragment = (RealEstateMapFragment2) mapFragment;
                realEstateMapFragment.setMapCenterAndZoom(BaseMapFragment.INITIAL_MAP_CENTER, 4);
                realEstateMapFragment.setMyLocation(true);

                realEstateMapFragment.moveToCurrentLocationAndZoomIn();
            }
        }
    }

    @Nullable
    @Override
    public String getAnalyticsLabel() {
        // The label depends on the fragment in the base container; any fragment other than the
        // list gives null.
        if (getSupportFragmentManager().findFragmentById(R.id.base_fragment_container) instanceof HomesListFragmentWithUpdater) {
            return "List|SearchPage";
        }

        return null;
    }
}
