/*
 * Builds and holds the app's shared networking stack and hands out the per-endpoint API clients
 * built on it. Construction reads or creates a persisted installation ID, loads host domains from
 * SharedPreferences, and assembles the OkHttp interceptor lists (global parameters, headers,
 * cookie handling, error handling and reporting). It then builds one OkHttpClient and a Retrofit
 * instance whose base URL is the secure API host. The static initialize method publishes one
 * instance, and getInstance asserts that it has been set. Most getters create their API lazily on
 * that shared client or Retrofit and cache it, while the cookie helpers read and write the
 * client's cookie jar and drive the logged-in flag.
 */
package com.galvedex.android.webservices;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.CookieManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galvedex.android.anvil.AppScope;
import com.galvedex.android.data.MapData;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.network.http.AddCommonHeadersInterceptor;
import com.galvedex.android.network.http.AddFlashMobHeadersInterceptor;
import com.galvedex.android.network.http.AddGlobalParamsInterceptor;
import com.galvedex.android.network.http.CookieChangeInterceptor;
import com.galvedex.android.network.http.EspressoPxInterceptor;
import com.galvedex.android.network.http.NetworkErrorHandler;
import com.galvedex.android.network.http.NetworkErrorInterceptor;
import com.galvedex.android.network.http.PxInterceptor;
import com.galvedex.android.network.http.ReportingInterceptor;
import com.galvedex.android.network.okhttp.OkHttpWrapper;
import com.galvedex.android.network.okhttp.OkHttpWrapperProvider;
import com.galvedex.android.network.okhttp.WebviewCookieHandler;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.MobileDeviceUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.urlutil.UrlUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.util.polyline.PolylineEncoder;
import com.galvedex.android.util.polyline.Track;
import com.galvedex.android.util.polyline.Trackpoint;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.map.GetMapTileDataApi;
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi;
import com.galvedex.android.webservices.api.amenity.AmenityApi;
import com.galvedex.android.webservices.auth.ChangePasswordApi;
import com.galvedex.android.webservices.auth.CurrentUserApi;
import com.galvedex.android.webservices.auth.ExternalAuthConnectAccountApi;
import com.galvedex.android.webservices.api.auth.ForgotPasswordApi;
import com.galvedex.android.webservices.auth.ForgotPasswordApiV2;
import com.galvedex.android.webservices.auth.GetUserStatusApi;
import com.galvedex.android.webservices.auth.ProDataApi;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi;
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api;
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi;
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomesApi;
import com.galvedex.android.webservices.api.commute.CommuteSearchApi;
import com.galvedex.android.webservices.auth.RetrofitZMAApi;
import com.galvedex.android.webservices.profile.ZMAApi;
import com.galvedex.android.webservices.api.coshopping.CoshoppingAcceptApi;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.webservices.auth.google.GoogleOfflineTokenApi;
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi;
import com.galvedex.android.webservices.zettingz.InternalApi;
import com.galvedex.android.webservices.api.locationlookup.LocationLookupApi;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi;
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi;
import com.galvedex.android.webservices.profile.MyProfileApi;
import com.galvedex.android.webservices.api.ping.MonitorApi;
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;
import com.galvedex.android.webservices.push.PushRegistrationApi;
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi;
import com.galvedex.android.webservices.api.schools.SchoolBoundaryApi;
import com.galvedex.android.webservices.property.SchoolSearchApi;
import com.galvedex.android.webservices.survey.SurveyApi;
import com.galvedex.android.webservices.api.viewstate.ViewStateApi;
import com.galvedex.android.webservices.core.WebServiceModule;
import com.galvedex.android.webservices.data.ShouldQueue;
import com.galvedex.android.webservices.di.CommonWebServiceModule;
import com.galvedex.android.webservices.okhttp.OkhttpAddressAutocompleteApi;
import com.galvedex.android.webservices.okhttp.OkhttpAmenityApi;
import com.galvedex.android.webservices.okhttp.OkhttpGetMapTileDataApi;
import com.galvedex.android.webservices.core.OkhttpInternalApi;
import com.galvedex.android.webservices.okhttp.OkhttpRegionAutocompleteApi;
import com.galvedex.android.webservices.okhttp.OkhttpStreetAvailabilityApi;
import com.galvedex.android.webservices.hdp.media.stream.OkhttpTimeZoneApi;
import com.galvedex.android.webservices.retrofit.RetrofitAutocompleteV3Api;
import com.galvedex.android.webservices.retrofit.RetrofitClaimedHomesApi;
import com.galvedex.android.webservices.retrofit.RetrofitCommuteSearchApi;
import com.galvedex.android.webservices.savedhomes.RetrofitFavoritePropertyApi;
import com.galvedex.android.webservices.mortgage.RetrofitGetRateSummaryApi;
import com.galvedex.android.webservices.retrofit.RetrofitGetUserStatusApi;
import com.galvedex.android.webservices.retrofit.RetrofitGoogleOfflineTokenApi;
import com.galvedex.android.webservices.retrofit.RetrofitHomeLookupListApi;
import com.galvedex.android.webservices.retrofit.RetrofitLocationLookupApi;
import com.galvedex.android.webservices.retrofit.RetrofitMobileDeviceApi;
import com.galvedex.android.webservices.retrofit.RetrofitMonitorApi;
import com.galvedex.android.webservices.retrofit.RetrofitMyProfileApi;
import com.galvedex.android.webservices.push.RetrofitPushRegistrationApi;
import com.galvedex.android.webservices.retrofit.RetrofitSaveSearchNotificationApi;
import com.galvedex.android.webservices.savedsearch.RetrofitSaveSearchNotificationApiV2;
import com.galvedex.android.webservices.retrofit.RetrofitSchoolBoundaryApi;
import com.galvedex.android.webservices.property.RetrofitSchoolSearchApi;
import com.galvedex.android.webservices.survey.RetrofitSurveyApi;
import com.galvedex.android.webservices.retrofit.RetrofitTrackKeystoneEventsApi;
import com.galvedex.android.webservices.retrofit.RetrofitViewStateApi;
import com.galvedex.android.webservices.retrofit.TrackKeystoneEventsApi;
import com.galvedex.android.webservices.retrofit.auth.RetrofitChangePasswordApi;
import com.galvedex.android.webservices.auth.RetrofitCurrentUserApi;
import com.galvedex.android.webservices.retrofit.auth.RetrofitExternalAuthConnectAccountApi;
import com.galvedex.android.webservices.retrofit.auth.RetrofitForgotPasswordApi;
import com.galvedex.android.webservices.retrofit.auth.RetrofitForgotPasswordApiV2;
import com.galvedex.android.webservices.auth.RetrofitProDataApi;
import com.galvedex.android.webservices.retrofit.auth.RetrofitRegisterUserApi;
import com.galvedex.android.webservices.retrofit.coshopping.RetrofitCoshoppingAcceptApi;
import com.galvedex.android.webservices.hdp.lookup.RetrofitHomeLookupApi;
import com.galvedex.android.webservices.hdp.media.gallery.RetrofitPropertyImageApi;
import com.galvedex.android.webservices.hdp.propertynote.RetrofitPropertyNoteApi;
import com.galvedex.android.webservices.property.HomeDetailsUriParameters;
import com.galvedex.android.webservices.util.NewAutoCompleteApiUtil;
import com.galvedex.android.webservices.property.SaveSearchApiUtil;
import com.squareup.anvil.annotations.ContributesBinding;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.Cookie;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Anvil's ContributesBinding binds this class as the OkHttpWrapperProvider in AppScope, so
 * injected users of that interface receive it; the two wrapper methods below implement that
 * interface.
 */
@ContributesBinding(scope = AppScope.class, boundType = OkHttpWrapperProvider.class)
public class ZillowWebServiceClient implements OkHttpWrapperProvider {

    /**
     * Defaults for the five host domains; refreshDomainsFromPreferences falls back to each one
     * when its preference key is absent and then writes the value back.
     */
    public static final String SHORTENED_URL_HOST_DOMAIN_DEFAULT = "http://u.homesite.example";
    public static final String SECURE_HOST_DOMAIN_DEFAULT = "https://www.homesite.example";
    public static final String HOST_DOMAIN_DEFAULT = "http://www.homesite.example";
    public static final String SECURE_APIHOST_DOMAIN_DEFAULT = "https://zm.homesite.example";
    public static final String APIHOST_DOMAIN_DEFAULT = "http://zm.homesite.example";

    public static final String HOST_NAME_ROOT_DEFAULT = "www.homesite.example";
    public static final String APIHOST_NAME_ROOT_DEFAULT = "zm.homesite.example";

    public static final int GET_ZRECT_MIN_SCHOOL_ZOOM = 8;

    public static final String ZRM_URL = "/rental-manager/properties?postingPath=true&itc=postbutton_textad";

    /**
     * Add this parameter to web URLs that we navigate to from within the app
     */
    public static final String MOBILE_APP_PARAMETER = "?mobile_app=android";



    /**
     * Static, so every construction overwrites it for all instances; the Volley queue and
     * getAndroidId read it.
     */
    protected static Application mApp;
    private ABTestManager mABTestManager;
    /**
     * Sent as the zws-id global parameter, both by the interceptor map and by getGlobalParams.
     */
    public String mZwsid;
    public String mClientName;
    /**
     * Plain-HTTP web domain; getWebHostDomain returns it only when ignoreAllowHttp is true or the
     * zillow_allow_http preference is set, otherwise it returns the secure field below.
     */
    @Deprecated
    protected String mWebHostDomain = HOST_DOMAIN_DEFAULT;
    protected String mSecureWebHostDomain = SECURE_HOST_DOMAIN_DEFAULT;
    @Deprecated
    protected String mApiHostDomain = APIHOST_DOMAIN_DEFAULT;
    /**
     * Also the Retrofit base URL, captured once in the constructor, and the URL used for auth and
     * zm cookie lookups.
     */
    protected String mSecureApiHostDomain = SECURE_APIHOST_DOMAIN_DEFAULT;
    protected String mShortenedUrlHostDomain = SHORTENED_URL_HOST_DOMAIN_DEFAULT;
    /**
     * Persisted under zillow_install_id and created at most once per install in the constructor;
     * sent as the device global parameter and as the X-Device-ID header.
     */
    protected String mInstallationId = null;
    /**
     * Stays null unless the package name matches one of the two known packages; a null value keeps
     * deviceType out of the interceptor's global parameter map.
     */
    protected PushType mPushType = null;
    /**
     * Holds the URL-encoded device model, not the raw one.
     */
    protected String mDeviceName = "";
    protected String mGcmToken = null;

    /**
     * Public, but set through setUserLoggedIn, which also clears stored state on logout.
     */
    public boolean mIsUserLoggedIn = false;

    /**
     * Supplies both the main Retrofit and the separate autocomplete Retrofit, each with a Moshi
     * instance from the same module.
     */
    private WebServiceModule mWebServiceModule = new WebServiceModule();

    /**
     * Static and reassigned by each construction; it is passed to every Retrofit-backed API when
     * that API is created, so an API keeps whichever queue was current at its creation.
     */
    private static ShouldQueue mShouldQueue;

    /**
     * Cached API clients, each null until its getter first runs and then reused for the life of
     * this client.
     */
    private CurrentUserApi mCurrentUserApi;
    private GetUserStatusApi mGetUserStatusApi;
    private ChangePasswordApi mChangePswdApi;
    private ClaimedHomesApi mClaimedHomesApi;
    private CommuteSearchApi mCommuteSearchApi;
    private RegionAutocompleteApi mRegionAutocompleteApi;
    /**
     * Final, so it is the one API built in the constructor rather than lazily; it talks to the
     * OkHttp client directly.
     */
    private final AddressAutocompleteApi mAddressAutocompleteApi;
    private LocationLookupApi mLocationLookupApi;
    private AutocompleteV3Api mAutocompleteV3Api;
    private HomeLookupApi mHomeLookupApi;
    private HomeLookupListApi mHomeLookupListApi;
    private ForgotPasswordApi mForgotPasswordApi;
    private ForgotPasswordApiV2 mForgotPasswordApiV2;
    private TrackKeystoneEventsApi mTrackKeystoneApi;
    private MonitorApi mPingMobApi;
    private PropertyImageApi mPropertyImageApi;
    private GetRateSummaryApi mGetRateSummaryApi;
    private RegisterUserApi mRegisterUserApi;
    private ExternalAuthConnectAccountApi mConnectAccountApi;
    private PushRegistrationApi mPushRegistrationApi;
    private GoogleOfflineTokenApi mGoogleOfflineTokenApi;
    private ProDataApi mProDataApi;
    private SaveSearchNotificationApi mSaveSearchApi;

    /**
     * Records which saved-search API getSaveSearchApi chose; it stays false until that getter has
     * run.
     */
    private boolean isEncodedSavedSearch = false;

    private SharedPreferences mSharedPreferences;

    /**
     * Four %s slots that getGlobalParams fills in order: key, client package, installation ID and
     * push type.
     */
    public static final String GLOBAL_PARAMS = "zws-id=%s&client=%s&device=%s&deviceType=%s";

    /**
     * Page sizes for paging parameters; getDefaultPageSize returns 150 when the A/B test flag is
     * on, else 75.
     */
    public static final int DEFAULT_GET_ZRECT_MAX_RESULTS = 75;
    public static final int DEFAULT_GET_ZRECT_MAX_RESULTS_UPDATED = 150;
    public static final int DEFAULT_GET_ZRECT_PAGE_NUMBER = 1;
    /**
     * Query keys written by getPagingParams (res, pn) and getZpidListParam (zpids, mv).
     */
    public static final String GET_ZRECT_MARKVIEWED = "mv";
    public static final String GET_ZRECT_PAGE_NUM = "pn";
    public static final String GET_ZRECT_PAGE_SIZE = "res";
    public static final String GET_ZRECT_ZPIDS = "zpids";

    // Accept Encoding
    public static final String HTTP_ACCEPT_ENCODING = "Accept-Encoding";

    // Encoding types
    public static final String HTTP_ENCODING_GZIP = "gzip";
    public static final String HTTP_CONTENT_ENCODING = "Content-Encoding";

    /**
     * Key that getLocaleParam adds for a non-English locale.
     */
    public static final String HOME_LOOKUP_LOCALE = "locale";

    // Static Google Streetview REST URL format. Access via getStreetviewImageUrl().
    private static final String STATIC_STREETVIEW_IMAGE_URL = "https://maps.googleapis.com/maps/api/streetview?size=%dx%d&location="
            + "%f,%f&key=%s";

    /**
     * Built once at class load from Build fields, giving the form "(Android <release>, <brand>
     * <model>)", and appended to every User-Agent.
     */
    public static final String USER_AGENT_DEVICE = "(Android " + Build.VERSION.RELEASE + ", "
            + Build.BRAND + " " + Build.MODEL + ")";

    /**
     * Compared with the app's package name in the constructor to pick the push type.
     */
    private static final String REAL_ESTATE_PACKAGE = "com.galvedex.android.zillowmap";
    private static final String RENTALS_PACKAGE = "com.galvedex.android.rentals";

    /**
     * Full User-Agent set in the constructor; the common headers interceptor is given it under
     * User-Agent, and getAppUserAgent returns it.
     */
    public String mUserAgentApp;

    /**
     * All false until the setters below run; only the Street View flag is read here, once, when
     * the full home lookup API is first built.
     */
    private boolean mGooglePlayServicesAvailable = false;
    private boolean mGoogleMapsV2Available = false;
    private boolean mGoogleStreetViewAvailable = false;
    /**
     * When true at construction, a PxInterceptor joins the network interceptor list.
     */
    private boolean mIsUsePX;

    /**
     * Returns the Google Streetview REST URLS for the specified location, image size, and API key.
     */
    public static String getStreetviewImageUrl(double latitude, double longitude, int widthPixels, int heightPixels,
            String apiKey) {
        // fixed locale so numbers keep '.' decimals and ASCII digits in the URL
        return String.format(Locale.US, STATIC_STREETVIEW_IMAGE_URL, widthPixels, heightPixels, latitude, longitude,
                apiKey);
    }

    /**
     * Push channel identifiers; toString returns the param string, so string concatenation and
     * String.format emit the param, not the constant name.
     */
    public static enum PushType {
        ADM_REAL_ESTATE("androidADMRE"),
        ADM_RENTALS("androidADMRental"),
        GCM_REAL_ESTATE("androidGCMRE"),
        GCM_RENTALS("androidGCMRental");

        private String mParam;

        private PushType(String param) {
            this.mParam = param;
        }

        public String getParam() {
            return this.mParam;
        }

        @Override
        public String toString() {
            return this.mParam;
        }

        /**
         * Calls Enum.toString, which gives the constant name such as GCM_RENTALS, because this
         * enum overrides its own toString.
         */
        public String toDebugString() {
            return super.toString();
        }
    }

    private static final String PREF_KEY_STATIC_LOCATION = "static_location";

    /**
     * Production static endpoints that migrateReleaseAppServerEndpointsToHttps writes and that the
     * static endpoint getters use as fallbacks.
     */
    private static final String STATIC_AAC_PROD_URL = "https://aac.homesitestatic.example/";
    private static final String STATIC_AUTO_COMPLETE_PROD_URL = "https://homesitestatic.example/";
    private static final String STATIC_AC_PROD_URL = "https://ac.homesitestatic.example/";
    private static final String URL_HTTP_SCHEME = "http://";
    private static final String URL_HTTPS_SCHEME = "https://";

    public ZillowWebServiceClient(
            Application app,
            String shortVersion,
            String zwsId,
            ABTestManager abTestManager,
            SharedPreferences sharedPreferences,
            boolean skipEndpointMigration,
            ShouldQueue shouldQueue,
            boolean isUsePx,
            String espressoPxKeyIfRequired,
            List<Interceptor> appInterceptors,
            NetworkErrorHandler networkErrorHandler,
            List<Interceptor> extraInterceptors,
            EventListener.Factory eventListenerFactory
    ) {
        // mApp is static, so creating a second client replaces the application that every instance
        // uses.
        mApp = app;
        mABTestManager = abTestManager;
        mZwsid = zwsId;
        // The package name doubles as the client global parameter and selects the push type below.
        mClientName = app.getPackageName();
        mShouldQueue = shouldQueue;
        mIsUsePX = isUsePx;

        mSharedPreferences = sharedPreferences;

            /*
             * If the installation ID has not yet been created, create it
             */
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // A stored ID is reused, so it stays fixed across launches; only when none is stored is a
        // random UUID created and queued for saving.
        mInstallationId = mSharedPreferences.getString("zillow_install_id", null);
        if (mInstallationId == null) {
            ZLog.info("Creating new installation ID...");
            mInstallationId = UUID.randomUUID().toString();
            editor.putString("zillow_install_id", mInstallationId);
        }
        ZLog.info("mInstallationId=" + mInstallationId);
        // apply writes asynchronously; when the ID already existed, the editor carries no changes.
        editor.apply();

        // Must run before the Retrofit is built below, because getSecureApiHostDomain reads the
        // field this call sets.
        refreshDomainsFromPreferences();

        /*
        Switching the app endpoints to HTTPS can be skipped with this flag.
         */
        if (!skipEndpointMigration) {
            // Unless skipped, rewrites the stored static endpoints with the production HTTPS URLs
            // on every construction, replacing any stored value.
            migrateReleaseAppServerEndpointsToHttps();
        }

        /*
         * The client could be identifying as either real estate or rentals. If unknown, the push type stays null.
         */
        if (mClientName.equals(REAL_ESTATE_PACKAGE)) {
            // Only the two GCM values are ever chosen here; for example the rentals package gives
            // GCM_RENTALS, whose param then becomes deviceType.
            mPushType = PushType.GCM_REAL_ESTATE;
        } else if (mClientName.equals(RENTALS_PACKAGE)) {
            mPushType = PushType.GCM_RENTALS;
        }

        ZLog.info("pushType=" + mPushType);

        String deviceName = MobileDeviceUtil.getDeviceModel();
        ZLog.info("deviceName=" + deviceName);
        // Encoded once here so a model name containing spaces or symbols can be placed inside
        // URLs.
        mDeviceName = UrlUtil.urlEncode(deviceName);

        /*
         * Get package version to pass to the server.
         */
        String clientVersion = "unknown";
        // If the package lookup fails, the version stays "unknown" and is still sent in
        // X-Client-Version and in the User-Agent.
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            clientVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }

        //OkHttp Interceptors
        Map<String, String> globalParams = new HashMap<>();
        // Handed to the global params interceptor; deviceType is added only for a known push type,
        // whereas getGlobalParams always fills all four slots.
        globalParams.put("zws-id", mZwsid);
        globalParams.put("client", mClientName);
        globalParams.put("device", mInstallationId);
        if (mPushType != null) {
            globalParams.put("deviceType", mPushType.toString());
        }
        // Device and build details passed to AddFlashMobHeadersInterceptor as X- header names and
        // values.
        Map<String, String> flashMobHeaders = new HashMap<>();
        flashMobHeaders.put("X-Device-ID", mInstallationId);
        flashMobHeaders.put("X-Client", app.getPackageName());
        flashMobHeaders.put("X-Client-Version", clientVersion);
        flashMobHeaders.put("X-Device-Model", Build.BRAND + " " + Build.MODEL);
        flashMobHeaders.put("X-System", "Android");
        flashMobHeaders.put("X-System-Version", Build.VERSION.RELEASE);

        // normal UserAgent format is: <User Agent String>/<Version> (Device)
        mUserAgentApp = shortVersion + "/" + clientVersion + " " + USER_AGENT_DEVICE;
        //create once.
        if (mOkHttpClient == null) {

            //create static interceptors that appear once globally per app
            List<Interceptor> interceptors = new ArrayList<Interceptor>();

            // add all extra interceptors if they were passed in
            if (extraInterceptors != null && extraInterceptors.size() > 0) {
                // Caller-supplied interceptors go first in the application list, ahead of every
                // built-in one.
                interceptors.addAll(extraInterceptors);
            }

            // add the espresso PX interceptor only when a key is given
            if (!StringUtil.isEmpty(espressoPxKeyIfRequired)) {
                // Added only when a non-empty key is passed, so a null or empty key leaves it out.
                interceptors.add(new EspressoPxInterceptor(espressoPxKeyIfRequired));
            }

            interceptors.add(new AddGlobalParamsInterceptor(globalParams)); //make sure global device + account params get passed.

            //add common headers for all device requests.
            Map<String, String> commonHeaders = new HashMap<>();
            // Holds only User-Agent, whose value was assembled just above, so mUserAgentApp must
            // be set before this map is built.
            commonHeaders.put("User-Agent", mUserAgentApp);


            // One handler object is shared by the network error interceptor, the reporting
            // interceptor and the client built below.
            WebviewCookieHandler webviewCookieHandler = generateWebViewCookieHandler();

            // the network error interceptor goes before the common headers interceptor
            if (networkErrorHandler != null) {
                interceptors.add(new NetworkErrorInterceptor(networkErrorHandler, webviewCookieHandler));
            }

            interceptors.add(new AddCommonHeadersInterceptor(commonHeaders));
            interceptors.add(new AddFlashMobHeadersInterceptor(flashMobHeaders));

            // Network Interceptors
            List<Interceptor> networkInterceptors = new ArrayList<>();
            // Monitor cookies for changes
            networkInterceptors.add(new CookieChangeInterceptor());
            //add in PX power
            if (mIsUsePX) {
                networkInterceptors.add(new PxInterceptor());
            }

            // reporting interceptor
            networkInterceptors.add(new ReportingInterceptor(webviewCookieHandler));

            // add all extra network interceptors if they were passed in
            if (appInterceptors != null && appInterceptors.size() > 0) {
                // App interceptors are appended last in the network list, after the cookie change,
                // optional PX and reporting interceptors.
                networkInterceptors.addAll(appInterceptors);
            }

            // The client receives both lists, the shared cookie handler and the event listener
            // factory; every API created below shares this one client.
            mOkHttpClient = new CommonWebServiceModule().provideOkHttpClient(
                    interceptors,
                    networkInterceptors,
                    webviewCookieHandler,
                    eventListenerFactory
            );
        }

        // The base URL is the secure API host read at this moment; later calls to
        // refreshDomainsFromPreferences do not rebuild it, so Retrofit-backed APIs keep this host.
        mRetrofit = mWebServiceModule.provideRetrofit(mOkHttpClient, getSecureApiHostDomain(), mWebServiceModule.provideMoshi());
        // Built eagerly into a final field, so getAddressAutocompleteApi needs no lazy check or
        // lock.
        mAddressAutocompleteApi = new OkhttpAddressAutocompleteApi(mOkHttpClient);

        // getSchoolBoundaryMapTileData and getNeighborhoodBoundaryMapTileData read the
        // mapTileDataApi field directly instead of calling the getter, so the field has to be
        // filled here.
        getMapTileDataApi(); //create the map tile API early

        ZAssert.assertTrue(mApp != null, "Application must not be null");
        ZAssert.assertTrue(mABTestManager != null, "ABTestManager must not be null");
        ZAssert.assertTrue(mSharedPreferences != null, "SharedPreferences must not be null");
    }

    /**
     * Built once in the constructor; the Retrofit-backed getters pass it to their APIs.
     */
    private Retrofit mRetrofit;
    protected OkHttpClient mOkHttpClient;


    /**
     * Returns the instance published by initialize; asserts through ZAssert when initialize has
     * not run.
     */
    public static ZillowWebServiceClient getInstance() {
        ZAssert.assertTrue(sZillowWebServiceClient != null, "ZillowWebServiceClient was not initialized");
        return sZillowWebServiceClient;
    }

    /**
     * The single app-wide instance, replaced by each call to either initialize method.
     */
    private static ZillowWebServiceClient sZillowWebServiceClient;

    /**
     * Constructs a client, publishes it as the singleton, then sets the logged-in flag from
     * whether the auth cookie is in the jar; passing false means a missing cookie clears the
     * stored unique ID but leaves WebView cookies in place.
     */
    public static void initialize(
            Application app,
            String shortVersion,
            ABTestManager abTestManager,
            SharedPreferences sharedPreferences,
            String zwsId, boolean skipEndpointMigration,
            ShouldQueue shouldQueue,
            boolean isUsePx,
            String espressoPxKeyIfRequired,
            List<Interceptor> appInterceptors,
            NetworkErrorHandler networkErrorHandler,
            List<Interceptor> extraInterceptors,
            EventListener.Factory eventListenerFactory) {
        ZillowWebServiceClient zillowWebServiceClient =
                new ZillowWebServiceClient(
                        app,
                        shortVersion,
                        zwsId,
                        abTestManager,
                        sharedPreferences,
                        skipEndpointMigration,
                        shouldQueue,
                        isUsePx,
                        espressoPxKeyIfRequired,
                        appInterceptors,
                        networkErrorHandler,
                        extraInterceptors,
                        eventListenerFactory);

        sZillowWebServiceClient = zillowWebServiceClient;
        sZillowWebServiceClient.setUserLoggedIn(sZillowWebServiceClient.verifyAuthCookie(), false);
    }

    /**
     * Replaces the singleton with the given instance without the auth-cookie check, so its
     * logged-in flag is left as that instance has it.
     */
    protected static void initialize(ZillowWebServiceClient zillowWebServiceClient) {
        sZillowWebServiceClient = zillowWebServiceClient;
    }

    public void cleanup() {
    }

    private RequestQueue mVolleyRequestQueue;

    /**
     * The Volley queue that the web-service Volley requests are added to, made on first use.
     */
    public synchronized RequestQueue getVolleyRequestQueue() {
        // Created on first call with the static application; synchronized so concurrent first
        // callers share one queue.
        if (mVolleyRequestQueue == null) {
            mVolleyRequestQueue = Volley.newRequestQueue(mApp);
        }
        return mVolleyRequestQueue;
    }

    /**
     * Each call builds a new wrapper with its own new cookie handler; the two wrapper methods
     * differ only in the boolean passed, true here and false below.
     */
    @Override
    public OkHttpWrapper followRedirectOkhttpWrapper() {
        WebviewCookieHandler webviewCookieHandler = generateWebViewCookieHandler();
        return new OkHttpWrapper(webviewCookieHandler, true);
    }

    @Override
    public OkHttpWrapper dontFollowRedirectOkhttpWrapper() {

        WebviewCookieHandler webviewCookieHandler = generateWebViewCookieHandler();
        return new OkHttpWrapper(webviewCookieHandler, false);
    }

    /**
     * Returns a fresh handler on each call from the same four URL prefixes; the constructor shares
     * one, while each OkHttpWrapper gets its own.
     */
    private WebviewCookieHandler generateWebViewCookieHandler() {
        return new WebviewCookieHandler("http://zm",
                "https://zm",
                "http://www",
                "https://www");
    }

    /**
     * Reads each domain preference with its default and writes the value straight back, so after
     * the first run the preferences hold explicit entries; the domain getters see changes, but the
     * Retrofit built in the constructor does not.
     */
    public void refreshDomainsFromPreferences() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
                /*
                 * Web host domain
                 */
        mWebHostDomain = mSharedPreferences.getString("host_domain", HOST_DOMAIN_DEFAULT);
        editor.putString("host_domain", mWebHostDomain);
        ZLog.info("mWebHostDomain=" + mWebHostDomain);

                /*
                 * Secure web host domain
                 */
        mSecureWebHostDomain = mSharedPreferences.getString("secure_host_domain", SECURE_HOST_DOMAIN_DEFAULT);
        editor.putString("secure_host_domain", mSecureWebHostDomain);
        ZLog.info("mSecureWebHostDomain=" + mSecureWebHostDomain);

                /*
                 * API host domain
                 */
        mApiHostDomain = mSharedPreferences.getString("apihost_domain", APIHOST_DOMAIN_DEFAULT);
        editor.putString("apihost_domain", mApiHostDomain);
        ZLog.info("mApiHostDomain=" + mApiHostDomain);

                /*
                 * Secure API host domain
                 */
        mSecureApiHostDomain = mSharedPreferences.getString("secure_apihost_domain", SECURE_APIHOST_DOMAIN_DEFAULT);
        editor.putString("secure_apihost_domain", mSecureApiHostDomain);
        ZLog.info("mSecureApiHostDomain=" + mSecureApiHostDomain);

                /*
                 * Shortened URL host domain
                 */
        mShortenedUrlHostDomain = mSharedPreferences.getString(
                "shortened_url_host_domain",
                SHORTENED_URL_HOST_DOMAIN_DEFAULT);
        editor.putString("shortened_url_host_domain", mShortenedUrlHostDomain);
        ZLog.info("mShortenedUrlHostDomain=" + mShortenedUrlHostDomain);

                /*
                 * ZILLOW_ALLOW_HTTP
                 */
        boolean allowHttp = mSharedPreferences.getBoolean("zillow_allow_http", false);
        // Read and written back only to persist the default false; the domain getters read this
        // preference again on every call.
        editor.putBoolean("zillow_allow_http", allowHttp);

        editor.apply();
    }


    /*
     * Force switch static app server endpoints from HTTP to HTTPS
     */
    private void migrateReleaseAppServerEndpointsToHttps() {

        // The location endpoint is always overwritten with STATIC_AAC_PROD_URL.
        PreferenceUtil.setString(R.string.pref_key_static_loc, STATIC_AAC_PROD_URL);

        // Only the key for the active autocomplete mode is written; getStaticRegionEndpoint reads
        // the same key under the same flag.
        if (NewAutoCompleteApiUtil.Companion.isNewRegionAutoCompleteApiEnabled()) {
            PreferenceUtil.setString(R.string.pref_key_new_static_region, STATIC_AUTO_COMPLETE_PROD_URL);
        } else {
            PreferenceUtil.setString(R.string.pref_key_static_region, STATIC_AC_PROD_URL);
        }
    }

    /**
     * Falls back to STATIC_AAC_PROD_URL when nothing is stored.
     */
    public String getStaticLocationEndpoint() {
        return PreferenceUtil.getString(R.string.pref_key_static_loc, STATIC_AAC_PROD_URL);
    }

    /**
     * The flag picks both the preference key and its default; for example, when it is enabled and
     * nothing is stored, the result is STATIC_AUTO_COMPLETE_PROD_URL.
     */
    public String getStaticRegionEndpoint() {
        String autoCompleteUrl;

        if (NewAutoCompleteApiUtil.Companion.isNewRegionAutoCompleteApiEnabled()) {
            autoCompleteUrl = PreferenceUtil.getString(R.string.pref_key_new_static_region, STATIC_AUTO_COMPLETE_PROD_URL);
        } else {
            autoCompleteUrl = PreferenceUtil.getString(R.string.pref_key_static_region, STATIC_AC_PROD_URL);
        }

        return autoCompleteUrl;
    }
    
    public String getWebHostDomain() {
        return getWebHostDomain(false);
    }

    /**
     * Returns the web host domain.
     *
     * @param ignoreAllowHttp will return HTTP even if ZILLOW_ALLOW_HTTP is false in the preferences
     *                        IMPORTANT: If you call this directly make sure that you
     *                        escape the URL if you use URLEncoder with the full URL
     */
    public String getWebHostDomain(boolean ignoreAllowHttp) {
        // With default preferences the result is the secure web host; it switches to the
        // plain-HTTP field when ignoreAllowHttp is true or zillow_allow_http is stored as true.
        if (ignoreAllowHttp || mSharedPreferences.getBoolean("zillow_allow_http", false)) {
            return mWebHostDomain;
        } else {
            return mSecureWebHostDomain;
        }
    }

    public String getSecureWebHostDomain() {
        return mSecureWebHostDomain;
    }

    public String getApiHostDomain() {
        return getApiHostDomain(false);
    }

    /**
     * Returns the endpoint for the REST API.
     *
     * @param ignoreAllowHttp will return HTTP even if ZILLOW_ALLOW_HTTP is false in the preferences
     *                        IMPORTANT: If you call this directly make sure that you
     *                        escape the URL if you use URLEncoder with the full URL
     */
    public String getApiHostDomain(boolean ignoreAllowHttp) {
        // The same rule for the API host: the secure API field unless ignoreAllowHttp or
        // zillow_allow_http is true.
        if (ignoreAllowHttp || mSharedPreferences.getBoolean("zillow_allow_http", false)) {
            return mApiHostDomain;
        } else {
            return mSecureApiHostDomain;
        }
    }

    public String getSecureApiHostDomain() {
        return mSecureApiHostDomain;
    }

    public String getShortenedHostDomain() {
        return mShortenedUrlHostDomain;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public PushType getPushType() {
        return mPushType;
    }


    public String getInstallationId() {
        return mInstallationId;
    }

    /**
     * Read from Settings.Secure on each call; it is unrelated to the generated installation ID.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getZwsid() {
        return mZwsid;
    }

    /**
     * Null when never set, or after a logout has cleared it.
     */
    public String getZillowId() {
        return mSharedPreferences.getString("zillow_unique_id", null);
    }


    public void setZillowId(String zillowId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // On Android, putString with null removes the key, which is how setUserLoggedIn(false)
        // clears the ID.
        editor.putString("zillow_unique_id", zillowId);
        editor.apply();
    }

    // returns true if the auth cookie was found in the cookie jar
    private synchronized boolean verifyAuthCookie() {
        // Only a cookie named loginmemento with a non-empty value counts, and only among cookies
        // the jar would send to the secure API host.
        boolean authCookieFound = false;
        List<Cookie> cookies = mOkHttpClient.cookieJar().loadForRequest(HttpUrl.parse(getSecureApiHostDomain()));
        for (Cookie cookie : cookies) {
            if (!StringUtil.isEmpty(cookie.name()) && !StringUtil.isEmpty(cookie.value())) {
                if (cookie.name().equals("loginmemento")) {
                    authCookieFound = true;
                    break;
                }
            }
        }
        return authCookieFound;
    }

    /**
     * Force set a cookie for any URL.
     *
     * @param domainUrl {@link String} for the host domain (web or REST API).
     * @param cookieList {@link List<Cookie>} to be added to the top level domain (either www or zm).
     *
     */
    public void setCookie(String domainUrl, List<Cookie> cookieList) {
        // Does nothing for a null or empty list or an empty URL; otherwise the jar stores the
        // cookies as if a response from that URL had set them.
        if (cookieList != null && cookieList.size() > 0 && !StringUtil.isEmpty(domainUrl)) {
            HttpUrl httpURL = HttpUrl.parse(domainUrl);
            mOkHttpClient.cookieJar().saveFromResponse(httpURL, cookieList);
        }
    }

    /**
     * Cookies the jar would send to the secure web host; getZmCookies does the same for the secure
     * API host.
     */
    public List<Cookie> getWebCookies() {
        return mOkHttpClient.cookieJar().loadForRequest(HttpUrl.parse(getSecureWebHostDomain()));
    }

    public List<Cookie> getZmCookies() {
        return mOkHttpClient.cookieJar().loadForRequest(HttpUrl.parse(getSecureApiHostDomain()));
    }

    /**
     * Check to see if value of the passed in cookie is different on the API domain
     *
     * @param checkCookie to check for.
     * @return Actual cookie value if different and null if not found or same.
     */
    public Cookie isDifferentCookieValueInZmDomain(Cookie checkCookie) {
        // Example: checking a cookie named a with value 1 returns the stored cookie when the zm
        // jar holds a=2, and null when the jar holds a=1 or has no cookie named a; the loop stops
        // at the first name match.
        List<Cookie> cookies = getZmCookies();
        if (cookies != null && cookies.size() > 0) {
            for (Cookie cookie : cookies) {
                if (cookie.name().equals(checkCookie.name())) {
                    //same cookie name, but different value.
                    if ((!cookie.value().equals(checkCookie.value()))) {
                        return cookie;
                    }
                    break;
                }
            }
        }
        return null;
    }


    public boolean isUserLoggedIn() {
        return mIsUserLoggedIn;
    }

    /**
     * On logout, clears the stored unique ID and, when asked, every WebView cookie; on login it
     * only sets the flag. In both cases the state is logged as a crash key-value pair.
     */
    private synchronized void setUserLoggedIn(boolean isLoggedIn, boolean clearNativePropertyCache) {
        mIsUserLoggedIn = isLoggedIn;

        if (!isLoggedIn) {
            if (clearNativePropertyCache) {
                // removeAllCookies with a null callback gives no notification; flush then writes
                // the emptied cookie store to storage.
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            }
            setZillowId(null);
        }



        ZillowTelemetryUtil.logCrashKVP("Logged In", isLoggedIn);
    }

    /**
     * The public form always clears WebView cookies on logout.
     */
    public void setUserLoggedIn(boolean isLoggedIn) {
        setUserLoggedIn(isLoggedIn, true);
    }

    public String getPagingParams(PageParams pageParams) {
        return getPagingParams(null, pageParams);
    }

    /**
     * A null map starts empty, and a null PageParams uses the default size with page 1. Example:
     * with the A/B test off, res=75 and pn=1 go into the map before it is turned into a string.
     */
    public String getPagingParams(HashMap<String, String> paramMap, PageParams pageParams) {
        if (paramMap == null) {
            paramMap = new HashMap<String, String>();
        }
        if (pageParams == null) {
            int pageSize = getDefaultPageSize();
            pageParams = new PageParams(pageSize,  DEFAULT_GET_ZRECT_PAGE_NUMBER);
        }
        UrlUtil.appendIntegerFilterParam(paramMap, GET_ZRECT_PAGE_SIZE, pageParams.getPageSize(), true);
        UrlUtil.appendIntegerFilterParam(paramMap, GET_ZRECT_PAGE_NUM, pageParams.getPageNum(), true);
        return UrlUtil.parameterMapToString(paramMap);
    }

    /**
     * Returns 150 only when an ABTestManager exists and reports isPageSize150; otherwise 75.
     */
    public int getDefaultPageSize() {
        int pageSize = DEFAULT_GET_ZRECT_MAX_RESULTS;
        if (mABTestManager != null && mABTestManager.isPageSize150()) {
            pageSize = DEFAULT_GET_ZRECT_MAX_RESULTS_UPDATED;
        }
        return pageSize;
    }

    public static String getZpidListParam(Integer[] zpidList) {
        return getZpidListParam(null, zpidList);
    }

    /**
     * Adds zpids built from the array and mv=true to the map, so a map passed in by the caller
     * also gains those entries.
     */
    public static String getZpidListParam(HashMap<String, String> paramMap, Integer[] zpidList) {
        if (paramMap == null) {
            paramMap = new HashMap<String, String>();
        }
        UrlUtil.appendStringFilterParam(paramMap, GET_ZRECT_ZPIDS, UrlUtil.zpidArrayToString(zpidList), false);
        // Add this parameter in case we want the server to tell us if the property has been viewed
        UrlUtil.appendBooleanFilterParam(paramMap, GET_ZRECT_MARKVIEWED, true);
        return UrlUtil.parameterMapToString(paramMap);
    }

    /**
     * Copies the polygon's vertices in order into a Track, encodes them with PolylineEncoder, and
     * returns the encoded points URL-encoded behind an enc: prefix.
     */
    protected static String getEncodedPolygonClipRegionString(ZGeoPolygon polygon) {

        // Create a track using the points from the polygon
        Track t = new Track();
        for (ZGeoPoint point : polygon.getPoints()) {
            Double lat = Double.valueOf(point.getLatitude());
            Double lon = Double.valueOf(point.getLongitude());
            Trackpoint trkpt = new Trackpoint(lat, lon);
            t.addTrackpoint(trkpt);
        }

        // Get an encoding string of the track
        Map encodings = PolylineEncoder.createEncodings(t, 17, 1);
        // The encodings map is a raw type, so the encodedPoints entry is cast to String here.
        String encodedPoints = (String) encodings.get("encodedPoints");

        // Add the 'enc:' prefix, and URL encode the polygon so we can pass it
        // as a GET parameter
        String encodedPolygonString = "enc:" + URLEncoder.encode(encodedPoints);
        return encodedPolygonString;
    }

    /**
     * Creates initial parameter string that is passed up along with REST calls.
     *
     * @return The created parameter string (which is of the form param1=value1&param2=value2...&paramX=valueX.
     */
    public String getGlobalParams() {
        /*
         * These are params that every request MUST have. Add others as needed.
         */
        String retVal = "";

        // Example: key k, client c, ID i and GCM_RENTALS give
        // zws-id=k&client=c&device=i&deviceType=androidGCMRental, with the push type supplied
        // through its toString; the values are not URL-encoded here.
        try {
            retVal = String.format(GLOBAL_PARAMS, mZwsid, mClientName,
                    mInstallationId, mPushType);
        } catch (IllegalFormatException ex) {
            /*
             * A bad format logs an error and leaves the result empty.
             */
            ZLog.error("Illegal string format creating URL for global params!");
        }
        return retVal;
    }

    /**
     * Returns an empty string for a null locale or any English-language locale, even when the
     * given map already holds entries; other languages add locale.toString(), such as es_MX, and
     * return the whole map as a string.
     */
    public static String getLocaleParam(HashMap<String, String> paramMap, Locale locale) {
        String param = "";
        if (paramMap == null) {
            paramMap = new HashMap<String, String>();
        }
        if (locale != null) {
            if (!locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                paramMap.put(HOME_LOOKUP_LOCALE, locale.toString());
                param = UrlUtil.parameterMapToString(paramMap);
            }
        }
        return param;
    }

    /**
     * Returns "" when the school has no link and keeps absolute http or https links; otherwise it
     * prefixes the web host and appends the mobile app parameter, so /school/x becomes the host
     * plus /school/x?mobile_app=android.
     */
    public String getSchoolLink(SchoolInfo school) {
        String link = "";
        String baseLink = school.getLink();
        if (baseLink != null) {
            if (baseLink.startsWith(URL_HTTP_SCHEME) || baseLink.startsWith(URL_HTTPS_SCHEME)) {
                link = baseLink;
            } else {
                link = getWebHostDomain() + school.getLink() + MOBILE_APP_PARAMETER;
            }
        }
        return link;
    }

    /**
     * Calls get() on the API result, so the calling thread waits for it; an API error or any
     * thrown exception gives null.
     */
    public HashMap<Integer, List<MapData>> getSchoolBoundaryMapTileData(String input) {
        try {
            ApiResponse<HashMap<Integer, List<MapData>>, GetMapTileDataApi.GetMapTileDataApiError> response =
                    (ApiResponse) mapTileDataApi.getSchoolBoundaryMapTileData(
                            new GetMapTileDataApi.GetMapTileDataInput(input)).get();
            if (response.getError() == null) {
                return response.getResponse();
            }
            return null;
        } catch (Exception e) {
            ZLog.error("FAILED to parse map region data: " + e);
            return null;
        }
    }

    /**
     * Same flow as the school version, using the neighborhood boundary call.
     */
    public HashMap<Integer, List<MapData>> getNeighborhoodBoundaryMapTileData(String input) {
        try {
            ApiResponse<HashMap<Integer, List<MapData>>, GetMapTileDataApi.GetMapTileDataApiError> response =
                    (ApiResponse) mapTileDataApi.getNeighborhoodBoundaryMapTileData(
                            new GetMapTileDataApi.GetMapTileDataInput(input)).get();
            if (response.getError() == null) {
                return response.getResponse();
            }
            return null;
        } catch (Exception e) {
            ZLog.error("FAILED to parse map region data: " + e);
            return null;
        }
    }

    /**
     * Throws instead of returning null when mRetrofit has not been set.
     */
    public Retrofit getRetrofitInstance() {
        if (mRetrofit == null) {
            throw new IllegalStateException("Retrofit not initialized");
        }
        return mRetrofit;
    }

    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            throw new IllegalStateException("OkHttpClient is not initialized");
        }
        return mOkHttpClient;
    }


    /**
     * Plain setters; the Street View flag is read once, when the full home lookup API is first
     * built, so it should be set before that.
     */
    public void setGooglePlayServicesAvailability(boolean available) {
        mGooglePlayServicesAvailable = available;
    }

    public void setGoogleMapsV2Availability(boolean available) {
        mGoogleMapsV2Available = available;
    }

    public void setGoogleStreetViewAvailability(boolean available) {
        mGoogleStreetViewAvailable = available;
    }

    public boolean isGooglePlayServicesAvailable() {
        return mGooglePlayServicesAvailable;
    }

    public boolean isGoogleMapsV2Available() {
        return mGoogleMapsV2Available;
    }

    public boolean isGoogleStreetViewAvailable() {
        return mGoogleStreetViewAvailable;
    }

    /**
     * Pattern for the getters below: synchronized, built once on the shared Retrofit and queue,
     * then reused.
     */
    public synchronized ClaimedHomesApi getClaimedHomesApi() {
        if (mClaimedHomesApi == null) {
            mClaimedHomesApi = new RetrofitClaimedHomesApi(mRetrofit, mShouldQueue);
        }
        return mClaimedHomesApi;
    }

    public synchronized GetUserStatusApi getGetUserStatusApi(){
        if(mGetUserStatusApi == null){
            mGetUserStatusApi = new RetrofitGetUserStatusApi(mRetrofit, mShouldQueue);
        }
        return mGetUserStatusApi;
    }

    private SurveyApi mSurveyApi;
    public synchronized SurveyApi getSurveyApi() {
        if (mSurveyApi == null) {
            mSurveyApi = new RetrofitSurveyApi(mRetrofit, mShouldQueue);
        }
        return mSurveyApi;
    }
    public synchronized CommuteSearchApi getCommuteSearchApi() {
        if (mCommuteSearchApi == null) {
            mCommuteSearchApi = new RetrofitCommuteSearchApi(mRetrofit, mShouldQueue);
        }
        return mCommuteSearchApi;
    }

    /**
     * Uses the OkHttp client directly rather than Retrofit, so it passes through the same
     * interceptors but does not use mRetrofit's base URL.
     */
    public synchronized RegionAutocompleteApi getRegionAutocompleteApi() {
        if (mRegionAutocompleteApi == null) {
            mRegionAutocompleteApi = new OkhttpRegionAutocompleteApi(mOkHttpClient);
        }
        return mRegionAutocompleteApi;
    }

    public AddressAutocompleteApi getAddressAutocompleteApi() {
        return mAddressAutocompleteApi;
    }

    public synchronized CurrentUserApi getCurrentUserApi() {
        if (mCurrentUserApi == null) {
            mCurrentUserApi = new RetrofitCurrentUserApi(mRetrofit, mShouldQueue);
        }
        return mCurrentUserApi;
    }

    public synchronized ChangePasswordApi getChangePswdApi() {
        if (mChangePswdApi == null) {
            mChangePswdApi = new RetrofitChangePasswordApi(mRetrofit, mShouldQueue);
        }
        return mChangePswdApi;
    }

    public synchronized LocationLookupApi getLocationLookupApi() {
        if (mLocationLookupApi == null) {
            mLocationLookupApi = new RetrofitLocationLookupApi(mRetrofit, mShouldQueue);
        }
        return mLocationLookupApi;
    }

    /**
     * Builds its own Retrofit on the shared OkHttp client, with the base URL taken from the
     * new-region preference (default STATIC_AUTO_COMPLETE_PROD_URL); that URL is fixed at the
     * first call.
     */
    public synchronized AutocompleteV3Api getAutocompleteV3Api() {
        if (mAutocompleteV3Api == null) {
            Retrofit retrofit = mWebServiceModule.provideRetrofit(mOkHttpClient,
                    PreferenceUtil.getString(R.string.pref_key_new_static_region, ZillowWebServiceClient.STATIC_AUTO_COMPLETE_PROD_URL),
                    mWebServiceModule.provideMoshi());
            mAutocompleteV3Api = new RetrofitAutocompleteV3Api(retrofit, mShouldQueue);
        }
        return mAutocompleteV3Api;
    }

    public synchronized TrackKeystoneEventsApi getTrackKeystoneApi() {
        if (mTrackKeystoneApi == null) {
            mTrackKeystoneApi = new RetrofitTrackKeystoneEventsApi(mRetrofit, mShouldQueue);
        }
        return mTrackKeystoneApi;
    }

    public synchronized MonitorApi getPingMobApi() {
        if (mPingMobApi == null) {
            mPingMobApi = new RetrofitMonitorApi(mRetrofit, mShouldQueue);
        }
        return mPingMobApi;
    }

    public synchronized PropertyImageApi getPropertyImageApi() {
        if (mPropertyImageApi == null) {
            mPropertyImageApi = new RetrofitPropertyImageApi(mRetrofit, mShouldQueue);
        }
        return mPropertyImageApi;
    }

    public synchronized GetRateSummaryApi getGetRateSummaryApi() {
        if (mGetRateSummaryApi == null) {
            mGetRateSummaryApi = new RetrofitGetRateSummaryApi(mRetrofit, mShouldQueue);
        }
        return mGetRateSummaryApi;
    }

    public synchronized RegisterUserApi getRegisterUserApi() {
        if (mRegisterUserApi == null) {
            mRegisterUserApi = new RetrofitRegisterUserApi(mRetrofit, mShouldQueue);
        }
        return mRegisterUserApi;
    }

    public synchronized ExternalAuthConnectAccountApi getConnectAccountApi() {
        if (mConnectAccountApi == null) {
            mConnectAccountApi = new RetrofitExternalAuthConnectAccountApi(mRetrofit, mShouldQueue);
        }
        return mConnectAccountApi;
    }

    public synchronized ForgotPasswordApi getForgotPasswordApi() {
        if (mForgotPasswordApi == null) {
            mForgotPasswordApi = new RetrofitForgotPasswordApi(mRetrofit, mShouldQueue);
        }
        return mForgotPasswordApi;
    }

    public synchronized ForgotPasswordApiV2 getForgotPasswordApiV2() {
        if (mForgotPasswordApiV2 == null) {
            mForgotPasswordApiV2 = new RetrofitForgotPasswordApiV2(mRetrofit, mShouldQueue);
        }
        return mForgotPasswordApiV2;
    }

    public synchronized PushRegistrationApi getPushRegistrationApi() {
        if (mPushRegistrationApi == null) {
            mPushRegistrationApi = new RetrofitPushRegistrationApi(mRetrofit, mShouldQueue);
        }
        return mPushRegistrationApi;
    }

    private PropertyNoteApi mPropertyNoteApi;
    public synchronized PropertyNoteApi getPropertyNoteApi() {
        if (mPropertyNoteApi == null) {
            mPropertyNoteApi = new RetrofitPropertyNoteApi(mRetrofit, mShouldQueue);
        }
        return mPropertyNoteApi;
    }

    public synchronized GoogleOfflineTokenApi getGoogleOfflineTokenApi() {
        if (mGoogleOfflineTokenApi == null) {
            mGoogleOfflineTokenApi = new RetrofitGoogleOfflineTokenApi(mRetrofit, mShouldQueue);
        }
        return mGoogleOfflineTokenApi;
    }


    /**
     * The OkHttp-based APIs here and below share the client's interceptors and cookie jar, but not
     * mRetrofit.
     */
    private StreetViewAvailabilityApi mStreetViewAvailabilityApi;
    public synchronized StreetViewAvailabilityApi getStreetViewAvailabilityApi() {
        if (mStreetViewAvailabilityApi == null) {
            mStreetViewAvailabilityApi = new OkhttpStreetAvailabilityApi(mOkHttpClient);
        }

        return mStreetViewAvailabilityApi;
    }

    private AmenityApi mAmenityApi;
    public synchronized AmenityApi getAmenityApi() {
        if (mAmenityApi == null) {
            mAmenityApi = new OkhttpAmenityApi(mOkHttpClient);
        }
        return mAmenityApi;
    }

    private InternalApi mInternalApi;
    public synchronized InternalApi getInternalApi() {
        if (mInternalApi == null) {
            mInternalApi = new OkhttpInternalApi(mOkHttpClient);
        }
        return mInternalApi;
    }

    private TimeZoneApi mTimeZoneApi;
    public synchronized TimeZoneApi getTimeZoneApi() {
        if (mTimeZoneApi == null) {
            mTimeZoneApi = new OkhttpTimeZoneApi(mOkHttpClient);
        }
        return mTimeZoneApi;
    }

    /**
     * Also created by the constructor, so the field is already set when the map tile methods above
     * read it.
     */
    private GetMapTileDataApi mapTileDataApi;
    public synchronized GetMapTileDataApi getMapTileDataApi() {
        if (mapTileDataApi == null) {
            mapTileDataApi = new OkhttpGetMapTileDataApi(mOkHttpClient);
        }
        return mapTileDataApi;
    }

    /**
     * Created on first call and then reused for later calls.
     */
    private FavoritePropertyApi sFavoritePropertyApi = null;
    public FavoritePropertyApi getFavoritePropertyApi() {
        if (sFavoritePropertyApi == null) {
            sFavoritePropertyApi = new RetrofitFavoritePropertyApi(mRetrofit, mShouldQueue);
        }
        return sFavoritePropertyApi;
    }

    private CoshoppingAcceptApi sCoshoppingAcceptApi = null;
    public CoshoppingAcceptApi getCoshoppingAcceptApi(){
        if(sCoshoppingAcceptApi == null){
            sCoshoppingAcceptApi = new RetrofitCoshoppingAcceptApi(mRetrofit, mShouldQueue);
        }
        return sCoshoppingAcceptApi;
    }


    private MobileDeviceApi mobileDeviceApi;
    
    public synchronized MobileDeviceApi getMobileDeviceApi() {
        if (mobileDeviceApi == null) {
            mobileDeviceApi = new RetrofitMobileDeviceApi(mRetrofit, mShouldQueue);
        }
        return mobileDeviceApi;
    }

    private SchoolSearchApi schoolSearchApi;
    public synchronized SchoolSearchApi getSchoolSearchApi() {
        if (schoolSearchApi == null) {
            schoolSearchApi = new RetrofitSchoolSearchApi(mRetrofit, mShouldQueue);
        }
        return schoolSearchApi;
    }

    private SchoolBoundaryApi schoolBoundaryApi;
    public synchronized SchoolBoundaryApi getSchoolBoundaryApi() {
        if (schoolBoundaryApi == null) {
            schoolBoundaryApi = new RetrofitSchoolBoundaryApi(mRetrofit, mShouldQueue);
        }
        return schoolBoundaryApi;
    }

    /**
     * Street View availability is captured once into the URI parameters; changing the flag
     * afterwards does not change an API that already exists.
     */
    private synchronized HomeLookupApi getHomeLookupApiInternal() {
        if (mHomeLookupApi == null) {

            HomeDetailsUriParameters uriParams = new HomeDetailsUriParameters(
                    true,
                    "android",
                    true,
                    isGoogleStreetViewAvailable());

            mHomeLookupApi = new RetrofitHomeLookupApi(mRetrofit, mShouldQueue, uriParams);
        }

        return mHomeLookupApi;
    }

    private synchronized HomeLookupListApi getHomeLookupListApiInternal() {
        if (mHomeLookupListApi == null) {
            mHomeLookupListApi = new RetrofitHomeLookupListApi(mRetrofit, mShouldQueue);
        }

        return mHomeLookupListApi;
    }

    /**
     * True returns the full home lookup API, which the assignment shows is a subtype of
     * HomeLookupListApi; false returns the list API. Each is cached separately.
     */
    public synchronized HomeLookupListApi getHomeLookupApi(boolean isFULL) {
        HomeLookupListApi api;

        if (isFULL) {
            api = getHomeLookupApiInternal();
        } else {
            api = getHomeLookupListApiInternal();
        }

        return api;
    }


    private ViewStateApi mViewStateApi;

    public synchronized ViewStateApi getViewStateApi() {
        if (mViewStateApi == null) {
            mViewStateApi = new RetrofitViewStateApi(mRetrofit, mShouldQueue);
        }

        return mViewStateApi;
    }

    /**
     * privacy / consent
     */
    private ZMAApi mZmaApi;
    public synchronized ZMAApi getZMAApi() {
        if (mZmaApi == null) {
            mZmaApi = new RetrofitZMAApi(mRetrofit, mShouldQueue);
        }

        return mZmaApi;
    }

    private MyProfileApi mMyProfileApi;
    public synchronized MyProfileApi getMyProfileApi() {
        if (mMyProfileApi == null) {
            mMyProfileApi = new RetrofitMyProfileApi(mRetrofit, mShouldQueue);
        }

        return mMyProfileApi;
    }



    /**
     * Meaningful only after getSaveSearchApi has run; before that it reports false.
     */
    public boolean isEncodedSavedSearch() {
        return isEncodedSavedSearch;
    }

    /**
     * The choice between the V2 and the original API is made at the first call from
     * SaveSearchApiUtil and is never revisited; the flag is set to match it.
     */
    public synchronized SaveSearchNotificationApi getSaveSearchApi() {
        if (mSaveSearchApi == null) {
            if (SaveSearchApiUtil.isEncodedSavedSearchApiEnabled()) {
                mSaveSearchApi = new RetrofitSaveSearchNotificationApiV2(mRetrofit, mShouldQueue);
                isEncodedSavedSearch = true;
            } else {
                mSaveSearchApi = new RetrofitSaveSearchNotificationApi(mRetrofit, mShouldQueue);
                isEncodedSavedSearch = false;
            }
        }

        return mSaveSearchApi;
    }

    /**
     * The same string the common headers interceptor sends as User-Agent on OkHttp requests.
     */
    public String getAppUserAgent() {
        return mUserAgentApp;
    }

    public synchronized ProDataApi getProDataApi() {
        if (mProDataApi == null) {
            mProDataApi = new RetrofitProDataApi(mRetrofit, mShouldQueue);
        }

        return mProDataApi;
    }

    /**
     * Returns a fixed version string and uses no client state.
     */
    public static String getRenterProfileVersion(){
        return "mobile_apps_v1";
    }
}
