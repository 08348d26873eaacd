/*
 * Runs the homes map screen. It starts itself from several intent shapes and sends incoming
 * intents and deep links to map moves, filter changes or detail screens, then reacts to
 * home-update, login, registration, saved-home and collection callbacks. Full intent routing
 * through processIntent waits until onMapLoaded, or runs from onNewIntent once mIsMapLoaded is
 * set. Most shared state lives in singletons: SearchFilterManager holds the current
 * HomeSearchFilter, which phrases, deep links and the filter UI change, and HomeUpdateManager
 * fetches homes for it and calls back onHomesUpdateStart and onHomesUpdateEnd. On large tablets a
 * right pane holds detail fragments beside an optional homes list; elsewhere details open as
 * separate activities and filters live in a right drawer or a dialog. Several steps run only when
 * the runtime class is exactly RealEstateMapActivity, so subclasses skip them.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.SearchManager;
import androidx.lifecycle.ViewModelProvider;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.urbanairship.google.PlayServicesUtils;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ILocationLookupResult;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.maps.BaseMapActivity;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.HomesUpdateable;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.LeaderboardActivity;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.activitylifecyclehelper.HDPFragmentActivityLifecycleHelper;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.collections.CollectionTilesView;
import com.galvedex.android.re.ui.collections.CollectionsManager;
import com.galvedex.android.re.ui.collections.CollectionsMapActivity;
import com.galvedex.android.re.ui.coshopping.CoshoppingDeeplinkHelper;
import com.galvedex.android.re.ui.coshopping.CoshoppingManager;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity;
import com.galvedex.android.re.ui.homedetailsscreen.NativeBuildingDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment;
import com.galvedex.android.re.ui.homes.ClaimHomeUpsellActivityLifecycleHelper;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homeslistscreen.HomesListActivity;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.re.ui.notification.GeofenceUpdateManager;
import com.galvedex.android.feature.notifications.ui.notification.NotificationSettingsActivity;
import com.galvedex.android.re.ui.propertydetails.ContactCTACarouselFragment;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.saved.search.impl.manager.SavedSearchManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesDialogFragment;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.schools.map.SchoolMapItemId;
import com.galvedex.android.re.ui.externallinkparam.DeepLinkHandlerInjector;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.re.ui.util.IntentChecker;
import com.galvedex.android.re.ui.util.IntentChecker.IntentType;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.yourhomes.YourHomesActivity;
import com.galvedex.android.re.ui.yourhomes.YourHomesMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.SoftKeyboardDetector;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.feature.ads.AdManager;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.ui.base.util.SurveyManager;
import com.galvedex.android.util.WKTUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.webservices.urlutil.UrlUtil;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.android.webservices.volley.RegisterUserVolleyRequest;
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class RealEstateMapActivity extends BaseMapActivity
    implements HomesUpdateable, CollectionTilesView.CollectionTileListener,
               CollectionsManager.CollectionsListener,
               ZillowOffersAnalyticsListener, DisplayHomeListener,
    HomeUpdateManager.HomeUpdateManagerListener, HomesListFragment.ListFragmentListener,
    SavedHomesManager.SavedHomesListener, SortOrderUtil.SortOrderListener,
    HomesFilterFragment.HomesFilterFragmentListener, HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    ContactCTACarouselFragment.ContactButtonClickListener, HomeDetailsFragmentListener,
    LoginManager.LoginListener, SoftKeyboardDetector.SoftKeyboardListener, RegisterUserVolleyRequest.RegisterUserListener
{
    public static void launch(Context context)
    {
        // Starts the map with no extras and without FLAG_ACTIVITY_NEW_TASK. A null context makes
        // the overload it calls return without doing anything.
        launch(context, false);
    }

    /**
     * The Intent copy constructor keeps the action, data, extras and flags of intentToCopy and
     * only the target class is replaced. The copied action and data therefore decide how
     * processUriFromIntent routes the intent once the map has loaded.
     */
    public static void launch(Context context, Intent intentToCopy)
    {
        if (context == null)
        {
            return;
        }

        Intent newIntent = new Intent(intentToCopy);
        newIntent.setClass(context, RealEstateMapActivity.class);
        context.startActivity(newIntent);
    }

    /**
     * setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK rather than adding to them.
     * That flag lets a context that is not an activity start this screen.
     */
    public static void launch(Context context, boolean addLaunchFlags)
    {
        if (context == null)
        {
            return;
        }

        Intent intent = new Intent(context, RealEstateMapActivity.class);
        if (addLaunchFlags)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * A zpid of -1 means no home, so nothing starts. The home intent puts the zpid in EXTRA_TEXT,
     * and the CloseDrawer extra makes viewHomeRequestedByViewIntent close the left drawer when it
     * reads the intent back.
     */
    public static void launch(Activity context, int zpid)
    {
        if (context == null || zpid == -1)
        {
            return;
        }

        Intent intent = getIntentForHome(context, zpid);
        if (intent != null)
        {
            intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);

            context.startActivity(intent);
        }
    }

    /**
     * Adds a GeoPoint extra to the home intent. viewHomeRequestedByViewIntent tests "rect or
     * point" before "zpid alone". Example: zpid 5 with only this point centres the map on the
     * point and refreshes homes, and the zpid-only branch that opens details is never reached.
     */
    public static void launch(Activity context, int zpid, ZGeoPoint point)
    {
        if (context == null || point == null || -1 == zpid)
        {
            return;
        }

        Intent intent = getIntentForHome(context, zpid);
        if (intent != null)
        {
            intent.putExtra("com.galvedex.android.zillowmap.GeoPoint", point);
            intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);

            context.startActivity(intent);
        }
    }

    /**
     * With a GeoRect but no zpid extra, viewHomeRequestedByViewIntent takes its rect-or-point
     * branch and calls moveToLocation with the rect. CloseDrawer also closes the left drawer.
     */
    public static void launch(Activity context, ZGeoRect rect, int zoom)
    {
        if (context == null || rect == null)
        {
            return;
        }

        Intent intent = new Intent(context, RealEstateMapActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("com.galvedex.android.zillowmap.GeoRect", rect);
        intent.putExtra("com.galvedex.android.zillowmap.ZoomLevel", zoom);
        intent.putExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", true);
        context.startActivity(intent);
    }

    /**
     * Uses a custom action instead of ACTION_VIEW. onNewIntent reads the school id back with -2 as
     * the default for a missing extra.
     */
    public static void launch(Activity context, SchoolInfo schoolInfo)
    {
        if (context == null || schoolInfo == null)
        {
            return;
        }

        Intent intent = new Intent(context, RealEstateMapActivity.class);
        intent.setAction("com.galvedex.android.zillowmap.ACTION_VIEW_HOMES_BY_ATTENDANCE_ZONE");
        intent.putExtra("com.galvedex.android.zillowmap.BaseMapActivity.INTENT_EXTRA_SCHOOL_ID", schoolInfo.getSchoolId());
        context.startActivity(intent);
    }

    /**
     * Returns null only for a null context. The zpid is stored as an int in EXTRA_TEXT, which
     * viewHomeRequestedByViewIntent reads with getIntExtra and a default of -1.
     */
    public static Intent getIntentForHome(final Context context, final int zpid)
    {
        if (context == null)
        {
            return null;
        }

        Intent intent = new Intent(context, RealEstateMapActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_TEXT, zpid);

        return intent;
    }

    /**
     * Set from getApplication in onCreate. onSaveInstanceState, onStop, onBackPressed and the
     * bottom-bar helpers dereference it without a null check.
     */
    protected REUILibraryApplication mZillowApp;

    /**
     * Loaded from the first-run preference in onMapLoaded before processIntent runs. The fallback
     * branch of processUriFromIntent consumes it once to show the initial view, then sets it to
     * false.
     */
    private boolean mFirstRun;

    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate registered with
     * LoginManager.
     */
    private SignInApiCallback mSigninCallback;

    /**
     * Same pairing as mSigninCallback, but for sign-out events.
     */
    private SignoutApiCallback mSignoutCallback;

    /**
     * Created only when the runtime class is exactly RealEstateMapActivity, and nulled in
     * onDestroy.
     */
    private SmartLockPasswordManager mSmartLockManager;

    /**
     * Becomes true in onMapLoaded. Until then onNewIntent leaves intent routing to onMapLoaded,
     * and onResume skips redrawing the neighborhood boundary.
     */
    protected boolean mIsMapLoaded = false;

    /**
     * Created in onCreate only for multi-pane layouts and null elsewhere. Paths that can run on a
     * single pane check it for null; onShowList and setupCollections do not.
     */
    protected HomesListFragment mListFragment;

    protected NavigationDrawerFragment mNavigationDrawerFragment;

    /**
     * On phones setupDrawers makes this the right-drawer filter. launchHomesFilterDialogFragment
     * overwrites it with a dialog instance, and updateMap and the commute-time handlers act on
     * whichever instance is current.
     */
    private HomesFilterFragment mFilterFragment;

    /**
     * Latest list delivered by CollectionsManager. notifyCollectionsReady needs at least two
     * entries before the list shows collection tiles.
     */
    protected List<CollectionDataInfo> mCollectionDatas;

    /**
     * Bottom bar. Button 1 is filter, 2 is save search, 3 is the list toggle on phones and sort on
     * tablets, and 4 is the tablet-only list toggle.
     */
    protected CustomButtonBar mFilterSaveActions;

    /**
     * Holds the email-link intent while token login runs. loginFromEmailLink or onLoginEnd
     * (request code 2010) replays it through the redirect-following web call and then clears it.
     */
    private Intent mLaunchIntent;

    /**
     * Email destination URL with the rtoken parameter removed, written by parseUriForAuthToken. It
     * is consumed and cleared together with mLaunchIntent.
     */
    private String mEmailUrl;

    /**
     * Created in onStart only when coshopping is enabled.
     */
    private CoshoppingViewModel mCoshoppingVM;

    /**
     * Created in getActivityLifecycleHelpers and nulled in onDestroy. Delayed runnables therefore
     * check it for null before use.
     */
    private SearchViewActivityLifecycleHelper mSearchViewActivityHelper;

    /**
     * Also created in getActivityLifecycleHelpers. onCreate uses it right after super.onCreate, so
     * it must already exist by then.
     */
    protected HDPFragmentActivityLifecycleHelper mHDPFragmentActivityHelper;

    /**
     * One listener instance serves button 3 on phones and button 4 on large tablets.
     */
    protected CustomBottomBarUtil.HomesListClickListener mHomesListClickListener;

    /**
     * A flag to indicate the page view should be tracked after the the homes are loaded. We use this so that we can
     * take all the filters from the start (including preferred user filters) into account.
     */
    protected boolean mTrackPageViewAfterUpdate = false;

    /**
     * Item whose details were blocked by a registration wall while no user was logged in.
     * checkForPreForeclosureHome shows it after sign-in or registration ends and then clears it.
     */
    private MappableItem mClickedPreForeclosureItem;

    /**
     * ZPID of the home whose details are shown again after the next homes update, or -1.
     */
    private int mCardSourceZpid = -1;

    /**
     * Root map layout. It is also the view whose postDelayed schedules the search-button
     * refreshes.
     */
    protected View mHomesMapAndAdView;

    /**
     * Expanded search toolbar. Its visibility alone is the search-mode state that isInSearchMode
     * reads.
     */
    private Toolbar mSearchExpandedToolbar;

    /**
     * Overlay shown together with search mode; a tap on it leaves search mode. onPause makes it
     * visible and onResume hides it again.
     */
    private View mTransparentBackgroundView;

    /**
     * An instance of the RealEstateMapFragment subclass for easier accessibility.
     */
    protected RealEstateMapFragment mMapFragment;

    public void onSignInOutEnd(boolean successful)
    {
        // A failed sign-in or sign-out leaves the menu and the loaded homes unchanged.
        if (successful)
        {
            // The user signed in/out successfully, so invalidate the options menu. Signing in/out will cause the menu
            // to have different items in it (e.g., 'Sign out" vs. "Sign in") so we want Android to call
            // onPrepareOptionsMenu so that it can update it to match the now logged in/out state.
            invalidateOptionsMenu();

            // Re-queries homes for the unchanged current filter after the login state changed.
            HomeUpdateManager.getInstance().refreshHomesForCurrentFilter();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");
        // Startup telemetry begins here. The matching layout-complete mark is taken once, in the
        // global layout listener registered further down.
        ZillowTelemetryUtil.recordMapActivityStartup();

        super.onCreate(savedInstanceState);

        // mBaseMapFragment is the fragment that getNewMapFragment returned, a
        // RealEstateMapFragment. A subclass that overrides that factory with another type would
        // make this cast fail.
        mMapFragment = (RealEstateMapFragment) mBaseMapFragment;

        // Typing with no focused text field starts a local search. The search arrives as a search
        // intent and is routed by processUriFromIntent.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        // setup the right and left drawers
        setupDrawers();

        mZillowApp = (REUILibraryApplication)getApplication();
        mZillowApp.onActivityCreate();

        CrashReporter crashReporter = mZillowApp.getCrashReporter();
        if (crashReporter != null && crashReporter.shouldAskUserToSendCrashLogs())
        {
            crashReporter.askUserToSendCrashLogs(this);
        }

        mHomesMapAndAdView = findViewById(R.id.map_activity_layout);
        // Makes every map move refresh the homes for the new view.
        mMapFragment.setHomeUpdateOnMapMove(true);
        // Multi-pane layouts get their list fragment here. The native-ad placement is set before
        // the details helper takes the fragment, and the list is then hidden.
        if (isMultiPaneLayout())
        {
            mListFragment = getNewListFragment();
            setNativeAdVisibility(mListFragment);
            mHDPFragmentActivityHelper.setHomesListFragment(mListFragment, false);

            // The list starts hidden
            onListClosed();
        }

        // Both callbacks are stored so the exact instances can be unregistered in onDestroy.
        mSigninCallback = new RealEstateMapActivity.SignInApiCallback();
        mSignoutCallback = new RealEstateMapActivity.SignoutApiCallback();
        LoginManager.getInstance().addSignInListener(mSigninCallback);
        LoginManager.getInstance().addSignoutListener(mSignoutCallback);

        LoginManager.getInstance().addRegisterUserListener(this);
        LoginManager.getInstance().addListener(this);

        // Keeps the soft keyboard hidden when the screen opens, even if a field would otherwise
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Force the overflow menu to show even on devices with a hardware menu key
        try
        {
            ViewConfiguration config = ViewConfiguration.get(this);
            // Finds the private field by reflection. Any failure, including the field not existing
            // on this platform version, is swallowed by the empty catch and the default behaviour
            // remains.
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null)
            {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception e)
        {
        }

        // A tap on the filter summary first clears any school or neighborhood boundary, and opens
        // the filters only if there was nothing to clear. With schools enabled the flag is always
        // set, so the tap never opens the filters.
        mMapFragment.setFilterSummaryOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean isClearStateAndFilters = false;

                if (SchoolMapItem.isSchoolsEnabled())
                {
                    mMapFragment.clearSchoolBoundaries();
                    isClearStateAndFilters = true;
                }

                // Eradicate state boundary
                if (mMapFragment != null && mMapFragment.getComposeMapViewModel().neighborhoodBoundaryShowing())
                {
                    mMapFragment.getComposeMapViewModel().clearNeighborhoodBoundaries();
                    // Refreshes homes at once for the visible rect and zoom, now that the
                    // neighborhood boundary no longer limits the area.
                    HomeUpdateManager.getInstance().updateHomesInBackground(mMapFragment.getMapRect(),
                                                                            mMapFragment.getZoomLevel(), false, true, true);
                    isClearStateAndFilters = true;
                }

                if (isClearStateAndFilters)
                {
                    // Since the boundaries have been removed, we also remove the search term.
                    mMapFragment.updateLastSearchString("");
                }
                else
                {
                    launchHomesFilterActivity();
                }
            }
        });

        // Large tablets place the right pane in its covering position from the start.
        if(UiUtil.isLargeTablet(this))
        {
            setupFragmentContainers();
        }

        mFilterSaveActions = (CustomButtonBar)findViewById(R.id.homesmap_custom_button_bar);
        setupBottomCustomBar(mFilterSaveActions);
        // Registers for favorite, claimed-home and collection callbacks. removeSavedHomesListener
        // undoes exactly these three in onDestroy.
        addSavedHomesListener();
        mSearchExpandedToolbar = (Toolbar)findViewById(R.id.search_expanded_toolbar);

        mTransparentBackgroundView = findViewById(R.id.transparent_layout);
        // Tapping the overlay outside the search view leaves search mode.
        mTransparentBackgroundView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mSearchViewActivityHelper.focusOnSearchView(false);
            }
        });
        // Search mode starts off, which also hides the overlay.
        setSearchModeVisibility(false);

        if (PlayServicesUtils.isGooglePlayStoreAvailable(this))
        {
            // Notify users about Google Play Services issues if any and prompt users to resolve it
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }

        // Only this class itself, not a subclass, logs in with Smart Lock.
        if (getClass() == RealEstateMapActivity.class)
        {
            // A new manager is created each time the activity is created. onActivityResult
            // forwards its three result codes to SmartLockPasswordManager.
            mSmartLockManager = SmartLockPasswordManager.createNewInstance();
            mSmartLockManager.loginWithSmartlock(this);
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackAppOpen(this);

        LoginManager loginManager = LoginManager.getInstance();
        // Agent sessions are tracked only for a logged-in professional user.
        if (loginManager.isUserLoggedIn() && loginManager.isProfessional())
        {
            ZillowBaseApplication.getInstance().getAnalytics().trackAgentSession(this);
        }

        final View contentView = findViewById(R.id.map_activity_layout);
        // The listener removes itself on the first layout pass, so the layout-complete telemetry
        // is recorded once per creation.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ZLog.verbose("startup: REMA onGlobalLayout timestamp: = " + System.currentTimeMillis());
                ZillowTelemetryUtil.recordMapActivityLayoutCompletionForStartup();
            }
        });

        // The same survey check runs again in onBackPressed when a detail pane is closed on a
        // large tablet.
        if (RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED))
        {
            UIRealEstateInjectors.get(this).getSurveyLauncher().launchSurveyIfNecessary(this, SurveyManager.SurveyName.AGENT_CSAT.getName());
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.homesmap;
    }

    /**
     * Assumes mListFragment is non-null. CollectionsManager alone decides here whether tiles show;
     * notifyCollectionsReady also requires at least two collections.
     */
    public void setupCollections()
    {
        CollectionsManager cm = CollectionsManager.getInstance();
        mListFragment.setCollectionTileListener(this);

        if (cm.shouldShowCollections())
        {
            mListFragment.enableCollections();
        }
        else
        {
            mListFragment.disableCollections();
        }
    }

    /**
     * Protected so subclasses can change which managers are observed. removeSavedHomesListener
     * must stay its exact mirror.
     */
    protected void addSavedHomesListener()
    {
        FavoriteHomesManager.getManager().addListener(this);
        ClaimedHomesManager.getManager().addListener(this);
        CollectionsManager.getInstance().addCollectionsListener(this);
    }

    protected void setupDrawers()
    {
        // The left drawer always holds the navigation menu for the real estate map.
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(
                NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);

        //phones only get a right hand drawer
        if (!UiUtil.isLargeTablet(this))
        {
            // The drawer filter starts from getFilterDeepCopy. Its changes reach the live search
            // only when updateMap hands the fragment's filter to HomeUpdateManager.
            mFilterFragment = HomesFilterFragment.createInstance(
                    SearchFilterManager.getInstance().getFilterDeepCopy());
            mDrawerManager.setRightDrawerFragment(mFilterFragment, this);
        }
    }

    protected void removeSavedHomesListener()
    {
        FavoriteHomesManager.getManager().removeListener(this);
        ClaimedHomesManager.getManager().removeListener(this);
        CollectionsManager.getInstance().removeCollectionsListener(this);
    }

    private void setupBottomCustomBar(CustomButtonBar filterSaveActionsButtonBar)
    {
        // Button 1 opens the filter: it toggles the right drawer where one exists, otherwise it
        // shows the filter dialog.
        filterSaveActionsButtonBar.setButton1OnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                openFilter();
            }
        });

        filterSaveActionsButtonBar.setButton2OnClickListener(
                new CustomBottomBarUtil.SaveSearchClickListener(this));

        // Built before the layout branch so both layouts share one listener. The large-tablet flag
        // is passed through to it.
        mHomesListClickListener =
                new CustomBottomBarUtil.HomesListClickListener(this, UiUtil.isLargeTablet(this));
        filterSaveActionsButtonBar.setButton2Visibility(true);
        filterSaveActionsButtonBar.setButton3Visibility(true);
        // Button 4 starts hidden and is shown only in the large-tablet branch below.
        filterSaveActionsButtonBar.setButton4Visibility(false);

        if(UiUtil.isLargeTablet(this))
        {
            // On large tablets button 3 becomes sort and button 4 takes over the list toggle.
            filterSaveActionsButtonBar.setButton3OnClickListener(
                    new CustomBottomBarUtil.SortClickListener(this));
            filterSaveActionsButtonBar.setButton4OnClickListener(mHomesListClickListener);
            filterSaveActionsButtonBar.setButton4Visibility(true);
            filterSaveActionsButtonBar.setButton1Text(getString(R.string.zillowmap_tablet_custom_button_bar_filter_button));
            filterSaveActionsButtonBar.setButton2Text(getString(R.string.zillowmap_tablet_custom_button_bar_save_search_button));
            filterSaveActionsButtonBar.setButton3Text(getString(R.string.zillowmap_tablet_custom_button_bar_sort_button));
            filterSaveActionsButtonBar.setButton4Text(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));
        }
        else
        {
            // On phones button 3 is the list toggle, and the filter and list labels sit at
            // opposite ends of the bar.
            filterSaveActionsButtonBar.setButton1Text(getString(R.string.zillowmap_custom_button_bar_filter_button));
            filterSaveActionsButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
            filterSaveActionsButtonBar.setButton2Text(getString(R.string.zillowmap_custom_button_bar_save_search_button));
            filterSaveActionsButtonBar.setButton3Text(getString(R.string.zillowmap_custom_button_bar_list_button));
            filterSaveActionsButtonBar.setButton3TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
            filterSaveActionsButtonBar.setButton3OnClickListener(mHomesListClickListener);
        }
    }

    private void openFilter()
    {
        // Phones get a right-drawer filter from setupDrawers, so they toggle it. Large tablets
        // have none and get the dialog.
        if(isRightDrawerFragmentLoaded())
        {
            toggleRightDrawer();
        }
        else
        {
            launchHomesFilterDialogFragment();
        }
    }

    @Override
    public NewBaseMapFragment getNewMapFragment()
    {
        // Factory for the base map fragment. onCreate casts the result to RealEstateMapFragment.
        return new RealEstateMapFragment();
    }

    protected void setupFragmentContainers()
    {
        // Only places the right pane. setLayoutConfiguration itself returns at once when the
        // device is not a large tablet.
        setLayoutConfiguration(false);
    }

    @Override
    public void onMapLoaded()
    {
        ZLog.debug("onMapLoaded");

        // Set first, so onNewIntent and onResume may work on the map from here on.
        mIsMapLoaded = true;

        checkGooglePlayServices();

        // The first-run flag is read before processIntent, which uses mFirstRun to choose the
        // initial view.
        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        // The saved-search upgrade key is removed on every map load and is written back as false
        // only on the first run.
        PreferenceUtil.removePrefKey(R.string.pref_key_saved_search_upgrade);

        if (mFirstRun)
        {
            PreferenceUtil.setBoolean(R.string.pref_key_first_run, false);
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_upgrade, false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFirstOpen(this);
        }

        // Handles the intent that started the activity, or the latest one stored by setIntent
        // while the map was loading.
        processIntent(getIntent());

        ParcelConfig parcelConfig = ZillowBaseApplication.getInstance().getAppConfig().getParcelConfig();
        // Lot lines are drawn from a tile provider using 256 by 256 tiles.
        GoogleParcelUrlTileProvider googleParcelUrlTileProvider =
                new GoogleParcelUrlTileProvider(256, 256);

        mMapFragment.getComposeMapViewModel().addLotLines(googleParcelUrlTileProvider);

        // The map page draws the school boundaries through its own view model (setSchoolFragments).
        mMapFragment.setSchoolFragments();

        // Subclasses do not draw the filter's neighborhood boundary on map load.
        if (getClass() == RealEstateMapActivity.class)
        {
            drawNeighborhoodBoundary();
        }

        // Moves, without animation, to the bounds stored in the current filter.
        mMapFragment.moveToLocation(SearchFilterManager.getInstance().getFilter().getBounds(), false);

        if (getClass() == RealEstateMapActivity.class)
        {
            // Pagination is set up at map load only for this exact class. onHomesUpdateEnd enables
            // it for every class after each update.
            mMapFragment.enablePagination(HomeUpdateManager.getInstance().getPageParams());
        }
    }

    protected void drawNeighborhoodBoundary()
    {
        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
        int regionId = homeSearchFilter.getRegionId();
        // A region id of -1 means the filter has no region, so nothing is drawn. Otherwise that
        // single region's boundary is drawn.
        if (regionId != -1 && mMapFragment != null)
        {
            mMapFragment.setupNeighborhoodBoundaries(Collections.singletonList(regionId));
        }
    }

    private void checkGooglePlayServices()
    {
        // Play services are initialised only when the compatibility check passes. The check runs
        // on every map load and every resume.
        if (GooglePlayServicesCompatibility.isGooglePlayServicesValid())
        {
            GooglePlayServicesCompatibility.initializeGooglePlayServices();
        }
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState)
    {
        ZLog.verbose("onPostCreate()");

        super.onPostCreate(savedInstanceState);

        // Only multi-pane layouts refresh the search button here, 300 ms after onPostCreate.
        if (isMultiPaneLayout()) {
            // Update the search button after a short delay
            mHomesMapAndAdView.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // onDestroy nulls the helper, and this runnable can run after that.
                    if (mSearchViewActivityHelper != null)
                    {
                        mSearchViewActivityHelper.updateSearchButton(null);
                    }
                }
            }, 300);
        }

        // The draw and layers buttons are always shown on this screen.
        mMapFragment.showMapViewDrawButton(true);
        mMapFragment.showMapViewLayersButton(true);

        // These three preference keys are deleted every time the activity is created.
        PreferenceUtil.removePrefKey(R.string.pref_key_hover_list);
        PreferenceUtil.removePrefKey(R.string.pref_key_foresee_invitation);
        PreferenceUtil.removePrefKey(R.string.pref_key_foresee_survey);
    }

    @Override
    protected void onStart()
    {
        ZLog.verbose("onStart()");
        super.onStart();

        if(CoshoppingManager.isCoshoppingEnabled())
        {
            // The view model is scoped to this activity, so rotation reuses the same instance. It
            // stays null when coshopping is off.
            mCoshoppingVM = new ViewModelProvider(this).get(CoshoppingViewModel.class);
        }
    }

    @Override
    protected void onRestart()
    {
        ZLog.verbose("onRestart()");

        super.onRestart();
        // If the last homes update never finished, it is started again for the current map rect
        // and zoom.
        if (HomeUpdateManager.getInstance().lastUpdateNeverFinished())
        {
            HomeUpdateManager.getInstance().updateHomesInBackground(mMapFragment.getMapRect(),
                                mMapFragment.getZoomLevel(), false, true, true);
        }

        if (UiUtil.isLargeTablet(this))
        {
            // On large tablets the map fragment's onResume is also called directly when the
            // activity restarts.
            mMapFragment.onResume();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);

        // Mirrors onSaveInstanceState. A saved HomeInfo is used before a SchoolInfo. With neither,
        // the item stays null and showMappableItemDetails only logs and returns.
        if(UiUtil.isLargeTablet(this))
        {
            MappableItem mappableItem = null;
            if (null != savedInstanceState.getSerializable("HomeInfo"))
            {
                HomeInfo homeInfo = ((HomeInfo) savedInstanceState.getSerializable("HomeInfo"));
                mappableItem =  HomeMapItem.getNewHomeMapItem(homeInfo);
            }
            else if (null != savedInstanceState.getParcelable("SchoolInfo"))
            {
                SchoolInfo schoolInfo = ((SchoolInfo) savedInstanceState.getParcelable("SchoolInfo"));
                mappableItem = SchoolMapItem.getNewSchoolMapItem(schoolInfo);
            }
            showMappableItemDetails(mappableItem, new MapDisplayOptionsForHomeData(this));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Only large tablets with a detail fragment save anything. A BuildingInfo is skipped, so a
        // building pane is not rebuilt after restore.
        if (mZillowApp.isLargeTablet() && mHDPFragmentActivityHelper.getDetailFragment() != null)
        {
            Object detailItem = mHDPFragmentActivityHelper.getDetailFragment().getDetailItem();
            if (detailItem instanceof HomeInfo && !(detailItem instanceof BuildingInfo))
            {
                outState.putSerializable("HomeInfo", (HomeInfo) detailItem);
            }
            else if (detailItem instanceof SchoolInfo)
            {
                outState.putParcelable("SchoolInfo", (SchoolInfo) detailItem);
            }
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume()
    {
        ZLog.verbose("onResume()");
        super.onResume();

        checkGooglePlayServices();

        // Hides the overlay that onPause showed.
        mTransparentBackgroundView.setVisibility(View.GONE);

        mSearchViewActivityHelper.updateSearchButton(null);

        // A screen resumed while in search mode leaves search mode.
        if (isInSearchMode())
        {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        // Puts the last search text, kept in the shared application object, back on the map.
        mMapFragment.updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());

        // shouldRefreshSavedHomes lets a subclass turn this favorites refresh off.
        if (LoginManager.getInstance().isUserLoggedIn() && shouldRefreshSavedHomes())
        {
            FavoriteHomesManager.getManager().updateFavoriteHomes(null);
        }

        // The page view is tracked now only if the map already has items and no tracking is
        // pending. Otherwise the flag defers it to onHomesUpdateEnd. Example: the first resume
        // with an empty map sets the flag, and the next update end that reaches the tracking check
        // records the view.
        final boolean mapHasItems = (mMapFragment.getMappableItems() != null) && (mMapFragment.getMappableItems().size() != 0);
        if (mapHasItems && !mTrackPageViewAfterUpdate)
        {
            trackPageView();
        }
        else
        {
            // Just set the flag to track the page view after the update. This allows us to consider the preference or
            // any search terms that are entered while we are not resumed.
            trackPageViewAfterUpdate();
        }

        // Added here and removed in onPause, so update and sort callbacks only reach a resumed
        // screen.
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);
        SortOrderUtil.addSortOrderListener(this);

        resetInconsistentPicasso();

        // Redraws the current region's boundary on every resume after the map has loaded, for this
        // exact class only.
        if (mIsMapLoaded && mMapFragment != null && getClass() == RealEstateMapActivity.class)
        {
            mMapFragment.setupNeighborhoodBoundaries(Collections.singletonList(SearchFilterManager.getInstance().getFilter().getRegionId()));
        }
    }

    /**
     * Resets the picasso drawing if it is drawn while the filter has no clip region.
     */
    protected void resetInconsistentPicasso()
    {
        // A drawn region is kept while the filter still has a clip region or school fragment ids.
        // It is cleared only when both are null and a region is drawn.
        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
        if (homeSearchFilter != null && homeSearchFilter.getClipRegion() == null &&
            homeSearchFilter.getSchoolFragmentIds() == null && mMapFragment.getComposeMapViewModel().isClipRegionDrawn())
        {
            ZLog.debug("Clip region is null but the picasso region is drawn; reset the picasso drawing");
            mMapFragment.getComposeMapViewModel().clearClipRegion();
        }
    }

    @Override
    protected void onPause()
    {
        ZLog.verbose("onPause()");
        super.onPause();

        // Shown while paused and hidden again in onResume.
        mTransparentBackgroundView.setVisibility(View.VISIBLE);

        // save centrepoint for map preference
        ZGeoPoint centre = mMapFragment.getMapCenterLocation();
        // The centre is stored as two floats, so the saved latitude and longitude lose double
        // precision.
        int zoom = mMapFragment.getZoomLevel();

        PreferenceUtil.setFloat(R.string.pref_key_maps_last_latitude,
                                (float)centre.getLatitude());
        PreferenceUtil.setFloat(R.string.pref_key_maps_last_longitude,
                                (float)centre.getLongitude());
        PreferenceUtil.setInt(R.string.pref_key_maps_last_zoom_level,
                              zoom);

        // Any pending page-view tracking is dropped; onResume decides again on return.
        mTrackPageViewAfterUpdate = false;

        // Pairs with the registration in onResume.
        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        SortOrderUtil.removeSortOrderListener(this);
    }

    @Override
    protected void onStop()
    {
        ZLog.verbose("onStop()");
        super.onStop();

        // The filter, saved searches, muted zpids and cookies are written each time the screen
        // stops.
        SearchFilterManager.getInstance().saveFilterToDisk();
        SavedSearchManager.getInstance().writeSavedSearchListToFile();
        GeofenceUpdateManager.getInstance().writeMutedZpidsToFile();

        mZillowApp.saveCookies();

        ZillowViewModelProviders.of(this).cleanup();
    }

    @Override
    protected void onDestroy()
    {
        ZLog.verbose("onDestroy()");
        super.onDestroy();

        // The info view is dismissed while mMapFragment is still set; it is nulled further down.
        mMapFragment.dismissInfoView(true);

        // remove the sign in and sign out listeners
        LoginManager.getInstance().removeSigninListener(mSigninCallback);
        LoginManager.getInstance().removeSignoutListener(mSignoutCallback);

        // Removes the two listeners that onCreate added directly, besides the two callbacks.
        LoginManager.getInstance().removeRegisterUserListener(this);
        LoginManager.getInstance().removeListener(this);

        // The list fragment exists only in multi-pane layouts.
        if (mListFragment != null)
        {
            mListFragment.removeCollectionTileListener();
        }

        // remove the saved homes listener
        removeSavedHomesListener();

        // Click listeners are detached from all four buttons before the bar reference is dropped.
        if (mFilterSaveActions != null)
        {
            mFilterSaveActions.setButton1OnClickListener(null);
            mFilterSaveActions.setButton2OnClickListener(null);
            mFilterSaveActions.setButton3OnClickListener(null);
            mFilterSaveActions.setButton4OnClickListener(null);
        }

        // help the gc
        mFilterSaveActions = null;
        mSearchViewActivityHelper = null;
        mHDPFragmentActivityHelper = null;
        mHomesListClickListener = null;
        mSmartLockManager = null;
        mNavigationDrawerFragment = null;
        mFilterFragment = null;
        mCollectionDatas = null;

        // After this, callbacks that arrive late see null fields, which is why several handlers
        // check mMapFragment and the helpers for null.
        mMapFragment = null;
        mListFragment = null;
        mSearchExpandedToolbar = null;
        mTransparentBackgroundView = null;
        mClickedPreForeclosureItem = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Being called here means the activity handles the change itself instead of being
        // recreated. The pane layout, card pager height, search view and bottom bar are therefore
        // re-applied by hand.
        super.onConfigurationChanged(newConfig);

        ZLog.logMethodName();

        setLayoutConfiguration(false);

        // The card pager height is recomputed for the new screen size.
        mMapFragment.setupMapCardPagerAdapterHeight();

        // leave search mode on rotation
        if (isInSearchMode())
        {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        mSearchViewActivityHelper.onConfigurationChanged();

        // update the search button after a short delay
        mHomesMapAndAdView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The helper may have been nulled by onDestroy before the 300 ms delay ends.
                if (mSearchViewActivityHelper != null)
                {
                    mSearchViewActivityHelper.updateSearchButton(null);
                }
            }
        }, 300);

        // this is to ensure the bottom bar button visibility is applied properly
        applyFilterSaveActionsVisibility();
    }

    public void setLayoutConfiguration(final boolean rightPaneAnchorIsTheList)
    {
        // Only large tablets have the two pane containers; other devices return at once.
        if (!UiUtil.isLargeTablet(this))
        {
            return;
        }

        ViewGroup rightPaneContainer = (ViewGroup)findViewById(R.id.right_pane_container);
        ViewGroup homesListContainer = (ViewGroup)findViewById(R.id.homes_list_container);

        if (rightPaneContainer == null || homesListContainer == null)
        {
            // bail out if we don't have fragment containers
            return;
        }

        ViewGroup.LayoutParams rightPaneParams = findViewById(R.id.right_pane_container).getLayoutParams();
        ViewGroup.LayoutParams listParams = findViewById(R.id.homes_list_container).getLayoutParams();

        // getDimension yields pixels as a float, which is truncated to int here.
        int dpWidthRightPane = (int)getResources().getDimension(R.dimen.tablet_right_pane_width);
        int dpWidthList = (int)getResources().getDimension(R.dimen.tablet_homes_list_width);

        boolean isLargeTablet = UiUtil.isLargeTablet(this);
        boolean isLandscape = UiUtil.isLandscape(this);

        boolean isFullScreen = !isLargeTablet && !isLandscape;

        if (isFullScreen)
        {
            dpWidthRightPane = ViewGroup.LayoutParams.MATCH_PARENT;
            dpWidthList = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // Applies the widths directly to the existing layout params objects of the two containers.
        rightPaneParams.width = dpWidthRightPane;
        listParams.width = dpWidthList;

        // Anchoring beside the list needs all three conditions: the caller asks for it, the device
        // is a large tablet, and it is in landscape. Example: a large tablet in portrait with
        // rightPaneAnchorIsTheList true still gets the covering parent.
        boolean rightPaneAnchorIsList =
            rightPaneAnchorIsTheList && isLargeTablet && isLandscape;

        ViewGroup currentRightPaneParent = (ViewGroup)mRightPaneContainer.getParent();
        ViewGroup nextRightPaneParent =
            rightPaneAnchorIsList ? (ViewGroup)findViewById(R.id.list_rightpane_parent) :
            (ViewGroup)findViewById(R.id.rightpane_cover_list);

        // Reparents only when the target parent differs. Views do not override equals, so this
        // compares identity.
        if (currentRightPaneParent != null && nextRightPaneParent != null &&
            !currentRightPaneParent.equals(nextRightPaneParent))
        {
            // Ends any running animation and any pending view transition for both containers in
            // both parents, so the move does not overlap a transition still in progress.
            mRightPaneContainer.clearAnimation();

            currentRightPaneParent.endViewTransition(mRightPaneContainer);
            nextRightPaneParent.endViewTransition(mRightPaneContainer);
            currentRightPaneParent.endViewTransition(mHomesListContainer);
            nextRightPaneParent.endViewTransition(mHomesListContainer);

            // The current parent's layout transition is detached while the pane is removed, so
            // removing it does not animate. It is then put back; a null transition stays null.
            LayoutTransition layoutTransition = currentRightPaneParent.getLayoutTransition();
            currentRightPaneParent.setLayoutTransition(null);
            currentRightPaneParent.removeView(mRightPaneContainer);
            nextRightPaneParent.addView(mRightPaneContainer);
            if (layoutTransition != null)
            {
                currentRightPaneParent.setLayoutTransition(layoutTransition);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        ZLog.info("onNewIntent(): intent action=" + intent.getAction() + ", uri=" + intent.getData());
        super.onNewIntent(intent);

        // Note that we must call setIntent(), or getIntent() will return the old Intent and that we will lose some
        // information.
        setIntent(intent);

        // Two intent types get immediate handling here, whether or not the map has loaded. Every
        // intent is then also routed through processIntent once the map is ready.
        final IntentType intentType = IntentChecker.identifyIntentType(intent);
        if (IntentChecker.IntentType.VIEW_HOMES_BY_ATTENDANCE.equals(intentType))
        {
            // -2 is the default for a missing extra. With no school id, the map goes back to its
            // previous centre and zoom.
            int schoolId = intent.getIntExtra("com.galvedex.android.zillowmap.BaseMapActivity.INTENT_EXTRA_SCHOOL_ID", -2);
            if (schoolId != -2)
            {
                // The school must already be among the loaded mappable items; if it is not,
                // nothing happens.
                SchoolMapItem schoolMappableItem = SchoolMapItem.getAsSchoolMapItem(HomeUpdateManager.getInstance().getMappableItem(
                    new SchoolMapItemId(schoolId)));
                if (schoolMappableItem != null)
                {
                    // Uses the school's own id and name from the loaded item to show its
                    // attendance zone.
                    mMapFragment.onAttendanceZoneButtonClicked(schoolMappableItem.getSchool().getSchoolId(), schoolMappableItem.getSchool().getSchoolName());
                }
            }
            else
            {
                restorePreviousMapCenterAndZoom();
            }
        }
        else if (IntentChecker.IntentType.AGENT_PROFILE.equals(intentType))
        {
            String url = parseAgentProfileUri(intent);
            if (!StringUtil.isEmpty(url))
            {
                // Zpid 0 together with a URL opens the details screen on the profile URL instead
                // of a home.
                new HomeDetailsActivity.Launcher(this).addZpid(0).addUrl(url).launch();
            }
        }

        // Before the map loads, onMapLoaded handles getIntent(), which setIntent above has already
        // updated.
        if (mIsMapLoaded)
        {
            processIntent(intent);
        }
    }

    private String parseAgentProfileUri(Intent intent)
    {
        // Builds the profile URL from the last path segment of the intent URI
        String url = null;
        // Assumes the intent carries data. The username is everything after the last '/'. Example:
        // ".../agent/abc" gives "abc", and a URI ending in '/' gives an empty username and a null
        // URL.
        String uriString = intent.getData().toString();
        final String DELIM = "/";
        int lastIndex = uriString.lastIndexOf(DELIM);
        if ((0 <= lastIndex) && (uriString.length() > lastIndex))
        {
            String username = uriString.substring(lastIndex + 1, uriString.length());

            // Construct URL from extracted username
            if (!StringUtil.isEmpty(username))
            {
                // The username is the only variable part of the profile URL.
                url = String.format("http://www.homesite.example/profile/%s/?fromapp=android/", username);
            }
        }
        return url;
    }

    private void processIntent(Intent intent)
    {
        String action = intent.getAction();
        ZillowBaseApplication.getInstance().getAnalytics().trackAppStreaming(intent);
        // Holds the whole data URI string, or null when the intent has no data.
        String scheme = (intent.getData() == null) ? null : intent.getData().toString();

        ZLog.debug("Intent action: " + action + ", data: " + scheme);

        // Email click-tracking links first resolve their redirect in the background. All other
        // intents are routed at once, with the web-view fallback turned off.
        if (isClickMailLink(scheme))
        {
            trackEmailClick(intent, scheme);
        }
        else
        {
            processIntent(intent, false);
        }
    }

    private boolean isClickMailLink(final String uri)
    {
        boolean isClickMailLinkResult = false;

        if (StringUtil.isEmpty(uri)) return false;

        try
        {
            // Only an exact host match counts. getHost returns null for opaque URIs, and the
            // isEmpty check handles that.
            String host = Uri.parse(uri).getHost();
            if (!StringUtil.isEmpty(host) && host.equals("click.mail.homesite.example"))
            {
                isClickMailLinkResult = true;
            }
        }
        catch (UnsupportedOperationException e)
        {
            // Uri has no hierarchical part
        }

        return isClickMailLinkResult;
    }

    private void trackEmailClick(final Intent intent, String uri)
    {
        // The link is requested without following redirects, and the Location header value goes to
        // loginFromEmailLink on the UI thread. An IO failure, or a response with no Location
        // header, yields null, which loginFromEmailLink ignores.
        new AsyncTask<String, Void, String>()
        {
            @Override
            protected String doInBackground(String... params)
            {
                HttpURLConnection urlConnection = null;
                try
                {
                    String urlStr = params[0];
                    URL url = new URL(urlStr);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    // With redirects off, the redirect target can be read from the header instead
                    // of being fetched.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.connect();

                    ZLog.debug("Response code: " + urlConnection.getResponseCode());
                    return urlConnection.getHeaderField("Location");
                }
                catch (IOException e)
                {
                    ZLog.error(e);
                }
                finally
                {
                    // The connection is disconnected on both the success and the failure paths.
                    if (urlConnection != null)
                    {
                        urlConnection.disconnect();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(String location)
            {
                loginFromEmailLink(intent, location);
            }
        }.execute(uri);
    }

    private void loginFromEmailLink(final Intent intent, String location)
    {
        // A null or empty redirect target ends the email flow here, and the original intent is not
        // routed at all.
        if (StringUtil.isEmpty(location))
        {
            return;
        }

        // Kept for the login callback, which replays it once token login finishes.
        mLaunchIntent = intent;

        // Also writes mEmailUrl as a side effect, and both branches below rely on that value.
        String rtoken = parseUriForAuthToken(location);

        // Sign in the user automatically if the token exists, we conduct AB test and the user is not logged in.
        // Otherwise, go to the destination directly.
        ABTestManager abTestManager = ABTestManager.getInstance();
        // Automatic sign-in needs all three conditions: the experiment treatment is ON, no user is
        // logged in, and the token is non-empty. If any is missing, the destination loads
        // directly. Example: a logged-in user with a token skips login.
        if (abTestManager.getTreatment(ABTestManager.ABTestTrial.EmailAutoSignInAndroid) == ABTestManager.ABTestTreatment.ON
                && !LoginManager.getInstance().isUserLoggedIn()
                && !StringUtil.isEmpty(rtoken))
        {
            // onLoginEnd runs the same web call with mLaunchIntent and mEmailUrl for request code
            // 2010 and then clears both.
            LoginManager.getInstance().loginWithEmailToken(rtoken, this);
        }
        else
        {
            makeZillowWebCall(mLaunchIntent, mEmailUrl);
            // Both fields are cleared right away, so a later login callback cannot replay this
            // link.
            mLaunchIntent = null;
            mEmailUrl = null;
        }
    }

    private void makeZillowWebCall(final Intent intent, String location)
    {
        // Follows redirects in the background to find the final URL, then writes it into the
        // intent's data and routes the intent again with the web-view fallback on. On an IO
        // failure the unresolved URL is returned and routed as is. A null or malformed URL fails
        // in the URL constructor and is returned unchanged, so a null URL gives the intent null
        // data.
        new AsyncTask<String, Void, String>()
        {
            @Override
            protected String doInBackground(String... params)
            {
                String scheme = params[0];
                HttpURLConnection urlConnection = null;
                String redirectUrl;
                try
                {
                    // Both branches open the connection the same way; the HTTPS cast only narrows
                    // the type.
                    if (URLUtil.isHttpsUrl(scheme))
                    {
                        URL url = new URL(scheme);
                        HttpsURLConnection urlConnectionHttps = (HttpsURLConnection)url.openConnection();

                        urlConnection = urlConnectionHttps;
                    }
                    else
                    {
                        URL url = new URL(scheme);
                        HttpURLConnection urlConnectionHttp = (HttpURLConnection)url.openConnection();
                        urlConnection = urlConnectionHttp;
                    }

                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.connect();

                    ZLog.debug("Original url : " + urlConnection.getURL());
                    // Opening and closing the input stream makes the connection go through the
                    // whole redirect chain, after which getURL reports the final address.
                    urlConnection.getInputStream().close();
                    redirectUrl = urlConnection.getURL().toString();
                    ZLog.debug("Redirect Url: " + redirectUrl);
                    return redirectUrl;
                }
                catch (IOException e)
                {
                    ZLog.error(e);
                }
                finally
                {
                    if (urlConnection != null)
                    {
                        urlConnection.disconnect();
                    }
                }
                // Reached only after an IOException; the input URL is handed on unchanged.
                return scheme;
            }

            @Override
            protected void onPostExecute(String location)
            {
                // Skips routing if the activity was destroyed or is finishing when the request
                // completes.
                if (!isDestroyed() && !isFinishing())
                {
                    intent.setData(StringUtil.isEmpty(location) ? null : Uri.parse(location));
                    setIntent(intent);

                    // true lets an http or https URL that no other type matches open in the in-app
                    // web view.
                    processIntent(intent, true);
                }
            }
        }.execute(location);
    }

    private void processIntent(Intent intent, boolean shouldLaunchWebview)
    {
        String scheme = (intent.getData() == null) ? null : intent.getData().toString();
        // The analytics referrer is taken from the intent before any routing.
        ZillowBaseApplication.getInstance().getAnalytics().setReferrer(intent);
        processUriFromIntent(intent, scheme, shouldLaunchWebview);
    }

    private void processUriFromIntent(Intent intent, String scheme, boolean shouldLaunchWebview)
    {
        // The intent type assigned by IntentChecker is checked in order, and only the first match
        // acts. Anything unmatched either opens in the web view, when allowed and the URI is
        // http(s), or shows the first-run view or the previous centre and zoom.
        String action = intent.getAction();
        IntentType intentType = IntentChecker.identifyIntentType(intent);

        if (IntentType.GEO.equals(intentType))
        {
            // Show/dismiss the first launch messaging
            showFirstLaunchMessaging(false);

            // The geo URI decides the map position, or it is searched as a query.
            parseGeoUri(intent.getData());
        }
        else if (IntentType.CHANGE_PASSWORD.equals(intentType))
        {
            parseChangePasswordUri(intent.getData());
        }
        else if (IntentType.ZILLOW_HDP.equals(intentType))
        {
            // Show/dismiss the first launch messaging
            showFirstLaunchMessaging(false);
            // Location tracking is turned off so the map is not pulled to the user's position
            // while the linked home is shown.
            setMyLocation(false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkHdpLaunchEvent(scheme);
            parseZillowHDPUri(intent.getData());
        }
        else if (IntentType.HOME_SEARCH.equals(intentType))
        {
            showFirstLaunchMessaging(false);
            parseHomesSearchUri(intent.getData());
        }
        else if (IntentType.BDP_WITH_ZILLOW_SCHEME.equals(intentType))
        {
            // Building deep links on the app scheme also clear the first-launch drawer and
            // tracking before parsing.
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            parseZillowBDPUri(intent.getData());
        }
        else if (IntentType.ZILLOW_SCHEME.equals(intentType))
        {
            showFirstLaunchMessaging(false);
            setMyLocation(false);
            parseZillowUri(intent.getData());
        }
        else if (IntentType.BDP_WITH_HTTP_SCHEME.equals(intentType))
        {
            // Building links on http(s) skip the drawer and tracking changes that the app-scheme
            // variant makes.
            parseZillowBDPUriFromHttp(intent.getData());
        }
        else if (IntentType.SEARCH.equals(intentType))
        {
            // Show/dismiss the first launch messaging
            showFirstLaunchMessaging(false);

            // close the drawers if they are already open
            mDrawerManager.closeLeftDrawer();
            // Both drawers are closed before the search runs.
            mDrawerManager.closeRightDrawer();

            // A null query means the search started without text, so search mode opens instead of
            // a search.
            String query = intent.getStringExtra(SearchManager.QUERY);
            if (query != null)
            {
                // This action string is counted as a search coming from the voice assistant.
                if ("com.google.android.gms.actions.SEARCH_ACTION".equals(action))
                {
                    //track search in Google Now
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowOnZillowSearchDeeplink(scheme, query);
                }

                if (isVoiceSearch(intent))
                {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(query);
                }

                // The query goes through the same phrase and location handling as typed text.
                searchForLocation(query);
            }
            else
            {
                onSearchModeStart();
            }
        }
        else if (IntentType.GOOGLE_NOW.equals(intentType))
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowVoiceActionDeeplink(scheme);

            // Show/dismiss the first launch messaging
            showFirstLaunchMessaging(false);

            setMyLocation(false);
            // Any open info view is dismissed before the filters change.
            mMapFragment.dismissInfoView(true);

            // close the drawers if they are already open
            mDrawerManager.closeLeftDrawer();
            mDrawerManager.closeRightDrawer();

            // Each extra is URL-decoded before matching.
            String homeType = UrlUtil.urlDecode(intent.getStringExtra("homeType"));
            String specialHomeType = UrlUtil.urlDecode(intent.getStringExtra("specialHomeType"));
            String saleStatus = UrlUtil.urlDecode(intent.getStringExtra("saleStatus"));

            String nearby = UrlUtil.urlDecode(intent.getStringExtra("nearby"));
            String closeTo = UrlUtil.urlDecode(intent.getStringExtra("closeTo"));
            String location = UrlUtil.urlDecode(intent.getStringExtra("location"));

            ZLog.debug("Google Action: homeType=" + homeType +
                       ", specialHomeType=" + specialHomeType +
                       ", saleStatus=" + saleStatus);

            ZLog.debug("nearby=" + nearby +
                       ", closeTo=" + closeTo +
                       ", location=" + location);

            // reset all the filters first before applying the ones in the action intent, otherwise
            // things like 'for rent' cannot be undone if the home type is 'Apartment'
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

            homeSearchFilter.setSaleStatusFilter(new NewSaleStatusFilter());
            homeSearchFilter.setListingTypeFilter(new ListingTypeFilter());
            homeSearchFilter.setHomeTypeFilter(new HomeTypeFilter());
            homeSearchFilter.resetShowOnlyFilters();

            // homeType is matched both as a home type and as a sale status. Example: "apartment"
            // sets the APARTMENT home type and also the RENTAL sale status.
            if (homeType != null)
            {
                // check all the search phrases, any one of which will apply the right filter
                processHomeTypeSearchPhrase(homeType);
                processSaleStatusSearchPhrase(homeType);
            }

            if (specialHomeType != null)
            {
                // specialHomeType can only reset or set show-only filters, such as open houses or
                // price cuts.
                processShowOnlySearchPhrase(specialHomeType);
            }

            if (saleStatus != null)
            {
                processSaleStatusSearchPhrase(saleStatus);
            }

            // The nearby extra, or a location equal to "my location" in any letter case, takes
            // priority over a named location. A named location is searched like typed text.
            if (nearby != null || (!StringUtil.isEmpty(location)
                    && location.equalsIgnoreCase("my location")))
            {
                mMapFragment.moveToCurrentLocationAndZoomIn();
            }
            else if (location != null)
            {
                searchForLocation(location);
            }
            else
            {
                ZLog.warn("No location specified in Google action!");
            }
        }
        else if (IntentType.PLAIN_ACTION_VIEW.equals(intentType))
        {
            // Show/dismiss the first launch messaging
            showFirstLaunchMessaging(false);

            setMyLocation(false);

            viewHomeRequestedByViewIntent(intent);
        }
        else if (IntentType.GPS_LOCATION.equals(intentType))
        {
            // Clear bounds so that we don't save them to disk.
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
            // The saved bounds are cleared before the map moves to the current position.
            homeSearchFilter.setBounds(null);

            // Restores the previous view first; turning on tracking then moves to the current
            // position.
            restorePreviousMapCenterAndZoom();
            setMyLocation(true);

            boolean closeDrawer = intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", false);
            if (closeDrawer)
            {
                mDrawerManager.closeLeftDrawer();
            }
        }
        else if (IntentType.OPEN_SAVED_SEARCH.equals(intentType))
        {
            // Saved searches open as a dialog only on large tablets; elsewhere this intent type
            // does nothing here.
            if (UiUtil.isLargeTablet(this))
            {
                SavedSearchesDialogFragment savedSearchesDialogFragment = SavedSearchesDialogFragment.newInstance();
                savedSearchesDialogFragment.show(getSupportFragmentManager(), SavedSearchesDialogFragment.SAVED_SEARCHES_DIALOG_FRAGMENT_TAG);
            }
        }
        else if (IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME.equals(intentType))
        {
            // The notification-settings deep link opens that screen on top of the map.
            NotificationSettingsActivity.launch(this);
        }
        else if ( shouldLaunchWebview && (URLUtil.isHttpsUrl(scheme) || URLUtil.isHttpUrl(scheme)))
        {
            // fromApp=true is appended to the query before the URL opens in the web view.
            Uri.Builder uriBuilder = Uri.parse(scheme).buildUpon();
            uriBuilder.appendQueryParameter("fromApp", "true");
            WebViewActivity.launch(this, uriBuilder.build().toString());
        }
        else
        {
            // First run only: the map is set to non-satellite at INITIAL_MAP_CENTER with zoom 4,
            // tracking is turned on and the left drawer opens. mFirstRun is then cleared, so this
            // runs at most once per activity instance.
            if (mFirstRun)
            {
                mFirstRun = false;
                mMapFragment.getComposeMapViewModel().setSatellite(false);
                mMapFragment.setMapCenterAndZoom(NewBaseMapFragment.INITIAL_MAP_CENTER, 4, false);
                this.setMyLocation(true);

                // Show/dismiss the first launch messaging
                showFirstLaunchMessaging(true);
            }
            else
            {
                // On every later start with no routable data, the map returns to its previous
                // centre and zoom.
                restorePreviousMapCenterAndZoom();
            }
        }
    }

    private String parseUriForAuthToken(String location)
    {
        String rtoken = null;

        if (StringUtil.isEmpty(location))
        {
            // Null or empty input returns null and leaves mEmailUrl unchanged.
            return rtoken;
        }

        try
        {
            Uri uri = Uri.parse(location);

            // Remove rtoken from the url for webview
            rtoken = uri.getQueryParameter("rtoken");
            // getQueryParameter throws UnsupportedOperationException for opaque URIs. In that case
            // the exception is logged with the URI, mEmailUrl keeps its earlier value and null is
            // returned.
            mEmailUrl = UrlUtil.removeQueryFromUri(uri, "rtoken").toString();
            // An empty rtoken value is normalised to null, so callers only need a null check.
            if (StringUtil.isEmpty(rtoken))
            {
                rtoken = null;
            }
        }
        catch (UnsupportedOperationException e)
        {
            StringBuilder builder = new StringBuilder(e.getMessage());
            builder.append(" URI: ").append(location);
            ZillowTelemetryUtil.logException(new Exception(builder.toString(), e));
        }
        return rtoken;
    }

    private boolean isVoiceSearch(Intent intent)
    {
        // Only ACTION_SEARCH intents qualify. Any other action, or a null intent, returns false.
        if (null != intent && null != intent.getAction() && intent.getAction().equals("android.intent.action.SEARCH"))
        {
            // A search intent without a USER_QUERY extra is counted as a voice search.
            if (null == intent.getCharSequenceExtra(SearchManager.USER_QUERY))
            {
                ZLog.debug("The intent specified that this is a voice action.");
                return true;
            }
        }

        return false;
    }

    private void viewHomeRequestedByViewIntent(Intent intent)
    {
        // The branches below are tried in order: open-house-only, then rect with zpid, then rect
        // or point, then zpid alone. Example: zpid 5 with only a GeoPoint centres the map and
        // refreshes homes, and does not open details.
        int zpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        ZGeoRect geoRect = (ZGeoRect)intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
        ZGeoPoint geoPoint = (ZGeoPoint)intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
        // 999 stands for a missing zoom extra and is checked before setZoom in the rect-with-zpid
        // branch.
        int zoomLevel = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", 999);

        Boolean openHouseOnly = intent.getBooleanExtra("com.galvedex.android.zillowmap.HomeMapActivity.OpenHouseOnly", false);

        // CloseDrawer is set by the launch helpers above.
        boolean closeDrawer = intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", false);

        if (closeDrawer)
        {
            mDrawerManager.closeLeftDrawer();
        }

        // The tablet list closes only if it exists, is showing, and the intent asks for it.
        boolean closeList = intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseListFragment", false);
        if (mListFragment != null && isHomesListVisible() && closeList)
        {
            onListClosed();
            setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));
        }
        if (openHouseOnly)
        {
            // back reads the same GeoPoint extra as geoPoint above.
            ZGeoPoint back = (ZGeoPoint)intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");

            // A new HomeSearchFilter replaces the whole current filter. Anything set before is
            // dropped, and only the open-house flag and zoom are set.
            HomeSearchFilter homeSearchFilter = new HomeSearchFilter();
            homeSearchFilter.setShowOnlyOpenHouse(true);
            homeSearchFilter.setZoomLevel(zoomLevel);
            HomeUpdateManager.getInstance().setHomeSearchFilter(homeSearchFilter);

            mMapFragment.setMapCenterAndZoom(back, -1, false);
            mMapFragment.setZoom(zoomLevel);
        }
        else if (geoRect != null && zpid != -1)
        {
            mMapFragment.setMapCenterAndZoom(geoRect.getCenter(), -1, false);
            if (zoomLevel != 999)
            {
                mMapFragment.setZoom(zoomLevel);
            }
            MapDisplayOptionsForHomeData displayOptions =
                new MapDisplayOptionsForHomeData(this).setStayOnMap(true);
            HomeInfoRetriever.getInstance().getHomeData(zpid, displayOptions, this);
        }
        else if (geoRect != null || geoPoint != null)
        {
            if (geoRect != null)
            {
                // A rect is used before a point when both are present.
                mMapFragment.moveToLocation(geoRect, false);
            }
            else
            {
                mMapFragment.setMapCenterAndZoom(geoPoint, -1, false);
            }
            // With only a location, homes are refreshed for the new view.
            requestHomesUpdate();
        }
        else if (zpid != -1)
        {
            // View specific details, passing menu options if requested.
            int menuOption = intent.getIntExtra("hdp_initial_option", -1);

            // -1 means no hdp_initial_option extra. Stay-on-map false lets phones open the details
            // screen.
            MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this)
                .setMenuOption(menuOption).setStayOnMap(false);
            HomeInfoRetriever.getInstance().getHomeData(zpid, displayOptions, this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        ZLog.verbose("onOptionsItemSelected()");
        // Before onCreate has set the fragment, or after onDestroy, no item is handled.
        if (mMapFragment == null)
        {
            ZLog.error("mHomeMapFragment not created!");
            return false;
        }

        boolean wasItemHandled;
        // Only the Up/home item is handled. In multi-pane with a right pane showing, Up acts like
        // Back. Otherwise it closes the info view and lets the drawer manager toggle the drawer.
        // Any other item falls to the superclass.
        if ((item.getItemId() == android.R.id.home) && isMultiPaneLayout() && isRightPaneVisible())
        {
            onBackPressed();
            wasItemHandled = true;
        }
        else if ((item.getItemId() == android.R.id.home) && (!isMultiPaneLayout() || !isRightPaneVisible()))
        {
            mMapFragment.dismissInfoView(true);
            wasItemHandled = mDrawerManager.upItemToggled(item);
        }
        else
        {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
            wasItemHandled = false;
        }

        // An unhandled item is still offered to the superclass.
        return wasItemHandled || super.onOptionsItemSelected(item);
    }

    protected void requestHomesUpdate()
    {
        // Shared entry point that refreshes homes for the current map view.
        mMapFragment.requestHomesUpdate(true);
    }

    // HomeUpdateManager.HomeUpdateManagerListener methods

    @Override
    public void onHomesUpdateStart()
    {
        // Remove filtered schools
        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
        // A selected school is cleared once schools are filtered out, so no hidden school stays
        // selected while the new homes load.
        if (!homeSearchFilter.getShowSchools() &&
            mMapFragment.getComposeMapViewModel().getSelectedItem() instanceof SchoolMapItem)
        {
            mMapFragment.setSelectedItem(null);
        }
    }

    @Override
    public void updateBounds(String attendanceZoneArea)
    {
        // The school's attendance zone becomes the filter's school clip region, drawn on the map,
        // and the map moves to its bounds.
        ZGeoClipRegion schoolClipRegion = WKTUtil.parseWKTString(attendanceZoneArea);
        SearchFilterManager.getInstance().getFilter().setSchoolClipRegion(schoolClipRegion);
        // If parsing gives null, the filter's school clip region is still set to null, and the map
        // is left as it was.
        if (schoolClipRegion != null && mMapFragment != null)
        {
            mMapFragment.setClipRegion(schoolClipRegion, false);
            mMapFragment.moveToLocation(schoolClipRegion.getBoundingRect(), true);
        }
    }

    @Override
    public void onHomesUpdateEnd(int errorCode, boolean replaceExisting, boolean isFromHomeLookup)
    {
        // 0 is the success code. The drawn region is synced with the filter, geofences are
        // refreshed, and a neighborhood boundary is cleared when the filter has no region.
        if (errorCode == 0)
        {
            HomeSearchFilter currentFilter = SearchFilterManager.getInstance().getFilter();
            ZGeoClipRegion picassoClipRegion = mMapFragment.getComposeMapViewModel().getCustomClipRegion();
            // Redraws when the drawn region and the filter's clip region differ or only one
            // exists; when both are null nothing happens. Example: drawn region A with a null
            // filter clip region leads to setClipRegion(null).
            if ((picassoClipRegion != null && !picassoClipRegion.equals(currentFilter.getClipRegion())) ||
                (picassoClipRegion == null && currentFilter.getClipRegion() != null))
            {
                mMapFragment.setClipRegion(currentFilter.getClipRegion(), false);
            }

            GeofenceUpdateManager.getInstance().setGeofencesForOpenHouses(false);
            GeofenceUpdateManager.getInstance().setGeofencesForNewConstructionCommunities();

            if (SearchFilterManager.getInstance().getFilter().getRegionId() == -1 && mMapFragment.getComposeMapViewModel().neighborhoodBoundaryShowing())
            {
                mMapFragment.getComposeMapViewModel().clearNeighborhoodBoundaries();
            }
        }
        else if (errorCode == 306)
        {
            String messageText = getString(R.string.homes_map_drawn_region_offscreen_message);
            String linkText = getString(R.string.homes_map_drawn_region_offscreen_link_text);
            mMapFragment.showMapLegend(
                    messageText, //leading text
                    null, //image (none)
                    linkText, //ending text
                    new View.OnClickListener()
                    {
                        @Override
                        public void onClick(final View v)
                        {
                            //cancel drawing
                            mMapFragment.cancelDrawing();
                        }
                    },
                    false); //don't auto-hide

            mMapFragment.setFilterSummaryUpdateEnabled(false);
        }
        else if (errorCode == 305)
        {
            mMapFragment.showMessageBar(mMapFragment.getGenericMessageBarView(R.string.homes_map_drawn_region_invalid_message));
        }
        else if (errorCode == 307)
        {
            DialogUtil.displayAlertDialog(
                    this,
                    R.string.location_not_found_error_title,
                    R.string.location_not_found_error_message);
            return;
        }
        else
        {
            // Any other code throws on device-farm runs and otherwise shows an error alert. On the
            // alert path the method continues below.
            if (ZillowBaseApplication.getInstance().runningOnDeviceFarm())
            {
                throw new IllegalStateException("ENVIRONMENTAL FAILURE: Homes Update failed.  errorCode=" + errorCode);
            }
            else
            {
                DialogUtil.displayAlertDialog(this,
                                              R.string.homes_update_error_title,
                                              R.string.homes_update_error_message);
            }
        }

        // A pending page view is tracked once and the flag is cleared, so each request yields at
        // most one tracking call.
        if (mTrackPageViewAfterUpdate)
        {
            trackPageView();
            mTrackPageViewAfterUpdate = false;
        }

        // user has entered draw mode, so don't draw homes on map
        if (mMapFragment.isCustomRegionDrawingInProgress())
        {
            ZLog.verbose("User entered draw mode, not drawing homes on map");
            return;
        }

        MappableItemContainer updated = mMapFragment.getMappableItems();
        final HomeUpdateManager homeUpdateManager = HomeUpdateManager.getInstance();
        // Builds the overlay update from the manager's new items and those already on the map;
        // replaceExisting is passed through. Example: for page 2 or any page except 1,
        // suppressMapDataRefresh is true.
        MappableItemOverlayUpdater
            updater = new MappableItemOverlayUpdater.Builder(homeUpdateManager.getMappableItems(), updated, replaceExisting)
                                .suppressMapDataRefresh(homeUpdateManager.getPageParams().getPageNum() != 1)
                                .build();
        mMapFragment.updateMappableItemsOverlay(updater);

        // Also update the list view, if it is shown
        if (isMultiPaneLayout())
        {
            // Reset the page size to the default one.
            HomeUpdateManager.getInstance().getPageParams().setPageSize(ZillowWebServiceClient.getInstance().getDefaultPageSize());
            // The list animates only when it is visible.
            boolean animated = isHomesListVisible();
            mListFragment.updateHomes(animated);
        }

        // mCardSourceZpid is captured when sign-in or registration starts. After the reload, that
        // home's details are fetched again only if a detail fragment is showing in the right pane.
        // The field is reset to -1 whenever this point is reached.
        if (mCardSourceZpid != -1)
        {
            boolean isRightPaneAnHDP = isRightPaneVisible() && mHDPFragmentActivityHelper.getDetailFragment() != null;
            ZLog.verbose("isRightPaneAnHDP=" + isRightPaneAnHDP);
            if (isRightPaneAnHDP)
            {
                MapDisplayOptionsForHomeData displayOptions =
                    new MapDisplayOptionsForHomeData(this).setStayOnMap(true);
                HomeInfoRetriever.getInstance().getHomeData(mCardSourceZpid, displayOptions, this);
            }
            mCardSourceZpid = -1;
        }

        // Turns summary updates back on, undoing the 306 case on any later update end that gets
        // this far.
        mMapFragment.setFilterSummaryUpdateEnabled(true);
        mMapFragment.enablePagination(HomeUpdateManager.getInstance().getPageParams());
    }

    @Override
    public void onHomesUpdateClear()
    {
        // The message is built only when logging is enabled.
        if (ZLog.getLogging())
        {
            ZLog.verbose("mListFragment=" + (mListFragment == null ? "null" : "non-null"));
        }

        // Also clear the list view, if it is shown
        if (mListFragment != null)
        {
            mListFragment.showProgressBar(false);
        }
        else
        {
            // A null list in multi-pane is reported as telemetry, since onCreate creates the list
            // for that layout.
            if (isMultiPaneLayout())
            {
                ZillowTelemetryUtil.logEvent("HomesUpdateClearWithNullListFragment", null, true);
            }
        }
    }

    /**
     * Launch the homes list activity
     */
    public void launchHomesListActivity()
    {
        // pass the zpid of the selected home, if there is one
        HomeInfo selectedHome = null;
        // Passes the selected home's zpid, or -1 when nothing is selected or the selection is not
        // a HomeMapItem.
        MappableItem mappableItem = mMapFragment.getComposeMapViewModel().getSelectedItem();
        if (null != mappableItem && (mappableItem instanceof HomeMapItem))
        {
            selectedHome = ((HomeMapItem)mappableItem).getHome();
        }

        HomesListActivity.launch(this, (selectedHome != null ? selectedHome.getZpid() : -1));
    }

    /**
     * launch the homes filter activity
     */
    protected void launchHomesFilterActivity()
    {
        // Same decision as openFilter, made through mDrawerManager: toggle the right drawer when
        // it holds the filter, otherwise show the dialog.
        if (mDrawerManager.isRightDrawerFragmentLoaded())
        {
            mDrawerManager.toggleRightDrawer();
        }
        else
        {
            launchHomesFilterDialogFragment();
        }
    }

    private void launchHomesFilterDialogFragment()
    {
        // Create a deep copy
        mFilterFragment = HomesFilterFragment.createInstance(
                SearchFilterManager.getInstance().getFilterDeepCopy());
        // Each call replaces mFilterFragment with a new dialog built on a copy of the current
        // filter. The end callback applies the edited filter.
        mFilterFragment.setRunOnDialogEnd(new Runnable()
        {
            @Override
            public void run()
            {
                // reapply the filters to the master filter and refresh the list
                if (mFilterFragment != null)
                {
                    // Commute state is compared before and after the filter is applied. A change
                    // invalidates the cached favorite, claimed and recent home data.
                    boolean commuteEnabledBefore = SearchFilterManager.getInstance().commuteEnabled();

                    HomeSearchFilter homeSearchFilter = mFilterFragment.getFilter();

                    if (homeSearchFilter != null)
                    {
                        // The drawn region follows the edited filter's clip region before the
                        // filter is handed to HomeUpdateManager.
                        mMapFragment.setClipRegion(homeSearchFilter.getClipRegion(), false);
                        HomeUpdateManager.getInstance().setHomeSearchFilter(homeSearchFilter);
                    }

                    boolean commuteEnabledAfter = SearchFilterManager.getInstance().commuteEnabled();
                    if (commuteEnabledBefore != commuteEnabledAfter)
                    {
                        // Make sure all homes have driving time
                        FavoriteHomesManager.getManager().invalidateHomeData();
                        ClaimedHomesManager.getManager().invalidateHomeData();
                        RecentHomesManager.getManager().invalidateHomeData();
                    }

                    if (homeSearchFilter != null)
                    {
                        // Both the for-sale and the rental push tags can be added for one filter.
                        if (homeSearchFilter.isIncludeForSale())
                        {
                            UrbanAirshipTracker.trackForSaleSearch();
                            UrbanAirshipClient.addForSaleSearchTag(true);
                        }

                        if (homeSearchFilter.isIncludeRentals())
                        {
                            UrbanAirshipTracker.trackRentalSearch();
                            UrbanAirshipClient.addRentalsSearchTag(true);
                        }
                    }
                }
            }
        });

        // Shown without a tag, so it cannot be found by tag later.
        mFilterFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Handles a search term entered by the user. Known search phrases such as "all homes" or "nearby" are applied
     * directly; any other text is searched as a location.
     *
     * Entering a location string will also dismiss any open detail card.
     *
     * @param searchText
     */
    protected void searchForLocation(final String searchText)
    {
        // Marks the coming update for page-view tracking.
        trackPageViewAfterUpdate();

        // Clears the selection and closes any open card before the search.
        mMapFragment.setSelectedItem(null);
        mMapFragment.dismissInfoView(true);

        mMapFragment.clearMagellanMapMarkerGASet();
        mMapFragment.clearHomeRecMapMarkerGASet();

        // Any drawn region is removed before the search runs.
        if (mMapFragment.getComposeMapViewModel().isClipRegionDrawn())
        {
            mMapFragment.getComposeMapViewModel().clearClipRegion();
        }

        // close the toolbar search bar if it is open
        if (isInSearchMode())
        {
            // The expanded search toolbar closes before the phrase is processed.
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        // check for any pre-defined search phrase first
        if (processSearchPhrase(searchText))
        {
            // For a recognised phrase, the text is not stored as the last search and no location
            // lookup runs.
            mMapFragment.getComposeMapViewModel().clearNeighborhoodBoundaries();
        }
        else
        {
            mMapFragment.updateLastSearchString(searchText);
            // The text is searched as a place near the current map centre, with this activity as
            // the listener.
            HomeUpdateManager.getInstance().searchForLocationInBackground(searchText, this, mMapFragment.getMapCenterLocation(), false, true);
        }
    }

    private boolean isInSearchMode()
    {
        return mSearchExpandedToolbar != null && mSearchExpandedToolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onHomesLocationSearchStart()
    {
        String locationText = MapSearchApplication.getInstance().getLastSearch();
        // Progress restarts at 0 for the new lookup.
        mMapFragment.updateProgressBar(0);

        // We are switching away from current location search
        this.setMyLocation(false);
        mMapFragment.updateFilterSummary(true);

        // The button keeps its text when no last search is stored or the helper is gone.
        if (locationText != null && mSearchViewActivityHelper != null)
        {
            mSearchViewActivityHelper.updateSearchButton(locationText);
        }

        trackPageViewAfterUpdate();
    }

    @Override
    public void onHomesLocationSearchSuccess(ILocationLookupResult result, PropertyInfoContainer propertyInfos)
    {
        // Only a match of exactly one property opens details. Zero or several properties leave the
        // results to the map.
        if (result != null)
        {
            // show the details if the search resulted in one single property match
            PropertyInfoContainer pc = propertyInfos;
            if (pc != null && pc.size() == 1)
            {
                PropertyInfo propertyInfo = pc.iterator().next();
                try
                {
                    MappableItem mappableItem = MappableItemUtil.getMappableItem(propertyInfo);
                    MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this);
                    showMappableItemDetails(mappableItem, displayOptions);
                }
                catch (InvalidPropertyInfoException e)
                {
                    // An item that cannot become a MappableItem only has its stack trace printed.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" +
                  resultCode + ", data=" + data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN)
        {
            // apply the filter returned from the saved search edit screen
            if (resultCode == RESULT_OK && data != null)
            {
                // The filter returned from the edit screen replaces the current one only when it
                // has limits.
                HomeSearchFilter result = (HomeSearchFilter)data.getSerializableExtra(
                    "SAVED_SEARCHES_EDIT_RETURN_FILTER");

                // A null result or one without limits leaves the current filter and the map
                // unchanged.
                if ((result != null) && result.hasLimits())
                {
                    HomeSearchFilter localFilter = SearchFilterManager.getInstance().getFilter();
                    if (localFilter != null && localFilter.getClipRegion() == null)
                    {
                        // No clip region is drawn, so drop the returned one.
                        result.setClipRegion(null);
                    }

                    HomeUpdateManager.getInstance().setHomeSearchFilter(result);
                    requestHomesUpdate();
                }
            }
        }

        else if (requestCode == 1009 || requestCode == 2003 ||
                 requestCode == 1008)
        {
            // These three request codes are passed through to SmartLockPasswordManager.
            SmartLockPasswordManager.onActivitySmartlockResult(requestCode, resultCode, data);
        }
    }

    /**
     * parseGeoUri will handle "geo:" URI's and move the map to the location
     * specified in the geo URI, or search for its query.
     *
     * @param uri
     */
    protected void parseGeoUri(Uri uri)
    {
        // A URI that is not absolute and opaque is only logged; parsing continues anyway.
        if (!uri.isAbsolute() || !uri.isOpaque())
        {
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");
        }

        String schemeSpecific = uri.getSchemeSpecificPart();
        // -360 marks a coordinate that was not parsed
        double lat = -360.0;
        // -360 stays in place until a token parses.
        double lon = -360.0;
        int zoom = 0;
        String queryString = null;

        if (schemeSpecific != null)
        {
            // Splits on runs of commas and '?'. Example: the scheme-specific part
            // "47.6,-122.3?z=12" gives "47.6", "-122.3" and "z=12".
            String[] tokens = schemeSpecific.split("[,?]+");
            // With fewer than two tokens the method returns before z and q are read and before the
            // drawer is closed.
            if (tokens.length < 2)
            {
                ZLog.error("Invalid lat/lon in geo URI!");
                return;
            }

            final String latString = tokens[0];
            final String lonString = tokens[1];

            try
            {
                lat = Double.parseDouble(latString);
                lon = Double.parseDouble(lonString);
            }
            catch (NumberFormatException each)
            {
                // If only the longitude fails, lat is already set while lon stays -360, so the
                // point check below fails and q is tried.
                ZLog.error(each.toString());
            }
        }

        // get the query parameters
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());

        // get the zoom parameter if it exists
        String zoomString = sanitizer.getValue("z");
        // A missing or unparsable z leaves zoom at 0, and the current zoom is kept.
        if (zoomString != null)
        {
            try
            {
                zoom = Integer.parseInt(zoomString);
            }
            catch (NumberFormatException each)
            {
                ZLog.error(each.toString());
            }
        }

        // get the query parameter if it exists
        queryString = sanitizer.getValue("q");

        // Rejects unparsed values, exact 0 or 1 in either coordinate, and out-of-range values.
        // Example: "geo:0,0?q=Seattle" fails on lat 0 and searches the q text instead.
        if ((lat != -360.0) && (lat != 0.0) && (lat != 1.0)
            && ZGeoRect.isValidLatitude(lat)
            && (lon != -360.0) && (lon != 0.0) && (lon != 1.0)
            && ZGeoRect.isValidLongitude(lon))
        {
            ZGeoPoint geoPoint = ZGeoRect.pointFromCoords(lat, lon);
            mMapFragment.setMapCenterAndZoom(geoPoint, -1, false);

            // Zoom 0 means no usable z parameter, so setZoom is skipped.
            if (zoom != 0)
            {
                mMapFragment.setZoom(zoom);
            }
        }
        else if (queryString != null)
        {
            // Replace + with space and _ with space
            queryString = queryString.replace('+', ' ');
            // '+' and '_' both become spaces. Example: "new_york+ny" is searched as "new york ny".
            queryString = queryString.replace('_', ' ');
            searchForLocation(queryString);
        }

        // Make sure the left drawer is closed
        mDrawerManager.closeLeftDrawer();
    }

    protected boolean isMortgageLongFormIntent(Uri uri)
    {
        // Matches the substrings anywhere in the lower-cased URI, including path and query.
        String uriStr = uri.toString().toLowerCase();

        if (null == uriStr)
        {
            return false;
        }

        return uriStr.contains("home-loans") || uriStr.contains("pre-approval");
    }

    protected void parseZillowUri(Uri uri)
    {
        // A null or relative URI is logged and ignored.
        if (uri == null || !uri.isAbsolute())
        {
            ZLog.error("Invalid Zillow URI!");
            return;
        }

        String authority = uri.getHost();
        if (StringUtil.isEmpty(authority))
        {
            // no host in the URI
            launch(this);
            // A URI with no host starts this map screen again.
            return;
        }

        // Hosts are checked in order and the first match wins. The mortgage substring check runs
        // before for-rent and the later hosts. "hdp" takes a numeric zpid from the first path
        // segment. "homedetails" hosts, or a host containing the site domain with homedetails in
        // its path, go through parseZillowHDPUri.
        if (authority.equals("hdp"))
        {
            // A non-numeric segment is caught and logged, and nothing opens; an empty path does
            // nothing.
            String zpidStr = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
            if (zpidStr != null)
            {
                try
                {
                    int zpid = Integer.parseInt(zpidStr);
                    new HomeDetailsActivity.Launcher(this).addZpid(zpid).launch();
                }
                catch (Exception e)
                {
                    ZLog.error("Error parsing launch zpid = " + zpidStr);
                }
            }
        }
        else if (authority.equals("homedetails") ||
                 (authority.contains("homesite.example") && uri.getPath().contains("homedetails")))
        {
            // Deep link to a home details page. Parse and launch.
            parseZillowHDPUri(uri);
        }
        else if (authority.equals("zettingz"))
        {
            // getQueryParameter returns null when url is absent, and that value is passed on
            // unchanged.
            String url = uri.getQueryParameter("url");
            DeepLinkHandlerInjector.get(this).zettingzManager().startZettingzRequest(url);
        }
        else if (authority.equals("signin"))
        {
            LoginManager.getInstance().launchLogin(this, RegistrationReason.UNKNOWN);
        }
        else if (authority.equals("agent-finder"))
        {
            LeaderboardActivity.launch(this);
        }
        else if (isMortgageLongFormIntent(uri))
        {
            MortgageWebViewUtil.launchGetPreApprovedWebView(RealEstateMapActivity.this);
        }
        else if (authority.equals("for-rent"))
        {
            // The for-rent phrase sets the RENTAL sale status, and processSearchPhrase then
            // refreshes the homes.
            processSearchPhrase("for rent");
        }
        else if (authority.equals("savedsearch"))
        {
            // Logged-in users see their saved searches; others get the login screen with a
            // saved-search reason.
            if (LoginManager.getInstance().isUserLoggedIn())
            {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(this);
            }
            else
            {
                LoginManager.getInstance().launchLogin(this, RegistrationReason.SAVE_SEARCH, 14935, -1,
                                R.string.login_show_saved_searches_description);
            }
        }
        else if (authority.equals("savedhomes"))
        {
            List<String> pathSegements = uri.getPathSegments();
            // Only a path starting with "saved" acts; any other savedhomes path does nothing.
            if (!pathSegements.isEmpty() && pathSegements.get(0).equals("saved"))
            {
                if (LoginManager.getInstance().isUserLoggedIn())
                {
                    SavedHomesActivity.launch(this);
                }
                else
                {
                    LoginManager.getInstance().launchLogin(this, RegistrationReason.SAVE_HOME, 14936, -1,
                                    R.string.login_show_saved_homes_description);
                }
            }
        }
        else if (authority.contains("help-center"))
        {
            // Help, Zestimate and edit-home hosts are matched by substring and open fixed web
            // pages.
            WebViewActivity.launch(this, ZillowUrlUtil.getZillowHelpDeskUrl());
        }
        else if (authority.contains("about-zestimates"))
        {
            WebViewActivity.launch(this, ZillowUrlUtil.getZillowZestimateUrl());
        }
        else if (authority.contains("edit-home-information"))
        {
            WebViewActivity.launch(this, ZillowUrlUtil.getHomeOwnersEditHomeInfoUrl());
        }
        else if (authority.contains("your-home"))
        {
            try
            {
                // A UserNotLoggedInException from the count call is ignored, so the your-homes
                // screen opens either way.
                ClaimedHomesManager.getManager().getConfirmedOrVerifiedHomeCount();
            }
            catch (UserNotLoggedInException ex)
            {
                // ignored
            }

            // Large tablets get the map-based your-homes screen; others get the plain one.
            if (REUILibraryApplication.getInstance().isLargeTablet())
            {
                YourHomesMapActivity.launch(this, true);
            }
            else
            {
                YourHomesActivity.launch(this, true);
            }
        }
        else
        {
            ZLog.error("Invalid Zillow URI: " + uri);
        }
    }

    protected void parseZillowHDPUri(Uri uri)
    {
        // The path is split on '/' and ExternalLinkParameters extracts named values from it; the
        // zpid comes from that map.
        String[] parameters = uri.getPath().split("/");
        ExternalLinkParameters params = new ExternalLinkParameters();
        HashMap<String, String> hash = params.parseParameters(parameters);

        String zpid = null;
        if (hash != null)
        {
            zpid = hash.get(ExternalLinkParameters.LocationType.Zpid.getKey());
        }

        String action = uri.getQueryParameter("action");
        // showBal is true only when the action query parameter equals the Contact key.
        boolean showBal = action != null && action.equals(
            ExternalLinkParameters.HdpAction.Contact.getKey());
        if (showBal)
        {
            ZLog.debug("Show BAL after HDP launch.");
        }

        if (zpid != null)
        {
            try
            {
                int zpidInt = Integer.parseInt(zpid);

                MapDisplayOptionsForHomeData displayOptions =
                    new MapDisplayOptionsForHomeData(this)
                    .setFromDeepLink(true).setShowBal(showBal).setDeepLinkUri(uri);

                // Fragment pairs are passed on as display options. Example: "a=1&b&c=3" adds a=1
                // and c=3 and drops b, which has no '='.
                String fragment = uri.getFragment();
                if (!StringUtil.isEmpty(fragment))
                {
                    String[] fragmentParams = fragment.split("&");
                    for (int i = 0; i < fragmentParams.length; ++i)
                    {
                        String[] singleParam = fragmentParams[i].split("=");
                        if (singleParam.length == 2)
                        {
                            displayOptions.addKeyValueParam(singleParam[0], singleParam[1]);
                        }
                    }
                }

                // The deep-link flag makes onMapHomeDataReady centre the map on the home before
                // showing it.
                HomeInfoRetriever.getInstance().getHomeData(zpidInt, displayOptions, this);
            }
            catch (NumberFormatException nfex)
            {
                // A non-numeric zpid is logged and nothing opens.
                ZLog.error("Error parsing launch zpid = '" + zpid + "', " + nfex);
            }
        }
    }

    protected void parseZillowBDPUri(Uri uri)
    {
        // A URI with no path is rejected before its segments are read.
        if (StringUtil.isEmpty(uri.getPath()))
        {
            // uri is invalid
            ZLog.warn("Uri is invalid for a BDP uri");
            return;
        }

        // A building is identified either by an encoded lot id after "eid" or by a lat/lon pair after "ll".
        List<String> pathSegments = uri.getPathSegments();
        // When "eid" appears anywhere in the path, the lot id is the last segment, not necessarily
        // the one right after "eid".
        if (pathSegments.contains("eid"))
        {
            // get the encoded lot id at the end
            String encodedLotId = pathSegments.get(pathSegments.size() - 1);

            // Now requests the data from local or web server.
            MapDisplayOptionsForHomeData displayOptions =
                new MapDisplayOptionsForHomeData(this).setFromDeepLink(true);
            // The deep-link flag makes onMappableItemDataReady centre the map on the building.
            HomeInfoRetriever.getInstance().getBuildingDataForEncodedLotId(encodedLotId, displayOptions, this);
        }
        else if (pathSegments.contains("ll") && pathSegments.size() >= 3)
        {
            // the last two segments are latitude and longitude
            String lon = pathSegments.get(pathSegments.size() - 1);
            // Example: ".../ll/47.6/-122.3" gives lat "47.6" and lon "-122.3". Double.valueOf
            // throws NumberFormatException for non-numbers, and it is not caught here.
            String lat = pathSegments.get(pathSegments.size() - 2);

            // Now requests the data from local or web server.
            MapDisplayOptionsForHomeData displayOptions =
                new MapDisplayOptionsForHomeData(this).setFromDeepLink(true);
            HomeInfoRetriever.getInstance().getBuildingDataForLatLong(-1L, Double.valueOf(lat), Double.valueOf(lon),
                                                                      displayOptions, this);
        }
    }

    protected void parseZillowBDPUriFromHttp(Uri uri)
    {
        // Both coordinates start at 0, and 0 stands for "not found" in the check after the loop.
        double lat = 0.0;
        double lng = 0.0;
        List<String> pathSegments = uri.getPathSegments();
        String encodedLotId = null;

        if (null != pathSegments)
        {
            String lastSegment;
            // Walks the path segments from last to first and stops at the first one that is either
            // "lat,lon_ll" or contains a '-'.
            for (int i = pathSegments.size() - 1; i >= 0; i--)
            {
                lastSegment = pathSegments.get(i);

                // Example: "47.6,-122.3_ll" splits into "47.6" and "-122.3_ll", so the coordinate
                // branch wins even though the segment also contains a '-'.
                String[] latLngStr = lastSegment.split(",");
                // Example: "some-building-xyz" gives "xyz" as the lot id.
                String[] segmentStrs = lastSegment.split("-");

                // a segment holds either the lat/lon ("lat,lon_ll") or ends with the encoded lot id
                if (null != latLngStr && latLngStr.length == 2 && latLngStr[1].endsWith("_ll"))
                {
                    lat = StringUtil.hygenicToDouble(latLngStr[0]);
                    lng = StringUtil.hygenicToDouble(latLngStr[1].replace("_ll", ""));
                    break;
                }
                else if (null != segmentStrs && segmentStrs.length > 1)
                {
                    // The last part of the string is encoded lot id.
                    encodedLotId = segmentStrs[segmentStrs.length - 1];
                    break;
                }
            }
        }

        // Values within 1e-6 of zero count as missing. A coordinate segment with a zero value
        // leads to no lookup at all, because the loop stopped before any lot id could be found.
        if (!MathUtil.doubleEquals(lat, 0.0, 1e-6) && !MathUtil.doubleEquals(lng, 0.0, 1e-6))
        {
            // Now requests the data from local or web server.
            MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this).setFromDeepLink(true);
            HomeInfoRetriever.getInstance().getBuildingDataForLatLong(-1L, lat, lng, displayOptions, this);
        }
        else if (!StringUtil.isEmpty(encodedLotId))
        {
            // Now requests the data from local or web server.
            MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this).setFromDeepLink(true);
            HomeInfoRetriever.getInstance().getBuildingDataForEncodedLotId(encodedLotId, displayOptions, this);
        }
    }

    /**
     * Grab token from deeplink and send them to Change user password activity.
     *
     * @param uri deeplink uri with a "token" query parameter
     */
    protected void parseChangePasswordUri(Uri uri)
    {
        String token = uri.getQueryParameter("token");
        // A missing or empty token does nothing.
        if (token != null && !token.isEmpty())
        {
            launchChangePassword(token);
        }
    }

    protected void launchChangePassword(String token)
    {
        LoginManager.getInstance().launchChangePassword(this, token);
    }

    protected void parseHomesSearchUri(Uri uri)
    {
        final String HOMES_SEARCH_TRIGGER = "homes/";

        // The string is cut to what follows "#/homes/" in the full URI, or what follows "homes/"
        // in the path. With neither present it stays the full URI string. Example:
        // ".../homes/for_sale/abc/" gives "for_sale/abc/", which split later turns into "for_sale"
        // and "abc".
        String str = uri.toString();
        if (str.contains("#/homes/"))
        {
            str = str.substring(str.indexOf("#/homes/") + "#/homes/".length());
        }
        else if (str.contains(HOMES_SEARCH_TRIGGER))
        {
            str = uri.getPath();
            if (str.contains(HOMES_SEARCH_TRIGGER))
            {
                str = str.substring(str.indexOf(HOMES_SEARCH_TRIGGER) + HOMES_SEARCH_TRIGGER.length());
            }
        }

        // The JSON form is tried first. A JSON filter without bounds is still applied, returns
        // false, and then the path form runs as well.
        if (!parseHomeSearchFilterFromSearchParamsJson(uri))
        {
            String parameters[] = str.split("/");
            parseExternalLinkParams(uri.toString(), parameters);
        }

        // Coshopping invite parameters are checked on every homes-search link, whichever form was
        // parsed.
        showCoshoppingModalIfNeeded(uri);
    }

    private void showCoshoppingModalIfNeeded(Uri uri)
    {
        // Returns early when coshopping is off or the user is a professional. Either invite
        // parameter may be null when absent.
        if(!CoshoppingManager.isCoshoppingEnabled())
        {
            return;
        }

        if (LoginManager.getInstance().isProfessional())
        {
            ZLog.debug("Not showing coshopping upsell for pro user.");
            return;
        }

        String connectionId = uri.getQueryParameter("coShoppingInviter");
        String externalConnectionId = uri.getQueryParameter("coShoppingInvitee");
        new CoshoppingDeeplinkHelper(this, this, mCoshoppingVM, null).showCoshoppingupsellIfNeeded(connectionId,externalConnectionId);
    }

    private boolean parseHomeSearchFilterFromSearchParamsJson(Uri uri)
    {
        boolean isSuccessfullyProcessedUri = false;

        try
        {
            // A null result from decodeUrl means the URI has no JSON search parameters, and the
            // method returns false.
            JSONObject json = ExternalLinkParameters.decodeUrl(uri);
            if (json != null)
            {
                boolean showList = ExternalLinkParameters.shouldShowList(uri);

                SearchParamParser parser = new SearchParamParser();
                HomeSearchFilter filter = parser.parseSearchParams(json);
                if (filter != null)
                {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkSearchEvent(uri.toString());
                    HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

                    // Only a filter with bounds counts as handled and moves the map. showList then
                    // opens the list in-pane on large tablets or as its own screen elsewhere.
                    if (filter.getBounds() != null)
                    {
                        mMapFragment.moveToLocation(filter.getBounds(), false);

                        if (showList)
                        {
                            if (UiUtil.isLargeTablet(this))
                            {
                                requestHomesUpdate();
                                onShowList();
                            }
                            else
                            {
                                HomesListActivity.launch(this, true, true);
                            }
                        }

                        isSuccessfullyProcessedUri = true;
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // JSON or encoding errors are logged at debug level and return false, so the path form
            // runs.
            ZLog.debug("Received an exception while retrieving data : " + e);
        }
        catch (UnsupportedEncodingException e)
        {
            ZLog.debug("Received an exception while retrieving data : " + e);
        }

        return isSuccessfullyProcessedUri;
    }

    /**
     * Toggles My location (GPS tracking) and moves to the current location when enabled.
     *
     * @param enabled
     */
    protected void setMyLocation(boolean enabled)
    {
        // Turning tracking on also moves and zooms to the current position; turning it off leaves
        // the map where it is.
        mMapFragment.setMyLocation(enabled);

        if (enabled)
        {
            mMapFragment.moveToCurrentLocationAndZoomIn();
        }
    }

    private void parseExternalLinkParams(String url, String[] paramStrings)
    {
        ExternalLinkParameters params = new ExternalLinkParameters();

        // A null result means nothing could be parsed, and the link is ignored.
        HashMap<String, String> paramValues = params.parseParameters(paramStrings);
        if (paramValues != null)
        {
            final String ZPID_QUERY_PARAM = ExternalLinkParameters.LocationType.Zpid.getKey();
            // A zpid makes this a home link. Without one, the values become a search filter, an
            // optional sort, and either bounds to move to or a search term.
            if (paramValues.containsKey(ZPID_QUERY_PARAM))
            {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkHDPSearchEvent(url);
                String value = paramValues.get(ZPID_QUERY_PARAM);
                try
                {
                    int zpid = Integer.parseInt(value);

                    MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this);
                    HomeInfoRetriever.getInstance().getHomeData(zpid, displayOptions, this);

                    // The used zpid is removed first, so the error message lists only parameters
                    // that were not consumed.
                    paramValues.remove(ZPID_QUERY_PARAM);
                    String s = ExternalLinkParameters.getExternalLinkErrorMessage(paramValues);
                    if (s != null)
                    {
                        ZLog.error("Error parsing external link URL: " + s);
                    }
                }
                catch (NumberFormatException nfe)
                {
                    // A non-numeric zpid is only logged; the filter path does not run as a
                    // fallback.
                    ZLog.warn("Invalid ZPID in external link URL");
                }
            }
            else
            {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkSearchEvent(url);
                HomeSearchFilter defaultFilter = params.createFilter(paramValues);
                String searchText = null;
                // searchText is read only when updateFilterRect returns false for the created
                // filter.
                if (!params.updateFilterRect(defaultFilter, paramValues))
                {
                    //pass along a search string
                    searchText = params.getSearchTerm(paramValues);
                }

                ServerSortOrder order = params.getSortOrder(paramValues);
                if (order != null)
                {
                    ZLog.verbose("Sort order=" + order.getServerParameter());
                    // The link's sort order is applied and "sort" is dropped from the leftover
                    // parameters.
                    SortOrderUtil.setServerSortOrder(order, false, false);
                    paramValues.remove("sort");
                }

                if (defaultFilter != null)
                {
                    HomeUpdateManager.getInstance().setHomeSearchFilter(defaultFilter);

                    // Remove the handled parameters so that we only report the remaining ones.
                    paramValues.remove("searchTerm");
                    paramValues.remove(ExternalLinkParameters.LocationType.Zoom.getKey());
                    paramValues.remove(ExternalLinkParameters.LocationType.MapRect.getKey());
                    paramValues.remove(ExternalLinkParameters.LocationType.RightBox.getKey());
                    paramValues.remove(ExternalLinkParameters.LocationType.rid.getKey());
                    paramValues.remove(ExternalLinkParameters.LocationType.ssid.getKey());
                    String s = ExternalLinkParameters.getExternalLinkErrorMessage(paramValues);
                    if (s != null)
                    {
                        ZLog.error("Error parsing external link URL: " + s);
                    }
                }
                else
                {
                    // With no filter from the link, a default HomeSearchFilter replaces the
                    // current one.
                    HomeUpdateManager.getInstance().setHomeSearchFilter(new HomeSearchFilter());
                }

                // Bounds take priority over a search term. Large tablets show the in-pane list for
                // either case; other devices open the list screen with the bounds flags or the
                // search text.
                if(defaultFilter != null && defaultFilter.getBounds() != null)
                {
                    mMapFragment.moveToLocation(defaultFilter.getBounds(), false);
                    // 999 means the filter has no zoom level, so setZoom is skipped.
                    if (defaultFilter.getZoomLevel() != 999)
                    {
                        mMapFragment.setZoom(defaultFilter.getZoomLevel());
                    }

                    if (UiUtil.isLargeTablet(this))
                    {
                        requestHomesUpdate();
                        onShowList();
                    }
                    else
                    {
                        HomesListActivity.launch(this, true, true);
                    }
                }
                else if (searchText != null)
                {
                    if (UiUtil.isLargeTablet(this))
                    {
                        searchForLocation(searchText);
                    }
                    else
                    {
                        HomesListActivity.launch(this, searchText, true);
                    }
                }
            }
        }
    }

    // implementation of HomesListFragment::Callback methods

    @Override
    public void onListItemClicked(final MappableItem item)
    {
        // A null item is logged and ignored.
        if(null == item)
        {
            ZLog.error("Home is missing from the map when we are trying to highlight it after a listItemClicked event.");
            return;
        }

        ZLog.verbose("onListItemClicked id=" + item.getId());

        // fromList makes showDetailsFragment anchor the right pane beside the list on landscape
        // large tablets.
        MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this).setFromList(true);
        showMappableItemDetails(item, displayOptions);
    }

    @Override
    public void onListCommuteTimeClicked()
    {
        // Opens the filter, then expands its drive-time section. On the dialog path
        // mFilterFragment is the dialog just created.
        openFilter();
        if (mFilterFragment != null)
        {
            mFilterFragment.setDriveTimeExpanded(true);
        }
    }

    public void onListClosed()
    {
        // Hides the list container through the details helper.
        mHDPFragmentActivityHelper.setHomesListVisibility(false);
    }

    @Override
    public void onSoftKeyboardShown(boolean shown)
    {
        // Any keyboard change, shown or hidden, dismisses the info view while the map fragment is
        // resumed; the shown flag is not checked.
        if (mMapFragment.isResumed())
        {
            mMapFragment.dismissInfoView(true);
        }
    }

    protected boolean processSearchPhrase(String phrase)
    {
        // Applies every matching phrase group in turn instead of stopping at the first, so one
        // phrase can change several filters. Returns true when any group matched; a plain place
        // name returns false and is searched as a location. Example: "foreclosures for sale
        // nearby" sets FOR_SALE and the foreclosure listing type, then moves to the current
        // location.
        String phraseLower = phrase.toLowerCase();
        boolean searchProcessed = false;

        // phrases that reset the filters
        if (phraseLower.contains("all homes") || phraseLower.contains("clear filter") ||
            phraseLower.contains("reset filter") || phraseLower.contains("start over") ||
            phraseLower.contains("start again") || phraseLower.contains("restart"))
        {
            // Reset phrases clear the sale status and show-only filters; home type and listing
            // type are left unchanged.
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

            homeSearchFilter.setSaleStatusFilter(new NewSaleStatusFilter());
            homeSearchFilter.resetShowOnlyFilters();

            searchProcessed = true;
        }

        // Sale-status and show-only phrases are checked even after a reset phrase, so "start over
        // for rent" resets and then sets RENTAL.
        if (processSaleStatusSearchPhrase(phraseLower))
        {
            searchProcessed = true;
        }

        if (processShowOnlySearchPhrase(phraseLower))
        {
            searchProcessed = true;
        }

        if (phraseLower.contains("nearby") || phraseLower.contains("near by") ||
            phraseLower.contains("near me") || phraseLower.contains(getString(R.string.current_location_keyword)))
        {
            // go to current location
            mMapFragment.moveToCurrentLocationAndZoomIn();

            // A nearby phrase moves to the current location and skips the explicit refresh in the
            // else branch that follows.
            searchProcessed = true;
        }
        else if (searchProcessed)
        {
            // update the search
            requestHomesUpdate();
        }

        // Direction phrases need a selected item. With none, the phrase is still counted as
        // handled and nothing opens.
        if (phraseLower.contains("directions") | phraseLower.contains("route"))
        {
            MappableItem item = mMapFragment.getComposeMapViewModel().getSelectedItem();
            if (item != null)
            {
                Intent intent = GoogleAppsUtil.getDirectionsIntent(item, this);

                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    // No app handles the directions intent, so a toast tells the user.
                    ZLog.error(e.toString());
                    DialogUtil.displayToast(this, R.string.maps_app_not_found);
                }
            }
            searchProcessed = true;
        }

        return searchProcessed;
    }

    private boolean processHomeTypeSearchPhrase(String searchPhrase)
    {
        // Every matching type is passed to setHomeTypeFilter in turn, so the final state depends
        // on how HomeTypeFilter.setHomeType combines calls. Matching is by substring: "lot" is
        // also found in "slot", and "land" in "island".
        searchPhrase = searchPhrase.toLowerCase();

        boolean homeTypeSet = false;

        if (searchPhrase.contains("single family") || searchPhrase.contains("single-family"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.SINGLE_FAMILY);
            homeTypeSet = true;
        }

        if (searchPhrase.contains("multi family") || searchPhrase.contains("multi-family"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.MULTI_FAMILY);
            homeTypeSet = true;
        }

        if (searchPhrase.contains("condo") || searchPhrase.contains("condominium"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.CONDO_COOP);
            homeTypeSet = true;
        }

        if (searchPhrase.contains("townhouse") || searchPhrase.contains("town home"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.TOWNHOUSE);
            homeTypeSet = true;
        }

        if (searchPhrase.contains("apartment"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.APARTMENT);
            homeTypeSet = true;
        }

        if (searchPhrase.contains("manufactured"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.MANUFACTURED);
            homeTypeSet = true;
        }

        if (searchPhrase.contains("lot") || searchPhrase.contains("land"))
        {
            setHomeTypeFilter(HomeInfo.HomeType.LOT_LAND);
            homeTypeSet = true;
        }

        return homeTypeSet;
    }

    private boolean processShowOnlySearchPhrase(String searchPhrase)
    {
        // Each matching phrase resets the show-only filters before setting its own, so with two
        // phrases only the later block's setting stays. Example: "open house price cut" ends with
        // only price cuts shown, while the FOR_SALE status set for the open house stays.
        searchPhrase = searchPhrase.toLowerCase();

        boolean found = false;

        if (searchPhrase.contains("open house"))
        {
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
            // An open-house search also sets the sale status to for sale.
            setSaleStatusFilter(SaleStatus.FOR_SALE);

            homeSearchFilter.resetShowOnlyFilters();
            homeSearchFilter.setShowOnlyOpenHouse(true);

            found = true;
        }
        if (searchPhrase.contains("special offer"))
        {
            // there is no special offers filter, so only the show-only filters are reset
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

            homeSearchFilter.resetShowOnlyFilters();

            found = true;
        }
        if (searchPhrase.contains("foreclosure"))
        {
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
            // Foreclosure changes the existing sale-status filter in place and replaces the
            // listing-type filter with one that allows only foreclosures.
            homeSearchFilter.resetShowOnlyFilters();

            // add for sale
            NewSaleStatusFilter ssFilter = homeSearchFilter.getSaleStatusFilter();
            ssFilter.setSaleStatus(SaleStatus.FOR_SALE);
            homeSearchFilter.setSaleStatusFilter(ssFilter);

            // only the foreclosure listing type
            ListingTypeFilter ltFilter = new ListingTypeFilter();
            ltFilter.setListingTypeNone();
            ltFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, true);
            homeSearchFilter.setListingTypeFilter(ltFilter);

            found = true;
        }
        if (searchPhrase.contains("price cut"))
        {
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
            homeSearchFilter.resetShowOnlyFilters();
            homeSearchFilter.setShowOnlyPriceCuts(true);

            found = true;
        }
        if (searchPhrase.contains("pictures") || searchPhrase.contains("photos"))
        {
            // there is no "has pictures" filter, so only the show-only filters are reset
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

            homeSearchFilter.resetShowOnlyFilters();

            found = true;
        }

        return found;
    }

    /**
     * set the saleStatusFilter for for-sale, for-rent, sold, etc
     *
     * @param searchPhrase
     * @return
     */
    private boolean processSaleStatusSearchPhrase(String searchPhrase)
    {
        // All checks run, so several statuses can be passed in one call; each goes through
        // setSaleStatusFilter. Substring matching means "apartment" also sets RENTAL, and "unsold"
        // also matches "sold".
        searchPhrase = searchPhrase.toLowerCase();

        boolean searchProcessed = false;

        if (searchPhrase.contains("for sale"))
        {
            setSaleStatusFilter(SaleStatus.FOR_SALE);
            searchProcessed = true;
        }

        if (searchPhrase.contains("for rent") ||
            searchPhrase.contains("rental") ||
            searchPhrase.contains("apartment"))
        {
            setSaleStatusFilter(SaleStatus.RENTAL);
            searchProcessed = true;
        }

        if (searchPhrase.contains("sold"))
        {
            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
            // The open-house-only flag is cleared before switching to recently sold.
            homeSearchFilter.setShowOnlyOpenHouse(false);

            setSaleStatusFilter(SaleStatus.RECENTLY_SOLD);
            searchProcessed = true;
        }

        if (searchPhrase.contains("make me move"))
        {
            setSaleStatusFilter(SaleStatus.MAKE_ME_MOVE);
            searchProcessed = true;
        }

        // "foreclosed" is a sale status here; "foreclosure" is handled separately as a listing
        // type in processShowOnlySearchPhrase.
        if (searchPhrase.contains("foreclosed"))
        {
            setSaleStatusFilter(SaleStatus.FORECLOSED);
            searchProcessed = true;
        }

        if (searchPhrase.contains("preforeclosure") || searchPhrase.contains("pre-foreclosure"))
        {
            setSaleStatusFilter(SaleStatus.PRE_FORECLOSURE);
            searchProcessed = true;
        }

        if (searchPhrase.contains("pending"))
        {
            setSaleStatusFilter(SaleStatus.PENDING);
            searchProcessed = true;
        }

        return searchProcessed;
    }

    private void setHomeTypeFilter(HomeInfo.HomeType homeType)
    {
        // Changes the current filter's HomeTypeFilter and sets it back on the filter.
        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

        HomeTypeFilter filter = homeSearchFilter.getHomeTypeFilter();
        filter.setHomeType(homeType);

        homeSearchFilter.setHomeTypeFilter(filter);
    }

    private void setSaleStatusFilter(SaleStatus saleStatus)
    {
        // PENDING first sets FOR_SALE and then adds PENDING with the two-argument form. Every
        // other status uses the one-argument setSaleStatus.
        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();

        NewSaleStatusFilter filter = homeSearchFilter.getSaleStatusFilter();
        if (saleStatus.equals(SaleStatus.PENDING))
        {
            // pending is shown together with for sale
            filter.setSaleStatus(SaleStatus.FOR_SALE);
            filter.setSaleStatus(saleStatus, true);
        }
        else
        {
            filter.setSaleStatus(saleStatus);
        }

        homeSearchFilter.setSaleStatusFilter(filter);
    }

    @Override
    public void onLogoutEnd()
    {
    }

    @Override
    public void onRegisterUserStart(RegisterUserVolleyRequest volleyRequest)
    {
        // Capture the source zpid of the selected home.
        HomeInfo pendingUpdate = null;
        // Same capture as SignInApiCallback.onApiCallStart: the selected home's zpid is kept so
        // onHomesUpdateEnd can reopen its details after the refresh that follows registration.
        MappableItem mappableItem = this.mMapFragment.getComposeMapViewModel().getSelectedItem();
        if (null != mappableItem && (mappableItem instanceof HomeMapItem))
        {
            pendingUpdate = ((HomeMapItem)mappableItem).getHome();
        }

        if (null != pendingUpdate)
        {
            mCardSourceZpid = pendingUpdate.getZpid();
        }
    }

    @Override
    public void onRegisterUserEnd(RegisterUserVolleyRequest volleyRequest, SignInRegisterResult signInRegisterResponse)
    {
        // 0 is the success code. The menu is rebuilt, homes refresh, and a home blocked by a
        // registration wall is shown. Failures change nothing.
        if (signInRegisterResponse != null && signInRegisterResponse.getErrorCode() == 0)
        {
            invalidateOptionsMenu();
            mMapFragment.requestHomesUpdate(true);

            checkForPreForeclosureHome();
        }
    }

    @Override
    public void onShowList()
    {
        // Dereferences mListFragment, which onCreate creates only in multi-pane layouts.
        mHDPFragmentActivityHelper.setHomesListVisibility(true);
        mListFragment.setupToolbar();
        mSearchViewActivityHelper.onShowList();
        mListFragment.trackPageView();
        mListFragment.refreshAd();
        // On tablets the list toggle now reads "hide".
        setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_hide_list_button));
        setupCollections();
    }

    @Override
    public void onHideList()
    {
        mHDPFragmentActivityHelper.setHomesListVisibility(false);

        // we may have replaced the options menu with one that has just
        // the back arrow chevron, so reset the options menu
        invalidateOptionsMenu();

        // The list toggle switches back to "show".
        setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button));

        mSearchViewActivityHelper.onHideList();
        mMapFragment.updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());
    }

    public void trackPageViewAfterUpdate()
    {
        // Only sets the flag; onHomesUpdateEnd does the tracking and clears it.
        mTrackPageViewAfterUpdate = true;
    }

    public void trackPageView()
    {
        // The first home of the latest results supplies the custom dimensions, and all result
        // zpids plus the satellite state are sent with it.
        HomeInfo topHome = HomeUpdateManager.getInstance().getFirstHome();
        HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(topHome);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSearchMapPageView(
            MappableItemUtil.getAnalyticsCustomDimensions(homeMapItem, false), mMapFragment.getComposeMapViewModel().isSatellite(), HomeUpdateManager.getInstance().getZpids());
    }

    @Override
    public void onActionModeStart()
    {
        // hide the custom button bar
        mFilterSaveActions.setVisibility(View.GONE);

        // Search mode closes here without the message bar being restored, unlike the Back path in
        // onBackPressed.
        if (isInSearchMode())
        {
            setSearchModeVisibility(false);
        }

        // disallow other interaction, like opening the drawer, during the drawing modes
        mDrawerManager.lockLeftDrawer(false);
        // Both drawers stay locked until onActionModeEnd unlocks them.
        mDrawerManager.lockRightDrawer(false);
    }

    @Override
    public void onActionModeEnd()
    {
        // show the custom button bar
        mFilterSaveActions.setVisibility(View.VISIBLE);

        // reenable the drawer access
        mDrawerManager.unlockLeftDrawer();
        mDrawerManager.unlockRightDrawer();
    }

    @Override
    public void onSearchModeStart()
    {
        ZLog.verbose("onSearchModeStart");
        // The message bar is hidden while searching; Back shows it again when leaving search mode.
        mMapFragment.showMessageBar(false);

        // show the expanded search layout
        LinearLayout searchExpandedLayout = (LinearLayout) findViewById(R.id.search_expanded_layout);

        // leave room for the status bar
        if (AndroidCompatibility.isAndroidKitKatOrNewer())
        {
            // The top padding is replaced by the status bar height, not added to it, so repeated
            // calls do not stack.
            searchExpandedLayout.setPadding(searchExpandedLayout.getPaddingLeft(),
                DisplayUtilities.getStatusBarHeight(this),
                searchExpandedLayout.getPaddingRight(),
                searchExpandedLayout.getPaddingBottom());
        }

        searchExpandedLayout.setVisibility(View.VISIBLE);
        setSearchModeVisibility(true);
        // Both arguments are null when the search view is set up for this mode.
        mSearchViewActivityHelper.setupSearchView(null, null);
        // Handle clicking of the 'UP' arrow. Cancel search mode.
        mSearchExpandedToolbar.setNavigationIcon(R.drawable.ic_action_up_blue);

        mSearchExpandedToolbar.setContentInsetStartWithNavigation(0);
        mSearchExpandedToolbar.setNavigationContentDescription(R.string.homesmap_toolbar_drawer_content_description);
        mSearchExpandedToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mSearchViewActivityHelper.focusOnSearchView(false);
            }
        });

        SearchView searchView = (SearchView) mSearchExpandedToolbar.findViewById(R.id.search_expanded_searchview);
        // setIconified(false) expands the search view so it accepts text right away.
        searchView.setIconified(false);
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion region)
    {
        super.onPicassoDrawn(region);

        // After the base class handles the drawn region, it is handed to HomeUpdateManager.
        HomeUpdateManager.getInstance().setPicassoClipRegion(region);
    }

    private void showFirstLaunchMessaging(boolean showMessaging)
    {
        // Stores the flag in the first-applied-filter preference, then opens the left drawer when
        // true or closes it when false. Only the first-run view passes true.
        PreferenceUtil.setBoolean(R.string.pref_key_first_applied_filter, showMessaging);
        if (showMessaging)
        {
            mDrawerManager.openLeftDrawer();
        }
        else
        {
            mDrawerManager.closeLeftDrawer();
        }
    }

    private boolean isDetailFragmentShowingMappableItem(final MappableItem mappableItem)
    {
        // Home items compare their zpid as an Integer with the pane's detail id; other items
        // compare their MappableItemID with equals. A hidden right pane always gives false.
        if (mappableItem instanceof HomeMapItem)
        {
            return isRightPaneVisible() &&
                mHDPFragmentActivityHelper.getDetailFragment() != null &&
                mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId() != null &&
                mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId().equals(
                    Integer.valueOf(((HomeMapItemId) mappableItem.getId()).getZpid()));
        }
        else
        {
            return isRightPaneVisible() &&
                mHDPFragmentActivityHelper.getDetailFragment() != null &&
                mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId() != null &&
                mHDPFragmentActivityHelper.getDetailFragment().getDetailItemId().equals(mappableItem.getId());
        }
    }

    @Override
    public void onMappableItemCardClicked(MappableItem mappableItem)
    {
        // A card tap always tries to show details; unlike onMappableItemClicked it does not depend
        // on the layout.
        MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this);
        showMappableItemDetails(mappableItem, displayOptions);
    }

    public void onCommuteTimeClicked()
    {
        // Same steps as onListCommuteTimeClicked, for the card's commute time.
        openFilter();
        if (mFilterFragment != null)
        {
            mFilterFragment.setDriveTimeExpanded(true);
        }
    }

    @Override
    public void onMappableItemClicked(MappableItem mappableItem)
    {
        // A marker tap shows details only in multi-pane on a large tablet or in landscape;
        // otherwise it does nothing here.
        if (isMultiPaneLayout() && (REUILibraryApplication.getInstance().isLargeTablet() || REUILibraryApplication.getInstance().isLandscape()))
        {
            MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this);
            showMappableItemDetails(mappableItem, displayOptions);
        }
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers()
    {
        List<ActivityLifecycleHelper> lifecycleHelpers = super.getActivityLifecycleHelpers();

        // Each call creates new helper instances and stores them in the fields that the rest of
        // the class uses.
        mSearchViewActivityHelper = new SearchViewActivityLifecycleHelper(this);
        mHDPFragmentActivityHelper = new HDPFragmentActivityLifecycleHelper(this);

        lifecycleHelpers.add(mSearchViewActivityHelper);
        lifecycleHelpers.add(mHDPFragmentActivityHelper);

        // The claim-home upsell helper is added only in the real estate app.
        if (REUILibraryApplication.getInstance().isRealEstateApp())
        {
            lifecycleHelpers.add(new ClaimHomeUpsellActivityLifecycleHelper(this));
        }

        return lifecycleHelpers;
    }

    public void showDetailsFragment(MappableItem mappableItem, MapDisplayOptionsForHomeData displayOptions)
    {
        ZLog.verbose("Showing HDP fragment for id=" + mappableItem.getId());

        // Showing the item that is already on display does nothing.
        if (isDetailFragmentShowingMappableItem(mappableItem))
        {
            return;
        }

        // Anchors the right pane beside the list when details come from the list.
        setLayoutConfiguration(displayOptions.isFromList());

        DetailsContextLauncher contextLauncher = new DetailsContextLauncherImpl(this)
                .setMenuOption(displayOptions.getMenuOption())
                .setShowBal(displayOptions.isShowBal())
                .setIntentParams(displayOptions.getIntentParams())
                .setDeepLinkUri(displayOptions.getDeepLinkUri());

        // Items that are neither HomeMapItem nor BuildingMapItem get no fragment; only the bottom
        // bar and button text are updated for them.
        Fragment fragment = (mappableItem instanceof HomeMapItem) ? TemplatedHomeDetailsFragment.createInstance(((HomeMapItem) mappableItem).getHome(), contextLauncher)
            : (mappableItem instanceof BuildingMapItem) ? NativeBuildingDetailsFragment.createInstance((BuildingMapItem) mappableItem, contextLauncher) : null;

        if (fragment != null)
        {
            // Clear back stack if clearBackStack == true or if the item has already been previously claimed by the user.
            if (displayOptions.isClearBackStack() || ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(mappableItem) ||
                ClaimedHomesManager.getManager().isClaimedFromApp(mappableItem))
            {
                mHDPFragmentActivityHelper.setRightPaneFragment(null, true);
                mHDPFragmentActivityHelper.setRightPaneFragment(fragment, true);
            }
            else
            {
                mHDPFragmentActivityHelper.setRightPaneFragment(fragment, true);
            }
        }

        // The bottom bar can hide once a right pane shows on a portrait phone, so its visibility
        // is recomputed.
        applyFilterSaveActionsVisibility();

        setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_close_details_button));
    }

    @Override
    public void onHdpViewOnMap(int zpid)
    {
        // on large tablets clear the right pane and close the list
        if (UiUtil.isLargeTablet(this))
        {
            // On large tablets the right pane and the list are cleared first.
            mHDPFragmentActivityHelper.setRightPaneFragment(null, false);

            onListClosed();
        }

        // Stay-on-map means a phone opens no details screen for this fetch.
        MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this).setStayOnMap(true);
        HomeInfoRetriever.getInstance().getHomeData(zpid, displayOptions, this);
    }

    @Override
    public void onHdpDisplayHomeDetails(final int zpid)
    {
        ZLog.info("Opening HDP fragment for zpid=" + zpid);
        // Moves to the UI thread before fetching the home with stay-on-map.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(
                    RealEstateMapActivity.this).setStayOnMap(true);
                HomeInfoRetriever.getInstance().getHomeData(zpid, displayOptions, RealEstateMapActivity.this);
            }
        });
    }

    @Override
    public void onHdpDisplayAboutZestimate()
    {
        ZLog.info("Opening webview fragment to display Zestimate info URL");
        String url = ZillowUrlUtil.getZestimateInfoUrl(ZillowWebServiceClient.getInstance().getWebHostDomain());
        // The Zestimate info page opens as a web view in the right pane.
        mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, url);
    }

    @Override
    public void onHdpUrlLink(HomeInfo homeInfo, String url)
    {
        ZLog.info("Opening webview fragment to display URL=" + url);

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // An app activity that can handle the URL is preferred. Otherwise the URL loads in the
        // right pane, reusing a web view fragment only when it has already loaded a URL and
        // creating a new one in every other case.
        if (PackageUtil.zillowActivityExistsForIntent(RealEstateMapActivity.this, intent))
        {
            startActivity(intent);
        }
        else
        {
            Fragment currentFragment = mHDPFragmentActivityHelper.getRightPaneFragment();
            if (currentFragment instanceof ZillowWebViewFragment)
            {
                ZillowWebViewFragment zillowWebViewFragment = (ZillowWebViewFragment)currentFragment;
                if (zillowWebViewFragment.getWebView().getUrl() != null)
                {
                    ZLog.info("Calling loadUrl for URL " + url);
                    zillowWebViewFragment.getWebView().loadUrl(url);
                }
                else
                {
                    ZLog.info("Open new HDP fragment to display URL=" + url);
                    mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, url);
                }
            }
            else
            {
                mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, url);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back closes one layer at a time: search mode first, then the tablet list when the back
        // stack is empty, then the map info view, and only then the default back handling. The
        // survey is considered only when default Back closes a detail pane on a large tablet.
        boolean isConsiderSurveyLaunch = true;

        if (isInSearchMode() && mMapFragment != null)
        {
            // leave search mode
            mMapFragment.showMessageBar(true);
            setSearchModeVisibility(false);

            isConsiderSurveyLaunch = false;
        }
        else if (mZillowApp.isLargeTablet() && isHomesListVisible() && mHDPFragmentActivityHelper != null &&
                 mSearchViewActivityHelper != null && mMapFragment != null &&
                 getSupportFragmentManager().getBackStackEntryCount() < 1)
        {
            // if we are viewing a list on the Tablet, back hides the list
            mHDPFragmentActivityHelper.setHomesListVisibility(false);
            invalidateOptionsMenu();
            mSearchViewActivityHelper.onHideList();
            mMapFragment.updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());

            // Just collapsed the list, don't consider a survey
            isConsiderSurveyLaunch = false;

        }
        else if (mMapFragment != null && mMapFragment.isInfoViewShowing())
        {
            mMapFragment.dismissInfoView(true);

            // Just closed the info view, don't consider a survey
            isConsiderSurveyLaunch = false;
        }
        else
        {
            // The detail state is checked before super.onBackPressed pops it; the map selection is
            // cleared along with the pane.
            if (mZillowApp.isLargeTablet() && isHdpFragmentShowing())
            {
                // closing the detail pane on the tablet
                if (mMapFragment != null)
                {
                    mMapFragment.setSelectedItem(null);
                }
            }
            else
            {
                isConsiderSurveyLaunch = false;
            }

            super.onBackPressed();
        }


        // After Back, the tablet list button text matches what is now on screen: details, list, or
        // plain map.
        if (UiUtil.isLargeTablet(this))
        {
            if (isHdpFragmentShowing())
            {
                setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_close_details_button));
                // we may have replaced the options menu with one that has just
                // the back arrow chevron, so reset the options menu
                invalidateOptionsMenu();
            }
            else if (isHomesListVisible() && mListFragment != null)
            {
                setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_hide_list_button));
                // The pane is re-anchored in its covering position for the list state.
                setLayoutConfiguration(false);
                mListFragment.setupToolbar();
            }
            else
            {
                // this covers the map browsing state, backing out beyond the list
                setListButtonText((getString(R.string.zillowmap_tablet_custom_button_bar_show_list_button)));
            }
        }

        // Also needs the survey flag from remote config, as at the end of onCreate.
        if (isConsiderSurveyLaunch && RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED))
        {
            ZLog.verbose("Considering survey launch");
            UIRealEstateInjectors.get(this).getSurveyLauncher().launchSurveyIfNecessary(this, SurveyManager.SurveyName.AGENT_CSAT.getName());
        }

        // Bottom-bar visibility is recomputed after any Back.
        applyFilterSaveActionsVisibility();
    }

    @Override
    public void onHdpNote(String note, int zpid, int cachedHomeInfoIndex)
    {
        // Passes the note, zpid and cache index straight to the note screen.
        PersonalNoteActivity.launch(this, note, zpid, cachedHomeInfoIndex);
    }

    @Override
    public void onHdpRemoveFavoriteHome(final MappableItem mappableItem)
    {
        ZLog.info("onHdpRemoveFavoriteHome");
        // Redraws the marker icon so the removed favorite shows at once.
        updateMappableItemIcon(mappableItem.getId());
    }

    public boolean isRightPaneVisible()
    {
        // Counts as visible when a fragment is set in the right pane in multi-pane; the view's own
        // visibility is not checked.
        return isMultiPaneLayout() && mHDPFragmentActivityHelper.getRightPaneFragment() != null;
    }

    public boolean isHomesListVisible()
    {
        // Reads the list container's view visibility.
        return isMultiPaneLayout() && mHomesListContainer.getVisibility() == View.VISIBLE;
    }

    protected void showMappableItemDetails(MappableItem mappableItem, MapDisplayOptionsForHomeData displayOptions)
    {
        // A null item is logged and ignored.
        if (null == mappableItem)
        {
            ZLog.error("showHomeDetails called with null home!");
            return;
        }

        // An item behind a registration wall asks a logged-out user to log in. Large tablets show
        // a right-pane fragment and highlight the item on the map. Other devices open a details
        // activity unless stayOnMap is set, in which case nothing is shown.
        if (mappableItem.hasRegWall() && !LoginManager.getInstance().isUserLoggedIn())
        {
            // Just save the home here. We will display the details after user signs in sucessfully.
            mClickedPreForeclosureItem = mappableItem;

            // A later sign-in or registration shows the stored item through
            // checkForPreForeclosureHome.
            LoginManager.getInstance().launchLogin(mBaseMapFragment.getActivity(), RegistrationReason.CAMO_MAP_BUBBLE, -1, -1,
                                                   R.string.login_show_preforeclosure_home_description);
        }
        else if (UiUtil.isLargeTablet(this))
        {
            showDetailsFragment(mappableItem, displayOptions);

            // Show the item on the map
            if (mMapFragment != null && mMapFragment.isAdded())
            {
                // The map shows the item only while the fragment is attached; fromList is passed
                // along.
                mMapFragment.showMappableItemOnMap(mappableItem, displayOptions.isFromList());
            }
        }
        else if (!displayOptions.isStayOnMap())
        {
            // Phones and other devices that are not large tablets open details as their own
            // activity, carrying the deep-link and contact options.
            DetailsContextLauncher contextLauncher = new DetailsContextLauncherImpl(this)
                    .setFromDeepLink(displayOptions.isFromDeepLink())
                    .setDeepLinkUri(displayOptions.getDeepLinkUri())
                    .setShowBal(displayOptions.isShowBal())
                    .setIntentParams(displayOptions.getIntentParams());
            mappableItem.launchDetailActivity(this, contextLauncher);
        }
    }

    protected boolean isHdpFragmentShowing()
    {
        // True for any TemplatedPropertyDetailsFragment in the pane. onContactButtonClicked and
        // sendAnalyticsEvent rely on this before casting.
        return isRightPaneVisible() &&
               mHDPFragmentActivityHelper.getRightPaneFragment() instanceof TemplatedPropertyDetailsFragment;
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity)
    {
        // Any other request code is ignored here. The save callback returns kotlin.Unit because
        // saveCurrentSearch takes a Kotlin function type.
        if (requestCode == 13672 && resultCode == RESULT_OK)
        {
            // Save search after the user logs in.
            SaveSearchUtil.getInstance().saveCurrentSearch(this, SearchFilterManager.getInstance().getFilterDeepCopy(), false, filter -> kotlin.Unit.INSTANCE);
        }
        else if (requestCode == 2010)
        {
            // Load the target page through WebView after the login.
            makeZillowWebCall(mLaunchIntent, mEmailUrl);
            // Both fields are cleared so the link is replayed only once.
            mLaunchIntent = null;
            mEmailUrl = null;
        }
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction savedHomeAction, int errorCode)
    {
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedItems, SavedHomesManager.SavedHomesType savedHomesType)
    {
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType)
    {
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> savedItemIds, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action)
    {
        // Only favorite and claimed changes redraw icons. Claimed changes also invalidate the map
        // cards, once per id.
        if (SavedHomesManager.SavedHomesType.FAVORITE.equals(savedHomesType))
        {
            for (MappableItemID each : savedItemIds)
            {
                updateMappableItemIcon(each);
            }
        }
        else if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType))
        {
            for (MappableItemID each : savedItemIds)
            {
                updateMappableItemIcon(each);
                invalidateMapCards();
            }
        }
    }

    private void setListButtonText(String text)
    {
        ZLog.logMethodName();

        // The list toggle is button 4 on large tablets and button 3 elsewhere, as set up in
        // setupBottomCustomBar.
        if (mZillowApp.isLargeTablet())
        {
            mFilterSaveActions.setButton4Text(text);
        }
        else
        {
            mFilterSaveActions.setButton3Text(text);
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> savedItemIds, SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action)
    {
        // Same as onSavedHomesAdded, except each update is skipped when mMapFragment is null, as
        // it is after onDestroy.
        if (SavedHomesManager.SavedHomesType.FAVORITE.equals(savedHomesType))
        {
            for (MappableItemID each : savedItemIds)
            {
                if (mMapFragment != null)
                {
                    updateMappableItemIcon(each);
                }
            }
        }
        else if (SavedHomesManager.SavedHomesType.CLAIMED.equals(savedHomesType))
        {
            for (MappableItemID each : savedItemIds)
            {
                if (mMapFragment != null)
                {
                    updateMappableItemIcon(each);
                    invalidateMapCards();
                }
            }
        }
    }

    @Override
    public void onServerSortOrderChanged()
    {
        // Any server sort change re-queries homes for the current view.
        requestHomesUpdate();
    }

    @Override
    public void onMapHomeDataReady(HomeInfo homeInfo, MapDisplayOptionsForHomeData displayOptions)
    {
        // Results from deep links move the map to the home before details show; other results only
        // show details.
        if(displayOptions.isFromDeepLink())
        {
            // Move map to the new location if triggered by deep link.
            if(homeInfo != null && mMapFragment != null && mMapFragment.isAdded())
            {
                mMapFragment.setMapCenterAndZoom(homeInfo.getLocation(), -1, true);
            }
        }
        // A null homeInfo is passed through to showMappableItemDetails.
        showMappableItemDetails(HomeMapItem.getNewHomeMapItem(homeInfo), displayOptions);
    }

    @Override
    public void onMappableItemDataReady(MappableItem mappableItem, MapDisplayOptionsForHomeData displayOptions)
    {
        // Same as onMapHomeDataReady, for non-home items such as buildings.
        if (displayOptions.isFromDeepLink())
        {
            // Move map to the new location if triggered by deep link.
            if (mappableItem != null && mMapFragment != null && mMapFragment.isAdded())
            {
                mMapFragment.setMapCenterAndZoom(mappableItem.getLocation(), -1, true);
            }
        }
        showMappableItemDetails(mappableItem, displayOptions);
    }

    private void applyFilterSaveActionsVisibility()
    {
        // Apply the visibility of the home search filter buttons in the bottom of the map view
        // based on layout configuration state and whether drawing is in progress.
        int filterActionsVisibility =
            ((mZillowApp.isLargeTablet() || mZillowApp.isLandscape() || !isRightPaneVisible())
             && !mMapFragment.isCustomRegionDrawingInProgress())
            ? View.VISIBLE
            : View.GONE;
        // Example: a portrait phone with a right pane showing hides the bar; drawing in progress
        // hides it on every device.
        mFilterSaveActions.setVisibility(filterActionsVisibility);
    }

    private void setSearchModeVisibility(boolean isVisible)
    {
        int visibility = isVisible ? View.VISIBLE : View.GONE;
        // The overlay always has the same visibility as the search toolbar.
        mSearchExpandedToolbar.setVisibility(visibility);
        mTransparentBackgroundView.setVisibility(visibility);
    }

    @Override
    public void onCardOpened()
    {
        super.onCardOpened();
    }

    @Override
    public void onCardClosed()
    {
        super.onCardClosed();
    }

    // Start HomesFilterFragment.HomesFilterFragmentListener overrides
    @Override
    public void onFilterUpdated(HomeSearchFilter newFilter) {
        // Filter edits apply at once only while the right drawer is closed; while it is open,
        // onDrawerClose applies them.
        if (!mDrawerManager.isRightDrawerOpen()) {
            updateMap();
        }
    }

    @Override
    public void onSaleStatusFilterChanged() {
        // The drawer fragment adjusts itself through mDrawerManager when the sale status changes.
        if (mFilterFragment != null) {
            mFilterFragment.setupDrawerForSaleStatusFilterChanges(mDrawerManager);
        }
    }
    // End HomesFilterFragment.HomesFilterFragmentListener overrides

    public HomesListFragment getNewListFragment()
    {
        // Factory that onCreate calls once for multi-pane layouts; subclasses may override it.
        return HomesListFragment.createInstance(this, -1);
    }

    @Override
    public void onDrawerOpen(boolean isLeftDrawer, boolean isRightDrawer)
    {
        super.onDrawerOpen(isLeftDrawer, isRightDrawer);

        // Opening the right drawer reloads it from a fresh copy of the live filter. Opening the
        // left drawer refreshes its saved-search and your-home items.
        if (isRightDrawer && mFilterFragment != null)
        {
            // Load the current filter into the drawer
            mFilterFragment.setFilter(SearchFilterManager.getInstance().getFilterDeepCopy());
        }
        else if (isLeftDrawer && mNavigationDrawerFragment != null)
        {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(SavedSearchManager.getInstance().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onDrawerClose(boolean isLeftDrawer, boolean isRightDrawer)
    {
        super.onDrawerClose(isLeftDrawer, isRightDrawer);
        // Closing the right drawer applies its filter through updateMap.
        if (isRightDrawer)
        {
            updateMap();
        }
    }

    @Override
    public void onTileClicked(String key, String name)
    {
        // The collection key, name and the filter's region id are stored in CollectionsManager
        // rather than in intent extras.
        Intent intent = new Intent(this, CollectionsMapActivity.class);
        CollectionsManager.getInstance().setKey(key);
        CollectionsManager.getInstance().setName(name);
        CollectionsManager.getInstance().setRegionId(SearchFilterManager.getInstance().getFilter().getRegionId());
        startActivity(intent);
    }

    @Override
    public void onCollectionsReady(List<CollectionDataInfo> collectionDatas)
    {
        // The list is kept so notifyCollectionsReady can pass it to the list fragment.
        mCollectionDatas = collectionDatas;
        notifyCollectionsReady();
    }

    @Override
    public void onCollectionsError(int errorCode)
    {
        // An error hides the collection tiles when a list exists.
        if (mListFragment != null)
        {
            mListFragment.disableCollections();
        }
    }

    private void notifyCollectionsReady()
    {
        ZLog.verbose("collections ready");
        // Without a list fragment the collections are only stored.
        if (mListFragment == null)
        {
            return;
        }
        // For this exact class, tiles need at least two collections and permission from
        // CollectionsManager; one collection or none disables them. Subclasses leave the tiles as
        // they are.
        if (this.getClass() == RealEstateMapActivity.class)
        {
            if (mCollectionDatas != null && mCollectionDatas.size() >= 2 &&
                CollectionsManager.getInstance().shouldShowCollections())
            {
                mListFragment.enableCollections();
                mListFragment.updateCollections(mCollectionDatas);
            }
            else
            {
                mListFragment.disableCollections();
            }
        }
    }

    @Override
    public void displayHome(MappableItem mappableItem)
    {
        // A null item is ignored.
        if (mappableItem != null)
        {
            showMappableItemDetails(mappableItem, new MapDisplayOptionsForHomeData(this));
        }
    }

    /**
     * Sets where native ads appear in the homes list, or hides them.
     */
    private void setNativeAdVisibility(HomesListFragment listFragment)
    {
        // bail if we don't have a list fragment
        if (listFragment == null)
        {
            return;
        }

        // Ads need a configured position and a large tablet.
        boolean showAds = shouldShowAds();

        ZLog.debug("Ad visibility : " + showAds);

        // -1 means no ad slot. The same index goes into the fragment arguments and to the direct
        // setter.
        int index = (showAds) ? AdManager.getAdPosition() : -1;
        Bundle args = new Bundle();
        args.putInt(HomesListFragment.NATIVE_ADS_ON_LIST_INDEX, index);
        // setArguments is allowed only before the fragment is added, which holds because onCreate
        // calls this right after creating the list.
        listFragment.setArguments(args);
        listFragment.setShowNativeAdsOnList(showAds, index);
    }

    protected boolean shouldShowAds()
    {
        // An ad position of -1 turns ads off everywhere.
        boolean showAds = (AdManager.getAdPosition() != -1) && REUILibraryApplication.getInstance().isLargeTablet();
        return showAds;
    }

    public void updateHomes(boolean animated)
    {
        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
        // Nothing happens until the filter has bounds.
        if (null != homeSearchFilter && homeSearchFilter.getBounds() != null)
        {
            HomeUpdateManager.getInstance().updateHomesInBackground(homeSearchFilter.getBounds(), homeSearchFilter.getZoomLevel(),
                                                                    animated);
        }
    }

    @Override
    public void updateHomes(PageParams pageParams)
    {
        // A null pageParams re-runs the current page with unchanged params.
        if(pageParams != null)
        {
            HomeUpdateManager.getInstance().setPageParams(pageParams);

            // Pagination taps are tracked only for this exact class.
            if (this.getClass() == RealEstateMapActivity.class)
            {
                // Track when user click on pagination on realestate map
                REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInRealEstateMap(pageParams.getPageNum(), pageParams.getMaxPage());
            }
        }

        HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
        // Without bounds in the filter, no fetch starts.
        if (null != homeSearchFilter && homeSearchFilter.getBounds() != null)
        {
            HomeUpdateManager.getInstance().updateHomesInBackground(homeSearchFilter.getBounds(), homeSearchFilter.getZoomLevel(),
                                                                    true, false, true);
        }
    }

    @Override
    public void onContactButtonClicked()
    {
        // Buildings open their contact screen; any other details fragment is cast to
        // TemplatedHomeDetailsFragment and scrolls to its contact form.
        if(isHdpFragmentShowing())
        {
            TemplatedPropertyDetailsFragment fragment = (TemplatedPropertyDetailsFragment) mHDPFragmentActivityHelper.getRightPaneFragment();
            if (fragment instanceof NativeBuildingDetailsFragment)
            {
                ((NativeBuildingDetailsFragment) fragment).launchBuildingContactActivity();
            }
            else
            {
                ((TemplatedHomeDetailsFragment)fragment).scrollToContactForm();
            }
        }
    }

    public MappableItem getSelectedMappableItem()
    {
        // Returns whatever the map's view model has selected, which may be null.
        return mMapFragment.getComposeMapViewModel().getSelectedItem();
    }

    @Override
    public void sendAnalyticsEvent(String eventLabel, long value)
    {
        // Events are forwarded only while a details fragment is showing in the right pane;
        // otherwise they are dropped.
        if (isHdpFragmentShowing())
        {
            TemplatedPropertyDetailsFragment fragment = (TemplatedPropertyDetailsFragment) mHDPFragmentActivityHelper.getRightPaneFragment();
            if (fragment != null)
            {
                fragment.sendZillowOffersAnalyticsEvent(eventLabel, value);
            }
        }
    }

    public void updateMap()
    {
        // Same steps as the dialog's end callback, except the push-tag tracking runs only for this
        // exact class.
        if (mFilterFragment != null)
        {
            boolean commuteEnabledBefore = SearchFilterManager.getInstance().commuteEnabled();

            HomeSearchFilter homeSearchFilter = mFilterFragment.getFilter();
            if (homeSearchFilter != null)
            {
                mMapFragment.setClipRegion(homeSearchFilter.getClipRegion(), false);
                HomeUpdateManager.getInstance().setHomeSearchFilter(homeSearchFilter);
            }

            boolean commuteEnabledAfter = SearchFilterManager.getInstance().commuteEnabled();
            if (commuteEnabledBefore != commuteEnabledAfter)
            {
                // Make sure all homes have driving time
                FavoriteHomesManager.getManager().invalidateHomeData();
                ClaimedHomesManager.getManager().invalidateHomeData();
                RecentHomesManager.getManager().invalidateHomeData();
            }

            // Only track search for RealEstateMapActivity itself
            if(this.getClass() == RealEstateMapActivity.class && homeSearchFilter != null)
            {
                if (homeSearchFilter.isIncludeForSale())
                {
                    UrbanAirshipTracker.trackForSaleSearch();
                    UrbanAirshipClient.addForSaleSearchTag(true);
                }

                if (homeSearchFilter.isIncludeRentals())
                {
                    UrbanAirshipTracker.trackRentalSearch();
                    UrbanAirshipClient.addRentalsSearchTag(true);
                }
            }
        }
    }

    private void checkForPreForeclosureHome()
    {
        // Only home items are shown again. The stored item is cleared either way, so each blocked
        // tap is retried at most once.
        if (mClickedPreForeclosureItem != null && mClickedPreForeclosureItem instanceof HomeMapItem)
        {
            // Show the details for the home user tried earlier.
            MapDisplayOptionsForHomeData displayOptions = new MapDisplayOptionsForHomeData(this);
            showMappableItemDetails(mClickedPreForeclosureItem, displayOptions);
        }

        mClickedPreForeclosureItem = null;
    }

    @Override
    public void onPropertyLoaded(MappableItem item)
    {

    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    protected boolean shouldRefreshSavedHomes()
    {
        // Subclass hook: onResume refreshes favorites only when this returns true and a user is
        // logged in.
        return true;
    }

    protected class SignoutApiCallback implements SignOutApi.ISignOutApiCallback
    {
        @Override
        public void onApiCallStart(Void v)
        {
        }

        @Override
        public void onApiCallEnd(Void v, ApiResponse<Void, SignOutApiError> response)
        {
            // A response with no error counts as a successful sign-out.
            onSignInOutEnd(response.getError() == null);
        }

    }

    protected class SignInApiCallback implements SignInApi.ISignInAPiCallback
    {

        @Override
        public void onApiCallStart(SignInApi.SignInApiInput v)
        {
            // Capture the source zpid of the selected home.
            HomeInfo pendingUpdate = null;
            // The selected home's zpid is kept so onHomesUpdateEnd can reopen its details after
            // the refresh that onSignInOutEnd starts.
            MappableItem mappableItem = mMapFragment.getComposeMapViewModel().getSelectedItem();
            if (null != mappableItem && (mappableItem instanceof HomeMapItem))
            {
                pendingUpdate = ((HomeMapItem)mappableItem).getHome();
            }

            if (null != pendingUpdate)
            {
                mCardSourceZpid = pendingUpdate.getZpid();
            }
        }

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput v, ApiResponse<UserInfo, SignInApiError> response)
        {
            // A response with no error counts as success, and only then do the menu and homes
            // refresh.
            onSignInOutEnd(response.getError() == null);

            // Runs whether or not sign-in succeeded; the stored item is cleared afterwards.
            checkForPreForeclosureHome();
        }
    }
}
