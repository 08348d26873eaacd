/*
 * Sends app analytics (categorized events, page views and clickstream payloads, either typed or
 * JSON) to an Analytics client, and mirrors categorized events and page views to a recorder
 * tracker. A synchronized getInstance builds one shared instance from the base features on its
 * first call. Before each clickstream send, custom-dimension values from the data layer and the
 * identity's current guid and zuid are merged into the payload. Errors from the client are logged,
 * not thrown. Referrer data given to setReferrer is held and attached to the next categorized page
 * view only, and developer preferences can show a popup for each event.
 */
package com.galvedex.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Strictness;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.exception.AnalyticsIllegalArgumentException;
import com.galvedex.android.analytics.exception.AnalyticsIllegalStateException;
import com.galvedex.android.util.ListStringBuilder;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.zganalytics.Analytics;
import com.galvedex.android.zganalytics.AnalyticsContext;
import com.galvedex.android.zganalytics.Properties;
import com.galvedex.android.zganalytics.exception.ZGAnalyticsException;
import com.galvedex.android.zganalytics.exception.ZGAnalyticsIllegalArgumentException;
import com.galvedex.android.zganalytics.exception.ZGAnalyticsIllegalStateException;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;
import com.galvedex.android.zganalytics.schema.v2.UserInformation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracker for Zillow Group Analytics
 *
 */
public class CallaNoAnalyticsTracker extends BaseAnalyticsTracker implements ClickstreamTracker {
    private static final String ZGA_TEST_TAG = "ZillowZGA";

    // AB test bucket ranges
    private int[] abBucketRanges = {
            29,30,31,32,33,34,35,36,37,38,
            39,40,41,42,43,44,45,46,47,48,
            49,50,56,57,58,59,60,61,62,112,
            113,114,115,116,117,118,119,120,164,165,
            166,167,168,169,170,171,172,173,174,175,
            176,177,178,179,180,181,182,183,184,185,
            186,187,
    };

    //============================================================================================
    // FIELDS

    public static final String CUSTOMDIMENSION_PREFIX = "cd";

    /**
     * Set by the first successful getInstance call and never cleared in this class, so every later
     * call returns the same object.
     */
    private static CallaNoAnalyticsTracker mCallaNoAnalyticsTrackerInstance;

    private Application mApplication;

    /**
     * Client that receives all tracking calls and holds the global properties and data layer that
     * the custom-dimension helpers read and write.
     */
    private Analytics mCallaNoAnalyticsTracker;

    /**
     * Receives categorized events and page views alongside the client, but not clickstream-only
     * calls.
     */
    private AnalyticsRecorderTracker mAnalyticsRecorderTracker;

    /**
     * guid and zuid are read from this on every send, so identity changes apply to the next event
     * without rebuilding the client.
     */
    private IdentityInterface mIdentity;

    /**
     * Used only to render JSON clickstream payloads as text for the developer popup.
     */
    private final Gson GSON = new GsonBuilder().enableComplexMapKeySerialization().setStrictness(Strictness.LENIENT).create();

    //============================================================================================
    // CONSTANTS

    /**
     * Message format for popup dialog title when Clickstream 2.0 event are emitted.
     */
    private static final String CLICKSTREAM_EVENT_TITLE = "Clickstream 2.0 eventTypeId = %s";
    private static final String CLICKSTREAM_JSON_EVENT_TITLE = "Clickstream 2.0 (JSON) event_type_id = ";

    /**
     * Properties collected by setReferrer and waiting for the next categorized page view.
     * trackPageView consumes them and resets this to null.
     */
    private Properties mNextPageViewProperties;

    //============================================================================================
    // CONSTRUCTORS

    /**
     * CallaNoAnalyticsTracker constructor
     * @param base Application associated with this
     * @param zga Zillow Group Analytics instance
     * @param identity identity providing the guid and zuid
     * @param analyticsRecorderTracker recorder tracker that also receives events and page views
     */
    public CallaNoAnalyticsTracker(Application base, Analytics zga, IdentityInterface identity,
            AnalyticsRecorderTracker analyticsRecorderTracker) {
        super();
        mApplication = base;
        mCallaNoAnalyticsTracker = zga;
        mAnalyticsRecorderTracker = analyticsRecorderTracker;
        mIdentity = identity;
        super.setAnalyticsTestTag(ZGA_TEST_TAG);
    }

    /**
     * getInstance
     *
     * @throws AnalyticsIllegalArgumentException
     */
    public static synchronized CallaNoAnalyticsTracker getInstance(Application base, AnalyticsBaseFeatures baseFeatures, AnalyticsRecorderTracker analyticsRecorderTracker)
            throws AnalyticsIllegalArgumentException, AnalyticsIllegalStateException {
        // Only the first call builds the client. Later calls ignore their arguments and return the
        // existing instance.
        if (mCallaNoAnalyticsTrackerInstance == null) {

            try {


                // The guid and zuid given to the builder are the values at creation time. Each
                // tracking call also passes the identity's current values.
                Analytics.Builder builder = new Analytics.Builder(baseFeatures.getContext(), baseFeatures.getAnalyticsWriteKey())
                        .useThreadStatsTag(baseFeatures.getAnalyticsThreadStatsTag())
                        .useAnonymousId(baseFeatures.getIdentity().getGuid())
                        .useUserId(baseFeatures.getIdentity().getZuid());

                // Verbose client logging is enabled only when the base features request logging.
                if (baseFeatures.getLogging()) {
                    builder.logLevel(Analytics.LogLevel.VERBOSE);
                }

                mCallaNoAnalyticsTrackerInstance = new CallaNoAnalyticsTracker(base,
                        builder.build(),
                        baseFeatures.getIdentity(),
                        analyticsRecorderTracker);
            } catch (ZGAnalyticsIllegalArgumentException e) {
                throw new AnalyticsIllegalArgumentException(e);
            } catch (ZGAnalyticsIllegalStateException e) {
                throw new AnalyticsIllegalStateException(e);
            }

        }
        return mCallaNoAnalyticsTrackerInstance;
    }

    //============================================================================================
    // METHODS

    /**
     * Validate if Tracker was configured to the proper values.
     *
     * @param appNamespace App namespace verified to equal {@link #getTrackerAppNamespace()}
     */
    @Override
    public void verifyTrackerInit(String appName, String appNamespace, String appInstallerId, String version){
        String trackerAppNamespace = getTrackerAppNamespace();
        // The comparison is null-safe: two null namespaces match, and a null on only one side
        // fails the assertion. The other arguments are not checked.
        ZAssert.assertTrue(appNamespace == null ? trackerAppNamespace == null : appNamespace.equals(trackerAppNamespace));
    }

    //============================================================================================
    // EVENTS

    /**
     * Track a user event with the associated values
     *
     * @param category String category for this event. Normally is the page with which this event
     * is associated.
     * @param name String action associated with this event (i.e.- the user action)
     * @param label String label for this event
     * @param value Long value associated with this event
     * @param properties Extra parameters for this event (may be null)
     */
    @Override
    public void trackEvent(String category, String name, String label, long value, Map<?, String> properties) {
        // A null clickstream sends the event down the categorized-only path of the full overload.
        trackEvent(category, name, label, value, properties, null);
    }

    @Override
    public void trackEvent(String category, String name, String label, long value, Map<?, String> properties, Clickstream clickstream) {

        // This is null when category, name and label are null and value is 0. In that case the
        // custom variables below are dropped from the client call, but they still reach the popup
        // and the recorder.
        Properties zgaProperties = setProperties(category, name, label, value);

        String message = String.format("ZGA Event: category=%s, action=%s, label=%s, value=%s",
                category != null ? category : "",
                name != null ? name : "",
                label != null ? label : "",
                value);
        log(message);
        // Logs every CustomVariable that has a non-empty global value, for context next to this
        // event's log line.
        logSessionAndUserCustomVariables();

        // Assign custom variables if any
        if (properties != null && properties.size() > 0 && zgaProperties != null) {
            for (final Map.Entry<?, String> item : properties.entrySet()) {
                // Each entry's key is turned into a custom-dimension label by
                // getCustomDimensionLabel. Entries with duplicate labels overwrite each other, so
                // the last one iterated wins.
                zgaProperties.putValue(getCustomDimensionLabel(item), item.getValue());
            }
        }
        // Test dialog (only gets shown if option is set in developer settings)
        if (PreferenceUtil.getBoolean(R.string.pref_key_zganalytics_dialog_popup, false)) {
            this.createZGANotification(message, properties);
        }

        // Does nothing when clickstream is null.
        createClickstreamV2Notification(clickstream);

        // The recorder gets the category with the ZGA suffix appended
        String categorySuffix = mApplication.getString(R.string.zillow_group_analytics_category_suffix);
        // Example: a category "Search" becomes "Search" followed by the suffix string. A null
        // category sends the suffix on its own, not the text "null" plus the suffix.
        String recorderCategory = category != null ? category + categorySuffix : categorySuffix;
        // The recorder is called before the client, so it records the event even when the client
        // call fails below.
        mAnalyticsRecorderTracker.trackEvent(recorderCategory, name, label, value, properties);

      try {
            if (clickstream == null) {
                // When the EVENT_TYPE_ID custom dimension is present on a categorized-only event,
                // custom dimension 200 is cleared before sending.
                if(zgaProperties != null && zgaProperties.customDimension(CustomVariable.EVENT_TYPE_ID.getGoogleIndex())!=null){
                    zgaProperties.setCustomDimension(200, null);
                }
             // Track the event and extra information associated with it (if any)
                mCallaNoAnalyticsTracker.track(name, zgaProperties, mIdentity.getGuid(), mIdentity.getZuid());
            } else {
                // The A/B dimensions and user information are written into the clickstream object
                // itself before sending, so the caller's object is changed.
                appendABInfo(clickstream);
                clickstream.userInformation = setUserInfo(clickstream);
                mCallaNoAnalyticsTracker.track(name, zgaProperties, mIdentity.getGuid(), mIdentity.getZuid(), clickstream);
            }
        } catch (final ZGAnalyticsException alre) {
            // The failure is logged only. The recorder call and the popups above have already run.
            log("trackEvent() failed! " + alre.getMessage());

        }
    }

    private Properties setProperties (String category, String name, String label, long value){
        // Example: ("Home", null, null, 0) gives Properties with only the object set. (null, null,
        // null, 0) gives null.
        if (category == null && name == null && label == null && value == 0L) {
            return null;
        }
        Properties zgaProperties = new Properties();
        if(category != null){
            zgaProperties.setObject(category);
        }
        if (name != null) {
            zgaProperties.setAction(name);
        }
        if (label != null) {
            zgaProperties.setObjectName(label);
        }
        // Zero and negative values are not set.
        if (value > 0) {
            zgaProperties.setLongValue(value);
        }
        return zgaProperties;
    }

    @Override
    public void trackEvent(Clickstream clickstream) {
        try {
            appendABInfo(clickstream);
            clickstream.userInformation = setUserInfo(clickstream);
            // The popup is shown only after a successful send, because an exception skips it.
            // Unlike the categorized path, nothing is sent to the recorder.
            mCallaNoAnalyticsTracker.track(clickstream);
            createClickstreamV2Notification(clickstream);
        } catch (final ZGAnalyticsException alre) {
            log("trackEvent() failed! " + alre.getMessage());
        }
    }

    @Override
    public void trackEvent(JsonObject clickstream) {
        try {
            // The JSON payload is changed in place: an uncategorized object and a user_info object
            // are added or updated before sending.
            appendABInfo(clickstream);
            setUserInfo(clickstream);
            mCallaNoAnalyticsTracker.track(clickstream);
            createClickstreamJsonNotification(clickstream);
        } catch (final ZGAnalyticsException alre) {
            log("trackEvent() failed! " + alre.getMessage());
        }
    }

    @Override
    public void trackClickstreamEvent(ClickstreamEvent event) {

        // Track the event
        trackEvent(event.getCategory(), event.getAction(), event.getLabel(), event.getValue(), event.getProperties());
        log("trackClickstreamEvent: category=" + event.getCategory() + ", name=" + event.getAction() + ", label="
                + event.getLabel() + ", value=" + event.getValue());
    }

    //============================================================================================
    // PAGE VIEWS

    /**
     * Track a page view with the associated values
     * @param name String name associated with this page view
     * @param properties Extra parameters for this event (may be null)
     */
    @Override
    public void trackPageView(String name, Map<?, String> properties) {
        trackPageView(name, properties, null);
    }

    @Override
    public void trackPageView(final String name, final Map<?,String> properties, Clickstream clickstream) {
        // Pending referrer properties from setReferrer, if any, become the base for this page
        // view. Otherwise a fresh Properties is used, so zgaProperties is never null below.
        Properties zgaProperties = mNextPageViewProperties;
        if (zgaProperties == null) {
            zgaProperties = new Properties();
        }

        String message = String.format("ZGA Page View: page=%s", name);
        log(message);
        logSessionAndUserCustomVariables();

        // Assign custom variables if any
        if (properties != null && properties.size() > 0) {

            for (final Map.Entry<?, String> item : properties.entrySet()) {
                // Each entry's key is turned into a custom-dimension label by
                // getCustomDimensionLabel, the same way as in trackEvent.
                zgaProperties.putValue(getCustomDimensionLabel(item), item.getValue());
            }
        }

        // Test dialog (only gets shown if option is set in developer settings)
        if (PreferenceUtil.getBoolean(R.string.pref_key_zganalytics_dialog_popup, false)) {
            this.createZGANotification(message, properties);
        }

        createClickstreamV2Notification(clickstream);

        try {

            // Track the page view and extra information associated with it (if any)
            if (clickstream == null) {
                // The same rule as in trackEvent: custom dimension 200 is cleared when the
                // EVENT_TYPE_ID dimension is present and there is no clickstream.
                if(zgaProperties.customDimension(CustomVariable.EVENT_TYPE_ID.getGoogleIndex())!=null){
                    zgaProperties.setCustomDimension(200, null);
                }
                mCallaNoAnalyticsTracker.screen(name, zgaProperties, mIdentity.getGuid(), mIdentity.getZuid());
            } else {
                appendABInfo(clickstream);
                clickstream.userInformation = setUserInfo(clickstream);
                mCallaNoAnalyticsTracker.screen(name, zgaProperties, mIdentity.getGuid(), mIdentity.getZuid(), clickstream);
            }

        } catch (final ZGAnalyticsException alre) {
            log("trackPageView() failed! " + alre.getMessage());
        }
        // These steps run after the try block, so they happen even when the client call failed.
        super.setLastPageView(name);
        zgaProperties.put("pageName", name);
        // The recorder gets the caller's original map, not the properties merged with referrer
        // data.
        mAnalyticsRecorderTracker.trackPageView(name, properties);
        // Clearing the pending properties keeps referrer data from being attached to more than one
        // page view.
        mNextPageViewProperties = null;
    }

    @Override
    public void trackPageView(Clickstream clickstream) {
        // A clickstream-only page view goes to the client alone. It does not update the last page
        // view and does not consume the pending referrer properties.
        try {
            appendABInfo(clickstream);
            clickstream.userInformation = setUserInfo(clickstream);
            mCallaNoAnalyticsTracker.screen(clickstream);
            createClickstreamV2Notification(clickstream);
        } catch (final ZGAnalyticsException alre) {
            log("clickstream trackPageView() failed! " + alre.getMessage());
        }
    }

    private void appendABInfo(Clickstream clickstream) {
        for (int i : abBucketRanges) {
            // String.valueOf turns a missing item (null) into "null", which the check below skips.
            // A stored string "null" is skipped too. Example: if "cd29" holds 5, the key "cd29"
            // gets the value "5".
            String b = String.valueOf(getDataLayerItem(CUSTOMDIMENSION_PREFIX + i));
            if (!b.equals("null")) {
                clickstream.uncategorized.put(CUSTOMDIMENSION_PREFIX + i, b);
            }
        }
    }

    private void appendABInfo(JsonObject clickstream) {
        String obj = "uncategorized";
        JsonObject unc;
        // The uncategorized object is created and attached when absent. If the key exists but is
        // not a JSON object, Gson's getAsJsonObject throws IllegalStateException, which is not
        // caught by the callers' catch blocks.
        if (clickstream.get(obj) == null) {
            unc = new JsonObject();
            clickstream.add(obj, unc);
        } else {
            unc = clickstream.get(obj).getAsJsonObject();
        }

        for (int i : abBucketRanges) {
            String b = String.valueOf(getDataLayerItem(CUSTOMDIMENSION_PREFIX + i));
            if (!b.equals("null")) {
                unc.addProperty(CUSTOMDIMENSION_PREFIX + i, b);
            }
        }
    }

    //============================================================================================
    // NOTIFICATION

    /**
     * Display Properties Available to Zillow Group Analytics. Includes Custom
     * Dimension array.
     * @param eventTitle
     * @param properties
     */
    private void createZGANotification(String eventTitle, Map<?, String> properties) {

        // Maps each slot number from getSlotNumber to its value, for display only.
        Map<Integer, String> c_up = new HashMap<Integer, String>();
        if (properties != null && properties.size() > 0) {

            for (final Map.Entry<?, String> item : properties.entrySet()) {
                c_up.put(getSlotNumber(item), item.getValue());
            }

        }

        // Non-empty global custom-variable values are added after the caller's properties, so they
        // override entries at the same index.
        for (CustomVariable type : CustomVariable.values()){
            String val = mCallaNoAnalyticsTracker.getGlobalProperties("cd" + type.getGoogleIndex());
            if(!StringUtil.isEmpty(val)) {
                c_up.put(type.getGoogleIndex(), val);
            }
        }

        // The map holds the caller's properties plus the global values, not the properties
        // actually sent to the client.
        createCustomVariableMapNotification(eventTitle, mApplication, c_up);
    }

    /**
     * Displays Clickstream2.0 data in a Popup Alert.  To enable alerts, check the AB tests
     * and clickstream events in Settings.
     * @param clickstream JSON object
     */
    private void createClickstreamV2Notification(Clickstream clickstream) {
        if (clickstream != null) {
            // The popup needs both this preference and a matching filter in
            // shouldNotifyClickstreamEvent.
            boolean showClickstreamPopup = PreferenceUtil.getBoolean(R.string.pref_key_clickstreamv2_dialog_popup, false);
            if (showClickstreamPopup) {
                // The title is formatted before the filter check, so a null event type id shows as
                // "null" here.
                String title = String.format(CLICKSTREAM_EVENT_TITLE, clickstream.envelope.eventTypeId);
                if (shouldNotifyClickstreamEvent(clickstream.envelope.eventTypeId)) {
                    createNotificationHelper(
                            title,
                            clickstream.toFormattedString(),
                            mApplication);
                }
            }
        }
    }

    /**
     * Displays Clickstream2.0 JSON Object in a Popup Alert.  To enable alerts, check the AB tests
     * and clickstream events in Settings.
     * @param clickstream JSON object
     */
    private void createClickstreamJsonNotification(JsonObject clickstream) {
        // The JSON payload is assumed to be non-null here, because trackEvent has already read
        // from it.
        boolean showClickstreamPopup = PreferenceUtil.getBoolean(R.string.pref_key_clickstreamv2_dialog_popup, false);
        if (showClickstreamPopup) {
            JsonElement envelope = clickstream.get("envelope");
            String eventTypeId = null;
            if (envelope != null && envelope.getAsJsonObject() != null) {
                JsonElement eventTypeIdObj = envelope.getAsJsonObject().get("event_type_id");
                if (eventTypeIdObj != null) {
                    eventTypeId = eventTypeIdObj.getAsString();
                }
            }
            // Unlike the typed path, a JSON payload without envelope.event_type_id never produces
            // a popup, even when the filter is blank.
            if (eventTypeId != null && shouldNotifyClickstreamEvent(eventTypeId)) {
                createNotificationHelper(
                        CLICKSTREAM_JSON_EVENT_TITLE + eventTypeId,
                        GSON.toJson(clickstream),
                        mApplication);
            }
        }
    }

    //============================================================================================
    // SETTER METHODS

    @Override
    protected void setTrackerCustomVariable(int customIndex, String customValue) {
        // Example: index 35 writes the key "cd35" to both stores. The data-layer copy is what
        // appendABInfo reads when 35 is one of its listed indices.
        String key = "cd" + customIndex;
        try {
            mCallaNoAnalyticsTracker.setGlobalProperties(key, customValue);
            // If the global-properties write throws, this data-layer write is skipped and the
            // error is logged.
            mCallaNoAnalyticsTracker.setDataLayerItem(key, customValue);
        } catch (final ZGAnalyticsException alre) {
            log("setTrackerCustomVariable() failed! " + alre.getMessage());
        }
    }

    @Override
    public void setReferrer(Intent intent){
        // The app referrer may be null, but the intent referrer is still recorded below.
        ListStringBuilder appReferrer = AnalyticsUtil.getReferrerFromIntent(intent);
        // Referrer data collects into the pending properties until the next categorized page view
        // consumes them, so repeated calls before a page view overwrite or add to the same object.
        mNextPageViewProperties = mNextPageViewProperties == null ? new Properties() : mNextPageViewProperties;
        if(appReferrer != null) {
            mNextPageViewProperties.setFilteredReferrerFromApp(appReferrer.toString());
        }

        mNextPageViewProperties.setReferrer(intent);
    }

    @Override
    public void setReferrer(Pair<String, String> filteredAppReferrerAndIntentReferrer) {
        mNextPageViewProperties = mNextPageViewProperties == null ? new Properties() : mNextPageViewProperties;

        // Both parts of the pair are passed on as-is, including nulls.
        mNextPageViewProperties.setFilteredReferrerFromApp(filteredAppReferrerAndIntentReferrer.first);
        mNextPageViewProperties.setReferrer(filteredAppReferrerAndIntentReferrer.second);
    }

    //============================================================================================
    // ACTIVITY TRACKING ON TRACKERS

    @Override
    public void startedActivity(Activity activity) {
       // Activity lifecycle events are forwarded to the client unchanged. The recorder is not
       // told.
       mCallaNoAnalyticsTracker.reportActivityStart(activity);
    }


    @Override
    public void stoppedActivity(Activity activity) {
        mCallaNoAnalyticsTracker.reportActivityStop(activity);
    }

    //============================================================================================
    // GETTER METHODS

    /**
     * Returns an AnalyticsContext containing base data to be appended to events
     * @return AnalyticsContext containing base data to be appended to events
     */
    public AnalyticsContext getAnalyticsContext() {
        return mCallaNoAnalyticsTracker.getAnalyticsContext();
    }

    /**
     * Get name of app using tracker.
     * @return App name assigned to tracker
     */
    protected String getTrackerAppName() {
        // Reads the "name" entry of the context's "app" map, so it reflects the client's context
        // at call time.
        return mCallaNoAnalyticsTracker.getAnalyticsContext().getValueMap("app").getString("name");
    }

    /**
     * Get namespace of app using tracker.
     * @return namespace of app
     */
    protected String getTrackerAppNamespace() {
        return mCallaNoAnalyticsTracker.getAnalyticsContext().getValueMap("app").getString("namespace");
    }

    /**
     * Get AAID of app using tracker.
     * @return AAID assigned to tracker
     */
    protected String getTrackerAppInstallerId() {
        // Comes from the context's "device" map under advertisingId, not from the "app" map.
        return mCallaNoAnalyticsTracker.getAnalyticsContext().getValueMap("device").getString("advertisingId");
    }

    /**
     * Logs the custom variables defined in {@link com.galvedex.android.analytics.CustomVariable}
     * that are present in the tracker's global properties.
     */
    private void logSessionAndUserCustomVariables() {
        // Only non-empty values are logged, so unset variables produce no output.
        for (CustomVariable type : CustomVariable.values()) {
            String val = mCallaNoAnalyticsTracker.getGlobalProperties("cd" + type.getGoogleIndex());
            if (!StringUtil.isEmpty(val)) {
                logCustomVariable(type.getGoogleIndex(), type.name(), val);
            }
        }
    }

    @Override
    public void setDataLayerItem(String key, Object value) {
        try {
            // Rejected keys or values are logged and otherwise ignored, so callers get no signal
            // that the write failed.
            mCallaNoAnalyticsTracker.setDataLayerItem(key, value);
        } catch (ZGAnalyticsIllegalArgumentException e) {
            ZLog.error(e);
        }
    }

    @Override
    public Object removeDataLayerItem(String key) {
        try {
            return mCallaNoAnalyticsTracker.removeDataLayerItem(key);
        } catch (ZGAnalyticsIllegalArgumentException e) {
            ZLog.error(e);
        }
        // A null return means either that no item exists or that the key was rejected. Callers
        // cannot tell these apart.
        return null;
    }

    @Override
    public Object getDataLayerItem(String key) {
        try {
            return mCallaNoAnalyticsTracker.getDataLayerItem(key);
        } catch (ZGAnalyticsIllegalArgumentException e) {
            ZLog.error(e);
        }
        return null;
    }

    private UserInformation setUserInfo(Clickstream clickstream) {
        // The existing user information is reused so its other fields survive. Only guid and zuid
        // are overwritten. The result must be assigned back to the clickstream, as the callers do,
        // for a newly created block to be kept.
        UserInformation info = clickstream.userInformation;
        if (info == null) {
            info = new UserInformation();
        }
        info.guid = mIdentity.getGuid();
        info.zuid = mIdentity.getZuid();
        return info;
    }

    private void setUserInfo(JsonObject clickstream) {
        String objKey = "user_info";
        JsonObject info;
        // The user_info object is created and attached when absent. If it exists but is not a JSON
        // object, getAsJsonObject throws IllegalStateException.
        if (clickstream.get(objKey) == null) {
            info = new JsonObject();
            clickstream.add(objKey, info);
        } else {
            info = clickstream.get(objKey).getAsJsonObject();
        }
        info.addProperty("guid", mIdentity.getGuid());
        info.addProperty("zuid", mIdentity.getZuid());
    }

    private boolean shouldNotifyClickstreamEvent(String eventTypeId) {
        // Are we notifying on all events
        String eventFilter = PreferenceUtil.getString(R.string.pref_key_clickstreamv2_notifications_filter, null);
        // A missing or blank filter preference means popups are shown for every event type.
        if (eventFilter == null || eventFilter.isBlank()) {
            return true;
        }
        // The filter is split on commas with no trimming, so "a, b" yields " b", which does not
        // match "b". Matching is exact and case-sensitive.
        List<String> events = Arrays.asList(eventFilter.split(","));
        return events.contains(eventTypeId);
    }

    public String getAuth0QueryParam() {
        // Delegates to the client, with no caching or error handling here.
        return mCallaNoAnalyticsTracker.getAuth0QueryParam();
    }
}
