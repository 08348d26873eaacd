/*
 * Turns an incoming Android intent into a back stack of screens, sends it as a PendingIntent, and
 * falls back to opening the main tab activity. handle() deals with the more-schools and
 * agent-profile types itself and passes everything else to processIntent. processIntent records
 * referrer and attribution analytics, catches instant-app and mail-click links, and hands the rest
 * to processUriFromIntent, which dispatches on the IntentChecker type to dedicated parsers or to
 * the custom-scheme parser parseZillowUri. Each path reports to the telemetry tracker as handled,
 * fallback or incorrect parameter. Some branches also reset shared search-filter singletons before
 * navigating.
 */
package com.galvedex.android.re.ui.externallinkparam;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.backstackbuilder.BackStackBuilder;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.externallinkparam.CDPUriParser;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.maps.MapSearchRepository;
import com.galvedex.android.maps.NewBaseMapFragment;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.util.IntentChecker;
import com.galvedex.android.re.ui.util.IntentChecker.IntentType;
import com.galvedex.android.ui.R;
import com.galvedex.android.util.App;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.zettingz.mainscreen.ZettingzManager;
import com.galvedex.android.zglinks.telemetry.DeepLinkTelemetryTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one intent and its context for a single handling pass; the methods are meant to run
 * through handle(), which reads both fields.
 */
public class DeepLinkHandler {
    /**
     * The intent being handled; processIntent is always called with this same object, so reading
     * it there or using the parameter gives the same data.
     */
    private Intent mIntent;
    private Context mOwningContext;
    /**
     * Used only for the instant-app launch event in processIntent.
     */
    private final ZillowAnalyticsInterface.AdjustInterface adjustInterface;
    /**
     * Receives every handled, fallback, incorrect-parameter and send-error report made by this
     * class.
     */
    private final DeepLinkTelemetryTracker telemetryTracker;

    public DeepLinkHandler(
            Context context,
            Intent intent,
            DeepLinkTelemetryTracker telemetryTracker,
            ZillowAnalyticsInterface.AdjustInterface adjustInterface
    ) {
        ReaperInternal.logMethodEntry(-1543758483908019930L);
        this.mOwningContext = context;
        this.mIntent = intent;
        this.telemetryTracker = telemetryTracker;
        this.adjustInterface = adjustInterface;
    }

    /**
     * True only for a non-null intent whose action is set and is not ACTION_MAIN, so a plain
     * launcher start is never treated as a link; whether the intent carries data is not checked
     * here.
     */
    public boolean intentHasPotentialDeepLink() {
        return mIntent != null && mIntent.getAction() != null && !mIntent.getAction().equals(Intent.ACTION_MAIN);
    }

    /**
     * Either sends a built back stack and returns, or ends at MainTabActivity.launch when there is
     * no potential link, no builder could be built, or sending failed.
     */
    public void handle() {
        if (intentHasPotentialDeepLink()) {
            IntentType intentType = IntentChecker.identifyIntentType(mIntent);
            Map<String, Object> deeplinkTelemetryDict = new HashMap<>();
            deeplinkTelemetryDict.put("deeplinkType", intentType);
            deeplinkTelemetryDict.put("deeplinkDataString", mIntent.getDataString());

            // A null builder means the link was not handled yet, which is what makes the general
            // path at the processIntent call run.
            BackStackBuilder bsb = null;

            boolean success = false;
            // Types handled here are checked before the general path, so they never reach
            // processUriFromIntent unless they fail to build a builder.
            if (IntentType.MORE_SCHOOLS.equals(intentType)) {
                bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext, new ShowMoreSchoolsAction());
                success = true;
            } else if (IntentType.AGENT_PROFILE.equals(intentType)) {
                success = false;
                // A null or empty result counts as a bad parameter; the builder then stays null
                // and the intent still goes through processIntent.
                String result = ExternalLinkParameters.parseAgentProfileUri(mIntent);
                if (!StringUtil.isEmpty(result)) {
                    success = true;
                    bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
                    bsb.addWebView(result, null, null, false);
                }
            } else {
                // General handling, we need to handle it at a later part of the code.
                success = true;
            }

            // Reports only for paths that built a builder or failed; the general path (success
            // true, builder null) reports nothing here because processUriFromIntent reports it. A
            // failed agent-profile parse is therefore reported here and may be reported again
            // later.
            if (success && bsb != null) {
                telemetryTracker.trackLegacyDeepLinkHandled(deeplinkTelemetryDict);
            } else if (!success) {
                telemetryTracker.trackLegacyIncorrectDeepLinkParameter(deeplinkTelemetryDict);
            }

            // processIntent may itself return null, for example for an unusable voice action or an
            // invalid custom-scheme URI.
            if (bsb == null) {
                bsb = processIntent(mIntent);
            }

            if (bsb != null) {
                // The builder turns the collected screens into a single PendingIntent; a
                // successful send returns and skips the main tab fallback.
                PendingIntent pi = bsb.build();
                try {
                    pi.send();
                    return;
                } catch (Exception e) {
                    telemetryTracker.trackLegacyDeeplinkSendError(e);
                }
            }
        }

        // Common fallback for every path that did not return after a successful send.
        MainTabActivity.launch(mOwningContext, true, false);
    }

    /**
     * Runs the analytics calls for every intent that reaches it, then picks the instant-app path,
     * the mail-click path, or full URI dispatch, in that order.
     */
    private BackStackBuilder processIntent(Intent intent) {
        final String action = intent.getAction();
        // Referrer, streaming and attribution tracking happen before any branching, so they are
        // recorded even when the link later turns out to be invalid.
        UIRealEstateInjectors.get(App.application)
                .getZillowAnalyticsInterface()
                .setReferrer(intent);
        UIRealEstateInjectors
                .get(App
                    .application)
                .getZillowAnalyticsInterface()
                .trackAppStreaming(intent);
        UIRealEstateInjectors.get(App.application)
                .getZillowAnalyticsInterface()
                .trackAdjustDeeplinkAttribution(intent.getData(), App.application);
        // Null when the intent carries no data URI; the later checks receive this null as it is.
        String uri = intent.getData() == null ? null : intent.getData().toString();
        ZLog.debug("Intent action: " + action + ", data: " + uri);
        Map<String, Object> deeplinkTelemetryDict = new HashMap<>();
        deeplinkTelemetryDict.put("deeplinkDataString", mIntent.getDataString());

        // The instant-app check comes first, so such launches open the last saved map view
        // regardless of their data URI.
        if (ExternalLinkParameters.isInstantAppLaunchedOrInstalledAppLaunchedFromInstantApp(intent)) {
            adjustInterface.trackEvent(ZillowAnalyticsTraits.AdjustEventKey.APP_LAUNCH_FROM_INSTANT_APP, null);
            deeplinkTelemetryDict.put("deeplinkType", "InstantApp");
            telemetryTracker.trackLegacyDeepLinkHandled(deeplinkTelemetryDict);
            // Passing null means the map does not move to the current location.
            return restorePreviousMapCenterAndZoom(null);
        } else if (ExternalLinkParameters.isClickMailLink(uri)) {
            deeplinkTelemetryDict.put("deeplinkType", "ClickMailLink");
            telemetryTracker.trackLegacyDeepLinkHandled(deeplinkTelemetryDict);
            // The whole intent, not just its URI, is given to the map back stack builder for
            // mail-click links.
            return TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext, intent);
        } else {
            return processUriFromIntent(intent, uri);
        }
    }

    /**
     * Sets launchingAppFromLink to false in branches whose link carried no usable target, and that
     * flag picks which telemetry event is sent at the end. The returned builder may be null, which
     * handle() turns into the main tab fallback.
     */
    private BackStackBuilder processUriFromIntent(final Intent intent, final String uri) {
        final String action = intent.getAction();
        IntentType intentType = IntentChecker.identifyIntentType(intent);
        ZLog.debug("IntentType: " + intentType + " uri :" + uri);
        BackStackBuilder bsb = null;
        Map<String, Object> deeplinkTelemetryDict = new HashMap<>();
        deeplinkTelemetryDict.put("deeplinkType", intentType);
        deeplinkTelemetryDict.put("deeplinkDataString", mIntent.getDataString());

        // Stays true unless a branch finds the link unusable; the web-URL branch leaves it true,
        // so that link is reported both as fallback and as handled.
        boolean launchingAppFromLink = true;

        if (IntentType.GEO.equals(intentType)) {
            bsb = GeoUriParser.parseGeoUri(intent.getData(),  mOwningContext);
        } else if (IntentType.MAIN_MAP.equals(intentType)) {
            bsb = restorePreviousMapCenterAndZoom(null);
        } else if (IntentType.CHANGE_PASSWORD.equals(intentType)) {
            String token = intent.getData().getQueryParameter("token");
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addChangePasswordPage(token, null);
        } else if (IntentType.ZMA.equals(intentType)) {
            String oauthAction = intent.getData().getQueryParameter("token");
            String path = intent.getDataString();
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addChangePasswordPage(oauthAction, path);
        } else if (IntentType.ZILLOW_HDP.equals(intentType)) {
            UIRealEstateInjectors.get(App.application)
                    .getReuiAnalyticsInterface().trackDeepLinkHdpLaunchEvent(uri);
            bsb = HDPUriParser.parseZillowHDPUri(intent.getData(),
                                                                     mOwningContext);
        } else if (IntentType.ZILLOW_CDP.equals(intentType)) {
            bsb = CDPUriParser.Companion.parseZillowCDPUri(intent.getData(),
                    mOwningContext);
        } else if (IntentType.HOME_SEARCH.equals(intentType)) {
            // Search chips are cleared right away before parsing so chips from an earlier search
            // do not mix with the linked search.
            MapSearchRepository.getInstance().clearChipsImmediate();
            bsb = HomeSearchParamParser.parseHomesSearchUri(intent.getData(),
                    UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface(),
                                                                        mOwningContext);
        } else if (IntentType.BDP_WITH_ZILLOW_SCHEME.equals(intentType)) {
            bsb = BDPUriParser.parseZillowBDPUri(intent.getData(), mOwningContext);
        } else if (IntentType.ZILLOW_SCHEME.equals(intentType)) {
            bsb = parseZillowUri(intent.getData(), mOwningContext);
        } else if (IntentType.BDP_WITH_HTTP_SCHEME.equals(intentType)) {
            bsb = BDPUriParser.parseZillowBDPUriFromHttp(intent.getData(),
                    mOwningContext);
        } else if (IntentType.GOOGLE_NOW.equals(intentType)) {
            UIRealEstateInjectors.get(App.application)
                    .getReuiAnalyticsInterface().trackGoogleNowVoiceActionDeeplink(uri);
            // Voice-action parameters arrive as URL-encoded string extras, not in the data URI;
            // missing extras are passed to urlDecode as null.
            String homeType = UrlUtil.urlDecode(intent.getStringExtra("homeType"));
            String specialHomeType = UrlUtil.urlDecode(
                    intent.getStringExtra("specialHomeType"));
            String saleStatus = UrlUtil.urlDecode(intent.getStringExtra("saleStatus"));
            String nearby = UrlUtil.urlDecode(intent.getStringExtra("nearby"));
            String closeTo = UrlUtil.urlDecode(intent.getStringExtra("closeTo"));
            String location = UrlUtil.urlDecode(intent.getStringExtra("location"));

            ZLog.debug("Google Action: homeType=" + homeType + ", specialHomeType=" + specialHomeType + ", saleStatus=" + saleStatus);
            ZLog.debug("nearby=" + nearby + ", closeTo=" + closeTo + ", location=" + location);

            // The sale status is not taken from the Google action, so all sale status, listing type,
            // home type and show-only filters are cleared.

            HomeSearchFilter homeSearchFilter = SearchFilterManager.getInstance().getFilter();
            // Each filter is replaced by a fresh instance, so earlier user choices in the shared
            // filter are lost for this search.
            homeSearchFilter.setSaleStatusFilter(new NewSaleStatusFilter());
            homeSearchFilter.setListingTypeFilter(new ListingTypeFilter());
            homeSearchFilter.setHomeTypeFilter(new HomeTypeFilter());
            homeSearchFilter.resetShowOnlyFilters();

            // The home-type phrase is applied through ExternalLinkParameters, which works on the
            // shared search state rather than on this builder.
            if (homeType != null) {
                ExternalLinkParameters.processHomeTypeSearchPhrase(homeType);
            }

            // Any non-null nearby value, or a location equal to "my location" ignoring case, moves
            // the map to the current location. For example, location "My Location" takes this
            // branch, while location "Seattle" takes the next one and searches for "Seattle".
            if (nearby != null || (!StringUtil.isEmpty(location) && location.equalsIgnoreCase("my location"))) {
                bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                        new MoveToCurrentLocationAndZoom());
            } else if (location != null) {
                bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                                                                                 new SearchForLocationAction(location));
            } else {
                // The builder stays null here, so handle() falls back to the main tab and the link
                // is reported as an incorrect parameter.
                ZLog.warn("No location specified in Google action!");
                launchingAppFromLink = false;
            }
        } else if (IntentType.PLAIN_ACTION_VIEW.equals(intentType)) {
            bsb = viewHomeRequestedByViewIntent(intent);
        } else if (IntentType.GPS_LOCATION.equals(intentType)) {
            // Bounds are cleared first so the restored view is not overridden by an old search
            // area, and true asks the map action to move to the current location.
            SearchFilterManager.getInstance().getFilter().setBounds(null);
            bsb = restorePreviousMapCenterAndZoom(true);
        } else if (IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME.equals(intentType)) {
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addAccountSettingsPage("notification-setting-screen");
        } else if (IntentType.OPEN_SAVED_HOMES.equals(intentType)) {
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addSavedHomeList();
            // For saved-home links pointing at the home tracker, the zpid is read from the full
            // URI string; if none can be read, the saved homes list still opens but the link
            // counts as incorrect.
            if (uri.contains("/hometracker")){
                Integer zpid = getZpidFromUri(uri);
                if (zpid != null) {
                    bsb.addHomeTrackerDetails(zpid);
                } else {
                    launchingAppFromLink = false;
                }
            }
        } else if (IntentType.OPEN_CLAIMED_HOMES.equals(intentType)) {
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addYourHomesList();
        } else if (IntentType.OPEN_SAVED_SEARCH.equals(intentType)) {
            bsb = HomeSearchParamParser.parseSavedSearchUri(intent.getData(), mOwningContext);
        } else if (URLUtil.isHttpsUrl(uri) || URLUtil.isHttpUrl(uri)) {
            Uri.Builder uriBuilder = Uri.parse(uri).buildUpon();
            // Marks the page as opened from the app; for example, a link with query ?a=1 becomes
            // ?a=1&fromApp=true.
            uriBuilder.appendQueryParameter("fromApp", "true");
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addWebView(uriBuilder.build().toString(), null, null, false);
            // Overwrites the type recorded earlier so telemetry shows "WebURL" instead of the
            // intent type.
            deeplinkTelemetryDict.put("deeplinkType", "WebURL");
            // Unrecognized web URL: shown in a web view.
            telemetryTracker.trackLegacyDeepLinkFallback(deeplinkTelemetryDict);
        } else {
            // All others just launch to map page.
            bsb = restorePreviousMapCenterAndZoom(null);
            // Unknown links still open the last saved map view but are reported as incorrect
            // parameters.
            launchingAppFromLink = false;
        }

        if (launchingAppFromLink) {
            telemetryTracker.trackLegacyDeepLinkHandled(deeplinkTelemetryDict);
        } else {
            telemetryTracker.trackLegacyIncorrectDeepLinkParameter(deeplinkTelemetryDict);
        }

        return bsb;

    }

    /**
     * Rebuilds the last map view from preferences: latitude and longitude stored as floats, with
     * INITIAL_MAP_CENTER as the default, and zoom level defaulting to 4. Because the values are
     * stored as floats, the restored centre has float precision even though it is widened to
     * double. In this file the flag is passed as either null or true.
     */
    private BackStackBuilder restorePreviousMapCenterAndZoom(Boolean moveToCurrentLocation) {
        ZGeoPoint defaultCenter = NewBaseMapFragment.INITIAL_MAP_CENTER;
        float defaultLatitude = (float) defaultCenter.getLatitude();
        float defaultLongitude = (float) defaultCenter.getLongitude();
        double mapLatitude = PreferenceUtil.getFloat(R.string.pref_key_maps_last_latitude, defaultLatitude);
        double mapLongitude = PreferenceUtil.getFloat(R.string.pref_key_maps_last_longitude, defaultLongitude);
        int mapZoomLevel = PreferenceUtil.getInt(R.string.pref_key_maps_last_zoom_level, 4);

        return TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                                                                         new MapCenterAndZoomAction(new ZGeoPoint(mapLatitude,
                                                                                                              mapLongitude), mapZoomLevel, moveToCurrentLocation));
    }

    /**
     * Reads the map extras with sentinels of -1 for a missing zpid and 999 for a missing zoom
     * level, then picks the first match: open-house-only, rect with zpid, rect or point alone,
     * zpid alone. With none of these it returns null, so handle() falls back to the main tab.
     */
    private BackStackBuilder viewHomeRequestedByViewIntent(Intent intent) {
        int zpid = intent.getIntExtra("android.intent.extra.TEXT", -1);
        ZGeoRect homeRect = (ZGeoRect) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
        ZGeoPoint homePoint = (ZGeoPoint) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
        int zoomLevel = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", 999);
        boolean openHouseOnly = intent.getBooleanExtra("com.galvedex.android.zillowmap.HomeMapActivity.OpenHouseOnly", false);
        BackStackBuilder bsb = null;

        if (openHouseOnly) {
            // Reads the same GeoPoint extra as homePoint; the point may be null here because only
            // the open-house flag was checked.
            ZGeoPoint point = (ZGeoPoint) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
            HomeSearchFilter searchFilter = new HomeSearchFilter();
            searchFilter.setShowOnlyOpenHouse(true);
            searchFilter.setZoomLevel(zoomLevel);
            // Installs a new filter holding only the open-house flag and zoom level, replacing
            // whatever filter the home update manager held before.
            HomeUpdateManager.getInstance().setHomeSearchFilter(searchFilter, true);
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                    new MoveToLocationAction(point, false, true, zoomLevel));
        } else if (homeRect != null && zpid != -1) {
            // With both a rect and a zpid, the map moves to the rect and the home details page is
            // stacked on top of it.
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                    new MoveToLocationAction(homeRect, false, true, true));
            bsb.addHomeDetailsPage(zpid);
        } else if (homeRect != null || homePoint != null) {
            if (homeRect != null) {
                bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                        new MoveToLocationAction(homeRect, false, true, true));
            } else {
                // A point on its own is passed with zoom 0, unlike the open-house path, which
                // passes the zoom extra.
                bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext,
                        new MoveToLocationAction(homePoint, false, true, 0));
            }
        } else if (zpid != -1) {
            // A zpid with no location opens home details over the default map.
            bsb = TabNavBackstackBuilder.getMapBackStackBuilder(mOwningContext);
            bsb.addHomeDetailsPage(zpid);
        }

        return bsb;
    }

    /**
     * Substring test on the whole lowercased URI, so a match anywhere in the host, path or query
     * counts.
     */
    protected boolean isMortgageLongFormIntent(Uri uri) {
        String uriString = uri.toString().toLowerCase();
        if (uriString == null) {
            return false;
        }

        return uriString.contains("home-loans") || uriString.contains("pre-qualification");
    }

    /**
     * If app was opened using the zillow link, this method will receive data about this link
     *
     * @param zillowUri scheme data, parsed from uri, for example:
     *                  zillow://hdp/...
     *                  http://www.galvedex.com/homedetails/...
     * @return BackStackBuilder that will result to opening the appropriate page, or null for an invalid uri
     */
    protected BackStackBuilder parseZillowUri(Uri zillowUri, Context owningContext) {
        // A null or relative URI, meaning one with no scheme, is logged as an exception and
        // returns null, which sends handle() to the main tab fallback.
        if (zillowUri == null || !zillowUri.isAbsolute()) {
            String message = "Invalid Zillow URI! for uri:" + (zillowUri != null ? zillowUri.toString() : null);
            ZLog.error(message);
            ZillowTelemetryUtil.logException(new Exception(message));
            return null;
        }

        String data = zillowUri.getHost();
        // A URI with no host opens the plain map with nothing stacked on it.
        if (data == null || data.length() == 0) {
            return TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
        } else if (data.equals("hdp")) {
            List<String> segments = zillowUri.getPathSegments();
            BackStackBuilder bsb = null;
            String zpidString = segments.isEmpty() ? null : segments.get(0);

            if (!StringUtil.isEmpty(zpidString)) {
                // A non-numeric zpid throws before the builder is assigned, so null is returned;
                // an empty path also returns null.
                try {
                    int zpid = Integer.parseInt(zpidString);
                    bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
                    // Open the home details page from the deeplink when the openToForm query param is set.
                    String openToForm = zillowUri.getQueryParameter("openToForm");
                    if (openToForm != null && !openToForm.isEmpty()) {
                        bsb.addHomeDetailsPageFromDeeplink(zpid, zillowUri);
                    } else {
                        bsb.addHomeDetailsPage(zpid);
                    }
                } catch (Exception e) {
                    ZLog.error("Error parsing launch zpid = " + zpidString);
                    ZillowTelemetryUtil.logException(e);
                }
            }
            return bsb;
        } else if ((data.equals("homedetails") || (data.contains("galvedex.com")
                                                           && zillowUri.getPath().contains("homedetails")))) {
            return HDPUriParser.parseZillowHDPUri(zillowUri, owningContext);
        } else if (data.equals("zettingz")) {
            String url = zillowUri.getQueryParameter("url");
            ZettingzManager zettingzManager = DeepLinkHandlerInjector.get(owningContext).zettingzManager();
            return TabNavBackstackBuilder.getMapBackStackBuilder(owningContext, new ZettingzAction(url, zettingzManager));
        } else if (data.equals("signin")) {
            return TabNavBackstackBuilder.getMapBackStackBuilder(owningContext,
                    new LoginAction(LoginAction.LoginType.SIGN_IN, null));
        } else if (isMortgageLongFormIntent(zillowUri)) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            bsb.addWebView(MortgageUrls.getLongFormUrl(MortgageUrls.LongFormSource.MORE_MENU),
                    "Find a lender", "", true);
            return bsb;
        } else if (data.equals("for-rent")) {
            return HomeSearchParamParser.processSearchPhrase("for rent", owningContext);
        } else if (data.equals("savedsearch")) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            bsb.addSavedSearchesList();
            return bsb;
        } else if (data.equals("savedhomes")) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            bsb.addSavedHomeList();
            // Only the path is passed to getZpidFromUri, which parses it again as a URI.
            String urlPath = zillowUri.getPath();
            if ((urlPath != null) && urlPath.contains("/hometracker")) {
                Integer zpid = getZpidFromUri(urlPath);
                if (zpid != null) {
                    bsb.addHomeTrackerDetails(zpid);
                }
            }
            return bsb;
        } else if (data.contains("help-center")) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            // just a webview with the help center link
            bsb.addWebView(ZillowUrlUtil.getZillowHelpDeskUrl(), null, null, false);
            return bsb;
        } else if (data.contains("about-zestimates")) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            // just a webview with the zestimate link
            bsb.addWebView(ZillowUrlUtil.getZillowZestimateUrl(), null, null, false);
            return bsb;
        } else if (data.contains("edit-home-information")) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            // just a webview with the home-owners-edit-home-details link
            bsb.addWebView(ZillowUrlUtil.getHomeOwnersEditHomeInfoUrl(), null, null, false);
            return bsb;
        } else if (data.contains("your-home")) {
            BackStackBuilder bsb = TabNavBackstackBuilder.getMapBackStackBuilder(owningContext);
            String path = zillowUri.getPath();
            // Only a seller_dashboard path with a zpid query parameter stacks the your-homes list;
            // otherwise just the map opens.
            if (path != null && path.contains("seller_dashboard")) {
                String zpidString = zillowUri.getQueryParameter("zpid");
                if (zpidString != null) {
                    bsb.addYourHomesList();
                    try {
                        int zpid = Integer.parseInt(zpidString);
                        bsb.addHomeDetailsPage(zpid);
                    } catch (NumberFormatException e) {
                        ZLog.error("Error parsing zpid = " +  zpidString);
                    }
                }
            }
            return bsb;
        } else {
            // Unknown hosts are logged as exceptions and return null, so handle() falls back to
            // the main tab.
            String message = "Invalid Zillow URI: " + zillowUri;
            ZLog.error(message);
            ZillowTelemetryUtil.logException(new Exception(message));
            return null;
        }
    }


    /**
     * Returns null when there is no path, no zpid entry, or a zpid that is not an integer. The
     * zpid is located by ExternalLinkParameters.parseParameters from the slash-separated path
     * segments.
     */
    private Integer getZpidFromUri(String uri) {
        Integer zpid = null;

        // Encoding '#' as %23 stops Uri.parse from treating the rest as a fragment, so segments
        // after a '#' stay in the decoded path.
        String path = Uri.parse(uri.replace("#", "%23")).getPath();
        if (path != null) {
            // A path starting with '/' yields an empty first element; the segments are passed to
            // parseParameters as they are.
            String[] segments = path.split("/");
            Map<String, ?> parameters = new ExternalLinkParameters().parseParameters(segments);
            String zpidString = (String) parameters.get(ExternalLinkParameters.LocationType.Zpid.getKey());
            if (zpidString != null) {
                try {
                    zpid = Integer.parseInt(zpidString);
                } catch (NumberFormatException e) {
                    // A bad zpid is only logged; callers treat the null result as no tracker
                    // details.
                    ZillowTelemetryUtil.logException(e);
                }
            }
        }
        return zpid;
    }

}
