/*
 * Builds Android notifications for incoming push messages on top of the push library's
 * NotificationFactory, choosing a layout from the payload's "push_type" value and from which
 * detail bundles the payload carries. createNotification parses the payload, hands it to
 * createNotificationHelper, falls back to the base factory when any JSON read fails, and logs how
 * long building took. The helper returns null for an empty alert, for a type the user has turned
 * off, or for a muted saved home. Otherwise it routes to a saved-search, saved-home,
 * home-recommendation or default builder, and every path except the default one finishes through
 * customizeNotification. getNextId separately picks the notification id from the saved search or
 * saved home bundle.
 */
package com.galvedex.android.re.ui.urbanairship;

import android.app.Notification;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.urbanairship.push.PushMessage;
import com.zg.android.monitoring.Telemetry;
import com.urbanairship.push.notifications.ActionsNotificationExtender;
import com.urbanairship.push.notifications.NotificationFactory;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.experimentation.legacy.di.RemoteConfigManagerInjector;
import com.galvedex.android.feature.notifications.util.NotificationBuilder;
import com.galvedex.android.feature.notifications.util.NotificationHelper;
import com.galvedex.android.feature.notifications.util.NotificationImageHelper;
import com.galvedex.android.feature.notifications.util.PushMessageParsingUtil;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.time.impl.JvmTimeProviderImpl;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The image helper, telemetry and notification helper are created once in the constructor and
 * shared by every build path below.
 */
public class ZNotificationFactory extends NotificationFactory {

    /**
     * Payload keys; a payload carrying the saved search bundle is routed to the saved search
     * layout, and both bundles can supply the notification id in getNextId.
     */
    private static String EXTRA_SAVED_SEARCH_DETAILS_BUNDLE = "savedSearchDetails";
    private static String EXTRA_SAVED_HOME_DETAILS_BUNDLE = "favoriteHomeDetails";

    private static String EXTRA_SAVED_SEARCH_ID = "savedSearchId";
    private static String EXTRA_NOTIFICATION_ID = "notificationId";
    private static String EXTRA_URI = "uri";

    /**
     * Id that getNextId returns when a bundle is present but its notificationId cannot be read, so
     * every such message gets the same id 1.
     */
    private static int NOTIFICATION_ID_PARSE_ERROR = 1;

    private ZillowBaseApplication mBaseApp;
    private Telemetry mTelemetry;
    private NotificationImageHelper mImageHelper;
    private NotificationHelper mNotificationHelper;

    /**
     * Sets the small icon, accent color and app-name title before the helpers are built; the saved
     * search path reads getTitleId back as its title fallback.
     */
    public ZNotificationFactory(ZillowBaseApplication context) {
        super(context);
        setSmallIconId(R.drawable.znotifications_icon);

        setColor(ContextCompat.getColor(context, R.color.zillow_blue));

        setTitleId(R.string.app_name);
        mBaseApp = context;
        mTelemetry = RemoteConfigManagerInjector.get(context).telemetry();
        mImageHelper = new NotificationImageHelper(context);
        // The notification helper shares the same telemetry and image helper instances as this
        // factory.
        mNotificationHelper = new NotificationHelper(new JvmTimeProviderImpl(), mTelemetry, mImageHelper);
    }

    /**
     * Wraps createNotificationHelper with timing and telemetry, and falls back to the base factory
     * when parsing throws.
     */
    @Override
    public Notification createNotification(PushMessage message, int notificationId) {

        Notification notification = null;
        // The timer starts before payload parsing, so the reported creation time covers parsing,
        // routing and building together.
        final long startReceivedMillis = System.currentTimeMillis();
        long endAssembledMillis;
        String descriptor = "Default";
        String notificationImageUrl = "undetermined";

        try {
            JSONObject payloadJson = PushMessageParsingUtil.getPushMessagePayloadAsJson(message);
            String type = getNotificationType(payloadJson);
            // The type may be null when the payload has no "push_type", and null is then logged as
            // the NotificationType.
            descriptor = type;
            notificationImageUrl = mImageHelper.extractImageUrl(payloadJson);
            notification = createNotificationHelper(message, payloadJson, type, notificationId);

        } catch (JSONException e) {
            ZLog.error("Error parsing the push message payload.");
            ZLog.error(e);
            descriptor = "Default";
            notificationImageUrl = "undetermined";
            // A JSONException from inside the helper also lands here, for example a missing "uri"
            // or "androidFormattedTitle". The descriptors are then reset, even if the image URL
            // had already been read.
            notification = super.createNotification(message, notificationId);
        }

        endAssembledMillis = System.currentTimeMillis();

        long timeTook = endAssembledMillis - startReceivedMillis;

        // The event is logged for every call, including when the helper returned null for an
        // empty, suppressed or muted message.
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("NotificationId", notificationId);
        customData.put("NotificationType", descriptor);
        customData.put("NotificationImageUrl", notificationImageUrl);
        customData.put("NotificationCreationTimeMS", timeTook);

        ZillowTelemetryUtil.logEvent("NotificationCreatePerfData", customData);

        return notification;
    }

    /**
     * Checks run in a fixed order: empty alert, then suppression by type, then routing. It throws
     * JSONException when a key that a chosen route needs is missing, and createNotification then
     * falls back.
     */
    public Notification createNotificationHelper(PushMessage message, JSONObject payloadJson, String type,
            int notificationId) throws JSONException {

        Notification notification = null;
        ZLog.verbose("createNotification " + message + " notification id " + notificationId);
        // An empty alert has nothing to show, so no notification is created.
        if (StringUtil.isEmpty(message.getAlert())) {

            ZLog.debug("Got an empty notification. Notification Id assigned was " + notificationId);
            return null;
        }
        ZLog.verbose("createNotification " + message.getAlert() + " notification id " + notificationId);

        // Suppression is decided before any routing, so a turned-off type never reaches a builder;
        // it is recorded in analytics and in a telemetry event.
        if (shouldSuppressNotification(type)) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSuppressedNotification(type);
            HashMap<String, Object> customData = generateSuppressedNotificationCustomData(notificationId, type);
            ZillowTelemetryUtil.logEvent("SuppressedNotification", customData, true);
            ZLog.debug("The notification needs to be suppressed as locally stored preference "
                    + "shows that the notification should not have arrived.");
            return null;
        } else {

            //
            // If we've received a new saved search alert, then we need to check if we have it in our local cache.
            // If we don't, then we need to ask the server to return it to us
            //
            String savedSearchId;
            // -1 marks that no zpid was found; the non-instant saved search route below always
            // passes -1.
            int zpid = -1;
            // The instant route needs the saved search bundle, "uri", "androidFormattedTitle" and
            // "androidSubtitle"; any missing key throws.
            if (payloadJson != null && type != null && type.equals("SAVED_SEARCH_INSTANT")) {
                savedSearchId = setupSavedSearchNotification(payloadJson);
                String uri = payloadJson.getString(EXTRA_URI);
                int lastIndexOfSlash = uri.lastIndexOf("/");
                // The zpid is taken from the text after the last slash. For "a/b/123" the slash is
                // at index 3 and 3 < 6, so "123" gives zpid 123. For "a/b/" the slash is the last
                // character and for "/123" it is at index 0, so both keep -1.
                if (lastIndexOfSlash > 0 && lastIndexOfSlash < uri.length() - 1) {
                    String zpidStr = uri.substring(lastIndexOfSlash + 1);
                    try {
                        // A non-numeric segment, or one beyond the int range, throws
                        // NumberFormatException, which is only logged, so zpid stays -1.
                        zpid = Integer.parseInt(zpidStr);

                    } catch (NumberFormatException e) {
                        ZLog.error("There was an error parsing the zpid from a saved search notification " + e);
                    }
                }
                notification =
                        buildSavedSearchNotification(payloadJson.getString("androidFormattedTitle"),
                                payloadJson.getString("androidSubtitle"), savedSearchId, notificationId, message, zpid);
            } else {
                // Any payload that has the saved search bundle but is not typed
                // SAVED_SEARCH_INSTANT comes here, including one with no type. It uses the message
                // title, or the app name when that is empty, with the alert as the body.
                if (payloadJson != null && payloadJson.has(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE)) {
                    savedSearchId = setupSavedSearchNotification(payloadJson);
                    String title = StringUtil.isEmpty(message.getTitle()) ? getContext().getString(getTitleId()) //use the app
                            // name
                            : message.getTitle();
                    notification = buildSavedSearchNotification(
                            title, message.getAlert(), savedSearchId, notificationId, message, zpid);
                } else if (payloadJson != null && "SAVED_HOME".equals(type)) {
                    notification = createSavedHomesNotification(message, notificationId, payloadJson, type);
                } else if (payloadJson != null && "HOME_REC".equals(type) && payloadJson.has(EXTRA_URI)) {
                    String title = payloadJson.getString("androidFormattedTitle");
                    String message2 = payloadJson.getString("androidSubtitle");
                    String uri = payloadJson.getString(EXTRA_URI);
                    String imageUrl = mImageHelper.extractImageUrl(payloadJson);

                    String[] split = uri.split("/");

                    // When the last path segment is all digits, a zpid location suffix is
                    // appended. For example ".../homes/456" becomes ".../homes/456_" followed by
                    // the Zpid key.
                    if (split.length > 0 && TextUtils.isDigitsOnly(split[split.length - 1])) {
                        uri = uri + "_" + ExternalLinkParameters.LocationType.Zpid.getKey();
                    }

                    // This channel id resource is what buildNotificationWithDeeplinkUri receives
                    // as pushChannelId.
                    String notificationId2 =
                            mBaseApp.getResources().getString(R.string.notification_basic_channel_id);

                    notification = buildNotificationWithDeeplinkUri(message, notificationId, notificationId2, title,
                            message2, getSmallIconId(), imageUrl,
                            uri);

                } else {
                    notification = super.createNotification(message, notificationId);
                }

            }

        }
        return notification;
    }

    /**
     * Parses the zpid from "uri" the same way as the instant saved search route, and returns null
     * when that home is muted.
     */
    private Notification createSavedHomesNotification(PushMessage message, int notificationId, JSONObject payloadJson,
            String type)
            throws JSONException {

        Notification notification;
        String title;
        String message2;
        String imageUrl;
        imageUrl = mImageHelper.extractImageUrl(payloadJson);

        String uri = payloadJson.getString(EXTRA_URI);
        int zpid = -1;
        int lastIndexOfSlash = uri.lastIndexOf("/");
        if (lastIndexOfSlash > 0 && lastIndexOfSlash < uri.length() - 1) {
            String zpidStr = uri.substring(lastIndexOfSlash + 1);
            try {
                zpid = Integer.parseInt(zpidStr);
            } catch (NumberFormatException e) {
                ZLog.error("There was an error parsing the zpid from a saved search notification " + e);
            }
        }

        // The mute check runs before the title and subtitle are read, so a muted home returns null
        // even if those keys are missing. When no zpid was parsed, -1 is the value looked up.
        if (FavoriteHomesManager.getManager().isMuted(zpid)) {
            sendSplunkEventForMutedSavedHomeNotification(notificationId, type);
            return null;
        }

        title = payloadJson.getString("androidFormattedTitle");
        message2 = payloadJson.getString("androidSubtitle");
        NotificationCompat.Builder builder = mNotificationHelper.getSavedHomeNotification(
                mBaseApp, title, getSmallIconId(), message2, zpid, imageUrl, notificationId,
                null, System.currentTimeMillis(), mBaseApp.backStackBuilderInterface());
        // Sound, light and vibrate defaults and the action buttons are applied on top of the
        // saved-home builder.
        notification = customizeNotification(message, notificationId, builder);
        return notification;
    }

    /**
     * Applies sound, light and vibrate defaults first, then lets the push library's action
     * extender add buttons from the message, and only then builds; after build the builder's
     * changes no longer reach the returned notification.
     */
    private Notification customizeNotification(PushMessage message, int notificationId,
            NotificationCompat.Builder notificationBuilder) {
        addNotificationSoundsVibrateLights(notificationBuilder);

        new ActionsNotificationExtender(getContext(), message, notificationId).extend(notificationBuilder);
        return notificationBuilder.build();
    }

    /**
     * Combines three user preferences into default flags, each off unless set. For example, sound
     * and vibrate on gives DEFAULT_SOUND | DEFAULT_VIBRATE, and all off gives 0. These
     * saved-search preference keys apply to every customized notification, including saved homes
     * and home recommendations.
     */
    private void addNotificationSoundsVibrateLights(NotificationCompat.Builder notificationBuilder) {
        int flags = 0;
        if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false)) {
            flags |= Notification.DEFAULT_SOUND;
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false)) {
            flags |= Notification.DEFAULT_LIGHTS;
        }

        if (PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false)) {
            flags |= Notification.DEFAULT_VIBRATE;
        }

        notificationBuilder.setDefaults(flags);
    }

    /**
     * Starts from the base factory's id. A readable notificationId in the saved search bundle
     * wins; otherwise the saved home bundle's id replaces it; a payload that fails to parse keeps
     * the base id.
     */
    @Override
    public int getNextId(PushMessage message) {
        JSONObject payloadJson;
        int currId = super.getNextId(message);

        try {
            payloadJson = PushMessageParsingUtil.getPushMessagePayloadAsJson(message);
        } catch (JSONException e) {
            ZLog.error("Formatted payload is invalid. " + e);
            payloadJson = null;
        }

        boolean foundID = false;

        try {
            // Grab the push notification id from the saved search bundle
            if (payloadJson != null) {
                // org.json optJSONObject returns null when the key is absent. So a payload without
                // this bundle keeps the id from super.getNextId, and the saved-home lookup below
                // may still replace it.
                JSONObject savedSearchJsonObject = payloadJson.optJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE);
                if (savedSearchJsonObject != null) {
                    currId = savedSearchJsonObject.getInt(EXTRA_NOTIFICATION_ID);
                    foundID = true;
                }
            }
        } catch (JSONException e) {
            ZLog.debug("Error parsing the push message. The push Id couldn't be obtained"
                    + " in the saved search packet. " + e);
            // foundID stays false here, so if the saved home bundle has a valid notificationId it
            // replaces this error id below.
            currId = NOTIFICATION_ID_PARSE_ERROR;
        }

        // When neither bundle is present, the id stays the one from super.getNextId.
        if (!foundID && payloadJson != null) {
            try {
                JSONObject savedHomeJsonObject = payloadJson.optJSONObject(EXTRA_SAVED_HOME_DETAILS_BUNDLE);
                if (savedHomeJsonObject != null) {
                    currId = savedHomeJsonObject.getInt(EXTRA_NOTIFICATION_ID);
                }
            } catch (JSONException e) {
                ZLog.error("Error parsing the push message.  The push Id couldn't be obtained"
                        + " in saved homes packet. " + e);
                currId = NOTIFICATION_ID_PARSE_ERROR;

            }
        }
        ZLog.debug("NotificationId: " + currId);
        return currId;
    }

    /**
     * Type matching here ignores case, while createNotificationHelper routes with case-sensitive
     * equals, so a type such as "saved_home" is checked for suppression but is not sent to the
     * saved-home builder.
     */
    private boolean shouldSuppressNotification(String type) {
        if (StringUtil.isEmpty(type)) {
            ZLog.debug("Notification type could not be inferred. Cannot suppress notification.");
            return false;
        } else if ("SAVED_SEARCH".equalsIgnoreCase(type) || "SAVED_SEARCH_INSTANT".equalsIgnoreCase(type)) {
            return !mBaseApp.notificationManager().isSavedSearchNotificationsTurnedOn();
        } else if ("SAVED_HOME".equalsIgnoreCase(type)) {
            return !mBaseApp.notificationManager().isSavedHomeNotificationsTurnedOn();
        } else if ("HOME_REC".equalsIgnoreCase(type)) {

            // When the trial treatment is CONTROL_OFF, home recommendations are always suppressed,
            // whatever the user's setting.
            if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidHomeRecsPushReg)
                    == ABTestManager.ABTestTreatment.CONTROL_OFF) {
                return true;
            } else {
                return !mBaseApp.notificationManager().isHomeRecommendationNotificationsTurnedOn();
            }
        }
        // Any type not listed, such as an unrecognized push_type, is never suppressed.
        return false;
    }

    /**
     * Extract the notification department/type from the json.
     *
     * @param payloadJson The full payload.
     *
     * @return Notification type. Null is failure.
     */
    private String getNotificationType(JSONObject payloadJson) {
        String result = null;
        if (payloadJson == null) {
            ZLog.debug("JSON object is null, no notification type present");
            return null;
        }

        try {
            // When "push_type" is absent, null is returned, and the caller then skips suppression
            // and type-based routing.
            result = payloadJson.getString("push_type");
        } catch (JSONException e) {
            ZLog.debug("Error parsing the JSON, cannot retrieve notification type");
            return null;
        } finally {
            return result;
        }
    }

    /**
     * A convenience method to generate the suppressed notification Splunk event's custom data.
     *
     * @param notificationId   The notificationId of the suppressed notification.
     * @param notificationType The notification type.
     *
     * @return Custom Data for the suppressed notification.
     */
    private HashMap<String, Object> generateSuppressedNotificationCustomData(int notificationId,
            String notificationType) {
        HashMap<String, Object> customData = new HashMap<>();
        customData.put("NotificationType", notificationType);
        customData.put("NotificationId", notificationId);
        return customData;
    }

    /**
     * Send the telemetry event in case we come across a muted saved home.
     */
    private void sendSplunkEventForMutedSavedHomeNotification(int notificationId, String notificationType) {
        HashMap<String, Object> customData = generateSuppressedNotificationCustomData(notificationId, notificationType);
        // The muted event reuses the suppressed event's custom data shape, with NotificationType
        // and NotificationId.
        ZillowTelemetryUtil.logEvent("MutedNotification", customData);
    }

    /**
     * Returns the saved search id from the bundle, and requests a server sync when that id is not
     * in the local cache. A missing bundle or a missing savedSearchId key throws JSONException to
     * the caller.
     */
    private String setupSavedSearchNotification(JSONObject jsonObject) throws JSONException {
        // Grab the saved search bundle
        JSONObject savedSearchJsonObject = jsonObject.getJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE);
        String savedSearchId = null;

        // If we've received a new saved search alert, then we need to check if we have it in our local cache.
        // If we don't, then we need to ask the server to return it to us
        if (savedSearchJsonObject != null) {
            savedSearchId = savedSearchJsonObject.getString(EXTRA_SAVED_SEARCH_ID);
            if (mBaseApp.getSaveSearchManager().getSavedSearchFromCache(savedSearchId) == null) {
                ZLog.debug("Save search id " + savedSearchId + " could not be found. Attempting to sync with server.");
                mBaseApp.getSaveSearchManager().synchronizeSavedSearches();
            }
        }
        return savedSearchId;
    }

    /**
     * Build the intent information for the saved search notification.
     *
     * @param title          The notification title.
     * @param message        The message body.
     * @param savedSearchId  The saved search id.
     * @param notificationId The notification id.
     * @return The completed notification.
     */
    private Notification buildSavedSearchNotification(String title, String message, String savedSearchId,
            int notificationId,
            PushMessage pushMessage, int zpid) {

        NotificationCompat.Builder builder = null;

        String imageUrl = null;
        try {
            imageUrl = PushMessageParsingUtil.getImageUrl(pushMessage);
        } catch (JSONException e) {
            ZLog.error("Error parsing the image url from a push message.");
            ZLog.error(e);
        }

        builder = mNotificationHelper
                .getSavedSearchInstantNotification(getContext(), title, getSmallIconId(), message, zpid, null, savedSearchId,
                        imageUrl, null, System.currentTimeMillis(), mBaseApp.backStackBuilderInterface());

        return customizeNotification(pushMessage, notificationId, builder);
    }

    /**
     * Builds the notification with NotificationBuilder, passing the given channel, title, body,
     * icon, image and the parsed uri as the deep link, then applies the same customization as the
     * other routes.
     */
    private Notification buildNotificationWithDeeplinkUri(PushMessage message, int notificationId,
            String pushChannelId, String title, String notificationBody, int iconId, String imageUrl, String uri) {

        NotificationCompat.Builder builder = new NotificationBuilder(new JvmTimeProviderImpl(), mImageHelper, mTelemetry,
                Uri.parse(uri))
                .pushChannel(pushChannelId)
                .title(title)
                .message(notificationBody)
                .iconId(iconId)
                .imageUrl(imageUrl)
                .build(mBaseApp, System.currentTimeMillis());

        return customizeNotification(message, notificationId, builder);
    }
}
