/*
 * Sends analytics hits through a Google Analytics Tracker and mirrors events and page views to an
 * AnalyticsRecorderTracker. The event, timing and page-view methods each build a hit with
 * HitBuilders, add this call's custom dimensions under labels from getCustomDimensionLabel, and
 * send it. Session and user dimensions are instead stored on the Tracker itself under "&cd" plus
 * the index, and are read back for logging and notifications. A referrer passed to either
 * setReferrer overload waits in a pending screen-view builder that the next trackPageView consumes
 * and clears, so setReferrer must come before the page view it should tag.
 */
package com.galvedex.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Pair;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.util.ListStringBuilder;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This class handles all communication with Google Analytics.
 */
@SuppressWarnings("unused")
public class GoogleAnalyticsTracker extends BaseAnalyticsTracker {

    /**
     * Appending an index gives the Tracker key for that dimension; for example, index 5 becomes
     * "&cd5".
     */
    public static final String CUSTOM_VARIABLE_PARAMETER_PREFIX = "&cd";

    private static final String GA_TEST_TAG = "ZillowGA";

    private AnalyticsRecorderTracker mAnalyticsRecorderTracker;

    private Application mApplication;
    private Tracker mTracker;

    // holds the campaign params to send with the next page view
    private HitBuilders.ScreenViewBuilder mNextPageViewBuilder;

    private static GoogleAnalyticsTracker mGoogleAnalyticsTrackerInstance;

    /**
     * The first call creates the instance and its arguments win; later calls return that same
     * instance and ignore their arguments. The public constructor can still build separate
     * instances.
     */
    public static synchronized GoogleAnalyticsTracker getInstance(Application application, Tracker googleAnalyticsTracker, AnalyticsRecorderTracker analyticsRecorderTracker) {
        if (mGoogleAnalyticsTrackerInstance == null) {
            mGoogleAnalyticsTrackerInstance = new GoogleAnalyticsTracker(application, googleAnalyticsTracker, analyticsRecorderTracker);
        }
        return mGoogleAnalyticsTrackerInstance;
    }

    public GoogleAnalyticsTracker(Application application, Tracker googleAnalyticsTracker, AnalyticsRecorderTracker analyticsRecorderTracker) {
        mApplication = application;
        mTracker = googleAnalyticsTracker;
        mAnalyticsRecorderTracker = analyticsRecorderTracker;

        setAnalyticsTestTag(GA_TEST_TAG);
    }

    /** Verifies that the tracker was initialized with the given values.
     */
    @Override
    public void verifyTrackerInit(String name, String appId, String installerId, String hostName) {
        // appId and installerId may be null, and then the tracker value must be unset too.
        // name must be non-null. A null hostName throws.
        ZAssert.assertTrue(name != null && name.equals(getTrackerAppName()));
        // Each check reads a field back from the Tracker through the getters below, so it passes
        // only if that field was set on the Tracker given to the constructor.
        ZAssert.assertTrue((appId == null) ? getTrackerAppId() == null : appId.equals(getTrackerAppId()));
        ZAssert.assertTrue((installerId == null) ? getTrackerAppInstallerId() == null : installerId.equals(getTrackerAppInstallerId()));
        ZAssert.assertTrue(hostName.equals(getTrackerHostName()));
    }

    @Override
    public void trackEvent(String category, String action, String value, long num, Map<?, String> customVariables) {

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        builder.setCategory(category);
        builder.setAction(action);
        builder.setLabel(value);
        builder.setValue(num);

        // Null parts appear as empty strings, so the log line and the notification text always
        // show all four fields; num is formatted through %s.
        String message = String.format("GA Event: category=%s, action=%s, label=%s, value=%s",
          category != null ? category : "",
          action != null ? action : "",
          (value != null) ? value : "",
          num);

        log(message);

        // Log the session and user custom variables that are already set on the tracker.
        logSessionAndUserCustomVariables();

        // These dimensions go only into this hit's builder and not onto the Tracker, so they do
        // not carry over to later hits.
        if ((customVariables != null) && (customVariables.size() > 0)) {
            for (Map.Entry<?, String> entry : customVariables.entrySet()) {
                builder.set(getCustomDimensionLabel(entry), entry.getValue());
            }
        }

        // Show a notification when the analytics dialog popup preference is enabled.
        if (PreferenceUtil.getBoolean(R.string.pref_key_analytics_dialog_popup, false)) {
            createGANotification(message, customVariables);
        }

        Map<String, String> params = builder.build();

        // The recorder receives the category with a suffix string resource appended, while the
        // Google Analytics hit keeps the plain category; concat is called on category here.
        mAnalyticsRecorderTracker.trackEvent(category.concat(mApplication.getString(R.string.google_analytics_category_suffix)), action, value, num, customVariables);
        mTracker.send(params);
    }

    /**
     * Sends a timing hit with time as the value and name as the variable. Unlike events and page
     * views, it does not log the stored dimensions, show a notification or call the recorder.
     */
    public void trackTimingInfo(String category, long time, String name, String label, Map<?, String> customVariables) {

        HitBuilders.TimingBuilder builder = new HitBuilders.TimingBuilder();

        builder.setCategory(category);
        builder.setValue(time);
        builder.setVariable(name);
        builder.setLabel(label);

        log("GA Timing: category=" + category + ", name=" + name + ", label=" + label + ", value=" + time);

        if ((customVariables != null) && (customVariables.size() > 0)) {
            for (Map.Entry<?, String> entry : customVariables.entrySet()) {
                builder.set(getCustomDimensionLabel(entry), entry.getValue());
            }
        }

        mTracker.send(builder.build());
    }

    /**
     * Track a page view and its associated custom variables.
     * mNextPageViewBuilder's referrer is cleared after it gets tracked to analytics backend
     *
     * @param page             name of the screen to track
     * @param customVariables  Map of custom variables with enum keys.
     */
    @Override
    public void trackPageView(String page, Map<?, String> customVariables) {
        // The screen name is set on the Tracker, not on the builder, so it also stays in place for
        // later hits.
        mTracker.setScreenName(page);
        setLastPageView(page);

        String message = String.format("GA Page View: page=%s", page);

        log(message);

        // Log the session and user custom variables that are already set on the tracker.
        logSessionAndUserCustomVariables();

        // Reuses the builder prepared by setReferrer when one is pending, so its campaign params
        // go out with this page view; otherwise a fresh builder is used.
        HitBuilders.ScreenViewBuilder builder = (mNextPageViewBuilder == null) ? new HitBuilders.ScreenViewBuilder() : mNextPageViewBuilder;

        if ((customVariables != null) && (customVariables.size() > 0)) {
            for (Map.Entry<?, String> entry : customVariables.entrySet()) {
                String label = getCustomDimensionLabel(entry);
                // Entries with no label or a null value are skipped, so neither the hit nor the
                // ConcurrentHashMap copy below, which rejects null keys and values, receives them.
                if (label != null && entry.getValue() != null) {
                    builder.set(label, entry.getValue());
                }
            }
        }

        // Show a notification when the analytics dialog popup preference is enabled.
        if (PreferenceUtil.getBoolean(R.string.pref_key_analytics_dialog_popup, false)) {
            createGANotification(message, customVariables);
        }

        Map<String, String> params = new ConcurrentHashMap<>(builder.build());
        mTracker.send(params);

        // add the page name to the sent params, then record the page view
        params.put("pageName", page);
        // The pending builder is cleared only after the send, so a referrer set earlier tags
        // exactly one page view.
        mAnalyticsRecorderTracker.trackPageView(page, customVariables);

        // reset our saved builder to null, cleanup
        mNextPageViewBuilder = null;
    }

    /**
     * Merges this call's map, keyed by getSlotNumber, with every dimension currently stored on the
     * Tracker, keyed by index. When both hold the same number, the Tracker value wins because it
     * is put second.
     */
    private void createGANotification(String message, Map<?, String> customVariables) {
        Map<Integer, String> customVariablesForDiONotification = new HashMap<>();

        if ((customVariables != null) && (customVariables.size() > 0)) {
            for (Map.Entry<?, String> entry : customVariables.entrySet()) {
                customVariablesForDiONotification.put(getSlotNumber(entry), entry.getValue());
            }
        }

        // Add the custom variables that are already set on the tracker.
        for (CustomVariable customVariable : CustomVariable.values()) {
            String value = mTracker.get(CUSTOM_VARIABLE_PARAMETER_PREFIX + customVariable.getGoogleIndex());
            if (!StringUtil.isEmpty(value)) {
                customVariablesForDiONotification.put(customVariable.getGoogleIndex(), value);
            }
        }

        createCustomVariableMapNotification(message, mApplication, customVariablesForDiONotification);
    }

    @Override
    protected void setTrackerCustomVariable(int GoogleIndex, String value) {
        // The value is stored on the Tracker itself, so it goes with every later hit until it is
        // replaced; for example, index 3 writes "&cd3".
        mTracker.set(CUSTOM_VARIABLE_PARAMETER_PREFIX + GoogleIndex, value);
    }

    @Override
    public void setReferrer(Intent intent) {
        // A null result means there is no referrer, and an empty string is also ignored; in both
        // cases any pending builder stays as it was.
        ListStringBuilder referrer = AnalyticsUtil.getReferrerFromIntent(intent);
        if (referrer == null) {
            return;
        }
        if (!StringUtil.isEmpty(referrer.toString())) {
            if (mNextPageViewBuilder == null) {
                mNextPageViewBuilder = new HitBuilders.ScreenViewBuilder();
            }
            // Repeated calls before a page view all write into the same pending builder.
            mNextPageViewBuilder.setCampaignParamsFromUrl(referrer.toString());
        }
    }

    @Override
    public void setReferrer(Pair<String, String> referrer) {
        // Only the first element of the pair is used, as the campaign URL; when it is empty, the
        // pending builder is left untouched.
        if (StringUtil.isEmpty(referrer.first)) {
            return;
        }

        if (mNextPageViewBuilder == null) {
            mNextPageViewBuilder = new HitBuilders.ScreenViewBuilder();
        }
        mNextPageViewBuilder.setCampaignParamsFromUrl(referrer.first);

    }

    @Override
    public void startedActivity(Activity activity) {
        // Forwards to the GoogleAnalytics instance for this activity; each start is paired with
        // the stop report in stoppedActivity.
        GoogleAnalytics.getInstance(activity).reportActivityStart(activity);
    }

    @Override
    public void stoppedActivity(Activity activity) {
        GoogleAnalytics.getInstance(activity).reportActivityStop(activity);
    }

    /**
     * These getters read standard Measurement Protocol fields from the Tracker: app name, tracking
     * id, app id, installer id and document host name.
     */
    protected String getTrackerAppName() {
        return mTracker.get("&an");
    }

    protected String getTrackerUAId() {
        return mTracker.get("&tid");
    }

    protected String getTrackerAppId() {
        return mTracker.get("&aid");
    }

    protected String getTrackerAppInstallerId() {
        return mTracker.get("&aiid");
    }

    protected String getTrackerHostName() {
        return mTracker.get("&dh");
    }

    private void logSessionAndUserCustomVariables() {
        // Log the custom variables that are already set on the tracker.
        for (CustomVariable customVariable : CustomVariable.values()) {
            // Uses the same key pattern as setTrackerCustomVariable, so only values stored on the
            // Tracker are logged here, not the per-hit dimensions of the current call.
            String value = mTracker.get(CUSTOM_VARIABLE_PARAMETER_PREFIX + customVariable.getGoogleIndex());
            if (!StringUtil.isEmpty(value)) {
                logCustomVariable(customVariable.getGoogleIndex(), customVariable.name(), value);
            }
        }
    }
}
