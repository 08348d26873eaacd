/*
 * Fans analytics calls out to a set of registered trackers and records telemetry about what
 * happened to each call. The constructor's order matters: it stores the trackers, saves the
 * first-run date once, caches the analytics context from the first CallaNoAnalyticsTracker, and
 * then loadFeatureFlag seeds two volatile flags with defaults that async lookups later replace.
 * Legacy trackEvent and trackPageView calls classify the clickstream as LEGACY, NEW_LANE or
 * DUAL_TAG and turn the custom variables into an Integer-keyed map stamped with metadata. The
 * migration flag then decides whether only the clickstream goes out as JSON or each tracker's
 * legacy method is called. ZEP calls reach the first ZepAnalytics tracker only when the ZEP flag
 * is on; otherwise callers get a no-op builder.
 */
package com.galvedex.android.ui.base.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.AnalyticsNoOpFactory;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.CallaNoAnalyticsTracker;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.analytics.zep.ZepAnalytics;
import com.galvedex.android.analytics.zep.ZepEventBuilder;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.experimentation.type.BooleanFeatureFlag;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.reporting.BreadcrumbParams;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.experimentation.AnalyticsFeatureFlags;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.util.App;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.zganalytics.AnalyticsContext;
import com.galvedex.android.zganalytics.ValueMap;
import com.galvedex.android.zganalytics.internal.ObjectState;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CoroutineScope;

/**
 * Registers the analytics trackers. Also provides functions for tracking specific analytics events in the app.
 */
public abstract class UIAnalytics implements ZillowAnalyticsInterface {

    /**
     * Set to true in the constructor and not changed in this class. When false, the tracking,
     * data-layer, referrer and started/stopped activity methods return early. The comscore
     * foreground/background calls and the page-view breadcrumb still run.
     */
    protected boolean mAnalyticsEnabled;
    /**
     * Because this is a CopyOnWriteArraySet, trackers equal by equals collapse to one and
     * iteration sees a snapshot. Trackers added later through addRegisteredTracker receive later
     * calls but do not change the cached analyticsContext.
     */
    protected final CopyOnWriteArraySet<BaseAnalyticsTracker> mTrackerSet;
    private final SessionManager mSessionManager;
    /**
     * Written on the main thread by the Handler post in getAndroidAdvertisingId and read by
     * setCustomVarForAdId. It is volatile so each thread sees the latest write.
     */
    private volatile String mAdvertisingId = "";
    private final Telemetry telemetry;
    private final FeatureFlagManager featureFlagManager;
    private final CoroutineScope coroutineScope;
    /**
     * Seeded with the flag default by loadFeatureFlag and overwritten from an async callback,
     * hence volatile. The null checks in trackEvent and trackPageView treat null as false.
     */
    private volatile Boolean migrationSplitFlagEnabled;
    /**
     * Follows the same lifecycle as migrationSplitFlagEnabled. event and identify read it to
     * decide whether ZEP calls reach a tracker.
     */
    private volatile Boolean isZepEnabled;
    /**
     * Turns a Clickstream into a JsonObject for the trackers. enableComplexMapKeySerialization
     * writes maps with non-string keys as arrays of key/value pairs rather than using each key's
     * toString, and LENIENT strictness relaxes Gson's syntax checks.
     */
    private final Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .setStrictness(Strictness.LENIENT)
            .create();
    private Comscore comscore;
    private final BuildInfo buildInfo;
    private final ErrorReporter errorReporter;
    private final AdManagerInterface adManager;

    /**
     * Any number of trackers may be passed, including none, in which case the first-match lookups
     * later in the class find nothing.
     */
    @SuppressLint("LambdaLast")
    public UIAnalytics(Telemetry telemetry, SessionManager sessionManager, Comscore comscore, BuildInfo buildInfo,
                       ErrorReporter errorReporter, AdManagerInterface adManager, FeatureFlagManager featureFlagManager,
                       CoroutineScope coroutineScope, BaseAnalyticsTracker... trackers) {

        // Ensures a main Looper exists before anything builds a Handler on Looper.getMainLooper(),
        // which getAndroidAdvertisingId does later.
        if (Looper.getMainLooper() == null) {
            Looper.prepareMainLooper();
        }
        // Repeated instances collapse to one, and the set's iteration order decides which tracker
        // wins every first-match lookup below.
        mTrackerSet = new CopyOnWriteArraySet<BaseAnalyticsTracker>(Arrays.asList(trackers));
        mAnalyticsEnabled = true;
        mSessionManager = sessionManager;
        this.telemetry = telemetry;
        this.comscore = comscore;
        this.buildInfo = buildInfo;
        this.adManager = adManager;
        this.errorReporter = errorReporter;
        this.featureFlagManager = featureFlagManager;
        this.coroutineScope = coroutineScope;

        // Stores the current date only when no date is saved yet, so setGuidAndZuid reports the
        // same first-visit date on every later run.
        Date firstRunDate = PreferenceUtil.getDate(R.string.pref_key_first_run_date, null);
        if (firstRunDate == null) {
            PreferenceUtil.setDate(R.string.pref_key_first_run_date, new Date());
        }

        // Must run after mTrackerSet is filled because it scans the trackers. loadFeatureFlag runs
        // last because it needs telemetry, featureFlagManager and coroutineScope already assigned.
        setAnalyticsContext();
        loadFeatureFlag();
    }

    /**
     * Cached once by setAnalyticsContext and read by appendSdkVersionForGA. It stays null if no
     * CallaNoAnalyticsTracker was passed to the constructor.
     */
    private AnalyticsContext analyticsContext;

    private void setAnalyticsContext() {
        // Extract and cache the AnalyticsContext instance.
        for (BaseAnalyticsTracker tracker : getCopyOfTrackers()) {
            // The first CallaNoAnalyticsTracker in set order supplies the context.
            if (tracker instanceof CallaNoAnalyticsTracker) {
                CallaNoAnalyticsTracker callaNoAnalyticsTracker = (CallaNoAnalyticsTracker) tracker;
                // If this returns null, appendSdkVersionForGA adds no SDK version to any event.
                analyticsContext = callaNoAnalyticsTracker.getAnalyticsContext();
                break;
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return mAnalyticsEnabled;
    }

    @Override
    public Set<BaseAnalyticsTracker> getRegisteredTrackers() {
        // Returns a read-only view over the live set, so callers see later additions but cannot
        // add or remove trackers through it.
        return Collections.unmodifiableSet(mTrackerSet);
    }

    @Override
    public boolean addRegisteredTracker(BaseAnalyticsTracker analyticsTracker) {
        // Returns false when an equal tracker is already registered, following Set.add.
        return mTrackerSet.add(analyticsTracker);
    }

    @Override
    public void initializeComScore() {
        comscore.initializeComScore();
    }

    @Override
    public void trackEvent(String category, String action, String label, Clickstream clickstream) {
        // Value defaults to 0 and custom variables to null; the six-argument overload does the
        // work.
        trackEvent(category, action, label, 0, clickstream);
    }

    @Override
    public void trackEvent(String category, String action, String label, long value, Clickstream clickstream) {
        trackEvent(category, action, label, value, null, clickstream);
    }

    /**
     * Tracks an event in the app and optionally custom variables may be associated with that event.
     *
     * @param category The category the event should specified in the analytics journey (e.g "Home Details", "Young")
     * @param action The action the specifies the user interaction on the event (e.g "Add Photo", "Successful Drag")
     * @param label The label for this event (e.g "video clicked", "newly came of age")
     * @param value The value for this event if there is one
     * @param customVariables The custom variables to be associated with this event
     * @param clickstream The Clickstream currently in play, may be null
     */
    @Override
    public void trackEvent(String category, String action, String label, long value, Map<?, String> customVariables, Clickstream clickstream) {
        // With analytics disabled the event is dropped before any telemetry is written.
        if (!mAnalyticsEnabled) {
            return;
        }
        // Outside a session the event is also copied to telemetry by splunkEventWhenNotInSession,
        // and processing still continues.
        if (!mSessionManager.isInSession()) {
            splunkEventWhenNotInSession(category, action, label, value, customVariables);
        }

        // Null parts become empty strings. For example, category "Auth", action "Login", a null
        // label and value 0 give "ui Event: category=Auth, action=Login, label=, value=0". Each
        // event replaces the previous one in the global attribute.
        String message = String.format("ui Event: category=%s, action=%s, label=%s, value=%s",
                category != null ? category : "",
                action != null ? action : "",
                label != null ? label : "",
                value);
        telemetry.addKeyValueGlobalAttribute("latest_uiAnalytics_event", message);

        // Classification must come before enrichment, which reads the state to choose what
        // metadata goes into the map and into clickstream.uncategorized. Enrichment can change the
        // clickstream, so the clickstream passed on already carries its sdkTagW entry.
        ClickstreamState clickstreamState = getClickstreamStateForTrackEvents(category, action, label, customVariables, clickstream);
        Map<?, String> dualTagCustomVars = enrichWithEventAnalyticsInfo(customVariables, clickstream, clickstreamState);

        // A null flag is treated as false, which sends the enriched map to each tracker's legacy
        // trackEvent.
        if (migrationSplitFlagEnabled != null) {
            processTrackEvent(migrationSplitFlagEnabled, category, action, label, value, dualTagCustomVars, clickstream);
        } else {
            ZLog.info("Feature flag status is not yet initialized; defaulting to false.");
            processTrackEvent(false, category, action, label, value, dualTagCustomVars, clickstream);
        }
    }

    @Override
    public ZepEventBuilder event(String features, int version) {
        // The same meta map goes with whichever of the three telemetry outcomes below occurs.
        Map<String, Object> meta = new HashMap<>();
        meta.put("event_name", features);
        meta.put("event_version", version);
        meta.put("component", "zep_ui_analytics_pipeline");

        // The checks run in a fixed order: the global switch, then the ZEP flag, then the tracker
        // lookup. Each failure logs its own telemetry event name and returns a no-op builder
        // instead of null.
        if (!mAnalyticsEnabled) {
            telemetry.logEvent(new Telemetry.Event("zep_event_all_analytics_disabled", meta));
            ZLog.debug("[ZillowZEP] Returning no-op ZepEventBuilder: analytics_disabled " +
                    "(name=" + features + ", version=" + version + ")");
            return AnalyticsNoOpFactory.createEventBuilder(features, version, "UIAnalytics");
        }

        if (!isZepEnabled) {
            telemetry.logEvent(new Telemetry.Event("zep_event_flag_disabled", meta));
            ZLog.debug("[ZillowZEP] Returning no-op ZepEventBuilder: zep_disabled " +
                    "(name=" + features + ", version=" + version + ")");
            return AnalyticsNoOpFactory.createEventBuilder(features, version, "UIAnalytics");
        }

        // Only the first ZepAnalytics tracker in set order builds the event; any other
        // ZepAnalytics trackers are ignored.
        for (BaseAnalyticsTracker tracker : getCopyOfTrackers()) {
            if (tracker instanceof ZepAnalytics) {
                return tracker.event(features, version);
            }
        }

        telemetry.logEvent(new Telemetry.Event("zep_event_tracker_missing", meta));
        ZLog.warn("[ZillowZEP] Returning no-op ZepEventBuilder: no_zep_tracker_registered " +
                "(name=" + features + ", version=" + version + ")");
        return AnalyticsNoOpFactory.createEventBuilder(features, version, "UIAnalytics");
    }

    /**
     * Uses the same two gates as event, then forwards userId to the first ZepAnalytics tracker
     * only. A null userId is passed through as is, and the debug text shows it as "null".
     */
    public void identify(String userId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("component", "zep_ui_analytics_pipeline");

        if (!mAnalyticsEnabled) {
            telemetry.logEvent(new Telemetry.Event("zep_identify_all_analytics_disabled", properties));
            ZLog.debug("[ZillowZEP] Skipping identify: analytics_disabled " +
                    "(zuid=" + (userId == null ? "null" : userId) + ")");
            return;
        }

        if (!isZepEnabled) {
            telemetry.logEvent(new Telemetry.Event("zep_identify_flag_disabled", properties));
            ZLog.debug("[ZillowZEP] Skipping identify: zep_disabled " +
                    "(zuid=" + (userId == null ? "null" : userId) + ")");
            return;
        }

        for (BaseAnalyticsTracker tracker : getCopyOfTrackers()) {
            if (tracker instanceof ZepAnalytics) {
                tracker.identify(userId);
                return;
            }
        }

        // When no ZepAnalytics tracker is registered, telemetry is logged with an empty property
        // map, whereas the gated branches above include the component.
        telemetry.logEvent(new Telemetry.Event("zep_identify_tracker_missing", new HashMap<>()));
        ZLog.warn("[ZillowZEP] Returning no-op ZepEventBuilder: no_zep_tracker_registered during identify");
    }

    @Override
    public void trackEvent(Clickstream clickstream) {
        if (!mAnalyticsEnabled) {
            return;
        }

        BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
        // The clickstream is serialized again for each tracker, so every tracker receives its own
        // JsonObject.
        for (BaseAnalyticsTracker tracker : trackers) {
            // here we converted clickstream object to JsonObject for compatibility with the analytics tracker.
            tracker.trackEvent(gson.toJsonTree(clickstream).getAsJsonObject());
        }
    }

    @Override
    public void setDataLayerItem(String key, Object value) {
        if (!mAnalyticsEnabled) {
            return;
        }
        // Broadcasts the same key and value to every registered tracker.
        BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
        for (BaseAnalyticsTracker tracker : trackers) {
            tracker.setDataLayerItem(key, value);
        }
    }

    @Override
    public Object removeDataLayerItem(String key) {
        if (!mAnalyticsEnabled) {
            return null;
        }
        // Asks the trackers in order and stops at the first non-null removal. Trackers after that
        // one are not asked and keep any entry they hold for the key.
        BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
        for (BaseAnalyticsTracker tracker : trackers) {
            Object removedValue = tracker.removeDataLayerItem(key);
            if (removedValue != null) {
                return removedValue;
            }
        }
        return null;
    }

    @Override
    public Object getDataLayerItem(String key) {
        if (!mAnalyticsEnabled) {
            return null;
        }
        // The first non-null value in tracker order wins. Null means either that no tracker holds
        // the key or that analytics is disabled.
        BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
        for (BaseAnalyticsTracker tracker : trackers) {
            Object value = tracker.getDataLayerItem(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void trackPageView(String pageName) {
    }

    @Override
    public void trackPageView(String pageName, Map<?, String> customVariables) {
    }

    @Override
    public void trackPageView(String pageName, Clickstream clickstream) {
        // Delegates with no custom variables.
        trackPageView(pageName, null, clickstream);
    }

    /**
     * Tracks a page view of a screen in the app and optionally custom variables may be associated with that event.
     *
     * @param pageName The screen we are viewing (provide the name of the screen itself)
     * @param customVariables The custom variables to be associated with this event
     * @param clickstream The clickstream object, may be null.
     */
    @Override
    public void trackPageView(String pageName, Map<?, String>  customVariables, Clickstream clickstream) {
        if (mAnalyticsEnabled) {
            // Outside a session the page view is also copied to telemetry, and processing still
            // continues.
            if (!mSessionManager.isInSession()) {
                splunkPageViewWhenNotInSession(pageName, customVariables);
            }

            // For example, pageName "Search" stores "UiAnalytics Page View: page=Search", while a
            // null pageName appears as "null".
            String message = String.format("UiAnalytics Page View: page=%s", pageName);
            telemetry.addKeyValueGlobalAttribute("latest_ga_page_view", message);

            ClickstreamState clickstreamState = getClickstreamStateForScreenEvents(pageName, customVariables, clickstream);
            // After this reassignment, the breadcrumb below normally sees the Integer-keyed,
            // enriched map when analytics is on and the caller's own map when it is off.
            // getCustomVariableValue copes with both key forms.
            customVariables = enrichWithEventAnalyticsInfo(customVariables, clickstream, clickstreamState);

            // A null flag is treated as false, as in trackEvent.
            if (migrationSplitFlagEnabled != null) {
                processScreenEvent(migrationSplitFlagEnabled, pageName, customVariables, clickstream);
            } else {
                ZLog.info("Feature flag status is not yet initialized; defaulting to false.");
                processScreenEvent(false, pageName, customVariables, clickstream);
            }
        }

        // The breadcrumb is added even when analytics is disabled. pageName may be null.
        trackSentryPageView(pageName, customVariables, errorReporter);
    }

    /**
     * @param clickstream c'stream obj.
     */
    @Override
    public void trackPageView(Clickstream clickstream) {
        if (!mAnalyticsEnabled) {
            return;
        }

        BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
        for (BaseAnalyticsTracker tracker : trackers) {
            // The flag is read for each tracker. Null or false sends the clickstream object to
            // trackPageView. True sends it as a JsonObject through trackEvent, so under the
            // migration flag trackers receive page views as generic events.
            if (migrationSplitFlagEnabled == null || !migrationSplitFlagEnabled) {
                tracker.trackPageView(clickstream);
            } else {
                // here we converted clickstream object to JsonObject for compatibility with the analytics tracker.
                tracker.trackEvent(gson.toJsonTree(clickstream).getAsJsonObject());
            }
        }
    }

    @Override
    public void setCustomVariable(int index, String value) {
        // Broadcasts the index and value to every tracker.
        if (mAnalyticsEnabled) {
            BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
            for (BaseAnalyticsTracker tracker : trackers) {
                tracker.setCustomVariable(index, value);
            }
        }
    }

    public void setSessionCustomVariables(Map<CustomVariable, String> customVariables) {
        // Passes the same map instance to each tracker.
        if (mAnalyticsEnabled) {
            BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
            for (BaseAnalyticsTracker tracker : trackers) {
                tracker.setSessionCustomVariables(customVariables);
            }
        }
    }

    @Override
    public void trackEvent(String category, String action, String label) {
    }

    @Override
    public void trackEvent(String category, String action, String label, long value) {
    }

    @Override
    public void trackEvent(String category, String action, String label, long value, Map<?, String> customVariables) {
    }

    @Override
    public void trackAppStreaming(Intent intent) {
        if (!mAnalyticsEnabled) {
            return;
        }

        // Only an intent carrying the app-streaming extra set to true is counted, because a
        // missing extra reads as false. The intent must be non-null here.
        if (intent.getBooleanExtra("com.google.android.appstreaming.intent.extra.ON_APP_STREAMING", false)) {
            // Goes through the three-argument trackEvent overload, which carries no clickstream or
            // custom variables.
            trackEvent("App Streaming", "App streaming loaded", null);
        }
    }

    @Override
    public void startedActivity(Activity activity) {
        if (mAnalyticsEnabled) {
            for (BaseAnalyticsTracker tracker : getCopyOfTrackers()) {
                tracker.startedActivity(activity);
            }
        }
    }

    @Override
    public void stoppedActivity(Activity activity) {
        if (mAnalyticsEnabled) {
            for (BaseAnalyticsTracker tracker : getCopyOfTrackers()) {
                tracker.stoppedActivity(activity);
            }
        }
    }

    @Override
    public void resumedActivity(Activity activity) {
        // Not gated by mAnalyticsEnabled, so comscore hears about foreground and background
        // changes even when analytics is off.
        comscore.activityInForeground();
    }

    @Override
    public void pausedActivity(Activity activity) {
        comscore.activityInBackground();
    }

    @Override
    public void setReferrer(Intent intent) {
        // Every tracker receives the intent, even a null one. Only a non-null intent is also
        // checked for an app-indexing referral.
        if (mAnalyticsEnabled) {
            BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
            for (BaseAnalyticsTracker tracker : trackers) {
                tracker.setReferrer(intent);
            }
            if (intent != null) {
                trackAppIndexingReferral(intent);
            }
        }
    }

    @Override
    public void setReferrer(Pair<String /*keyString*/, String /*referrer*/> referrerKeyValue) {
        if (mAnalyticsEnabled) {
            BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
            for (BaseAnalyticsTracker tracker : trackers) {
                tracker.setReferrer(referrerKeyValue);
            }
        }
    }

    public void trackAppIndexingReferral(Intent intent) {
        // Track the referral
        final Uri referrer = getReferrer(intent);
        // Only http and https referrers are counted. With scheme https, host "h" and path "/p" the
        // label is "h/p". Other schemes, or no referrer at all, record nothing.
        if (referrer != null && referrer.getScheme() != null &&
                (referrer.getScheme().equals("http") || referrer.getScheme().equals("https"))) {
            trackEvent("AppIndexing", "Browser", referrer.getHost() + referrer.getPath());
        }
    }

    // Return the referrer from the intent.
    private static Uri getReferrer(Intent intent) {
        // Referrer given as a Uri extra
        Uri referrer = intent.getParcelableExtra(Intent.EXTRA_REFERRER);
        // The Uri extra takes precedence; the string name extra is only consulted when it is
        // absent.
        if (referrer != null) {
            return referrer;
        }

        // Referrer given as a string extra
        String extraRef = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME);
        if (extraRef != null) {
            // A ParseException is swallowed, and the method falls through to return null.
            try {
                return Uri.parse(extraRef);
            } catch (ParseException e) {
            }
        }

        return null;
    }

    private static void trackSentryPageView(String pageName, Map<?, String> customVariables, ErrorReporter errorReporter) {
        // Builds "Page view: " plus pageName, adding " (street, city, state zip)" for pages whose
        // name contains "homedetails" when a map is given. For example, values S, C, ST and Z give
        // "Page view: homedetails (S, C, ST Z)". A missing value appears as "null".
        String detailsString = "";

        // Include home details in breadcrumbs
        if (pageName != null && pageName.contains("homedetails") && customVariables != null) {
            detailsString = String.format(" (%s, %s, %s %s)", getCustomVariableValue(customVariables, CustomVariable.STREET_ADDRESS),
                    getCustomVariableValue(customVariables, CustomVariable.CITY),
                    getCustomVariableValue(customVariables, CustomVariable.STATE), getCustomVariableValue(customVariables, CustomVariable.ZIP));
        }

        BreadcrumbParams breadcrumbParams = new BreadcrumbParams("Page view: " + pageName + detailsString);
        errorReporter.addBreadcrumb(breadcrumbParams);
    }

    private static String getCustomVariableValue(Map<?, String> customVariables, CustomVariable key) {
        // Maps may be keyed by the enum or by its Google index.
        String value = customVariables.get(key);
        // Looks up the enum first and falls back to its getGoogleIndex value, so both caller maps
        // keyed by enum and the Integer-keyed maps from enrichWithEventAnalyticsInfo resolve.
        return value != null ? value : customVariables.get(key.getGoogleIndex());
    }

    private void getAndroidAdvertisingIdInBackground() {
        // Fetches on a new plain thread after sleeping 2000 ms. If the sleep is interrupted, the
        // interrupt is logged and the id is not fetched.
        Runnable thread = new Runnable() {

            @Override
            public void run() {
                try {
                    // Wait two seconds before starting to retrieve the advertising id
                    Thread.sleep(2000);

                    getAndroidAdvertisingId();

                } catch (InterruptedException e) {
                    ZLog.error(e);
                }
            }
        };
        Thread t = new Thread(thread);
        t.start();
    }

    private void getAndroidAdvertisingId() {
        // The adManager call runs on the background thread. Only the field write and the
        // custom-variable update are posted to the main thread.
        String adId = adManager.getAndroidAdvertisingId(App.application);
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> {
            mAdvertisingId = adId;
            setCustomVarForAdId();
        });
    }

    /**
     * Copies an event raised outside a session into telemetry, flattening custom variables by enum
     * name through addCustomVariableMapToSplunkMap.
     */
    private void splunkEventWhenNotInSession(String category, String action, String label, long value, Map<?, String> customVariables) {
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("category", category);
        analyticsData.put("action", action);
        analyticsData.put("label", label);
        analyticsData.put("value", value);
        addCustomVariableMapToSplunkMap(customVariables, analyticsData);
        ZillowTelemetryUtil.logEvent("InvalidSessionForGA", analyticsData, true);
    }

    private void splunkPageViewWhenNotInSession(String pageName, Map<?, String> customVariables) {
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("page", pageName);
        addCustomVariableMapToSplunkMap(customVariables, analyticsData);
        ZillowTelemetryUtil.logEvent("InvalidSessionForPageView", analyticsData, true);
    }

    /**
     * Accepts keys that are a CustomVariable or an Integer index and stores each value under the
     * enum's name. Keys of other types, and indexes for which findByIndex returns null, are
     * skipped. Adds to analyticsData in place and returns it.
     */
    private HashMap<String, Object> addCustomVariableMapToSplunkMap(Map<?, String> customVariables, HashMap<String, Object> analyticsData) {
        if (customVariables != null) {
            for (Map.Entry<?, String> entry : customVariables.entrySet()) {
                CustomVariable customVariable = null;
                if (entry.getKey() instanceof CustomVariable) {
                    customVariable = (CustomVariable) entry.getKey();
                } else if (entry.getKey() instanceof Integer) {
                    customVariable = CustomVariable.findByIndex((Integer) entry.getKey());
                }

                if (customVariable != null) {
                    analyticsData.put(customVariable.name(), entry.getValue());
                }
            }
        }
        return analyticsData;
    }

    private void setCustomVarForAdId() {
        // Writes "androidId/adId" into the DEVICE_ID index. Until the background fetch posts its
        // result, the part after the slash is whatever mAdvertisingId holds at that moment.
        String androidID = Settings.Secure.getString(App.application.getContentResolver(), Settings.Secure.ANDROID_ID);
        setCustomVariable(CustomVariable.DEVICE_ID.getGoogleIndex(), androidID + "/" + mAdvertisingId);
    }

    @Override
    public void setGuidAndZuid() {
        // The stored unique id is sent to identify and also serves as the signed-in test below:
        // non-null means signed in.
        String guid = PreferenceUtil.getString(R.string.pref_key_zillow_unique_id, null);
        identify(guid);

        HashMap<CustomVariable, String> sessionCustomVariables = new HashMap<>();

        // Add Advertising ID and Android ID
        setCustomVarForAdId();

        // First visit date
        Date firstRunDate = PreferenceUtil.getDate(R.string.pref_key_first_run_date, null);
        if (firstRunDate != null) {
            // Formatted as a two-digit month, day and year separated by slashes.
            String goodString = DateFormat.format("MM/dd/yy", firstRunDate).toString();
            sessionCustomVariables.put(CustomVariable.FIRST_VISIT_DATE, goodString);
        } else {
            ZLog.error("Invalid first visit date!");
        }

        UIZillowInjectors injector = Injector.injector(App.application, UIZillowInjectors.class);

        // Membership level
        String currentMembershipLevel;
        // Every non-professional user, signed in or not, is labeled "Unrecognized".
        if (injector.getLoginManagerInterface().isProfessional()) {
            currentMembershipLevel = "ProUser";
        } else {
            currentMembershipLevel = "Unrecognized";
        }
        sessionCustomVariables.put(CustomVariable.USER_TYPE, currentMembershipLevel);

        // Currently signed in
        boolean currentlySignedIn = (guid != null);
        sessionCustomVariables.put(CustomVariable.CURRENTLY_SIGNED_IN, Boolean.toString(currentlySignedIn));

        // Ever signed in
        boolean everSignedIn = PreferenceUtil.getBoolean(R.string.pref_key_ever_signed_in, false);
        // The ever-signed-in value is sticky. Once a non-null id is seen, the preference becomes
        // true and stays true after sign-out. A stored false with no id reports false.
        if (!everSignedIn && currentlySignedIn) {
            PreferenceUtil.setBoolean(R.string.pref_key_ever_signed_in, true);
            everSignedIn = true;
        }
        sessionCustomVariables.put(CustomVariable.EVER_SIGNED_IN, Boolean.toString(everSignedIn));

        boolean hasGooglePlayServer = injector.getGooglePlayServicesCompatibility().isGooglePlayServicesAvailable();
        // When isGooglePlayServicesAvailable returns false the ad id is never fetched, so
        // DEVICE_ID keeps the value set earlier in this method.
        if (hasGooglePlayServer) {
            getAndroidAdvertisingIdInBackground();
        }

        // Session variables are pushed last, in one call per tracker. The later ad-id callback
        // updates DEVICE_ID separately through setCustomVariable.
        setSessionCustomVariables(sessionCustomVariables);
    }

    @Override
    public void trackAuthEvent(String accessMethod, String errorDescription, Clickstream clickstream) {
        // Because auth events carry the clickstream, they take the full trackEvent path with
        // classification and enrichment.
        trackEvent("Auth", accessMethod, errorDescription, clickstream);
    }

    @Override
    public void trackPermissionsAnswer(String permission, boolean granted) {
        // Permissions missing from the lookup table are reported as "Unknown". The label is
        // "Approved" or "Denied" depending on granted.
        String eventPermission = UiAnalyticsTraits.EVENT_PERMISSION.get(permission);
        trackEvent("Permissions", eventPermission != null ? eventPermission : "Unknown", granted ? "Approved" : "Denied");
    }

    @Override
    public void trackPermissionAutoDenied(String permission) {
        String eventPermission = UiAnalyticsTraits.EVENT_PERMISSION.get(permission);
        trackEvent("Permissions", eventPermission != null ? eventPermission : "Unknown", "Auto Denied");
    }

    @Override
    public void trackSmartlockCredentialsPopup() {
        trackEvent("Android Smart Lock", "Dialogue shown", null);
    }

    @Override
    public void trackSmartlockCredentialsSuccessfulSave() {
        trackEvent("Android Smart Lock", "Dialogue answer", "Store permissions");
    }

    @Override
    public void trackSmartlockCredentialsUnsuccessfulSave() {
        trackEvent("Android Smart Lock", "Dialogue answer", "Do not store permissions");
    }

    @Override
    public void trackSmartlockSignin() {
        trackEvent("Android Smart Lock", "Stored credentials used", null);
    }

    @Override
    public void trackSmartlockHintPickerSelectedEmail() {
        trackEvent("Android Smart Lock", "Selected Email", null);
    }

    @Override
    public void trackSmartlockHintPickerSelectedNoEmail() {
        trackEvent("Android Smart Lock", "Selected None", null);
    }

    @Override
    public void trackOrientationChange(boolean isLandscape) {
        String orientation = isLandscape ? "Landscape" : "Portrait";
        // The label is the last page view reported by the trackers, or "None" when that value is
        // null.
        trackEvent("Orientation Change", orientation, getLastPageView() != null ? getLastPageView() : "None");

        // Log the new orientation
        HashMap<String, Object> logData = new HashMap<>();
        logData.put("newOrientation", orientation);
        // Also logged to telemetry with the new orientation, whatever the tracking outcome was.
        ZillowTelemetryUtil.logEvent("OrientationChange", logData, false);
    }

    private String getLastPageView() {
        // Each tracker's value overwrites the previous one. The result is therefore the last
        // tracker's value in iteration order, even if it is null while an earlier tracker had one,
        // and null when no trackers are registered.
        String lastPageView = null;
        BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
        for (BaseAnalyticsTracker tracker : trackers) {
            lastPageView = tracker.getLastPageView();
        }
        return lastPageView;
    }


    protected final void addKeystoneMetaData(KeystoneEvent.KeystoneEventBuilder eventBuilder, String eventName) {
        // Stamps the event name, the current epoch millis and the version name, and uses the
        // package name as the user agent. The method is final, so every subclass stamps events the
        // same way.
        eventBuilder.setEventName(eventName);
        eventBuilder.setAppTimestamp(System.currentTimeMillis());
        eventBuilder.setAppVersion(buildInfo.getVersionName());
        String userAgent = buildInfo.getPackageName();
        eventBuilder.setUserAgent(userAgent);
    }

    private Map<?, String> enrichWithEventAnalyticsInfo(Map<?, String> customVariables, Clickstream clickstream, ClickstreamState clickstreamState) {
        // Copies entries into a new Integer-keyed map, turning CustomVariable keys into their
        // getGoogleIndex value. A null input still yields a new map that holds only metadata.
        Map<Integer, String> dualTagCustomVars = new HashMap<>();
        if (customVariables != null) {
            for (Map.Entry<?, String> entry : customVariables.entrySet()) {
                // Exact class equality is required. If an enum key and an Integer key share an
                // index, whichever entry comes later in iteration order wins.
                if (entry.getKey().getClass().equals(CustomVariable.class)) {
                    dualTagCustomVars.put(((CustomVariable) entry.getKey()).getGoogleIndex(), entry.getValue());
                } else if (entry.getKey().getClass().equals(Integer.class)) {
                    dualTagCustomVars.put((Integer) entry.getKey(), entry.getValue());
                } else {
                    ZLog.error("Unknown Custom Variable type. Class:" + entry.getKey().getClass().toString());
                    // This early return skips addMetaData entirely, so neither the map nor the
                    // clickstream gets metadata. Entries already copied are discarded.
                    return customVariables; // return as is on an unknown key type.
                }
            }
        }
        addMetaData(dualTagCustomVars, clickstream, clickstreamState);

        return dualTagCustomVars;
    }

    private void addMetaData(Map<Integer, String> customVariables, Clickstream clickstream, ClickstreamState clickstreamState) {
        // DUAL_TAG tags both the map and the clickstream, NEW_LANE tags only the clickstream, and
        // LEGACY tags only the map. Non-LEGACY states come only from a non-null clickstream, so
        // clickstream is only touched when it exists.
        if (ClickstreamState.DUAL_TAG.equals(clickstreamState)) {
            appendToCd198(customVariables, "sdkTag", ObjectState.ALL.toString());
            clickstream.uncategorized.put("sdkTagW", ObjectState.ALL.toString());

        } else if (ClickstreamState.NEW_LANE.equals(clickstreamState)) {
            clickstream.uncategorized.put("sdkTagW", ObjectState.NEW_LANE.toString());
        } else {
            appendToCd198(customVariables, "sdkTag", ObjectState.LEGACY.toString());
        }

        appendSdkVersionForGA(customVariables);
        stampCD200(customVariables, clickstream, clickstreamState);

        // Each call gets a fresh random UUID, so two sends of the same logical event carry
        // different ids.
        customVariables.put(CustomVariable.EVENT_ID.getGoogleIndex(), UUID.randomUUID().toString());
    }

    private void stampCD200(Map<Integer, String> customVariables, Clickstream clickstream, ClickstreamState clickstreamState) {
        if (customVariables != null) {
            // Key 200 is removed first, so a value the caller put there never survives. Then, for
            // DUAL_TAG only, the event-type index gets the envelope's eventTypeId, or "Null New
            // Lane" when there is no envelope.
            customVariables.remove(200);
        }

        if (ClickstreamState.DUAL_TAG.equals(clickstreamState)) {
            if (clickstream != null && clickstream.envelope != null) {
                customVariables.put(CustomVariable.EVENT_TYPE_ID.getGoogleIndex(), clickstream.envelope.eventTypeId);
            } else {
                customVariables.put(CustomVariable.EVENT_TYPE_ID.getGoogleIndex(), "Null New Lane");
            }
        }
    }

    private void appendSdkVersionForGA(Map<Integer, String> customVariables) {
        // The SDK version is only added when a CallaNoAnalyticsTracker supplied a context and
        // that context has a non-empty library section.
        if (analyticsContext != null) {
            // Only surface this detail if there is some content in the library section of the context.
            ValueMap libraryValueMap = analyticsContext.getValueMap("library");
            if (libraryValueMap != null && !libraryValueMap.isEmpty()) {
                appendToCd198(customVariables, "sdkVersion", libraryValueMap.getString("version"));
            }
        }
    }

    @SuppressWarnings("MalformedFormatString")
    private void appendToCd198(Map<Integer, String> customVariables, String key, String value) {
        // Keeps a one-level JSON object string under the LEGACY_KEYSTONE_JSON_STRING index. New
        // pairs are added by dropping the value's last character and appending. For example,
        // ("a","x") on an empty slot gives {"a": "x"}, and then ("b","y") gives {"a": "x", "b":
        // "y"}.
        Integer cd198Key = CustomVariable.LEGACY_KEYSTONE_JSON_STRING.getGoogleIndex();
        String cd198Val = customVariables.get(cd198Key);
        // Positional placeholders put the key before the value. The trailing brace closes the
        // object again after every append.
        String newKeyStr = String.format("\"%1$s\": \"%2$s\"}", key, value);
        if (cd198Val == null || cd198Val.isEmpty()) {
            cd198Val = "{" + newKeyStr;
        } else {
            int len = cd198Val.length();
            // A value that was already present must end with a closing brace, because its last
            // character is cut off here.
            cd198Val = cd198Val.substring(0, len-1) + ", " + newKeyStr;
        }
        customVariables.put(cd198Key, cd198Val);
    }

    private ClickstreamState getClickstreamStateForTrackEvents(String category, String action, String label, Map<?, String> customVariables, Clickstream clickstream) {
        // No clickstream means LEGACY. With a clickstream, NEW_LANE needs category, action and
        // label all empty and no custom variables; anything else is DUAL_TAG. For example, a
        // clickstream with category "Auth" and nothing else set is DUAL_TAG.
        if (clickstream == null) {
            return ClickstreamState.LEGACY;
        } else if (StringUtil.isEmpty(category) && StringUtil.isEmpty(action) && StringUtil.isEmpty(label) && isNullOrEmpty(customVariables)) {
            // here there are two cases to consider.
            // 1. From old call that takes category action and label.
            // 2. From new event pattern both category action label and custom variables are treated as null.
            return ClickstreamState.NEW_LANE;
        }
        return ClickstreamState.DUAL_TAG;
    }

    private ClickstreamState getClickstreamStateForScreenEvents(String pageName, Map<?, String> customVariables, Clickstream clickstream) {
        // Same rule as for events, with pageName standing in for category, action and label.
        if (clickstream == null) {
            return ClickstreamState.LEGACY;
        } else if (StringUtil.isEmpty(pageName) && isNullOrEmpty(customVariables)) {
            // here there are two cases to consider.
            // 1. From old call that takes pagename and customvars.
            // 2. From new event pattern both pagename and Custom Variables are treated as null.
            return ClickstreamState.NEW_LANE;
        }
        return ClickstreamState.DUAL_TAG;
    }

    private boolean isNullOrEmpty(Map<?, ?> customVariables) {
        return customVariables == null || customVariables.isEmpty();
    }

    private BaseAnalyticsTracker[] getCopyOfTrackers() {
        // Returns a snapshot array so the dispatch loops are not affected by concurrent additions.
        // A tracker registered mid-dispatch receives only later calls.
        return mTrackerSet.toArray(new BaseAnalyticsTracker[mTrackerSet.size()]);
    }

    @Override
    public String getAuth0QueryParam() {
        // Resolved on every call, unlike the cached analyticsContext, so a CallaNoAnalyticsTracker
        // added after construction is found.
        CallaNoAnalyticsTracker callaNoAnalyticsTracker = null;
        // Walks the live set directly and returns null when no CallaNoAnalyticsTracker is
        // registered.
        for (BaseAnalyticsTracker tracker : this.mTrackerSet) {
            if (tracker instanceof CallaNoAnalyticsTracker) {
                callaNoAnalyticsTracker = (CallaNoAnalyticsTracker) tracker;
                break;
            }
        }

        if (callaNoAnalyticsTracker != null) {
            return callaNoAnalyticsTracker.getAuth0QueryParam();
        }
        return null;
    }

    private void loadFeatureFlag() {
        BooleanFeatureFlag migrationFlag = AnalyticsFeatureFlags.SCHEMALESS_API_MIGRATION_FLAG;
        // Defaults are assigned synchronously, so the fields already hold a value before any async
        // lookup completes.
        migrationSplitFlagEnabled = migrationFlag.getDefaultValue();

        BooleanFeatureFlag zepFlag = AnalyticsFeatureFlags.ENABLE_ZEP_SDK_3_FLAG;
        isZepEnabled = zepFlag.getDefaultValue();

        // The callback overwrites the field with the async result. On failure the default remains
        // and only an error is logged.
        FeatureFlagAsyncAdapter.getFeatureFlagAsync(featureFlagManager, coroutineScope, migrationFlag)
                .thenAccept((result) -> {
                    ZLog.debug("[ZillowZEP] SCHEMALESS_API_MIGRATION_FLAG async result: " + result);
                    migrationSplitFlagEnabled = result;

                    Map<String, Object> meta = new HashMap<>();
                    meta.put("component", "zep_ui_analytics_pipeline");
                    meta.put("migration_split_flag_enabled", migrationSplitFlagEnabled);
                    telemetry.logEvent(new Telemetry.Event("zep_bootstrap_migration_flag_async", meta));
                })
                .exceptionally(ex -> {
                    ZLog.error("[ZillowZEP] Failed to initialize feature flag via coroutine: " + ex.getMessage());
                    return null;
                });

        // The ZEP flag follows the same pattern; it gates event and identify.
        FeatureFlagAsyncAdapter.getFeatureFlagAsync(featureFlagManager, coroutineScope, zepFlag)
                .thenAccept(result -> {
                    ZLog.debug("[ZillowZEP] ENABLE_ZEP_SDK_3_FLAG async result: " + result);
                    isZepEnabled = result;

                    Map<String, Object> meta = new HashMap<>();
                    meta.put("component", "zep_ui_analytics_pipeline");
                    meta.put("zep_enabled", isZepEnabled);
                    telemetry.logEvent(new Telemetry.Event("zep_bootstrap_zep_flag_async", meta));
                })
                .exceptionally(ex -> {
                    ZLog.error("[ZillowZEP] Failed to initialize ZEP feature flag via coroutine: " + ex.getMessage());
                    return null;
                });

        ZLog.debug("[ZillowZEP] FeatureFlagManager instance = " + featureFlagManager);
        ZLog.debug("[ZillowZEP] Flags (initial defaults) \u2013 schemaless = " + migrationSplitFlagEnabled + ", zep = " + isZepEnabled);

        // Logged right after the lookups are scheduled, so these are normally the defaults unless
        // a callback has already run.
        Map<String, Object> syncMeta = new HashMap<>();
        syncMeta.put("migration_split_flag_enabled", migrationSplitFlagEnabled);
        syncMeta.put("zep_enabled", isZepEnabled);
        syncMeta.put("component", "zep_ui_analytics_pipeline");
        telemetry.logEvent(new Telemetry.Event("zep_bootstrap_flag_sync", syncMeta));
    }
    private void processTrackEvent(boolean migrationSplitFlagEnabled, String category, String action, String label, long value, Map<?, String> customVariables, Clickstream clickstream) {
        // The parameter shadows the field, so the value read once by the caller holds throughout.
        // True sends only the clickstream, as JSON to every tracker, and drops the category,
        // action, label, value and custom variables; a null clickstream sends nothing. False gives
        // each tracker the legacy call with the enriched map.
        if (migrationSplitFlagEnabled) {
            if (clickstream != null) {
                trackEvent(clickstream);
            }
        } else {
            BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
            for (BaseAnalyticsTracker tracker : trackers) {
                tracker.trackEvent(category, action, label, value, customVariables, clickstream);
            }
        }
    }
    private void processScreenEvent(boolean migrationSplitFlagEnabled, String pageName, Map<?, String> customVariables, Clickstream clickstream) {
        // The split matches processTrackEvent, but the true branch goes through
        // trackPageView(Clickstream), which reads the field again to choose each tracker's route.
        if (migrationSplitFlagEnabled) {
            if (clickstream != null) {
                trackPageView(clickstream);
            }
        } else {
            BaseAnalyticsTracker[] trackers = getCopyOfTrackers();
            for (BaseAnalyticsTracker tracker : trackers) {
                tracker.trackPageView(pageName, customVariables, clickstream);
            }
        }
    }
}
