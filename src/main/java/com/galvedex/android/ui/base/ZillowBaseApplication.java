/*
 * Serves as the single process-wide application object for the app. onCreate first works out debug
 * mode and whether a device-farm or Firebase Test Lab config file is present. It then installs
 * crash handlers and sets up the web service client, Perimeter X request queueing, remote config,
 * fonts, analytics and the night theme. It also posts a runnable that fetches client configuration
 * every hour, and each result replaces the cached AppConfig in onApiCallEnd. Other code reaches
 * the instance through getInstance. That gives it shared helpers: a lazily built Picasso with a
 * downloader that records telemetry, dialogs, cookie copying under a lock, and memory and device
 * checks. Subclasses supply the feature managers, the analytics implementation, network
 * interceptors and screen launches through the abstract members.
 */
package com.galvedex.android.ui.base;

import android.webkit.CookieManager;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;
import com.google.android.gms.location.LocationServices;
import com.perimeterx.msdk.ManagerReadyCallback;
import com.perimeterx.msdk.NewHeadersCallback;
import com.perimeterx.msdk.PXManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.UrlConnectionDownloader;
import com.squareup.picasso.ZillowPicassoUtils;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.IdentityInterface;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.comscore.ComscoreInterface;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.network.http.NetworkErrorHandler;
import com.galvedex.android.network.okhttp.CookieUtil;
import com.galvedex.android.ui.base.analytics.AnalyticsInitFeatures;
import com.galvedex.android.ui.base.analytics.AppIndexingInterface;
import com.galvedex.android.ui.base.analytics.Identity;
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface;
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface;
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface;
import com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.ui.base.managers.unassistedhomeshowing.UnassistedHomeShowingManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.image.loading.impl.ImageTelemetryBufferer;
import com.galvedex.android.ui.base.util.OutOfMemoryExceptionHandler;
import com.galvedex.android.ui.base.util.SurveyManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.util.ZillowUncaughtExceptionHandler;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.AccountManagerWrapper;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.FirebaseAnalyticsManager;
import com.galvedex.android.util.ImageResolutionManager;
import com.galvedex.android.util.LocationUtil;
import com.galvedex.android.util.NetworkMonitor;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.UiTestDetectorKt;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StreamUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.VMRuntimeWrapper;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi;
import com.galvedex.android.webservices.data.ApiHostDomain;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.retrofit.RetrofitClientConfigurationApi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.EventListener;
import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the client configuration callback, so this application itself receives every hourly
 * fetch started from onCreate through onApiCallStart and onApiCallEnd.
 */
public abstract class ZillowBaseApplication extends Application implements ClientConfigurationApi.IClientConfigurationApiCallback {
    /**
     * loadFirebaseTestLabConfig looks for this file name only in the app's external files
     * directory, and only when no config.json was found.
     */
    public static final String FIREBASE_TEST_LAB_CONFIG_FILE_NAME = "firebase-test-lab-config.json";
    /**
     * Set by the constructor and read by getInstance; the constructor asserts that it is still
     * null so that a second instance is reported.
     */
    protected static ZillowBaseApplication mZillowBaseApp;
    /**
     * Set as the very last step of onCreate; the constructor checks it so that Robolectric can
     * build the application again without failing the single-instance assertion.
     */
    protected static boolean mZillowBaseAppOnCreateCalled;
    public static final String DEBUG_NOTIFICATION_CHANNEL = "debug_notification_channel";
    /**
     * Created lazily by getClientConfigApi from the web client's Retrofit instance; being static,
     * every run of the hourly runnable reuses the same client.
     */
    private static ClientConfigurationApi sClientConfigApi;

    /**
     * Shared by ZillowUrlConnectionDownloader and downloadImage, so the issue time, size, initial
     * request and completion records for one URL all go into the same buffer.
     */
    static ImageTelemetryBufferer sImageTelemetryBufferer = new ImageTelemetryBufferer();

    /**
     * Used by initializeAnalytics when the zg_analytics_thread_stats_tag resource integer is not
     * positive.
     */
    final public static int DEFAULT_THREAD_STATS_TAG = 55555;

    final public static int ERROR_CODE_USER_LOGGED_OUT = 1008;
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 milliseconds.
     */
    final public static int GOOGLE_NOW_RETRY_INTERVAL = 1000 * 60 * 60 * 24;  // 24 hours


    final public static int MEMORY_CACHE_SIZE = 30;
    final public static int FILE_CACHE_SIZE = 60;

    /**
     * 1000 * 60 * 60 = 3,600,000 milliseconds; the client configuration runnable re-posts itself
     * with this delay after each call it makes.
     */
    final public static int APP_CONFIG_UPDATE_INTERVAL = 1000 * 60 * 60;    // 60 minutes

    /**
     * Cookie name looked up among the zm-domain cookies after each configuration update; its value
     * becomes the analytics ZGUID custom variable.
     */
    final protected static String ZGUID = "zguid";

    final public static String COOKIE_FILE_NAME = "zillowCookieList";
    final public static String SAVED_SEARCH_FILE_NAME = "zillowSavedSearchList";
    /**
     * Passed to the ViewedStateManager created in onCreate as its backing file name.
     */
    final private static String VIEWED_LIST_FILE_NAME = "zillowViewedZpids";
    /**
     * File name shared by readAppConfigFromFile and writeAppConfigToFile, so the last downloaded
     * configuration is available on the next start.
     */
    final public static String APP_CONFIG_FILENAME = "zillowAppConfig";

    protected int mNewNotificationsCount;

    /**
     * Starts as a default AppConfig, is replaced by the cached file in onCreate if one exists, and
     * then by every successful server response.
     */
    protected AppConfig mAppConfig = new AppConfig();

    protected ZillowAnalyticsInterface mAnalytics;

    protected boolean mDebugging = false;

    /**
     * Zero means not computed yet; getMaxBitmapSize fills it on first use and then returns the
     * stored value.
     */
    protected int mMaxBitmapSize = 0;

    protected ApiKeyManager mApiKeyManager;
    private AccountManagerWrapper mAccountMgr;

    protected CrashReporter mCrashReporter;

    /**
     * Created during field initialization, so it is bound to the looper of the thread that
     * constructs the application; onCreate uses it to run and reschedule the configuration fetch.
     */
    protected Handler mHandler = new Handler();

    /**
     * Static so that dismissProgressDialog can close a dialog shown for any activity; only the
     * most recently shown dialog is tracked.
     */
    protected static ProgressDialog mProgressDialog;

    private MortgageStateManagerInterface mMortgageStateManager;
    /**
     * Assigned together with mPicassoInstance in getPicassoInstance; until Picasso is first used
     * it stays null, and addToImageMemoryCache and clearImageMemoryCache then do nothing.
     */
    private LruCache mPicassoCache;
    private Picasso mPicassoInstance;

    /**
     * Lock taken by syncCookiesFromWebDomainToZmDomain; getCookieSyncObject exposes it so other
     * cookie code can serialize with the copy.
     */
    private Object mCookieSyncObject = new Object();

    /**
     * Created with queueing on and handed to the web service client; onCreate turns it off at once
     * when Perimeter X is disabled, or otherwise when the Perimeter X manager reports ready.
     */
    private ShouldQueue mShouldQueue = new ShouldQueue(true);
    /**
     * True only when the AndroidPerimeterX trial treatment is ON_PERIMETER_X_2; resetPXManager
     * does nothing while it is false.
     */
    private boolean mIsPXEnabled;
    /**
     * Filled in onCreate: an API key when the Espresso class is on the classpath, otherwise the
     * empty string.
     */
    private String mEspressoPxToken;

    /**
     * Set at most once per process by updateAppVersionCode and never cleared, so
     * isFirstRunAfterUpdate keeps answering true for the rest of the process.
     */
    private boolean isFirstRunAfterUpgrade = false;

    private boolean mAppConfigLoaded;

    /**
     * Held weakly so that registering a listener does not keep it alive; onApiCallEnd skips the
     * notification once it has been collected.
     */
    private WeakReference<ApplicationConfigListener> mApplicationConfigListener;

    /**
     * Stays -1 until onCreate records the wall-clock start time.
     */
    private long mOnCreateTimestamp = -1;

    private boolean mRunningOnDeviceFarm = false;
    private boolean mRunningOnFirebaseTestLab = false;

    // First run of the app when upgrading (or first install)
    private boolean mFirstRun = false;

    // First run of the app regardless of whether it was upgraded or not.
    private boolean mFirstInstalledAppRun = false;

    private int mPIS;
    /**
     * Titles recorded by recordSurveyLaunched; kept only in memory, so the set starts empty in
     * every new process.
     */
    private HashSet<String> mSurveysLaunched = new HashSet<>();

    /**
     * Keeps strong references to Picasso Targets, keyed by image URL, until their load finishes.
     * Picasso holds a Target only weakly, so without this map a pending target could be collected
     * before its callback runs. A later request for the same URL replaces the stored entry.
     */
    private ConcurrentHashMap<String, Target> mTargetStorage = new ConcurrentHashMap<>();

    /**
     * Null means deviceHasGPUIssue has not run yet; after the first call it caches the computed
     * answer.
     */
    private Boolean mDeviceHasGPUIssue = null;

    private ViewedStateManager mViewedStateManager;

    private ZillowLocationManager mLocationManager;

    public ZillowBaseApplication() {
        // Under Robolectric the app may be constructed again after onCreate, so skip the single-instance assertion there.
        if (mZillowBaseAppOnCreateCalled && UiTestDetectorKt.isRobolectricBuild()) {
            ZLog.debug("Robolectric: should not see this message.");
            return;
        }
        // Registers this object as the process singleton; the Robolectric early return above skips
        // this, so a rebuilt test instance does not replace the one that ran onCreate.
        ZAssert.assertTrue(mZillowBaseApp == null, "Only one instance of ZillowBaseApplication allowed!");
        mZillowBaseApp = this;
    }

    /**
     * Returns the instance registered by the constructor; the assertion reports a call made before
     * any instance exists.
     */
    public static ZillowBaseApplication getInstance() {
        ZAssert.assertTrue(mZillowBaseApp != null);
        return mZillowBaseApp;
    }

    /**
     * One flag drives ZLog logging and ZAssert assertions together, so turning debugging on also
     * enables every assertion in the app.
     */
    public void setDebugging(boolean debugging) {
        mDebugging = debugging;
        ZLog.setLogging(debugging);
        ZAssert.setAssertions(debugging);
    }

    public boolean getDebugging() {
        return mDebugging;
    }

    /**
     * Joins the names of every ABTestTrial constant with commas and no spaces; two trials named A
     * and B give "A,B", and no trials give "". onCreate sends this string with each configuration
     * request.
     */
    public String getRequestedABTrialsString() {
        ABTestManager.ABTestTrial[] requestedTrials = ABTestManager.ABTestTrial.values();
        StringBuilder sb = new StringBuilder();
        if (requestedTrials != null) {
            for (int i = 0; i < requestedTrials.length; i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(requestedTrials[i].name());
            }
        }
        return sb.toString();
    }

    public long getOnCreateTimestamp() {
        return mOnCreateTimestamp;
    }

    public boolean runningOnDeviceFarm() {
        return mRunningOnDeviceFarm;
    }

    /**
     * True when either harness marker was found in onCreate, whether a device-farm config.json or
     * a Firebase Test Lab config file.
     */
    public boolean runningOnTestHarness() {
        return mRunningOnDeviceFarm || mRunningOnFirebaseTestLab;
    }

    public boolean isFirstRun() {
        return mFirstRun;
    }

    public boolean isFirstInstalledAppRun() {
        return mFirstInstalledAppRun;
    }

    @Override
    public void onCreate() {

        // Debuggability has to be known before anything logs, because setDebugging is what
        // switches ZLog and ZAssert on or off.
        boolean isDebuggable = getIsDebuggable(this);
        setDebugging(isDebuggable);

        mOnCreateTimestamp = System.currentTimeMillis();
        ZLog.verbose("startup: BaseApp.onCreate timestamp=" + mOnCreateTimestamp);
        // Recorded right after the timestamp, so startup telemetry starts as close as possible to
        // the beginning of onCreate.
        ZillowTelemetryUtil.recordAppStartup();

        NetworkMonitor.createInstance();

        // Check for a config.json in /sdcard
        File dfConfigDir;
        String deviceFarmConfigJson;

        // Looks for a device-farm config.json in the external storage root first; only if nothing
        // is found there does it try the app's own external files directory.
        dfConfigDir = Environment.getExternalStorageDirectory();
        deviceFarmConfigJson = loadDeviceFarmConfig(dfConfigDir);
        if (deviceFarmConfigJson != null) {
            mRunningOnDeviceFarm = true;
        }
        else {
            dfConfigDir = getExternalFilesDir(null);
            deviceFarmConfigJson = loadDeviceFarmConfig(dfConfigDir);
        }

        // If neither device-farm location gave a config, the Firebase Test Lab file is tried in
        // the external files directory. Example: no config.json anywhere, but the test-lab file is
        // present, so mRunningOnFirebaseTestLab becomes true and its text becomes the harness
        // config.
        if (deviceFarmConfigJson != null) {
            mRunningOnDeviceFarm = true;
        }
        else {
            // Now check for a firebase-test-lab-config.json file
            if (deviceFarmConfigJson == null) {
                dfConfigDir = getExternalFilesDir(null);
                deviceFarmConfigJson = loadFirebaseTestLabConfig(dfConfigDir);
                if (deviceFarmConfigJson != null) {
                    mRunningOnFirebaseTestLab = true;
                }
            }
        }

        // Any harness config logs a startup event, DeviceFarmStartup or FirebaseTestLabStartup,
        // with the directory it came from. It also starts the network monitor, which is otherwise
        // only created and never started here.
        if (deviceFarmConfigJson != null) {
            HashMap<String,Object> summary = new HashMap<>();
            summary.put("ConfigJsonLocation", dfConfigDir.getPath());
            String eventName = mRunningOnDeviceFarm ? "DeviceFarmStartup" : "FirebaseTestLabStartup";
            ZillowTelemetryUtil.logEvent(eventName, summary, true);

            NetworkMonitor.getInstance().start();
        }

        SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(this);
        // Strict mode is only considered for debuggable builds whose harness config text
        // StringUtil.isEmpty reports as empty; harness runs never get it, even in debug builds.
        configureStrictMode(isDebuggable && StringUtil.isEmpty(deviceFarmConfigJson), prefs);

        ZLog.info("ZillowBaseApplication onCreate()");
        // super.onCreate runs after debugging and strict mode are set, so the policies are already
        // active for all later initialization.
        super.onCreate();

        // Load the AsyncTask class on the main thread
        try {
            // Loading AsyncTask here initializes its static state on the main thread, rather than
            // on whichever thread first touches the class.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            ZLog.error(e);
        }


        // The crash reporter comes first in the list, ahead of the out-of-memory handler; both are
        // wrapped in one default handler for uncaught exceptions on every thread.
        mCrashReporter = new CrashReporter(this);
        List<Thread.UncaughtExceptionHandler> exceptionHandlers = new ArrayList<>();
        exceptionHandlers.add(mCrashReporter);
        exceptionHandlers.add(new OutOfMemoryExceptionHandler(this));
        Thread.setDefaultUncaughtExceptionHandler(new ZillowUncaughtExceptionHandler(exceptionHandlers));

        // Must come before the getBoolean, getDate and setDate calls below and before
        // processTestSettings, since all of them go through PreferenceUtil.
        PreferenceUtil.initialize(this);

        // Subclasses override processTestSettings to apply harness settings; the base version does
        // nothing.
        if (!StringUtil.isEmpty(deviceFarmConfigJson)) {
            processTestSettings(deviceFarmConfigJson);
        }

        // Both first-run flags default to true when the preference has never been stored, so a
        // fresh install reports a first run.
        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        ZillowTelemetryUtil.logCrashKVP("firstRunAfterInstall", mFirstRun);
        mFirstInstalledAppRun = PreferenceUtil.getBoolean(R.string.pref_key_first_installed_app_run, true);

        // The first-run date is written only once: after it is stored, the null check keeps it
        // from being overwritten on later starts.
        if (PreferenceUtil.getDate(R.string.pref_key_first_run_date, null) == null) {
            PreferenceUtil.setDate(R.string.pref_key_first_run_date, new Date());
        }

        // On a first run the smart toggle educational popup flag is reset to false, so the popup
        // counts as not yet shown.
        if (mFirstRun) {
            PreferenceUtil.setBoolean(R.string.pref_key_smart_toggle_educational_popup_shown, false);
        }

        SessionManager.Companion.initialize();

        // Only the ON_PERIMETER_X_2 treatment turns Perimeter X on; every other treatment leaves
        // it off.
        mIsPXEnabled =
                ABTestManager.getInstance(this).getTreatment(ABTestManager.ABTestTrial.AndroidPerimeterX) == ABTestManager.ABTestTreatment.ON_PERIMETER_X_2;

        // The Espresso class is only found when instrumentation test classes are on the classpath;
        // in that case the Perimeter X token is fetched with userDebug set to true, and otherwise
        // it is the empty string.
        try {
            Class.forName("androidx.test.espresso.Espresso");
            mEspressoPxToken = getApiKey(ApiKeyManager.ApiId.PERIMETER_X_ACCESS_TOKEN, true);
        } catch (ClassNotFoundException e) {
            mEspressoPxToken = "";
        }

        // Must come after the Perimeter X flag, the token and mShouldQueue are ready, and before
        // the getInstance calls below. The client gets the queue object itself, so later
        // setShouldQueue calls change what it does.
        ZillowWebServiceClient.initialize(
            this,
            getUserAgentApp(),
            ABTestManager.getInstance(this),
            SharedPreferencesWrapper.getDefaultSharedPreferences(this),
            getZwsid(),
            getDebugging(),
            mShouldQueue,
                mIsPXEnabled,
                mEspressoPxToken,
                injectNetworkInterceptors(),
                authNetworkErrorHandler(),
                injectInterceptors(),
                injectEventListenerFactory()
        );

        // log hostname for web for analytics
        FirebaseAnalyticsManager.getInstance().setUserProperty("web_host_domain", ZillowWebServiceClient.getInstance().getWebHostDomain());

        // Large tablet is checked first: isLargeTablet true gives "LargeTablet"; otherwise
        // isTablet true gives "SmallTablet"; otherwise "Phone".
        String formFactor =
                isLargeTablet() ? "LargeTablet"
                        : isTablet() ? "SmallTablet"
                                : "Phone";
        FirebaseAnalyticsManager.getInstance().setUserProperty("form_factor", formFactor);

        // Created for its side effects and not stored here; later code such as isCameraAvailable
        // and the cookie sync reads flags through RemoteConfigManager.getInstance.
        new RemoteConfigManager(this);
        // Uses isRentalsApp and isRealEstateApp, which both return false in this base class unless
        // a subclass overrides them.
        FeatureUtil.initialize(isRentalsApp(), isRealEstateApp());

        // Gives the web client the Play Services, Maps V2 and Street View availability checks, so
        // its requests can reflect what the device supports.
        ZillowWebServiceClient.getInstance().setGooglePlayServicesAvailability(GooglePlayServicesCompatibility.isGooglePlayServicesAvailable());
        ZillowWebServiceClient.getInstance().setGoogleMapsV2Availability(GooglePlayServicesCompatibility.isGoogleMapsV2Available());
        ZillowWebServiceClient.getInstance().setGoogleStreetViewAvailability(GooglePlayServicesCompatibility.isGooglePlayServicesStreetViewAPIAvailable());

        // Give a warning to developers if zws domain being used is not the production server
        if (!"https://www.homesite.example".equalsIgnoreCase(ZillowWebServiceClient.getInstance().getSecureWebHostDomain())) {
            // Shown whenever the secure web host differs, ignoring case, from the production
            // domain; it reports the host only and changes no behaviour.
            DialogUtil.displayToast(this, "WARNING: This version of the Homesite application is using a Homesite test server.  Home data may not be available for all areas.");
        }

        // initialize Perimeter X if enabled
        if (mIsPXEnabled) {
            // The Perimeter X app id comes from the ApiHostDomain that matches the current API
            // host string, so each server environment uses its own id.
            ApiHostDomain apiHostDomain = ApiHostDomain.getDomainByHostString(ZillowWebServiceClient.getInstance().getApiHostDomain());
            String pxApiKey = apiHostDomain.getPXAppId();
            ZLog.info("PXManager startup with api key = " + pxApiKey);
            // Queueing is switched on before start, so web requests wait until the ready callback
            // below clears the flag.
            mShouldQueue.setShouldQueue(true);
            // The new-headers callback only logs the headers; it does not store them.
            PXManager.getInstance().setNewHeadersCallback(new NewHeadersCallback() {
                @Override
                public void onNewHeaders(HashMap<String, String> headers) {
                    ZLog.info("InternalManager Perimeter X has new headers" + headers);
                }
            }).setManagerReadyCallback(new ManagerReadyCallback() {
                @Override
                public void onManagerReady(HashMap<String, String> isFirstRun) {
                    // Releases queued requests once the Perimeter X manager is ready.
                    mShouldQueue.setShouldQueue(false);
                }
            }).start(this, pxApiKey);
            mIsPXEnabled = true;
        } else {
            // With Perimeter X off, requests are never held back.
            mShouldQueue.setShouldQueue(false);
        }

        // Loads the configuration saved by the last successful fetch, so getAppConfig serves it
        // until the first new server response arrives.
        readAppConfigFromFile();

        // Computed once, outside the runnable, so every hourly request sends the same trial list.
        String desiredABTrialNames = getRequestedABTrialsString();

        // When the suppress-resource-updates preference is set, ResourceManager is created with
        // updates suppressed; onApiCallEnd later fetches this same instance with the no-argument
        // getInstance.
        final boolean supressUpdates = prefs.getBoolean(getString(R.string.pref_key_suppress_resource_updates), false);
        ResourceManager.getInstance(this, supressUpdates);

        FontManager.initialize(this);

        // For updating app configuration from server periodically
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The first run happens once the main looper handles the post, which is after
                // onCreate returns. Each run then re-posts itself one APP_CONFIG_UPDATE_INTERVAL
                // later.
                String packageName = getInstance().getPackageName();
                String versionName;
                try {
                    // If the package manager cannot find this package, the run returns before
                    // re-posting, which ends the periodic fetch for this process.
                    versionName = getInstance().getAppVersion();
                } catch (PackageManager.NameNotFoundException e) {
                    ZLog.error("App name: "+packageName+" not found by package manager");
                    // do nothing
                    return;
                }

                // The request carries the package name, the version name and the comma-joined
                // trial names from getRequestedABTrialsString.
                ClientConfigurationApi.ClientConfigurationApiInput input = new ClientConfigurationApi.ClientConfigurationApiInput(packageName, versionName, desiredABTrialNames);
                // Passes this application as the callback, so the result arrives in onApiCallStart
                // and onApiCallEnd.
                getClientConfigApi().callClientConfiguration(input, ZillowBaseApplication.this);

                // Rescheduled right after the call is started, not when it completes, so the next
                // fetch happens whether or not this one succeeds.
                mHandler.postDelayed(this, APP_CONFIG_UPDATE_INTERVAL);
            }
        });

        // configure facebook SDK
        FacebookSdk.sdkInitialize(this);
        String fbAppId = getApiKey(ApiKeyManager.ApiId.FACEBOOK_APP_ID);
        // The key manager's Facebook app id is only the default; a facebook_app_id string stored
        // in default preferences takes precedence.
        setFacebookAppId(prefs
                .getString("facebook_app_id", fbAppId));

        // Runs after the web client and remote config exist, and before anything below that uses
        // mAnalytics.
        initializeAnalytics();

        ZillowTelemetryUtil.logCrashKVP("enabled_accessibility_services", getEnabledAccessibilityServicesString());

        new SurveyManager();

        // The manager gets 200 and the viewed-list file name as its arguments;
        // getViewedStateManager returns it until setViewedStateManager replaces it.
        setViewedStateManager(new ViewedStateManager(this, 200, VIEWED_LIST_FILE_NAME));

        // Night mode is forced on only when both the theme preference and the dark mode feature
        // flag are true; in every other case it is forced off.
        if(PreferenceUtil.getBoolean(R.string.pref_key_app_theme_setting, false)
            && FeatureUtil.isAndroidDarkModeEnabled()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Set last so the constructor's Robolectric check only treats the application as created
        // once the whole startup sequence has finished.
        mZillowBaseAppOnCreateCalled = true;
    }

    /**
     * Not synchronized; it is reached from the configuration runnable on the handler's thread and
     * needs ZillowWebServiceClient to be initialized already.
     */
    private static ClientConfigurationApi getClientConfigApi() {
        if (sClientConfigApi == null) {
            sClientConfigApi = new RetrofitClientConfigurationApi(ZillowWebServiceClient.getInstance().getRetrofitInstance());
        }
        return sClientConfigApi;
    }

    public ZillowAnalyticsInterface getAnalytics() {
        return mAnalytics;
    }

    private void initializeAnalytics() {
        ZillowBaseApplication app = ZillowBaseApplication.getInstance();
        // Each analytics setting below follows the same rule: index 1 of its resource array in
        // debug mode, index 0 otherwise, unless a stored preference already holds a value.
        // Example: debug build with no stored UA id uses googleAnalyticsValues[1].
        String[] googleAnalyticsValues = app.getResources().getStringArray(R.array.googleAnalyticUAValues);
        String defaultUA = app.getDebugging() ? googleAnalyticsValues[1] : googleAnalyticsValues[0];
        String uaId = PreferenceUtil.getString(R.string.pref_key_universal_analytics_id, defaultUA);

        // store the id in use back to the prefs
        PreferenceUtil.setString(R.string.pref_key_universal_analytics_id, uaId);

        String[] zgAnalyticsValues = app.getResources().getStringArray(R.array.zgAnalyticsBaseUrlValues);
        String defaultBaseUrl = app.getDebugging() ? zgAnalyticsValues[1] : zgAnalyticsValues[0];
        String baseUrl = PreferenceUtil.getString(R.string.pref_key_zg_analytics_base_url, defaultBaseUrl);

        PreferenceUtil.setString(R.string.pref_key_zg_analytics_base_url, baseUrl);

        String[] zgAnalyticsWriteKeyValues = app.getResources().getStringArray(R.array.zgAnalyticsWriteKeyValues);
        String defaultWriteKey = app.getDebugging() ? zgAnalyticsWriteKeyValues[1] : zgAnalyticsWriteKeyValues[0];
        String zillowAnalyticsWriteKey = PreferenceUtil.getString(R.string.pref_key_zg_analytics_write_key, defaultWriteKey);


        PreferenceUtil.setString(R.string.pref_key_zg_analytics_write_key, zillowAnalyticsWriteKey);


        Integer tagValueFromResources = app.getResources().getInteger(R.integer.zg_analytics_thread_stats_tag);
        final int threadStatsTag;
        // Accepts only a positive resource value; zero or a negative value falls back to
        // DEFAULT_THREAD_STATS_TAG, 55555.
        if (tagValueFromResources != null && tagValueFromResources > 0) {
            threadStatsTag = tagValueFromResources;
        } else {
            threadStatsTag = DEFAULT_THREAD_STATS_TAG;
        }

        // Hostname and app name are both picked by isTablet, so tablets and phones report under
        // separate names.
        String hostname = getString(isTablet() ? R.string.ua_hostname_tablet: R.string.ua_hostname_phone);
        String appName = getString(isTablet() ? R.string.ua_app_name_tablet : R.string.ua_app_name_phone);

        String appId = getPackageName();  // package name
        // Records the installer package reported by AppMarketUtil, so analytics can tell which
        // store or installer the app came from.
        String installerId = AppMarketUtil.getInstallerPackageName(this);

        // Base URL, write key and thread stats tag are required by the builder; app id, name, UA
        // id, host name and installer id are set one by one before build.
        AnalyticsInitFeatures.Builder builder = new AnalyticsInitFeatures.Builder(baseUrl, zillowAnalyticsWriteKey, threadStatsTag);
        builder.appId(appId);
        builder.appName(appName);
        builder.uaId(uaId);
        builder.hostName(hostname);
        builder.installerId(installerId);
        AnalyticsInitFeatures features = builder.build();

        // The subclass builds the concrete analytics object; initializeComScore and setGuidAndZuid
        // are then called on it in this order.
        mAnalytics = createAnalyticsImplementation(this, features);

        mAnalytics.initializeComScore();

        mAnalytics.setGuidAndZuid();

        // Create Debug Notification Channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getDebugging()) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The id of the channel.
            String id = DEBUG_NOTIFICATION_CHANNEL;

            // The user-visible name of the channel.
            CharSequence name = "Channel Debug";

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(id, name, importance);

            // Public lock-screen visibility lets debug notifications show their full content on
            // the lock screen.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            notificationManager.createNotificationChannel(mChannel);
        }

        // tell the Urban Airship client whether reporting is enabled
        NotificationManagerInterface notificationManager = notificationManager();
        // notificationManager() may return null and so may its push client; reporting is only
        // configured when both exist, and it then matches whether analytics is enabled.
        if (notificationManager != null) {
            NotificationManagerInterface.UrbanAirshipClientInterface ua = notificationManager.getUrbanAirshipClient();
            if (ua != null) {
                ua.enableReporting(mAnalytics.isEnabled());
            }
        }

    }

    public void recordSurveyLaunched(String title) {
        mSurveysLaunched.add(title);
    }

    public boolean hasSurveyLaunched(String title) {
        return mSurveysLaunched.contains(title);
    }

    /**
     * Updates the Facebook SDK's global application id; onCreate calls it with the key manager's
     * id, or the preference override.
     */
    public void setFacebookAppId(String id) {
        ZLog.debug("Set facebook app api: " + id);
        FacebookSdk.setApplicationId(id);
    }

    /**
     * Returns the file's full text, or null when the file is missing or cannot be read; every
     * exception is caught and logged, so a bad file never stops startup.
     */
    private String loadFirebaseTestLabConfig(File dfConfigDir) {
        String result = null;

        FileInputStream fis = null;
        try {
            File configFile = new File(dfConfigDir, FIREBASE_TEST_LAB_CONFIG_FILE_NAME);

            if (!configFile.exists()) {
                return null;
            }

            fis = new FileInputStream(configFile);
            result = StreamUtil.readStringFromStream(fis);
            ZLog.verbose(FIREBASE_TEST_LAB_CONFIG_FILE_NAME + " contents:\n" + result);
        }
        catch (FileNotFoundException e) {
            ZLog.warn("FAILED to read " + FIREBASE_TEST_LAB_CONFIG_FILE_NAME + ": " + e);
        } catch (Exception e) {
            ZLog.warn("Unexpected error while trying to read " + FIREBASE_TEST_LAB_CONFIG_FILE_NAME + ": " + e);
        } finally {
            StreamUtil.closeQuietly(fis);
        }

        return result;
    }

    /**
     * Returns the device-farm config text or null. On API 23 (M) and above, when config.json
     * exists, its content is not read. The environment instead comes from a marker file named
     * config.var.environment=<name> beside it, and the result is a synthetic one-element JSON
     * array with an environment_url. Below API 23, or when config.json is absent, config.json is
     * read directly.
     */
    private String loadDeviceFarmConfig(File dfConfigDir) {
        String deviceFarmConfigJson = null;
        int SDK_INT = Build.VERSION.SDK_INT;

        FileInputStream fis = null;
        try {

            File configJson = new File(dfConfigDir, "config.json");
            // Marker files are checked in a fixed order and the first one present wins. Example:
            // config.json plus config.var.environment=mb0 gives an environment_url for the mb0
            // host. config.json with no marker at all gives null.
            if (configJson.exists() && SDK_INT >= Build.VERSION_CODES.M) {
                // On Android >= 6 the environment is taken from marker files next to config.json:
                //   config.json
                //   config.var.environment=<ENV>

                File devEnv = new File(dfConfigDir, "config.var.environment=production");
                File mb0Env = new File(dfConfigDir, "config.var.environment=mb0");
                File mb1Env = new File(dfConfigDir, "config.var.environment=mb1");
                File altDevEnv = new File(dfConfigDir, "config.var.environment=develop");
                File altCandidateEnv = new File(dfConfigDir, "config.var.environment=candidate");
                File altTidEnv = new File(dfConfigDir, "config.var.environment=tid");
                int numExists = 0;
                String varEnvironmentUrl = null;

                String tidUrl = "http:\\/\\/tid-cf.homesite.example";
                if (devEnv.exists()) {
                    varEnvironmentUrl = "http:\\/\\/www.homesite.example";
                    numExists++;
                }
                else if (mb0Env.exists()) {
                    varEnvironmentUrl = "http:\\/\\/www.mb0.homesite.example";
                    numExists++;
                }
                else if (mb1Env.exists()) {
                    varEnvironmentUrl = "http:\\/\\/www.mb1.homesite.example";
                    numExists++;
                } else if (altDevEnv.exists()) {
                    varEnvironmentUrl = "http:\\/\\/www.develop.homesite.example";
                    numExists++;
                } else if (altCandidateEnv.exists()) {
                    varEnvironmentUrl = "http:\\/\\/www.candidate.homesite.example";
                    numExists++;
                } else if (altTidEnv.exists()) {
                    varEnvironmentUrl = tidUrl;
                    numExists++;
                }

                if (numExists > 1) {
                    throw new IllegalStateException("Multiple config.var.environment files exist.  Aborting.");
                }

                if (!StringUtil.isEmpty(varEnvironmentUrl)) {
                    // The host strings are written with JSON-escaped slashes ("\/"), so they can
                    // be placed into this JSON text unchanged.
                    deviceFarmConfigJson = "[{\"environment_url\":\"" + varEnvironmentUrl + "\"}]";
                }
                ZLog.verbose("config.json contents(Android6):\n" + deviceFarmConfigJson);
            }
            else {

                // Reached on older releases, or when config.json is missing. A missing file throws
                // FileNotFoundException, which is caught below and leaves the result null.
                fis = new FileInputStream(configJson);
                deviceFarmConfigJson = StreamUtil.readStringFromStream(fis);
                ZLog.verbose("config.json contents:\n" + deviceFarmConfigJson);
            }
        }
        catch (FileNotFoundException e) {
            // Only when logging is on; below API 23 it also lists the searched directory tree to
            // help find where the config file was expected.
            if (ZLog.getLogging()) {
                ZLog.warn("FAILED to read config.json: " + e);

                if (SDK_INT < Build.VERSION_CODES.M) {
                    try {
                        enumerateFiles("External Storage", dfConfigDir);
                    }
                    catch (Exception e2) {
                        ZLog.verbose("Error enumerating external storage directory: " + e2);
                    }
                }
            }
        }
        finally {
            StreamUtil.closeQuietly(fis);
        }

        return deviceFarmConfigJson;
    }

    /**
     * Walks the tree depth-first. It logs only plain files with the given label and recurses into
     * subdirectories; a null or non-directory argument returns at once.
     */
    private void enumerateFiles(String label, File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }

        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                enumerateFiles(label, file);
            }
            else {
                ZLog.verbose(label + ": " + file.getPath() + " (" + (file.isDirectory() ? "D" : "F") + ")");
            }
        }
    }

    /**
     * In order to check for debugging outside of ZillowBaseApplication
     */
    static public boolean getIsDebuggable(Application app) {
        boolean applicationInfoDebuggabBle;
        try {

            /**
             * Initially load the setting from the application info
             */
            applicationInfoDebuggabBle = (0 != (app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), 0).flags & ApplicationInfo.FLAG_DEBUGGABLE));

            System.out.println("Default debugging = " + applicationInfoDebuggabBle);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e) {
            return false;
        }

        /**
         * Overwrite the application info based on user's preference
         */
        boolean isdebuggable = SharedPreferencesWrapper.getDefaultSharedPreferences(app)
                .getBoolean(app.getString(R.string.pref_key_debugging),applicationInfoDebuggabBle);

        return isdebuggable;
    }

    @Override
    public void onTerminate() {
        // The Android platform calls onTerminate only in emulated processes, so this cleanup is
        // not a dependable shutdown hook on devices.
        ZillowWebServiceClient client = ZillowWebServiceClient.getInstance();
        if (client != null) {
            client.cleanup();
        }
        super.onTerminate();
        ZLog.info("ZMMApplication onTerminate()");
    }

    /**
     * Calls onLowMemory on the singleton when isMemoryLow is true; in this class onLowMemory only
     * calls the superclass, so the effect comes from any subclass override.
     */
    public static void checkLowMemory() {
        if (isMemoryLow()) {
            // invoke the low memory handler
            ZillowBaseApplication.getInstance().onLowMemory();
        }
    }

    /**
     * Returns false whenever AndroidCompatibility reports the VM runtime unsupported. Otherwise
     * the heap in use plus external bytes allocated is divided by the maximum heap. Example: max
     * 256 MB, 100 MB heap used and 40 MB external gives 140/256 ≈ 0.55, which counts as low.
     */
    public static boolean isMemoryLow() {
        boolean memoryIsLow = false;

        // check whether the memory low function is supported on this device
        if (AndroidCompatibility.isVMRuntimeSupported()) {

            Runtime runtime = Runtime.getRuntime();
            long maxMemoryBytes = runtime.maxMemory();
            long usedMemoryBytes = runtime.totalMemory() - runtime.freeMemory();

            // Include externally allocated memory -- this is important because we are dealing
            // with a lot of bitmaps.
            usedMemoryBytes += VMRuntimeWrapper.getInstance().getExternalBytesAllocated();

            // Despite the name, this value is the fraction of memory in use, not the fraction
            // available.
            double percentAvailable = usedMemoryBytes / (double) maxMemoryBytes;

            // memory counts as low once half of the maximum is in use
            if (percentAvailable >= .5) {
                memoryIsLow = true;

            }
        }

        return memoryIsLow;
    }

    public ZGeoPoint getLastKnownLocation() {
        return LocationUtil.getLastKnownLocation(this);
    }

    /**
     * Both overloads hand the lookup to mApiKeyManager, so they need it to be set before any call,
     * including the ones made during onCreate.
     */
    public String getApiKey(ApiKeyManager.ApiId id) {
        return mApiKeyManager.getKey(id);
    }

    public String getApiKey(ApiKeyManager.ApiId id, boolean userDebug) {
        return mApiKeyManager.getKey(id, userDebug);
    }

    public boolean isApiManagerDebug() {
        return mApiKeyManager.isDebug();
    }


    /**
     * Created once on first request and reused after that.
     */
    public AccountManagerWrapper getAccountManager() {
        if (mAccountMgr == null) {
            mAccountMgr = new AccountManagerWrapper(this);
        }
        return mAccountMgr;
    }

    public CrashReporter getCrashReporter() {
        return mCrashReporter;
    }

    /**
     * The camera counts as available only when the device has a camera feature and the remote
     * config flag for photo upload is on; either one false gives false.
     */
    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    public boolean isCameraAvailable() {
        RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        boolean isPhotoEnabled = rcm.getConfigBoolean(RemoteConfigKeys.ANDROID_UPLOAD_PHOTO_ENABLED);
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && isPhotoEnabled;
    }

    /**
     * Determine whether or not to request the high resolution image from the server.
     * This is determined by device characteristics (screen resolution and API).
     *
     * USE ONLY IN NON-LIST CONTEXTS!  (E.g., detail views)
     */
    @Deprecated
    public boolean useHighResImage() {
        // Same as useHighResImage(true, false): the answer depends only on the display, not on
        // download speed.
        return useHighResImage(true, false);
    }


    /**
     * Determine whether or not to request the high resolution image from the server.
     * This is determined by device characteristics (screen resolution) and download speed.
     */
    public boolean useHighResImage(boolean checkDisplayRes, boolean checkDownloadSpeed) {

        // If the device is an XHDPI device (or better), or if it is a tablet, then by default
        // we'll specify lowResolution=false (meaning use full resolution image from server)
        // Other devices will get the low-res image.
        boolean isTablet = UiUtil.isTablet(this) || UiUtil.isXhdpiOrGreater(this);

        boolean fastDownloads = ImageResolutionManager.shouldRequestHighResImage();

        boolean returnVal = true;

        if (checkDisplayRes && !isTablet){
            returnVal = false;
        }

        if (returnVal && checkDownloadSpeed && !fastDownloads){
            returnVal = false;
        }

        // Checked first so the format string is not built when logging is off.
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format(
                    "useHighResImage: ckRes=%b(%b), ckSpeed=%b(%b), result=%b", //
                            checkDisplayRes, isTablet,
                            checkDownloadSpeed, fastDownloads,
                            returnVal));
        }

        return returnVal;
    }

    /**
     * True when a GPS or network provider exists; one device model, matched exactly on
     * Build.MODEL, is always reported as having none.
     */
    public boolean hasLocationProvider() {
        LocationManager locationMgr = (LocationManager)getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean hasLocationProviders = (locationMgr.getProvider(LocationManager.GPS_PROVIDER) != null || locationMgr
                .getProvider(LocationManager.NETWORK_PROVIDER) != null);

        // Kindle Fire doesn't have a location provider.
        if (Build.MODEL.equals("Kindle Fire")) {
            hasLocationProviders = false;
            ZLog.verbose("Kindle Fire doesn't have location services");
        }

        return hasLocationProviders;
    }

    public Intent getFeedbackEmailIntent() {
        return FeedbackEmail.getFeedbackEmailIntent(this);
    }

    public String getLastSignInEmail() {
        return PreferenceUtil.getString(R.string.pref_key_email_address, null);
    }

    /**
     * A null activity is logged and ignored. The positive button cancels the dialog and then
     * forwards to the caller's listener, if there is one. An exception from show is caught and the
     * title and message are logged instead.
     */
    public static void displayAlertDialog(final Activity activity, String title, String message,
            final android.content.DialogInterface.OnClickListener listener) {

        if (activity == null) {
            ZLog.error("displayAlertDialog() called with null activity!");
            return;
        }

        AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(activity);

        builder.setIcon(DialogUtil.getAlertDialogIcon(activity));
        builder.setTitle(title);
        builder.setMessage(message);

        android.content.DialogInterface.OnClickListener defaultListener = new android.content.DialogInterface.OnClickListener() {
            public void onClick(android.content.DialogInterface dialog, int id) {
                dialog.cancel();
                if (listener != null) {
                    listener.onClick(dialog, id);
                }
            }
        };

        builder.setPositiveButton(R.string.alert_positive_button_label, defaultListener);

        try {
            builder.show();
        } catch (Exception e) {
            // The dialog couldn't be shown; log its contents instead.
            String error = "Error displaying dialog; title=" + title + ", message=" + message;
            ZLog.error(error);
        }
    }

    /**
     * Both file helpers hand the work to FileUtil using this application as the Context, so the
     * data lives in the app's own storage.
     */
    public void writeObjectToFile(Serializable object, String fileName){
        FileUtil.writeObjectToFile(object, fileName, this);
    }

    public Object readObjectFromFile(String fileName){
        return FileUtil.readObjectFromFile(fileName, this);
    }



    /**
     * Copies the whitelisted cookies from the www domain to the zm domain.
     */
    public void syncCookiesFromWebDomainToZmDomain(){
        synchronized (mCookieSyncObject){

            String apiDomain = ZillowWebServiceClient.getInstance().getSecureApiHostDomain();

            ZLog.verbose("COOKIE: Synching cookies (mutex) from www domain to zm domain ...");

            List<Cookie> webCookies = ZillowWebServiceClient.getInstance().getWebCookies();

            Map<String, Object> mapOfDifferentCookie = new HashMap<>();
            List<Cookie> listOfCookiesToReplace = new ArrayList<>();

            if (webCookies != null && !webCookies.isEmpty()) {

                if (!StringUtil.isEmpty(apiDomain)){

                    for (Cookie wwwCookie : webCookies){

                        if (!NetworkUtil.getCookieCopyWhitelist().contains(wwwCookie.name())) {   // only a whitelisted set of cookies is synced over.
                            continue;
                        }

                        Cookie cookieToSync = CookieUtil.Companion.zmCookieFromWwwCookie(wwwCookie);
                        if (cookieToSync != null){
                            // For cookies on the consistency list, a stored zm value that differs
                            // is recorded in the difference map; that map is sent to telemetry
                            // only when COOKIE_CHANGE_ENABLED is on.
                            if (NetworkUtil.getCookiesToVerifyForConsistency().contains(cookieToSync.name())) {
                                //check to see if the cookie value is different than current cookie value.
                                Cookie currentStoredCookie = ZillowWebServiceClient.getInstance().isDifferentCookieValueInZmDomain(cookieToSync);
                                if (currentStoredCookie != null) {
                                    fillCookie(cookieToSync.name(), mapOfDifferentCookie, wwwCookie, cookieToSync, currentStoredCookie);
                                }
                            }

                            // A converted auth cookie with a non-empty value marks the user logged
                            // in; an empty value leaves the login state as it was.
                            if (CookieUtil.Companion.isAuthCookie(cookieToSync) && !cookieToSync.value().isEmpty()){
                                ZillowWebServiceClient.getInstance().setUserLoggedIn(true);
                            }
                            listOfCookiesToReplace.add(cookieToSync);
                        }
                    }
                }
            }

            if (mapOfDifferentCookie.size() > 0 && RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.COOKIE_CHANGE_ENABLED)) {
                ZillowTelemetryUtil.logEvent("SyncCookieChange", mapOfDifferentCookie, true);
            }
            if (listOfCookiesToReplace.size() > 0){
                ZillowWebServiceClient.getInstance().setCookie(apiDomain, listOfCookiesToReplace);
            }
        }
    }

    /**
     * Stores the web, converted and stored forms of the cookie as JSON under the cookie name, so a
     * later entry with the same name replaces the earlier one. If JSON building fails, the partly
     * filled object is still stored.
     */
    private void fillCookie(String cookieName, Map<String, Object> mapOfDifferentCookie, Cookie cookieFromWeb, Cookie cookieFromApp, Cookie storedCookie) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("webHostCookie", cookieFromWeb.toString());
            jsonObject.put("convertedZmCookie", cookieFromApp.toString());
            jsonObject.put("storedZmCookie", storedCookie.toString());
        } catch (JSONException e) {
            ZLog.warn("JSON exception : " + e);
        }
        String cookieKey = cookieName;
        mapOfDifferentCookie.put(cookieKey, jsonObject);
    }

    /**
     * Callers that change cookies elsewhere can synchronize on this object so they do not overlap
     * with the web-to-zm copy.
     */
    public Object getCookieSyncObject() {
        return mCookieSyncObject;
    }

    /**
     * This is a helper method for displaying a simple progress dialog.
     *
     */
    private static void displayProgressDialog(final Activity activity, final String title, final String message, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener){

        // close any existing progress dialog
        dismissProgressDialog();


        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog = ProgressDialog.show(activity, title, message, true, cancelable, cancelListener);
                }
            });
        }
    }

    /**
     * A null activity is logged and ignored. A resource id of 0 gives a null title or message, so
     * callers can leave either one out.
     */
    public static void displayProgressDialog(final Activity activity, final int titleRes, final int messageRes, final boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {

        if (activity == null) {
            ZLog.error("displayProgressDialog() called with null activity!");
            return;
        }

        String title = null;
        String message = null;
        if (titleRes != 0){
            title = activity.getString(titleRes);
        }

        if (messageRes != 0){
            message = activity.getString(messageRes);
        }
        displayProgressDialog(activity, title, message, cancelable, cancelListener);
    }

    /**
     * The field is cleared even when dismiss throws, for example when the dialog's window is
     * already gone, so a stale dialog is never dismissed twice.
     */
    public static void dismissProgressDialog(){
        if (mProgressDialog != null){
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                ZLog.error(e.toString());
            }
            mProgressDialog = null;
        }
    }

    public boolean isTablet() {
        return UiUtil.isTablet(this);
    }

    public boolean isLargeTablet() {
        return UiUtil.isLargeTablet(this);
    }

    public boolean isLandscape() {
        return UiUtil.isLandscape(this);
    }

    /**
     * onImageDownloadEnd receives a null bitmap when loading failed; the URL, id and extra are
     * passed back unchanged in both cases.
     */
    public interface ImageDownloadListener {
        void onImageDownloadStart();
        void onImageDownloadEnd(Bitmap bitmap, String failedUrl, int zpid, Object extra);
    }

    /**
     * Download image using Picasso in thread pool
     * 1. Create download target and put it inside concurrent hash map.
     * 2. Start download request using target
     * 3. Refer target
     *
     * @param imageUrl image url to download
     * @param zpid zpid for listener
     * @param extra extra argument to pass
     * @param listener listener to register for download event
     *
     * @return always null; the bitmap is delivered to the listener
     *
     * @deprecated Please call downloadImage(ZillowImageRequest imageRequest)
     */
    @Deprecated
    public Bitmap downloadImage(String imageUrl, int zpid, Object extra, final ImageDownloadListener listener) {
        Target target = new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                listener.onImageDownloadStart();
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                listener.onImageDownloadEnd(bitmap, imageUrl, zpid, extra);
                // Release the target
                mTargetStorage.remove(imageUrl);
            }

            @Override
            public void onBitmapFailed(Drawable e) {
                listener.onImageDownloadEnd(null, imageUrl, zpid, extra);
                mTargetStorage.remove(imageUrl);
            }
        };

        // Stored before into() because Picasso can call the target at once when the image is
        // already cached; storing after that would leave an entry that is never removed.
        mTargetStorage.put(imageUrl, target);

        getPicassoInstance().load(imageUrl)
               .into(target);

        return null;
    }

    /**
     * Gets picasso instance.
     * @return Picasso instance
     */
    protected synchronized Picasso getPicassoInstance() {
        if (mPicassoInstance == null) {
            Picasso.Builder builder = new Picasso.Builder(this);
            builder.downloader(new ZillowUrlConnectionDownloader(this));
            if (this.getDebugging()) {
                builder.indicatorsEnabled(true);
            }
            builder.executor(Executors.newFixedThreadPool(4));
            mPicassoCache = new LruCache(this);
            builder.memoryCache(mPicassoCache);
            mPicassoInstance = builder.build();
        }
        return mPicassoInstance;
    }

    /**
     * Picasso downloader wrapper that records image telemetry.
     */
    static class ZillowUrlConnectionDownloader extends UrlConnectionDownloader {

        public ZillowUrlConnectionDownloader(Context context) {
            super(context);
        }

        @Override
        public Response load(Uri uri, int networkPolicy) throws IOException {
            final String url = uri.toString();

            sImageTelemetryBufferer.recordIssueTime(url);

            Response outcome = super.load(uri, networkPolicy);

            sImageTelemetryBufferer.recordSize(
                    url,
                    outcome.getContentLength(),
                    ZillowPicassoUtils.isFromCache(outcome));

            return outcome;
        }
    }

    /**
     * Download image using Picasso in thread pool
     * 1. Create download target and put it inside concurrent hash map.
     * 2. Start download request using target
     * 3. Refer target
     *
     * @param imageRequest image request containing image url, image target, progress bar, place holder
     */
    public void downloadImage(final ZillowImageRequest imageRequest) {
        ZLog.verbose("Requesting image: " + imageRequest.mImageUrl);

        RequestCreator requestCreator = getPicassoInstance().load(imageRequest.mImageUrl);
        if (imageRequest.mPlaceholderResId != 0) {
            requestCreator.placeholder(imageRequest.mPlaceholderResId);
        }
        if (imageRequest.mErrorResId != 0) {
            requestCreator.error(imageRequest.mErrorResId);
        }
        if (imageRequest.mBitmapConfig != null) {
            requestCreator.config(imageRequest.mBitmapConfig);
        }
        if (imageRequest.mProgressBar != null) {
            imageRequest.mProgressBar.setVisibility(View.VISIBLE);
        }

        // The initial request is recorded before the load starts, so its completion record can be
        // matched to it by URL.
        sImageTelemetryBufferer.recordInitialRequest(imageRequest.mImageUrl);

        if (imageRequest.mTargetImage != null) {
            // noFade shows the bitmap without Picasso's fade-in. On success, the brokerage overlay
            // is made visible only after the image is in place.
            requestCreator.noFade().into(imageRequest.mTargetImage, new Callback() {
                @Override
                public void onSuccess() {
                    commonLogic(true);
                    if (imageRequest.mBrokerageOverlay != null) {
                        imageRequest.mBrokerageOverlay.setVisibility(View.VISIBLE);
                    }
                    if (imageRequest.mCallback != null) {
                        imageRequest.mCallback.onSuccess();
                    }
                }

                @Override
                public void onError() {
                    commonLogic(false);
                    if (imageRequest.mCallback != null) {
                        imageRequest.mCallback.onError();
                    }
                }

                // Both outcomes record completion and hide the progress bar before the caller's
                // callback runs.
                private void commonLogic(final boolean success) {
                    sImageTelemetryBufferer.recordCompletion(imageRequest.mImageUrl, success);

                    if (imageRequest.mProgressBar != null) {
                        imageRequest.mProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        } else if (imageRequest.mTargetCallback != null) {
            Target target = new Target() {
                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    imageRequest.mTargetCallback.onPrepareLoad(placeHolderDrawable);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    commonLogic(true);
                    imageRequest.mTargetCallback.onBitmapLoaded(bitmap);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                    commonLogic(false);
                    imageRequest.mTargetCallback.onBitmapFailed(errorDrawable);
                }

                private void commonLogic(final boolean success) {
                    sImageTelemetryBufferer.recordCompletion(imageRequest.mImageUrl, success);

                    if (imageRequest.mProgressBar != null) {
                        imageRequest.mProgressBar.setVisibility(View.GONE);
                    }

                    // Releasing the stored target here, on success or failure, keeps
                    // mTargetStorage from growing with finished requests.
                    mTargetStorage.remove(imageRequest.mImageUrl);
                }
            };
            // Stored before into(), because a cached image can reach the target synchronously and
            // its removal must find the entry.
            mTargetStorage.put(imageRequest.mImageUrl, target);
            requestCreator.into(target);
        }
    }

    /**
     * Cancels through the shared Picasso instance, so it only affects requests made through this
     * class's helpers.
     */
    public void cancelImageDownload(ImageView targetImage) {
        getPicassoInstance().cancelRequest(targetImage);
    }

    /**
     * Perform synchronous download of image (NOT ON MAIN THREAD)
     * @param imageRequest image request
     */
    public Bitmap downloadImageSynchronously(ZillowImageRequest imageRequest) {
        RequestCreator requestCreator = getPicassoInstance().load(imageRequest.mImageUrl);
        if (imageRequest.mPlaceholderResId != 0) {
            requestCreator.placeholder(imageRequest.mPlaceholderResId);
        }
        if (imageRequest.mErrorResId != 0) {
            requestCreator.error(imageRequest.mErrorResId);
        }
        if (imageRequest.mBitmapConfig != null) {
            requestCreator.config(imageRequest.mBitmapConfig);
        }

        try {
            Bitmap bitmap = requestCreator.get();
            return bitmap;
        } catch (IOException e) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("Reason", "IOException");
            data.put("DownloadFailed", imageRequest.mImageUrl);
            data.put("Exception", e);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", data);
            ZLog.error("Notification image download caused IOException " + e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Both cache helpers do nothing until getPicassoInstance has created the cache.
     */
    protected void addToImageMemoryCache(String key, Bitmap bitmap) {
        if (mPicassoCache != null) {
            mPicassoCache.set(key, bitmap);
        }
    }

    protected void clearImageMemoryCache() {
        if (mPicassoCache != null) {
            mPicassoCache.clear();
        }
    }

    public MortgageStateManagerInterface getMortgageStateManager() {
        return mMortgageStateManager;
    }

    public void setMortgageStateManager(MortgageStateManagerInterface manager) {
        mMortgageStateManager = manager;
    }

    /**
     * Twice the larger screen dimension, so it does not depend on orientation. Example: 1080 x
     * 2340 gives 4680. It is computed once and cached.
     */
    public int getMaxBitmapSize() {
        if (mMaxBitmapSize == 0) {
            int scrWidth = DisplayUtilities.getScreenWidth(this);
            int scrHeight = DisplayUtilities.getScreenHeight(this);
            mMaxBitmapSize = 2 * Math.max(scrWidth, scrHeight);
        }

        return mMaxBitmapSize;
    }

    /**
     * Returns the first account name that fully matches a lowercase email pattern. The pattern has
     * no case-insensitive flag, so names with uppercase letters are skipped. Returns null when
     * account access is unsupported or nothing matches.
     */
    public @Nullable String getPrimaryEmailAddress() {
        if (!AndroidCompatibility.isAccountManagerSupported()) {
            return null;
        }

        final Pattern emailPattern = Pattern.compile("^[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$");
        AccountManagerWrapper.AccountWrapper[] accounts = new AccountManagerWrapper(this).getAccounts();
        if (accounts != null) {
            for (AccountManagerWrapper.AccountWrapper account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        }

        return null;
    }


    @NonNull
    public ServerSortOrder getDefaultSortOrder() {
        // isRealEstateApp is false in this base class, so without an override the default is
        // RENTAL_DEFAULT.
        return isRealEstateApp() ? ServerSortOrder.DEFAULT : ServerSortOrder.RENTAL_DEFAULT;
    }


    /**
     * Reads versionName from the package manager; the NameNotFoundException it may throw is what
     * stops the hourly configuration runnable.
     */
    public String getAppVersion() throws PackageManager.NameNotFoundException {
        String packageName = ZillowBaseApplication.getInstance().getPackageName();
        String versionName = ZillowBaseApplication.getInstance().getPackageManager().getPackageInfo(packageName,0).versionName;
        return versionName;

    }

    /**
     * Starts Perimeter X again (the PX debug notification calls this when it goes back to normal
     * traffic); requests wait in mShouldQueue until it reports ready, as at start-up.
     */
    public void resetPXManager() {
        // Only the ready callback is set here; the new-headers logging callback set in onCreate is
        // not installed again.
        if (!mIsPXEnabled) {
            return;
        }
        ApiHostDomain apiHostDomain = ApiHostDomain.getDomainByHostString(ZillowWebServiceClient.getInstance().getApiHostDomain());
        mShouldQueue.setShouldQueue(true);
        PXManager.getInstance().setManagerReadyCallback(new ManagerReadyCallback() {
            @Override
            public void onManagerReady(HashMap<String, String> isFirstRun) {
                mShouldQueue.setShouldQueue(false);
            }
        }).start(this, apiHostDomain.getPXAppId());
    }

    public boolean isPushMessagingAvailable(){
        return GooglePlayServicesCompatibility.isGooglePlayServicesAvailable();
    }

    public AppConfig getAppConfig() {
        return mAppConfig;
    }

    public abstract NotificationManagerInterface notificationManager();

    public abstract @NonNull SearchFilterManagerInterface getSearchFilterManager();

    public abstract @NonNull PropertyTagManagerInterface getPropertyTagManager();

    public abstract @NonNull SaveSearchManagerInterface getSaveSearchManager();

    /**
     * Writes the web views' cookie store to disk.
     */
    public void saveCookies() {
        CookieManager.getInstance().flush();
    }

    public abstract @NonNull SuggestedSearchesManagerInterface getSuggestedSearchesManager();

    public abstract @NonNull LoginManagerInterface getLoginManager();

    public abstract @Nullable GeofencingManagerInterface getGeofencingManager();

    public abstract @Nullable GeofenceManagerInterface geofenceManager();

    public abstract @NonNull ActivityNavigatorUtil getActivityNavigatorUtil();

    public abstract @NonNull MobileDeviceServiceInterface mobileDeviceService();

    public abstract @NonNull ApptentiveInterface apptentiveInterface();

    public abstract @NonNull AdManagerInterface adsManager();

    public abstract @NonNull ComscoreInterface comscoreInterface();

    public abstract @NonNull ZillowAnalyticsInterface.AdjustInterface adjustInterface();

    public abstract @NonNull AppIndexingInterface appIndexingInterface();

    public abstract @NonNull DeepLinkManagerInterface getDeepLinkManager();

    public abstract @Nullable UnassistedHomeShowingManagerInterface uhsManager();

    public abstract @NonNull BackStackBuilderInterface backStackBuilderInterface();

    public abstract @NonNull HomeUpdateManagerInterface getHomeUpdateManager();

    @Nullable
    public abstract ICoshoppingManager getCoshoppingManager();

    public abstract @NonNull FavoriteHomeManagerInterface getFavoriteHomeManager();

    public abstract @NonNull ClaimHomeManagerInterface getClaimHomeManager();

    public abstract @NonNull String getComscoreClientId();

    public abstract @NonNull String getComscoreAppName();

    public abstract @Nullable String getAdjustAdId();

    public abstract @NonNull String getPropertyTagSheetTagString();

    /**
     * Passed to ZillowWebServiceClient.initialize during onCreate, so the subclass must be able to
     * supply it before any other setup.
     */
    protected abstract @NonNull String getZwsid();

    public abstract int getCanonicalMonthlyPNI(int weeklyPni);

    protected abstract @NonNull String getUserAgentApp();

    public abstract void launchHomeDetailActivity(Activity currentActivity, HomeMapItem item, DetailsContextLauncher detailsContextLauncher);

    public abstract void launchBuildingItemDetailActivity(Activity currentActivity, BuildingMapItem item, DetailsContextLauncher detailsContextLauncher);

    public abstract void launchHomeTrackerActivity(FragmentActivity currentActivity, int pni);
    public abstract Intent getHomeTrackerIntent(Context context, int pni);
    public abstract void launchManageCoshopperActivity(FragmentActivity currentActivity);

    /**
     * The four injection hooks are called once, inside onCreate, to configure the web service
     * client's OkHttp stack.
     */
    public abstract EventListener.Factory injectEventListenerFactory();
    public abstract List<Interceptor> injectNetworkInterceptors();
    public abstract List<Interceptor> injectInterceptors();
    public abstract NetworkErrorHandler authNetworkErrorHandler();

    @Override
    public void onApiCallStart(ClientConfigurationApi.ClientConfigurationApiInput callParams) {
        ZLog.verbose("onApiCallStart(ClientConfiguration)");
    }

    /**
     * A null response, an error or a missing body leaves the current config untouched and logs the
     * error message if there is one. A success replaces mAppConfig, saves it to file, updates A/B
     * tests, analytics and resources, marks the config loaded, tells the listener and refreshes
     * the analytics ZGUID variable.
     */
    @Override
    public void onApiCallEnd(ClientConfigurationApi.ClientConfigurationApiInput callParams, ApiResponse<AppConfig, ClientConfigurationApi.ClientConfigurationApiError> response) {
        ZLog.verbose("onApiCallEnd(ClientConfiguration)");

        if (response == null || response.getError() != null || response.getResponse() == null) {
            ZLog.warn("ClientConfiguration call appears to have failed" + (response == null? "" : response.getError() == null? "": (": "+response.getError().mErrorMsg)));
            return;
        }

        AppConfig res = response.getResponse();

        if (res != null) {
            mAppConfig = res;

            // write config file from new response
            writeAppConfigToFile();

            // do anything else on this result
            ZLog.verbose("Downloaded new app configuration from Homesite server");

            ParcelConfig parcelConfig = res.getParcelConfig();
            ZLog.verbose("Parcels enabled = " + parcelConfig.isEnabled());
            // Logging only; nothing else in this method uses the parcel tile servers.
            for (String tileServer : parcelConfig.getTileServers()) {
                ZLog.verbose("Parcel tile server = " + tileServer);
            }

            // The no-argument getInstance may return null, in which case the A/B processing and
            // its crash key are skipped.
            ABTestManager abMgr = ABTestManager.getInstance();
            if (abMgr != null) {
                ABTestManager.ServerABTestInfo[] serverABInfo = mAppConfig.getABTestConfig();
                abMgr.processServerABInfo(serverABInfo);

                // Get the AB test config with the locally assigned treatments applied.
                ABTestManager.ServerABTestInfo[] providedEffectiveInfo = getEffectiveABTestConfig();
                // tell the analytics library what it needs to know.
                mAnalytics.processServerABTestInfo(providedEffectiveInfo);

                if (providedEffectiveInfo != null) {
                    StringBuilder sb = new StringBuilder();
                    for (ABTestManager.ServerABTestInfo tmp : providedEffectiveInfo) {
                        // Only the trial named exactly MAS_ZG_SEARCH_OPT_IN, or a trial whose name
                        // contains "android" in any case, goes into the crash key. Example:
                        // "ab_T:X , ab_U:Y , ", including the trailing separator.
                        if (tmp.mTrialName.equals("MAS_ZG_SEARCH_OPT_IN")
                                || tmp.mTrialName.toLowerCase().contains("android")) {
                            sb.append("ab_");
                            sb.append(tmp.mTrialName);
                            sb.append(":");
                            sb.append(tmp.mTreatmentName);
                            sb.append(" , ");
                        }
                    }

                    ZillowTelemetryUtil.logCrashKVP("abtest", sb.toString());
                }
            }

            ResourceManager resourceMgr = ResourceManager.getInstance();
            if (resourceMgr != null) {
                // The force-resource-loads setting comes from the request input, so the resource
                // manager applies the downloaded resources using the same flags the request was
                // sent with.
                resourceMgr.processClientConfigResources(callParams.getForceResourceLoads(), mAppConfig.getResources());
            }

            // Set only by a successful server response; loading the cached file at startup does
            // not set it.
            mAppConfigLoaded = true;

            if (mApplicationConfigListener != null) {
                ApplicationConfigListener l = mApplicationConfigListener.get();
                if (l != null) {
                    l.applicationConfigUpdated();
                }
            }

            // The ZGUID custom variable is only refreshed when analytics exists and a zguid cookie
            // is present.
            List<Cookie> cookies = ZillowWebServiceClient.getInstance().getZmCookies();
            Cookie gidCookie = CookieUtil.Companion.getCookieForCookieName(ZillowBaseApplication.ZGUID, cookies);
            if (mAnalytics != null && gidCookie != null) {
                mAnalytics.setCustomVariable(CustomVariable.ZGUID.getGoogleIndex(), gidCookie.value());
            }
        }

    }

    /**
     * Returns an array the same length and order as the server's A/B list. A trial the local
     * manager knows keeps its name and slot but takes the locally assigned treatment; any other
     * trial is copied as is. Example: server [A:on, B:off] with A assigned control locally gives
     * [A:control, B:off].
     */
    private ABTestManager.ServerABTestInfo[] getEffectiveABTestConfig() {
        ABTestManager abTestMgr = ABTestManager.getInstance();

        ABTestManager.ServerABTestInfo[] retVal = null;
        ABTestManager.ServerABTestInfo[] providedEffectiveInfo = mAppConfig.getABTestConfig();
        retVal = new ABTestManager.ServerABTestInfo[providedEffectiveInfo.length];
        Collection<String> trialString = abTestMgr.getTrialStringCollection();
        for (int i = 0; i < providedEffectiveInfo.length; i++) {
            ABTestManager.ServerABTestInfo tmpDeviceInfo = providedEffectiveInfo[i];

            // if the effective info we have contains this trial, we need to overwrite with our value, which may be different.
            // if we don't have this trial, just keep what was sent down from the server.
            if (trialString.contains(tmpDeviceInfo.mTrialName)) {
                ABTestManager.ServerABTestInfo tmpReplacementInfo = new ABTestManager.ServerABTestInfo(tmpDeviceInfo.mTrialName, abTestMgr.getAssignedTreatment(tmpDeviceInfo.mTrialName).toString(), tmpDeviceInfo.mSlot);
                retVal[i] = tmpReplacementInfo;
            }
            else {
                retVal[i] = tmpDeviceInfo;
            }
        }
        return retVal;
    }

    /**
     * A null result, for example when no file has been saved yet, keeps the current mAppConfig.
     */
    private void readAppConfigFromFile() {
        AppConfig cachedObject = (AppConfig) FileUtil.readObjectFromFile(APP_CONFIG_FILENAME, this);
        if (cachedObject != null) {
            mAppConfig = cachedObject;
        }
    }

    private void writeAppConfigToFile() {
        FileUtil.writeObjectToFile(mAppConfig, APP_CONFIG_FILENAME, this);
    }

    /**
     * Both debuggability and the strict mode preference are required. The thread policy detects
     * everything, logs it and flashes the screen; the VM policy detects everything and only logs.
     */
    private void configureStrictMode(boolean debuggable, SharedPreferences prefs) {
        if (debuggable) {
            if (prefs.getBoolean(getString(R.string.pref_key_enable_strict_mode), false)) {
                StrictMode.ThreadPolicy.Builder threadPolicy = new StrictMode.ThreadPolicy.Builder();

                threadPolicy.detectAll();
                threadPolicy.penaltyLog();

                threadPolicy.penaltyFlashScreen();

                StrictMode.setThreadPolicy(threadPolicy.build());
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
            }
        }
    }

    /**
     * Joins enabled service ids, each followed by ";". Example: services X and Y give "X;Y;", and
     * none give "". An id is skipped when it already appears in the string built so far.
     */
    public String getEnabledAccessibilityServicesString() {
        AccessibilityManager accMgr = (AccessibilityManager)getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> enabledServices = accMgr.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        StringBuilder sb = new StringBuilder();
        if (enabledServices != null && !enabledServices.isEmpty()) {
            for (AccessibilityServiceInfo info : enabledServices) {
                if (ZLog.getLogging()) {
                    String msg = "ACCESSIBILITY: enabled id=" + info.getId() + ", settings activity="
                            + info.getSettingsActivityName();
                    ZLog.verbose(msg);
                }

                // don't want dupes
                int index = sb.indexOf(info.getId());
                if (index == -1) {
                    sb.append(info.getId()).append(";");
                }
            }
        }

        String savedServices = sb.toString();
        return savedServices;
    }

    public SyncSavedSearchesType getSyncSavedSearchesType() {
        return isRentalsApp() ? SyncSavedSearchesType.RENTALS_ONLY : SyncSavedSearchesType.ALL;
    }

    protected UniversalJavascriptObject getWebviewJSHandler(ZillowWebViewFragment webViewFragment){
        return new UniversalJavascriptObject(webViewFragment, mAnalytics);
    }

    /**
     * Computed once and cached in mDeviceHasGPUIssue. The lowercased model is matched against
     * fixed substrings and patterns that allow an optional separator character, plus one
     * manufacturer and model pairing.
     */
    public boolean deviceHasGPUIssue(){
        if (mDeviceHasGPUIssue == null) {
            //do some checking here for devices that have issues.
            final String manufacturer = Build.MANUFACTURER.toLowerCase();
            final String model = Build.MODEL.toLowerCase();
            ZLog.verbose("manufacturer="+manufacturer + ", model="+model);
            mDeviceHasGPUIssue = model.contains("sm-n910")   ||
                    model.matches("sch[-|\\s]?i545(pp)?") ||
                    model.matches("sgh[-|\\s]?i337m?") ||
                    model.matches("sph[-|\\s]?l720t?") ||
                            model.matches("sgh[-|\\s]?m919v?") ||
                            model.matches("sch[-|\\s]?r970x?") ||
                            model.matches("sm[-|\\s]?t710") ||
                            model.matches("sm[-|\\s]?t713") ||

                    (manufacturer.contains("motorola") && model.contains("nexus 6"));
            //add to this list of devices as we find them have this issue.
        }
        return mDeviceHasGPUIssue;
    }


    /**
     * These flavor and feature flags all return false here; subclasses override them, and
     * getDefaultSortOrder, getSyncSavedSearchesType and the FeatureUtil setup in onCreate depend
     * on them.
     */
    public boolean isLatestGoogleMapRenderer() {
        return false;
    }

    public boolean isRealEstateApp() {
        return false;
    }

    public boolean isRentalsApp() {
        return false;
    }

    public boolean isReleaseApp() {
        return false;
    }

    public boolean getSupportsWearApp() {
        return false;
    }

    public abstract List<ActivityLifecycleHelper> getActivityLifecycleHelpers(@NonNull FragmentActivity activity);

    public abstract void showPropertyTagSheet(@NonNull FragmentActivity activity,
                                              @NonNull HomeMapItemId mapItemId,
                                              @Nullable String tagString,
                                              boolean showNoteForEditor,
                                              boolean noteFieldHasFocus);

    abstract protected ApiKeyManager createApiKeyManager();

    abstract public Fragment getBuildingItemDetailFragment(
            @NonNull FragmentActivity fragmentActivity,
            BuildingMapItem item,
            Object sender,
            DetailsContextLauncher detailsContextLauncher);

    abstract public Fragment getHomeMapDetailFragment(
            @NonNull FragmentActivity fragmentActivity,
            HomeMapItem item,
            Object sender,
            DetailsContextLauncher detailsContextLauncher);

    abstract public void launchBuildingItemDetailActivity(Activity currentActivity, BuildingMapItem item, boolean allowRefinance, boolean allowAskAnAgent);

    abstract public void launchHomeDetailActivity(Activity activity, HomeMapItem item, boolean allowRefinance, boolean allowAskAnAgent);

    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean getDefaultAnalyticsEnabled() {
        return true; // default to enabling analytics
    }

    public void notifyLoginRegistrationAbandoned(boolean isLoggingIn) {
    }

    /**
     * Called from onCreate only when the harness config text is non-empty, after PreferenceUtil
     * has been initialized; this base version ignores the JSON.
     */
    protected void processTestSettings(String settingsJson) {
        // Parse JSON & store the various settings
    }

    abstract protected ZillowAnalyticsInterface createAnalyticsImplementation(Application invoker, AnalyticsInitFeatures features);

    public abstract void trackMapMarkerClicked(MappableItem item, int zoomLevel);

    public abstract void trackMagellanMapMarkerClicked(int zoomLevel);

    public abstract void trackCardOpen(MappableItem item, MappableItem.CardViewType cardViewType);

    public abstract void trackHomeSaved(Activity currentActivity, MappableItem item, String id, MappableItem.CardViewType cardViewType);

    public abstract void trackSaveFavoriteButtonClick(Activity currentActivity, MappableItem item, String id, MappableItem.CardViewType cardViewType);

    public abstract void trackDeleteFavoriteButtonClick(Activity currentActivity, String id, MappableItem.CardViewType cardViewType);

    public int getAppVersionCode() {
        return PackageUtil.getVersionCode(this);
    }

    /**
     * Compares the stored version code (0 if never stored) with the installed one. On a mismatch
     * it sets the flag and stores the new code. Example: stored 100 and installed 101 gives true
     * and stores 101; the next process then finds them equal and reports false.
     */
    private void updateAppVersionCode() {
        int oldVersionCode = PreferenceUtil.getInt(R.string.pref_key_app_version_code, 0);
        int newVersionCode = getAppVersionCode();
        if (!isFirstRunAfterUpgrade && newVersionCode != oldVersionCode) {
            isFirstRunAfterUpgrade = true;
            PreferenceUtil.setInt(R.string.pref_key_app_version_code, newVersionCode);
        }
    }

    /**
     * Runs the comparison on every call; within one process the flag stays true once set.
     */
    protected boolean isFirstRunAfterUpdate() {
        updateAppVersionCode();
        return isFirstRunAfterUpgrade;
    }

    /**
     * An IllegalArgumentException from unregistering a receiver that is not registered is sent to
     * telemetry and logged instead of crashing; any other exception still propagates.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // Unregistering a receiver that isn't registered throws; log it instead of crashing.
        try {
            super.unregisterReceiver(receiver);
        } catch (IllegalArgumentException illegalArgumentException) {
            //log it and don't crash.
            ZillowTelemetryUtil.logException(illegalArgumentException);
            ZLog.error("IllegalArgumentException through possibly due to issue with Chromium LollipopWebContentsAccessibility.java" + illegalArgumentException);
        }

    }

    /**
     * Replaces any earlier listener; only one listener is notified of configuration updates.
     */
    public void setAppConfigListener(ApplicationConfigListener l) {
        mApplicationConfigListener = new WeakReference<ApplicationConfigListener>(l);
    }

    public boolean isAppConfigLoaded() {
        return mAppConfigLoaded;
    }

    public interface ApplicationConfigListener {
        void applicationConfigUpdated();
    }

    public boolean getIsPXEnabled() {
        return mIsPXEnabled;
    }

    public String getEspressoPxToken() {
        return mEspressoPxToken;
    }

    /**
     * Returns the same ShouldQueue object given to the web service client, so setting it here
     * affects whether requests are queued.
     */
    public ShouldQueue shouldQueueForPX() {
        return mShouldQueue;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Created on first use with the system LocationManager, the fused location client and the
     * SessionManager instance. It relies on SessionManager having been initialized in onCreate.
     */
    public ZillowLocationManager getLocationManager() {
        if (mLocationManager == null) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            mLocationManager = new ZillowLocationManager(this, locationManager, LocationServices.getFusedLocationProviderClient(this), SessionManager.Companion.getInstance());
        }

        return mLocationManager;
    }

    public void setViewedStateManager(ViewedStateManager vsm) {
        mViewedStateManager = vsm;
    }

    public ViewedStateManager getViewedStateManager() {
        return mViewedStateManager;
    }

    /**
     * Each call returns the shared Identity instance; this class keeps no reference to it.
     */
    @NonNull
    public IdentityInterface getIdentity() {
        return Identity.getInstance();
    }

}
