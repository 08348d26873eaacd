/*
 * Application base class that starts the real-estate UI's shared services, analytics and sign-in
 * hooks, and routes map items to detail screens. Subclasses supply the concrete analytics object,
 * the Adjust tokens and the tab controllers. onCreate sets up crash and performance reporting, the
 * Maps SDK and Apptentive, then initializes singleton managers so that later ones receive earlier
 * ones, registers four LoginManager callbacks and adjusts stored filter and preference state.
 * createAnalyticsImplementation assembles the tracker list and keeps the resulting analytics in a
 * field that the track methods reach through getInstance(). Template web views are cached per
 * resource under the instance lock, and resetStateAndClose signs out first when needed, then
 * deletes stored files and, on request, throws to stop the app.
 */
package com.galvedex.android.re.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.perf.FirebasePerformance;
import com.galvedex.android.activitylifecyclehelper.ActionBarActivityLifecycleHelper;
import com.galvedex.android.activitylifecyclehelper.AppShutdownActivityLifecycleHelper;
import com.galvedex.android.activitylifecyclehelper.DialogActivityLifecycleHelper;
import com.galvedex.android.activitylifecyclehelper.FacebookLifecycleHelper;
import com.galvedex.android.analytics.AnalyticsBaseFeatures;
import com.galvedex.android.rentals.analytics.AdjustEnumTokenImpl;
import com.galvedex.android.util.LoggerImpl;
import com.galvedex.android.appshell.MainTabActivity;
import com.frogermcs.activityframemetrics.ActivityFrameMetrics;
import com.galvedex.android.auth.google.GoogleAPIClientListener;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.GoogleAnalyticsTracker;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.CallaNoAnalyticsTracker;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.exception.AnalyticsIllegalArgumentException;
import com.galvedex.android.analytics.exception.AnalyticsIllegalStateException;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.RecommendationSource;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.network.http.NetworkErrorHandler;
import com.galvedex.android.re.ui.activitylifecyclehelper.GeofenceIntentActivityLifecycleHelper;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.backstackbuilder.impl.BackStackBuilderManager;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.externallinkparam.DeepLinkManager;
import com.galvedex.android.re.ui.homedetailsscreen.HDPTemplateCacheableWebView;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.MediaStreamHomeDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.NativeBuildingDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.OwnerViewHomeDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.homerecs.HomeRecommendation;
import com.galvedex.android.homerecs.HomeRecommendationKt;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.re.ui.homerecs.HomeRecommendationsManagerInjector;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.homeslistscreen.HomesListActivity;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.mapitem.RetrofitGetMappableItemsApi;
import com.galvedex.android.onboarding.legacy.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.re.ui.renterresume.RenterResumeManager;
import com.galvedex.android.saved.search.impl.manager.SavedSearchManager;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.rentals.di.RentalsApplicationInjector;
import com.galvedex.android.re.ui.settings.REUIAnalyticsRecorderService;
import com.galvedex.android.re.ui.externallinkparam.DeepLinkHandlerInjector;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.ZNetworkErrorHandler;
import com.galvedex.android.ui.MortgageStateManager;
import com.galvedex.android.ui.base.FeedbackEmail;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.AnalyticsInitFeatures;
import com.galvedex.android.ui.base.analytics.ClickstreamEventSender;
import com.galvedex.android.ui.base.analytics.ZillowAnalyticsActivityLifecycleHelper;
import com.galvedex.android.ui.base.analytics.adjust.AdjustWrapper;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.apptentive.ApptentiveInterface;
import com.galvedex.android.ui.base.auth.google.GoogleClient;
import com.galvedex.android.googleplus.GoogleClientActivityLifecycleHelper;
import com.galvedex.android.backstackbuilder.BackStackBuilderInterface;
import com.galvedex.android.re.ui.coshopping.CoshoppingManager;
import com.galvedex.android.ui.base.deeplink.DeepLinkManagerInterface;
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface;
import com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.ApiKeyManager;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.AppMarketUtil;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.MobileDeviceUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.ProDataApi;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi;
import com.galvedex.android.webservices.retrofit.RetrofitRenterProfileApi;
import com.galvedex.android.webservices.retrofit.coshopping.RetrofitBasedCoshoppingApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public abstract class REUILibraryApplication extends MapSearchApplication
        implements GoogleAPIClientListener, MobileDeviceServiceInterface {
    /**
     * Names of app-private files that commonResetStateOperations removes through deleteFile. A
     * name with no matching file just yields false, which is logged and otherwise ignored.
     */
    private static final String[] sFileNamesToDeleteDuringReset = {"zillowCookieList", "zillowAppConfig",
            "zillowCurrentSearchFilter", "zillowCurrentAgentFilter", "zillowSavedSearchList"};
    /**
     * Assigned only in createAnalyticsImplementation, so adjustInterface() and getAdjustAdId()
     * both return null until analytics have been created.
     */
    private AdjustWrapper mAdjustWrapper;
    /**
     * Cache holding one template web view per resource type. It is touched only inside the
     * synchronized getTemplateWebView and clearTemplateWebviewCache, so both methods share the
     * instance lock.
     */
    private HashMap<ResourceManager.ResourceEnum, HDPTemplateCacheableWebView> mCacheableWebViewMap = new HashMap<>();
    private DeepLinkManagerInterface mDeepLinkManager;
    /**
     * In-memory flag with a getter and setter below. Nothing here persists it, so it starts false
     * in every new process.
     */
    protected boolean mHasShownCoshopperDialog = false;
    /**
     * Written by the Maps SDK initialization callback registered in onCreate. It stays false until
     * that callback reports the LATEST renderer.
     */
    private boolean mIsLatestGoogleMapRenderer = false;
    /**
     * The analytics built by createAnalyticsImplementation and returned by getREUIAnalytics(). The
     * track methods call through it without a null check, so analytics must have been created
     * before they run.
     */
    private REUIAnalyticsInterface mREUIAnalytics;
    /**
     * These four callbacks are created and added to LoginManager in onCreate, and the fields keep
     * a reference to each for the life of the application object.
     */
    private RegisterUserApi.IRegisterUserApiCallback mRegisterUserCallback;
    private RegisterUserApi.IExternalAuthRegisterUserApiCallback mRegisterUserExternalCallback;
    private SignInApi.ISignInAPiCallback mSignInApicallback;
    private SignOutApi.ISignOutApiCallback mSignOutApiCallback;
    /**
     * Last total monthly payment passed to setHomeMortgageValues; it is 0.0 until that method is
     * called.
     */
    protected double mTotalMonthlyPayment = 0.0d;

    /**
     * After an external-auth registration, records the account creation with Urban Airship and
     * tags the user. The start callback does nothing.
     */
    private class RegisterUserExternalCallback implements RegisterUserApi.IExternalAuthRegisterUserApiCallback {
        private RegisterUserExternalCallback() {
        }

        public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput input) {
        }

        public void onApiCallEnd(RegisterUserApi.ExternalAuthRegisterUserApiInput input,
                ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            // Read as: act only when a response exists, it carries no error and analytics are
            // enabled. A null response or any error skips both calls.
            if (!(response == null || response.getError() != null || !ZillowBaseApplication.getInstance().getAnalytics().isEnabled())) {
                UrbanAirshipTracker.trackCreatedAccount();
                UrbanAirshipClient.addCreatedAccountTag();
            }
        }
    }

    /**
     * Email-registration counterpart of RegisterUserExternalCallback, using the same
     * success-and-analytics-enabled check.
     */
    private class RegisterUserCallback implements RegisterUserApi.IRegisterUserApiCallback {
        private RegisterUserCallback() {
        }

        public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {
        }

        public void onApiCallEnd(RegisterUserApi.RegisterUserApiInput input,
                ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            if (!(response == null || response.getError() != null || !ZillowBaseApplication.getInstance().getAnalytics().isEnabled())) {
                UrbanAirshipTracker.trackCreatedAccount();
                UrbanAirshipClient.addCreatedAccountTag();
            }
        }
    }

    /**
     * Forwards every completed sign-in to onSignInOutEnd with the sign-in input. The response,
     * including any error, is not examined here.
     */
    private class SigninApiCallback implements SignInApi.ISignInAPiCallback {
        private SigninApiCallback() {
        }

        public void onApiCallStart(SignInApi.SignInApiInput input) {
        }

        public void onApiCallEnd(SignInApi.SignInApiInput input, ApiResponse<UserInfo, SignInApiError> response) {
            REUILibraryApplication.this.onSignInOutEnd(true, input);
        }
    }

    /**
     * Forwards every completed sign-out to onSignInOutEnd with isSignIn false and no input.
     */
    private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {
        private SignoutApiCallback() {
        }

        public void onApiCallStart(Void input) {
        }

        public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> response) {
            REUILibraryApplication.this.onSignInOutEnd(false, null);
        }
    }

    public REUILibraryApplication() {
        ZLog.info("ZillowApplication constructed.");
    }

    /**
     * Subclasses build the final analytics object from the Adjust wrapper and the trackers.
     * verifyREUIAnalyticsImplementation calls this only after every tracker has gone through
     * verifyTrackerInit.
     */
    protected abstract REUIAnalyticsInterface createREUIAnalyticsImplementation(AdjustWrapper adjustWrapper,
            BaseAnalyticsTracker... baseAnalyticsTrackerArr);

    /**
     * Subclasses supply the controller for the given tab of the main tab activity.
     */
    public abstract TabLayoutController getTabLayoutController(MainTabActivity mainTabActivity, TabLayoutController.Tab tab);

    /**
     * Called as the first step of createAnalyticsImplementation, before the AdjustWrapper is
     * constructed.
     */
    protected abstract void setupAdjustEnumTokens();

    /**
     * Returns the base application singleton cast to this class. The assertion checks that the
     * singleton has been set, and the cast throws ClassCastException if the running application is
     * not a REUILibraryApplication.
     */
    public static REUILibraryApplication getInstance() {
        ZAssert.assertTrue(ZillowBaseApplication.mZillowBaseApp != null);
        return (REUILibraryApplication) ZillowBaseApplication.mZillowBaseApp;
    }

    /**
     * Drops every cached template view, so the next getTemplateWebView call for each type builds a
     * new one.
     */
    public synchronized void clearTemplateWebviewCache() {
        this.mCacheableWebViewMap.clear();
    }

    /**
     * Returns a web view for the given template resource. The cached view is reused when its
     * recorded version matches the resource manager's current version; otherwise a fresh view is
     * built and cached. Synchronized on the instance, so two concurrent callers cannot both create
     * a view for the same type.
     */
    @SuppressLint({"NewApi"})
    public synchronized HDPTemplateCacheableWebView getTemplateWebView(ResourceManager.ResourceEnum resourceType) {
        HDPTemplateCacheableWebView view;
        ResourceManager resourceManager = ResourceManager.getInstance(this);
        // Either a missing ResourceManager or a missing resource leads to the fallback below.
        ResourceManager.Resource resourceObj = resourceManager == null ? null : resourceManager.getResource(resourceType);
        HDPTemplateCacheableWebView cachedWebView = this.mCacheableWebViewMap.get(resourceType);
        // Without resource metadata no version can be compared and no URL built, so the cached
        // entry is returned as is. That is null if nothing was ever built for this type, otherwise
        // the last view, which may be out of date.
        if (resourceObj == null) {
            String errorMessage = "FAILED to retrieve resource for " + resourceType.name();
            if (cachedWebView == null) {
                ZLog.error(errorMessage + ", returning null webview");
            } else {
                ZLog.warn(errorMessage + ", returning possibly stale webview");
            }
            return cachedWebView;
        }
        // Reuse the cached web view only while its template version is current
        if (cachedWebView != null) {
            // Versions are compared with equals. A cached view recorded at version "12" is reused
            // while the manager reports "12"; once it reports "13", control falls through and the
            // map entry is replaced.
            if (cachedWebView.getResourceOfRecord().mVersion.equals(resourceObj.mVersion)) {
                return cachedWebView;
            }
        }
        String templateUrlToLoad = resourceObj.getUrlFilename(this);
        // The view gets a MutableContextWrapper around the application instead of the application
        // itself, so its base context can later be swapped with setBaseContext.
        MutableContextWrapper contextWrapper = new MutableContextWrapper(this);
        view = new HDPTemplateCacheableWebView(contextWrapper, templateUrlToLoad, resourceType);
        CookieManager.getInstance().acceptThirdPartyCookies(view);
        // Turns on third-party cookie acceptance for this particular WebView through the shared
        // CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        // Replaces any older view for this type, so the previous instance is no longer reachable
        // from the cache.
        this.mCacheableWebViewMap.put(resourceType, view);
        ZLog.info("CacheableWebView CREATED for template, resource type = " + resourceType.name() + ", resource version = " + resourceObj.mVersion);
        return view;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZLog.info("ZillowApplication onConfigurationChanged() newConfig = " + newConfig);
    }

    public void onCreate() {
        // Fetched before super.onCreate(), so the crash manager singleton exists before the base
        // class starts its own initialization.
        CrashlyticsManager.getInstance();
        super.onCreate();
        // Collection is switched on or off from the feature flag at every launch, so a flag change
        // takes effect at the next start.
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(FeatureUtil.isFirebasePerformanceMonitoringEnabled());
        ZLog.info("Firebase Performance Monitoring is " + FeatureUtil.isFirebasePerformanceMonitoringEnabled());
        // Frame metrics reporting is registered only on Android O or newer, and only when the
        // debug preference (default false) is set.
        if (AndroidCompatibility.isAndroidOOrNewer() && PreferenceUtil.getBoolean(R.string.pref_key_show_janky_frame_metrics, false)) {
            registerActivityLifecycleCallbacks(new ActivityFrameMetrics.Builder().build());
        }
        // apptentiveInterface() may return null, in which case Apptentive setup and the
        // person-data update are skipped. A user who is already logged in at startup gets the
        // person data attached here rather than in onSignInOutEnd.
        if (apptentiveInterface() != null) {
            apptentiveInterface().initialize();
            if (LoginManager.getInstance().isUserLoggedIn()) {
                setApptentivePersonDataZuid();
            }
        }
        // The requested renderer comes from the new-map-renderer flag, but the callback records
        // the renderer actually used and logs it as a telemetry event. Because the callback runs
        // later, isLatestGoogleMapRenderer() reads false until it fires.
        MapsInitializer.initialize(getApplicationContext(), FeatureUtil.isNewMapRendererEnabled() ? MapsInitializer.Renderer.LATEST : MapsInitializer.Renderer.LEGACY, new OnMapsSdkInitializedCallback() {
            public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
                if (renderer == MapsInitializer.Renderer.LATEST) {
                    REUILibraryApplication.this.mIsLatestGoogleMapRenderer = true;
                    ZLog.debug("The latest version of the renderer is used.");
                } else {
                    REUILibraryApplication.this.mIsLatestGoogleMapRenderer = false;
                    ZLog.debug("The legacy version of the renderer is used.");
                }
                HashMap<String, Object> props = new HashMap<>();
                props.put("GoogleMapNewMapRenderer", Boolean.valueOf(REUILibraryApplication.this.mIsLatestGoogleMapRenderer));
                ZGTelemetry.INSTANCE.logEvent("GoogleMapSDK", props, false);
            }
        });
        ZLog.info("ZillowApplication onCreate()");
        ZLog.info("isTablet = " + isTablet());
        GoogleClient googleClient = GoogleClient.getInstance();
        // The graph builds the home update manager from the analytics, web service client, search
        // filter, location, favorite home, ad and home recommendation managers it holds.
        HomeUpdateManager homeUpdateManager = HomeUpdateManager.getInstance();
        // The application registers itself as a listener, so the Google client calls
        // onGoogleAPIClientConnected and onGoogleAPIClientConnectionFailed below.
        if (googleClient != null) {
            googleClient.addListener(this);
        }
        if (GoogleClient.getInstance() != null) {
            GoogleClient.getInstance().addListener(this);
        }
        // May be null. It is used only further down, behind a null check, to post the test-server
        // notification.
        NotificationManagerInterface notificationManager = notificationManager();
        // The graph builds the saved search manager from the analytics, login manager, saved
        // search notification API and notification settings it holds.
        SavedSearchManager savedSearchManager = SavedSearchManager.getInstance();
        // These three managers take the shared Retrofit instance from the web service client.
        // CoshoppingManager also receives the current analytics, which is whatever
        // createAnalyticsImplementation has stored by this point.
        LeaderboardManager.initialize(this);
        RenterResumeManager.initialize(new RetrofitRenterProfileApi(ZillowWebServiceClient.getInstance().getRetrofitInstance(), shouldQueueForPX()));
        CoshoppingManager.init(ZillowWebServiceClient.getInstance().getCoshoppingAcceptApi(), new RetrofitBasedCoshoppingApi(ZillowWebServiceClient.getInstance().getRetrofitInstance(), shouldQueueForPX()), LoginManager.getInstance(), getREUIAnalytics());
        // Must follow the home update and saved search managers above, because it takes them. The
        // view model factory in turn needs OnboardingManager.
        OnboardingManager.init(this, homeUpdateManager, savedSearchManager, ZillowWebServiceClient.getInstance().getAutocompleteV3Api(), SearchFilterManager.getInstance());
        OnboardingViewModelFactory.init(OnboardingManager.getInstance());
        // The persisted search filter object is read here and then changed below for the crash
        // keys, the sale-status change and the sort-value setup.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        // Satellite is reported as false at startup; only the school layer comes from the saved
        // filter.
        reportMapLayerInfoToCrashlytics(false, filter.getShowSchools());
        reportPicassoInfoToCrashlytics(filter.getClipRegion() != null);
        // The first time the condition in handlePreforclosureFilterUpgradeCase holds, this turns
        // on the foreclosure-related sale statuses and records the change in a preference.
        handlePreforclosureFilterUpgradeCase();
        // The mortgage state manager has to exist before the interest rate and its update time are
        // applied to it below.
        setMortgageStateManager(new MortgageStateManager(this, ZillowWebServiceClient.getInstance().getGetRateSummaryApi()));
        // Initializes the mortgage web service client with this app's user agent, API id,
        // debugging and PX settings. It also receives the interceptors, error handler and
        // event-listener factory supplied by methods near the end of this class.
        ZMMWebServiceClient.initialize(this, getUserAgentApp(), ABTestManager.getInstance(this), SharedPreferencesWrapper.getDefaultSharedPreferences(this), getZwsid(), getDebugging(), ZillowBaseApplication.getInstance().shouldQueueForPX(), ZillowBaseApplication.getInstance().getIsPXEnabled(), injectNetworkInterceptors(), authNetworkErrorHandler(), injectInterceptors(), injectEventListenerFactory());
        // The ZESTIMATE sale status is switched on at every launch, and the modified status filter
        // is written back to the search filter.
        NewSaleStatusFilter statusFilter = filter.getSaleStatusFilter();
        statusFilter.setSaleStatus(SaleStatus.ZESTIMATE, true);
        filter.setSaleStatusFilter(statusFilter);
        // Restores the saved annual interest rate, default 4.0. It is a percentage, since
        // getCanonicalMonthlyPNI divides it by 1200. The next line restores the last update time,
        // default 0 milliseconds, which is the epoch.
        getMortgageStateManager().setInterestRate(PreferenceUtil.getFloat(R.string.pref_key_interest_rate, 4.0f));
        getMortgageStateManager().setLastInterestRateUpdateTime(new Date(PreferenceUtil.getLong(R.string.pref_key_interest_rate_update_time, 0L)));
        new Date(PreferenceUtil.getLong(R.string.pref_key_sign_in_to_sync_prompt_time, 0L));
        // Registration order is sign-in, sign-out, email registration, then external registration.
        // Each callback is a new object for this application instance.
        this.mSignInApicallback = new SigninApiCallback();
        this.mSignOutApiCallback = new SignoutApiCallback();
        this.mRegisterUserCallback = new RegisterUserCallback();
        this.mRegisterUserExternalCallback = new RegisterUserExternalCallback();
        LoginManager.getInstance().addSignInListener(this.mSignInApicallback);
        LoginManager.getInstance().addSignoutListener(this.mSignOutApiCallback);
        LoginManager.getInstance().addRegisterUserEmailListener(this.mRegisterUserCallback);
        LoginManager.getInstance().addRegisterUserExternalListener(this.mRegisterUserExternalCallback);
        // Clears three stored preferences at every launch, so values written under these keys do
        // not survive a restart.
        PreferenceUtil.removePrefKey(R.string.pref_key_sort_order);
        PreferenceUtil.removePrefKey(R.string.pref_key_favorite_home_subscribe_to_email);
        PreferenceUtil.removePrefKey(R.string.pref_key_first_favorite_home);
        // The selectable sort values are derived from the current filter before the saved sort
        // order is loaded from disk.
        SortOrderUtil.setSelectableSortValues(SearchFilterManager.getInstance().getFilter());
        SortOrderUtil.loadSortOrderFromDisk();
        LoginManager.getInstance().retrieveProData();
        String domain = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        // When the web host differs from this host (compared case-insensitively), a local
        // notification warns that a test server is in use. It shows the stored server-environment
        // preference, which defaults to the host itself.
        if (!"https://www.app-host.example".equalsIgnoreCase(domain)) {
            domain = PreferenceUtil.getString(R.string.pref_key_server_environment, ZillowWebServiceClient.getInstance().getSecureWebHostDomain());
            if (notificationManager != null) {
                notificationManager.generateFakeNotification("app-host.example", 0, null, "Current Environment: " + domain, "This version of the Zillow application is using a Zillow test server.  Home data may not be available for all areas.");
            }
        }
    }

    @TargetApi(26)
    public void sendMobileDeviceInfo() {
        NotificationManagerInterface nmi = notificationManager();
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidMDS) != ABTestManager.ABTestTreatment.CONTROL_MOBILE_DEVICE_SERVICE_OFF && RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_MDS) && nmi != null) {
            String channelId = nmi.getUAChannelId();
            String registrationId = nmi.getPushId();
            // Both the channel id and the push id are required; if either is null the call is
            // skipped with a warning.
            if (channelId == null || registrationId == null) {
                ZLog.warn("We don't do MDS API call if channelId is null or if push id is null");
            } else {
                String deviceName = MobileDeviceUtil.getDeviceModel();
                // The model name is trimmed, a blank result becomes null, and anything longer than
                // 100 characters is cut. For example, a 120-character model keeps its first 100
                // characters.
                if (deviceName != null) {
                    deviceName = deviceName.trim();
                    if (deviceName.isEmpty()) {
                        deviceName = null;
                    } else if (deviceName.length() > 100) {
                        deviceName = deviceName.substring(0, 100);
                    }
                }
                String osVersion = Build.VERSION.RELEASE;
                // The package name is sent as the user agent and is also used to look up this
                // package's version name and last update time. If the lookup fails, those stay ""
                // and 0.
                String userAgent = getPackageName();
                String clientVersion = "";
                long lastUpdated = 0;
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(userAgent, 0);
                    clientVersion = packageInfo.versionName;
                    lastUpdated = packageInfo.lastUpdateTime;
                } catch (PackageManager.NameNotFoundException e) {
                    ZLog.error(e.toString());
                }
                // App-wide OS notification permission, as reported by NotificationManagerCompat.
                MobileDeviceApi.PermissionStatus notificationsStatus = NotificationManagerCompat.from(this).areNotificationsEnabled() ? MobileDeviceApi.PermissionStatus.on : MobileDeviceApi.PermissionStatus.off;
                // Background refresh is reported as on unconditionally.
                MobileDeviceApi.PermissionStatus backgroundRefreshStatus = MobileDeviceApi.PermissionStatus.on;
                HashMap<String, String> channelSettings = new HashMap<>();
                if (AndroidCompatibility.isAndroidOOrNewer()) {
                    // Each channel id maps to off when its importance is 0 and to on otherwise. A
                    // blocked channel "alerts" gives {"alerts": "off"}.
                    for (NotificationChannel channel : ((NotificationManager) getSystemService("notification")).getNotificationChannels()) {
                        MobileDeviceApi.PermissionStatus channelStatus = channel.getImportance() == 0 ? MobileDeviceApi.PermissionStatus.off : MobileDeviceApi.PermissionStatus.on;
                        channelSettings.put(channel.getId(), channelStatus.name());
                    }
                }
                // When there are no channels, either before Android O or because the app has none,
                // the map is sent as null rather than empty.
                if (channelSettings.size() == 0) {
                    channelSettings = null;
                }
                MobileDeviceApi.PermissionStatus locationStatus = MobileDeviceApi.PermissionStatus.on;
                // Location counts as on if either coarse or fine location is granted; it is
                // reported off only when both checks fail.
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    locationStatus = MobileDeviceApi.PermissionStatus.off;
                }
                String locale = MobileDeviceUtil.getLocal(this);
                String timeZone = MobileDeviceUtil.getTimeZone();
                MobileDeviceApi.PermissionStatus appNotificationsStatus;
                NotificationManagerInterface.NotificationPreferences ntfPreferences = nmi.notificationPreferences();
                // Missing notification preferences are treated as on; otherwise the in-app
                // features-and-notifications switch decides.
                if (ntfPreferences != null ? ntfPreferences.isAppFeaturesAndNotificationsTurnedOn() : true) {
                    appNotificationsStatus = MobileDeviceApi.PermissionStatus.on;
                } else {
                    appNotificationsStatus = MobileDeviceApi.PermissionStatus.off;
                }
                String adjustID = null;
                String adIdentifier = null;
                // The Adjust id and the advertising id stay null when no Adjust wrapper exists
                // yet.
                ZillowAnalyticsInterface.AdjustInterface adjustInterface = adjustInterface();
                if (adjustInterface != null) {
                    adjustID = adjustInterface.adjustId();
                    adIdentifier = adjustInterface.advertisementId();
                }
                // Stays UNPROMPTED unless a geofencing manager exists and has shown its opt-in. In
                // that case the tour location services setting selects ON or OFF.
                MobileDeviceApi.TourLocationServicesSetting locSetting = MobileDeviceApi.TourLocationServicesSetting.UNPROMPTED;
                GeofencingManagerInterface geofenceManager = getGeofencingManager();
                if (geofenceManager != null && geofenceManager.hasShownOptIn()) {
                    if (geofenceManager.tourLocationServicesEnabled()) {
                        locSetting = MobileDeviceApi.TourLocationServicesSetting.ON;
                    } else {
                        locSetting = MobileDeviceApi.TourLocationServicesSetting.OFF;
                    }
                }
                // The request is sent once: the callback only logs the outcome, and nothing is
                // retried or stored.
                ZillowWebServiceClient.getInstance().getMobileDeviceApi().addOrUpdate(new MobileDeviceApi.MobileDeviceInput(getGuid(), registrationId, channelId, deviceName, osVersion, clientVersion, lastUpdated, userAgent, locale, timeZone, locationStatus, backgroundRefreshStatus, appNotificationsStatus, notificationsStatus, channelSettings, adIdentifier, adjustID, locSetting), new MobileDeviceApi.IMobileDeviceApiCallback<MobileDeviceApi.MobileDeviceInput, retrofit2.Response<Object>>() {
                    public void onApiCallStart(MobileDeviceApi.MobileDeviceInput input) {
                    }

                    public void onApiCallEnd(MobileDeviceApi.MobileDeviceInput input, ApiResponse<retrofit2.Response<Object>, MobileDeviceApi.MobileDeviceApiError> apiOutput) {
                        // A non-null response is logged at debug level with its HTTP code,
                        // whatever that code is. Otherwise the error's HTTP code and optional data
                        // are logged as a warning.
                        if (apiOutput.getResponse() != null) {
                            ZLog.debug("MDS Response code: " + apiOutput.getResponse().code());
                            return;
                        }
                        String errorData = apiOutput.getError().mOptionalErrorData != null ? apiOutput.getError().mOptionalErrorData.toString() : "";
                        ZLog.warn("MDS Error code: " + apiOutput.getError().mHttpErrorCode + " message: " + errorData);
                    }
                });
            }
        }
    }

    /**
     * Builds the analytics stack in a fixed order: Adjust first, then the tracker list (analytics
     * recorder, Google Analytics, then the optional ZG analytics tracker), and finally the
     * subclass's implementation, which is stored in mREUIAnalytics and returned.
     */
    protected ZillowAnalyticsInterface createAnalyticsImplementation(Application application,
            AnalyticsInitFeatures features) {
        // Enum tokens are set up before the AdjustWrapper is built from them; the wrapper reads the
        // app token and picks the sandbox environment on debug builds.
        setupAdjustEnumTokens();
        this.mAdjustWrapper = new AdjustWrapper(application, this.mDebugging, new AdjustEnumTokenImpl(), new LoggerImpl(), this, this.mApiKeyManager);
        // The advertisement-id callback sets the Adjust custom variable only if mREUIAnalytics
        // already exists. An id delivered before the assignment at the end of this method is
        // dropped by the null check.
        this.mAdjustWrapper.initialization(advertisementId -> {
            if (REUILibraryApplication.this.mREUIAnalytics != null) {
                REUILibraryApplication.this.mREUIAnalytics.setCustomVariable(CustomVariable.ADJUST_AD_ID.getGoogleIndex(), advertisementId);
            }
        });
        List<BaseAnalyticsTracker> activeTrackers = new ArrayList<>();
        GoogleAnalytics ga = GoogleAnalytics.getInstance(application);
        ga.enableAutoActivityReports(application);
        Tracker gaTracker = ga.newTracker(features.getUaId());
        gaTracker.setAppName(features.getAppName());
        gaTracker.setAppInstallerId(features.getInstallerId());
        gaTracker.setHostname(features.getHostName());
        gaTracker.setAppId(features.getAppId());
        // Automatic activity reports are enabled on the GoogleAnalytics instance above, while
        // automatic activity tracking is turned off on this particular tracker.
        gaTracker.enableAutoActivityTracking(false);
        ZLog.info("Creating GATracker with attributes:\nApp Name = " + features.getAppName() + "\nUA Id = " + features.getUaId() + "\nApp Id = " + features.getAppId() + "\nApp Installer Id = " + features.getInstallerId() + "\nHost Name = " + features.getHostName());
        // The Google Analytics logger level is changed only when the app's own logging is on.
        if (ZLog.getLogging()) {
            ga.getLogger().setLogLevel(0);
        }
        // The recorder tracker is added first and is also handed to the Google Analytics and ZG
        // trackers below.
        AnalyticsRecorderTracker recorderTracker = AnalyticsRecorderTracker.Companion.getInstance(this);
        activeTrackers.add(recorderTracker);
        // Applies only on debuggable builds with the start-recording preference set. Recording
        // begins immediately and the recorder service is started, as a foreground service on API
        // 26 and up.
        if (ZillowBaseApplication.getIsDebuggable(this) && PreferenceUtil.getBoolean(R.string.pref_key_start_recording_when_analytics_recorder_added, false)) {
            recorderTracker.startTracking();
            Intent i = new Intent(this, REUIAnalyticsRecorderService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(i);
            } else {
                startService(i);
            }
        }
        activeTrackers.add(GoogleAnalyticsTracker.getInstance(application, gaTracker, recorderTracker));
        // Any exception while building the ZG analytics tracker is logged and reported, and the
        // list continues without it. The two analytics exception types have their own catch blocks
        // but are handled the same way as the generic one.
        if (FeatureUtil.isZGAnalyticsEnabled()) {
            try {
                AnalyticsBaseFeatures analyticsBaseFeatures = new AnalyticsBaseFeatures(features.getZgAnalyticsWriteKey(), Integer.valueOf(features.getZGAnalyticsThreadStatsTag()), getIdentity(), this, Boolean.valueOf(ZLog.getLogging()));
                ZLog.info("Initializing ZGAnalytics SDK with attributes:\nWrite Key = " + analyticsBaseFeatures.getAnalyticsWriteKey() + "\nThreadStatsTag = " + analyticsBaseFeatures.getAnalyticsThreadStatsTag());
                activeTrackers.add(CallaNoAnalyticsTracker.getInstance(application, analyticsBaseFeatures, recorderTracker));
            } catch (AnalyticsIllegalArgumentException exception) {
                ZLog.error(exception);
                ZillowTelemetryUtil.logException(exception);
            } catch (AnalyticsIllegalStateException exception2) {
                ZLog.error(exception2);
                ZillowTelemetryUtil.logException(exception2);
            } catch (Exception e) {
                ZLog.error(e);
                ZillowTelemetryUtil.logException(e);
            }
        }
        AdjustWrapper adjustWrapper = this.mAdjustWrapper;
        // The array is sized to the list, which holds two or three trackers depending on whether
        // the ZG tracker was added.
        BaseAnalyticsTracker[] baseAnalyticsTrackerArr = activeTrackers.toArray(new BaseAnalyticsTracker[activeTrackers.size()]);
        this.mREUIAnalytics = verifyREUIAnalyticsImplementation(adjustWrapper, baseAnalyticsTrackerArr);
        return this.mREUIAnalytics;
    }

    /**
     * Returns the analytics this class built, or null before createAnalyticsImplementation has
     * run. In contrast, getAppREUIAnalytics reads the base application's analytics.
     */
    public REUIAnalyticsInterface getREUIAnalytics() {
        return this.mREUIAnalytics;
    }

    /**
     * The legacy analytics of the running application, which need not be this subclass. When its
     * analytics implement only the current interface, the calls that interface declares go to them
     * and the legacy interface's own default methods run; its other legacy events are not sent.
     */
    public static REUIAnalyticsInterface getAppREUIAnalytics() {
        // When the base analytics already implement the legacy interface, they are returned
        // directly and no proxy is created.
        final ZillowAnalyticsInterface analytics = ZillowBaseApplication.getInstance().getAnalytics();
        if (analytics instanceof REUIAnalyticsInterface) {
            return (REUIAnalyticsInterface) analytics;
        }
        // A new proxy is built on each call, using the interface's own class loader.
        return (REUIAnalyticsInterface) Proxy.newProxyInstance(REUIAnalyticsInterface.class.getClassLoader(),
                new Class<?>[] {REUIAnalyticsInterface.class}, (proxy, method, args) -> {
                    // The test is made per method: a method declared on an interface that the
                    // analytics object implements is invoked on that object with the original
                    // arguments.
                    if (method.getDeclaringClass().isInstance(analytics)) {
                        return method.invoke(analytics, args);
                    }
                    // invokeDefault runs the interface's default body with the proxy as the
                    // receiver, so any interface calls inside that body go back through this
                    // handler. Non-default methods return null.
                    return method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args) : null;
                });
    }

    public boolean getHasShownCoshopperDialog() {
        return this.mHasShownCoshopperDialog;
    }

    /**
     * Lets screens record whether the coshopper dialog has already been shown in this process.
     */
    public void setHasShownCoshopperDialog(boolean val) {
        this.mHasShownCoshopperDialog = val;
    }

    /**
     * Returns the CoshoppingManager singleton initialized in onCreate.
     */
    @Override
    public ICoshoppingManager getCoshoppingManager() {
        return CoshoppingManager.getInstance();
    }

    /**
     * Verifies the trackers before passing them, with the Adjust wrapper, to the subclass factory.
     */
    private REUIAnalyticsInterface verifyREUIAnalyticsImplementation(AdjustWrapper adjustWrapper,
            BaseAnalyticsTracker... trackers) {
        verifyTrackerInit(trackers);
        return createREUIAnalyticsImplementation(adjustWrapper, trackers);
    }

    /**
     * Computes the app name, host name, package id and installer id once, and passes the same
     * values to each tracker's verifyTrackerInit.
     */
    private void verifyTrackerInit(BaseAnalyticsTracker... trackers) {
        ZillowBaseApplication zillow = ZillowBaseApplication.getInstance();
        String[] allUaValues = zillow.getResources().getStringArray(R.array.googleAnalyticUAValues);
        // Index 1 of the UA string array is chosen when debugging, index 0 otherwise.
        String uaId = zillow.getDebugging() ? allUaValues[1] : allUaValues[0];
        String uaId2 = PreferenceUtil.getString(R.string.pref_key_universal_analytics_id, uaId);
        // Tablets and phones get different host names and app names from resources.
        String host_name = getString(isTablet() ? R.string.ua_hostname_tablet : R.string.ua_hostname_phone);
        String app_name = getString(isTablet() ? R.string.ua_app_name_tablet : R.string.ua_app_name_phone);
        String app_id = getPackageName();
        String app_installer_id = AppMarketUtil.getInstallerPackageName(this);
        for (BaseAnalyticsTracker tracker : trackers) {
            tracker.verifyTrackerInit(app_name, app_id, app_installer_id, host_name);
        }
    }

    /**
     * Records the layer state as both a breadcrumb and a crash key. For example, isSattelite false
     * with showSchools true gives "satelliteLayer=false | schoolLayer=true".
     */
    public static void reportMapLayerInfoToCrashlytics(boolean isSattelite, boolean showSchools) {
        String mapLayerInfo = String.format("satelliteLayer=%s | schoolLayer=%s", new Object[]{Boolean.valueOf(isSattelite), Boolean.valueOf(showSchools)});
        ZillowTelemetryUtil.logBreadcrumb("map layer info: " + mapLayerInfo);
        ZillowTelemetryUtil.logCrashKVP("MapLayerInfo", mapLayerInfo);
    }

    /**
     * Stores "on" or "off" under the PicassoDrawing crash key and as a breadcrumb. onCreate passes
     * true when the saved filter has a clip region.
     */
    public static void reportPicassoInfoToCrashlytics(boolean drawing) {
        String picassoModesValue = drawing ? "on" : "off";
        ZillowTelemetryUtil.logBreadcrumb("picasso drawing mode: " + picassoModesValue);
        ZillowTelemetryUtil.logCrashKVP("PicassoDrawing", picassoModesValue);
    }

    /**
     * Migration that turns on the foreclosed, pre-foreclosure and make-me-move sale statuses, then
     * sets the preference to false so the check fails on later runs.
     */
    private void handlePreforclosureFilterUpgradeCase() {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        // An upgrade is needed when the preference is still true (its default), the filter is not
        // rental-only, and either for-sale is off or the foreclosure listing type is on. Example:
        // for-sale on, foreclosure type on, not rental-only, preference unset gives (true &&
        // false) || false || false = false, which negates to true.
        boolean needsUpgrade = !((filter.isIncludeForSale() && !filter.getListingTypeFilter().getListingType(HomeInfo.ListingType.FORECLOSURE)) || filter.isIncludeOnlyRental() || !PreferenceUtil.getBoolean(R.string.pref_key_foreclosure_upgrade, true));
        if (needsUpgrade) {
            NewSaleStatusFilter newSaleStatusFilter = filter.getSaleStatusFilter();
            newSaleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, true);
            newSaleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
            newSaleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
            PreferenceUtil.setBoolean(R.string.pref_key_foreclosure_upgrade, false);
        }
    }

    public void onActivityCreate() {
        MortgageStateManagerInterface mortgageStateManager = getMortgageStateManager();
        if (mortgageStateManager != null) {
            mortgageStateManager.getInterestRate();
        }
    }

    /**
     * Cleans up the web service client, when one exists, before the base class's termination runs.
     */
    public void onTerminate() {
        ZillowWebServiceClient zillowWebServiceClient = ZillowWebServiceClient.getInstance();
        if (zillowWebServiceClient != null) {
            zillowWebServiceClient.cleanup();
        }
        super.onTerminate();
        ZLog.info("ZillowApplication onTerminate()");
    }

    /**
     * Stores the bitmap in the image memory cache, keyed by the URL without its quality part, as
     * given by the caller.
     */
    public void seedPhotoCache(String photoUrlWithoutQuality, Bitmap bitmap) {
        addToImageMemoryCache(photoUrlWithoutQuality, bitmap);
    }

    /**
     * Runs after every sign-in and sign-out attempt. The logged-in state is read from LoginManager
     * rather than from the response, and the sign-in input is null for sign-outs. The notification
     * manager, when present, receives both values, and a logged-in user's id is sent to
     * Apptentive.
     */
    public void onSignInOutEnd(boolean isSignIn, SignInApi.SignInApiInput signInApiInput) {
        boolean userLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        NotificationManagerInterface appActivityZillow = getInstance().notificationManager();
        if (appActivityZillow != null) {
            appActivityZillow.userLoggedIn(signInApiInput, userLoggedIn);
        }
        if (userLoggedIn) {
            setApptentivePersonDataZuid();
        }
    }

    /**
     * Does nothing when there is no id or no Apptentive interface.
     */
    public void setApptentivePersonDataZuid() {
        String zuid = getZuid();
        ApptentiveInterface apptentive = apptentiveInterface();
        if (zuid != null && apptentive != null) {
            apptentive.addCustomPersonData("zuid", getZuid());
        }
    }

    /**
     * The id comes from the web service client; setApptentivePersonDataZuid checks it for null
     * before use.
     */
    public String getZuid() {
        return ZillowWebServiceClient.getInstance().getZillowId();
    }

    /**
     * Installation id from the web service client, sent as the first field of the MDS device
     * input.
     */
    public String getGuid() {
        return ZillowWebServiceClient.getInstance().getInstallationId();
    }

    /**
     * Hides the soft keyboard using the given view's window token, so the view must be non-null.
     */
    public void closeSoftKeyboard(View view) {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    public Intent getFeedbackEmailIntent() {
        return FeedbackEmail.getFeedbackEmailIntent(this);
    }

    /**
     * Stores only the total monthly payment, which getTotalMonthlyPayment returns.
     */
    public void setHomeMortgageValues(double totalMonthlyPayment, double totalPrincipleAndInterestPayment, double interestRate, double taxRate, double downPaymentPercent) {
        this.mTotalMonthlyPayment = totalMonthlyPayment;
    }

    public double getTotalMonthlyPayment() {
        return this.mTotalMonthlyPayment;
    }

    // Monthly principal and interest for a 30-year loan at 80% of the home price
    public int getCanonicalMonthlyPNI(int home_price) {
        double LOAN_TO_VALUE_RATIO = 0.8d;
        double number_of_months = 360.0d;
        // The stored rate is an annual percentage, so dividing by 1200 gives a monthly fraction:
        // 6.0 becomes 0.005.
        double monthlyInterestRate = getMortgageStateManager().getInterestRate() / 1200.0d;
        // Amortization formula with the result truncated to int. Example: price 300000 at 6.0
        // gives a loan of 240000, and 240000 × 0.005 × 6.0226 / 5.0226 ≈ 1438.92, returned as
        // 1438. A rate of 0 makes both the numerator and the denominator 0, and the NaN result
        // casts to 0.
        return (int) (home_price * LOAN_TO_VALUE_RATIO * monthlyInterestRate * Math.pow(1.0d + monthlyInterestRate, number_of_months) / (Math.pow(1.0d + monthlyInterestRate, number_of_months) - 1.0d));
    }

    /**
     * User agent passed to the mortgage web service client; it depends on whether the base
     * application reports itself as the rentals app.
     */
    public String getUserAgentApp() {
        return ZillowBaseApplication.mZillowBaseApp.isRentalsApp() ? "ZillowRentals" : "ZillowMap";
    }

    public String getZwsid() {
        return getString(R.string.zillow_api_id);
    }

    /**
     * True only when the intent carries the external-launch extra set to true; a missing extra
     * counts as false. The intent must be non-null.
     */
    public static boolean isExternalAppLaunch(Intent intent) {
        return intent.getBooleanExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", false);
    }

    /**
     * Whether the drawer-era screens hand over to the tab-navigation screens (the V2 map, list
     * and saved-homes screens and the tab back stacks): the app navigates by tabs.
     */
    public boolean shouldUseNewTabStuff() {
        return true;
    }

    /**
     * Same lookup as isExternalAppLaunch, for the geofence-launch extra.
     */
    public static boolean isGeofenceAppLaunch(Intent intent) {
        return intent.getBooleanExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_GEOFENCE_LAUNCH", false);
    }

    /**
     * Builds a new helper list for each activity. The order is action bar, shutdown, analytics,
     * geofence intent, Google client (only when Play services are available), dialog, then
     * Facebook.
     */
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers(FragmentActivity activity) {
        List<ActivityLifecycleHelper> activityLifecycleHelpers = new ArrayList<>();
        ActionBarActivityLifecycleHelper helper = new ActionBarActivityLifecycleHelper(activity);
        // Homes list activities show the large logo and are not treated as the root activity.
        if (activity instanceof HomesListActivity) {
            helper.setHasLargeLogo(true);
            helper.setIsRootActivity(false);
        }
        activityLifecycleHelpers.add(helper);
        activityLifecycleHelpers.add(new AppShutdownActivityLifecycleHelper(activity));
        activityLifecycleHelpers.add(new ZillowAnalyticsActivityLifecycleHelper(activity));
        activityLifecycleHelpers.add(new GeofenceIntentActivityLifecycleHelper(activity));
        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            activityLifecycleHelpers.add(new GoogleClientActivityLifecycleHelper(activity));
        }
        activityLifecycleHelpers.add(new DialogActivityLifecycleHelper(activity));
        activityLifecycleHelpers.add(new FacebookLifecycleHelper(activity));
        return activityLifecycleHelpers;
    }

    /**
     * Passes doAdd straight through to the Urban Airship abandoned-registration tag call.
     */
    public void notifyLoginRegistrationAbandoned(boolean doAdd) {
        UrbanAirshipClient.addAbandonedRegistrationTag(doAdd);
    }

    /**
     * Shared tail of resetStateAndClose. It reconfigures notifications for the server change,
     * deletes the stored files and marks the next launch as a first run; only if requested does it
     * stop the app by throwing AssertionError.
     */
    private void commonResetStateOperations(boolean closeAppUponReset) {
        NotificationManagerInterface notificationManager = notificationManager();
        if (notificationManager != null) {
            notificationManager.configureForTestServerChanges();
        }
        // Each delete is attempted and its result logged; a failed delete does not stop the loop.
        for (String filename : sFileNamesToDeleteDuringReset) {
            ZLog.verbose("Tried deleting " + filename + ", success:" + deleteFile(filename));
        }
        // Set even when the app keeps running, so the next launch is treated as a first run.
        PreferenceUtil.setBoolean(R.string.pref_key_first_run, true);
        if (!closeAppUponReset) {
            return;
        }
        // The app is closed by deliberately throwing, delayed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // new Handler() binds to the calling thread's looper, here the main one. The throw
            // therefore happens on the main thread one second later, after the current call has
            // returned.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    throw new AssertionError("Force-stopped the app after server environment change");
                }
            }, 1000);
            return;
        }
        // Off the main thread, the error is thrown at once into the caller. AssertionError is an
        // Error, so catch (Exception) blocks in callers do not intercept it.
        throw new AssertionError("Force-stopped the app after server environment change");
    }

    /**
     * Applies test settings from a JSON string; null or empty input is rejected before the
     * settings manager is reached.
     */
    protected void processTestSettings(String configJsonString) {
        if (StringUtil.isEmpty(configJsonString)) {
            ZLog.warn("Empty or null configJson string -- aborting");
            return;
        }
        // The current settings manager turns the Apptentive preference off, then applies the JSON settings.
        DeepLinkHandlerInjector.get(this).zettingzManager().processTestSettings(configJsonString);
    }

    /**
     * When a user is logged in, the reset waits for sign-out to finish. A one-time listener is
     * added, signOut() is started and this method returns; the listener then runs the reset.
     * Otherwise the reset runs right away.
     */
    public void resetStateAndClose(boolean closeApplicationUponReset) {
        final boolean closeAppUponReset = closeApplicationUponReset;
        if (LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().addSignoutListener(new SignOutApi.ISignOutApiCallback() {
                private boolean mHandled = false;

                public void onApiCallStart(Void input) {
                }

                public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> signOutApiOutput) {
                    // The flag limits the reset to one run; without it the reset would run again
                    // for any later sign-out this listener receives.
                    if (mHandled) {
                        return;
                    }
                    mHandled = true;
                    REUILibraryApplication.this.commonResetStateOperations(closeAppUponReset);
                }
            });
            LoginManager.getInstance().signOut();
            return;
        }
        commonResetStateOperations(closeApplicationUponReset);
    }

    public boolean areNotificationsEnabledInTheOS() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * Connection failures are ignored.
     */
    public void onGoogleAPIClientConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * After the first connection that follows an app update, favorite-home-nearby and open-house
     * notifications are turned off, provided the notification manager and its preferences exist.
     */
    public void onGoogleAPIClientConnected() {
        if (super.isFirstRunAfterUpdate()) {
            NotificationManagerInterface notificationManager = notificationManager();
            if (notificationManager != null) {
                NotificationManagerInterface.NotificationPreferences prefs = notificationManager.notificationPreferences();
                if (prefs != null) {
                    prefs.setFavoriteHomeNearbyNotifications(false);
                    prefs.setOpenHouseNotifications(false);
                }
            }
        }
    }

    /**
     * Static, so once created one instance is shared by every application object in the process.
     */
    private static GetMappableItemsApi sGetMappableItemsApi;

    /**
     * Created lazily on the first call, from the web service client's Retrofit instance and the PX
     * queue setting at that moment. Later calls return the same instance.
     */
    public GetMappableItemsApi getGetMappableItemsApi() {
        if (sGetMappableItemsApi == null) {
            sGetMappableItemsApi = new RetrofitGetMappableItemsApi(ZillowWebServiceClient.getInstance().getRetrofitInstance(), shouldQueueForPX());
        }
        return sGetMappableItemsApi;
    }

    /**
     * Created on first use and kept for the life of this application object.
     */
    public DeepLinkManagerInterface getDeepLinkManager() {
        if (this.mDeepLinkManager == null) {
            this.mDeepLinkManager = new DeepLinkManager();
        }
        return this.mDeepLinkManager;
    }

    /**
     * Chooses the detail fragment. With native owner view on, a normal launch gets the
     * media-stream fragment when the item allows it, else the native fragment, and an owner-view
     * launch gets the owner-view fragment. With it off, the claim manager decides: an unclaimed
     * home gets media-stream or native, and a home confirmed, verified or claimed from the app
     * gets the templated fragment.
     */
    public Fragment getHomeMapDetailFragment(FragmentActivity mCurrentActivity, HomeMapItem selectedItem,
            Object extras, DetailsContextLauncher contextLauncher) {
        if (FeatureUtil.isNativeOwnerViewEnabled() ? !contextLauncher.getLaunchAsOwnerView()
                : (!ZillowBaseApplication.getInstance().getClaimHomeManager().isConfirmedOrVerifiedClaimed(selectedItem)
                        && !ZillowBaseApplication.getInstance().getClaimHomeManager().isClaimedFromApp(selectedItem))) {
            if (selectedItem.canUseMediaStreamFragment()) {
                return MediaStreamHomeDetailsFragment.createInstance(selectedItem.getHome(), contextLauncher);
            }
            return NativeHomeDetailsFragment.createInstance(selectedItem.getHome(), contextLauncher);
        } else if (FeatureUtil.isNativeOwnerViewEnabled()) {
            return OwnerViewHomeDetailsFragment.Companion.createInstance(selectedItem.getHome(), contextLauncher);
        } else {
            return TemplatedHomeDetailsFragment.createInstance(selectedItem.getHome(), contextLauncher);
        }
    }

    /**
     * Launches details through a Launcher built from the item id, the deep-link flag and the
     * showBal flag.
     */
    public void launchHomeDetailActivity(Activity context, HomeMapItem item, boolean fromDeepLink, boolean showBal) {
        HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(context);
        launcher.addMappableItemID(item.getId());
        launcher.addFromDeepLink(fromDeepLink, context);
        launcher.addShowBal(showBal);
        launcher.launch();
    }

    /**
     * Fills the caller's DetailsContextLauncher with the item id and with the calling activity as
     * the one to finish, then launches from it.
     */
    public void launchHomeDetailActivity(Activity context, HomeMapItem item, DetailsContextLauncher contextLauncher) {
        contextLauncher.setMappableItemID(item.getId());
        contextLauncher.setActivityToFinish(context);
        HomeDetailsActivity.launch(contextLauncher);
    }

    /**
     * Same two launch paths as for homes, keyed by the building item's id.
     */
    public void launchBuildingItemDetailActivity(Activity context, BuildingMapItem buildingMapItem,
            boolean fromDeepLink, boolean showBal) {
        HomeDetailsActivity.Launcher launcher = new HomeDetailsActivity.Launcher(context);
        launcher.addMappableItemID(buildingMapItem.getId());
        launcher.addFromDeepLink(fromDeepLink, context);
        launcher.addShowBal(showBal);
        launcher.launch();
    }

    public void launchBuildingItemDetailActivity(Activity context, BuildingMapItem buildingMapItem,
            DetailsContextLauncher contextLauncher) {
        contextLauncher.setMappableItemID(buildingMapItem.getId());
        contextLauncher.setActivityToFinish(context);
        HomeDetailsActivity.launch(contextLauncher);
    }

    /**
     * Buildings always get the native building details fragment.
     */
    public Fragment getBuildingItemDetailFragment(FragmentActivity activity, BuildingMapItem item, Object extras,
            DetailsContextLauncher contextLauncher) {
        return NativeBuildingDetailsFragment.createInstance(item, contextLauncher);
    }

    /**
     * Chooses the save event. With no saved-search id, the card type picks the list or map event
     * and any other type sends nothing; with an id, the save-home event carries that id.
     */
    public void trackSaveFavoriteButtonClick(Activity activity, MappableItem mappableItem, String saveSearchId,
            MappableItem.CardViewType mapOrListView) {
        mappableItem.getRecommendationInfo();
        if (saveSearchId == null) {
            if (mapOrListView == MappableItem.CardViewType.LIST) {
                getInstance().getREUIAnalytics().trackSaveHomeListEvent(activity, null);
            } else if (mapOrListView == MappableItem.CardViewType.MAP) {
                getInstance().getREUIAnalytics().trackSaveHomeMapEvent(null);
            }
        } else {
            getInstance().getREUIAnalytics().trackSaveHomeEvent(saveSearchId, null);
        }
        if (mappableItem instanceof HomeMapItem) {
            ((HomeMapItem) mappableItem).getHome();
        }
    }

    /**
     * Mirrors trackSaveFavoriteButtonClick for unsaving.
     */
    public void trackDeleteFavoriteButtonClick(Activity activity, String deleteSearchId, MappableItem.CardViewType mapOrListView) {
        if (deleteSearchId == null) {
            if (mapOrListView == MappableItem.CardViewType.LIST) {
                getInstance().getREUIAnalytics().trackUnsaveHomeListEvent();
            } else if (mapOrListView == MappableItem.CardViewType.MAP) {
                getInstance().getREUIAnalytics().trackUnsaveHomeMapEvent();
            }
        } else {
            getInstance().getREUIAnalytics().trackUnsaveHomeEvent(deleteSearchId);
        }
    }

    public void trackMagellanMapMarkerClicked(int zpid) {
        getInstance().getREUIAnalytics().trackMagellanMapMarkerClicked(zpid);
    }

    /**
     * Sends up to two kinds of event for an opened card. First comes a home-recommendation event
     * for recommended map cards that have a stored recommendation. Then comes either a card-click
     * event labeled with the recommendation or, for items without recommendation info, the
     * Magellan open events.
     */
    public void trackCardOpen(MappableItem selectedItem, MappableItem.CardViewType mapOrListCard) {
        HomeRecommendationsManager homeRecommendationsManager = HomeRecommendationsManagerInjector.get(this).homeRecommendationsManager();
        // The recommendation event needs all four conditions: a recommended item, a map card, a
        // HomeMapItem and an available recommendations manager. A null recommendation from the
        // manager also skips it.
        if (selectedItem.isRecommended() && mapOrListCard == MappableItem.CardViewType.MAP && (selectedItem instanceof HomeMapItem) && homeRecommendationsManager != null) {
            int zpid = ((HomeMapItem) selectedItem).getZpid();
            HomeRecommendation recommendation = homeRecommendationsManager.getHomeRecommendation(HomeRecommendationsApi.HomeRecommendationContext.MAP, zpid);
            if (recommendation != null) {
                getInstance().getREUIAnalytics().trackHomeRecsMapCardOpened(zpid, HomeRecommendationKt.getHomeRecCustomVariable(recommendation),
                        HomeFormat.shouldHighlight(selectedItem.getRecommendationInfo()));
            }
        }
        // Card types other than map and list leave the label prefix empty.
        StringBuilder cardType = new StringBuilder();
        if (mapOrListCard == MappableItem.CardViewType.MAP) {
            cardType.append("Map Card");
        } else if (mapOrListCard == MappableItem.CardViewType.LIST) {
            cardType.append("List Card");
        }
        REUIAnalyticsInterface analytics = getInstance().getREUIAnalytics();
        RecommendationInfo recommendationInfo = selectedItem.getRecommendationInfo();
        if (recommendationInfo != null) {
            cardType.append(" | ");
            // GRS and HRS tags are lower-cased with Locale.US and given a prefix; other sources
            // keep the tag as is. Example: a map card from HRS with tag "New" gives "Map Card |
            // Home rec new".
            switch (recommendationInfo.getSource()) {
                case GRS:
                    cardType.append("GRS").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase(Locale.US));
                    break;
                case HRS:
                    cardType.append("Home rec").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase(Locale.US));
                    break;
                default:
                    cardType.append(recommendationInfo.getRelevanceTag());
                    break;
            }
            analytics.trackHomeInfoCardClicked(mapOrListCard, cardType.toString(), null);
        } else if (HomeFormat.isMagellanMapEnabled(selectedItem)) {
            HomeInfo home = ((HomeMapItem) selectedItem).getHome();
            if (mapOrListCard == MappableItem.CardViewType.MAP) {
                analytics.trackMagellanMapCardOpened(home.getZpid());
            } else if (mapOrListCard == MappableItem.CardViewType.LIST) {
                analytics.trackMagellanListCardOpened(home.getZpid());
            }
        }
    }

    /**
     * Builds the keystone event and custom dimensions from the item, then picks the map, list or
     * saved-search event the same way as trackSaveFavoriteButtonClick. Other card types with no id
     * send nothing.
     */
    public void trackHomeSaved(Activity activity, MappableItem mappableItem, String saveSearchId, MappableItem.CardViewType mapOrListView) {
        KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder = MappableItemUtil.getAnalyticsKeystoneEvent(mappableItem);
        Map<CustomVariable, String> customVarMap = MappableItemUtil.getAnalyticsCustomDimensions(mappableItem, true);
        if (saveSearchId == null) {
            if (mapOrListView == MappableItem.CardViewType.MAP) {
                getInstance().getREUIAnalytics().trackHomeSavedMapEvent(customVarMap, activity, mappableItem.getProviderListingId(), keystoneEventBuilder);
            } else if (mapOrListView == MappableItem.CardViewType.LIST) {
                getInstance().getREUIAnalytics().trackHomeSavedListEvent(customVarMap, activity, mappableItem.getProviderListingId(), keystoneEventBuilder);
            }
        } else {
            getInstance().getREUIAnalytics().trackHomeSavedEvent(customVarMap, saveSearchId, mappableItem.getProviderListingId(), keystoneEventBuilder);
        }
    }

    /**
     * Builds a clickstream label and sends it with the marker position and the provider listing
     * id. Example: an HRS recommendation tagged "Top" with request id r1 on a ZO home, with the ZO
     * logo flag on, gives "Map dot | Home rec top | r1 | ZO".
     */
    public void trackMapMarkerClicked(MappableItem mappableItem, int position) {
        StringBuilder builder = new StringBuilder("Map dot");
        RecommendationInfo recommendationInfo = mappableItem.getRecommendationInfo();
        // With recommendation info present, the item is cast to HomeMapItem for the ZO check.
        if (recommendationInfo != null) {
            builder.append(" | ");
            if (recommendationInfo.getSource() == RecommendationSource.GRS) {
                builder.append("GRS").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase());
            } else if (recommendationInfo.getSource() == RecommendationSource.HRS) {
                builder.append("Home rec").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase());
            } else {
                builder.append(recommendationInfo.getRelevanceTag());
            }
            Map<String, String> hrsTracking = recommendationInfo.getHRSTracking();
            // The request id is appended only when the HRS tracking map is non-empty. A map
            // without the hrsRequestId key appends "null".
            if (hrsTracking != null && hrsTracking.size() > 0) {
                builder.append(" | ").append(hrsTracking.get("hrsRequestId"));
            }
            HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
            if (FeatureUtil.isZOMapDotsZillowLogoEnabled() && homeMapItem.isZillowOwned()) {
                builder.append(" | ").append("ZO");
            }
        } else if ((mappableItem instanceof HomeMapItem) && ((HomeMapItem) mappableItem).isZillowOwned()) {
            ZillowBaseApplication.getInstance().trackMagellanMapMarkerClicked(((HomeMapItem) mappableItem).getZpid());
        }
        // The sender gets a method reference to getSearchFilterManager rather than the manager
        // itself.
        new ClickstreamEventSender(this::getSearchFilterManager).trackMapDotClick(builder.toString(), position, mappableItem.getProviderListingId());
    }

    /**
     * False until the Maps initialization callback reports the LATEST renderer.
     */
    public boolean isLatestGoogleMapRenderer() {
        return this.mIsLatestGoogleMapRenderer;
    }

    /**
     * Returns a new back-stack builder on each call.
     */
    public BackStackBuilderInterface backStackBuilderInterface() {
        return new BackStackBuilderManager();
    }

    public ZillowAnalyticsInterface.AdjustInterface adjustInterface() {
        return this.mAdjustWrapper;
    }

    /**
     * Returns a new error handler on each call; onCreate passes one to the mortgage web service
     * client.
     */
    public NetworkErrorHandler authNetworkErrorHandler() {
        return new ZNetworkErrorHandler();
    }

    /**
     * Null-safe: returns null until createAnalyticsImplementation has created the wrapper.
     */
    public String getAdjustAdId() {
        return this.mAdjustWrapper != null ? this.mAdjustWrapper.advertisementId() : null;
    }

    /**
     * Both network hooks come from the application's Dagger injector, and onCreate passes them to
     * the mortgage web service client.
     */
    public EventListener.Factory injectEventListenerFactory() {
        return Injector.injector(this, RentalsApplicationInjector.class).eventListenerFactory();
    }

    public List<Interceptor> injectInterceptors() {
        return Injector.injector(this, RentalsApplicationInjector.class).interceptors();
    }

    /**
     * This class supplies no geofence manager, so callers receive null. sendMobileDeviceInfo uses
     * getGeofencingManager instead.
     */
    public GeofenceManagerInterface geofenceManager() {
        return null;
    }

    public String getComscoreClientId() {
        return "COMSCORE_CLIENT_ID";
    }

    /**
     * The application itself implements the mobile device service, so this returns the object
     * whose sendMobileDeviceInfo makes the MDS call.
     */
    public MobileDeviceServiceInterface mobileDeviceService() {
        return this;
    }

    public void handleGoogleSignInMessaging(Intent intent) {
    }
}
