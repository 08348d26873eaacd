package com.galvedex.android.re.ui.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.wearable.DataMap;
import com.galvedex.android.analytics.GAEvent;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.feature.notifications.util.PushMessageParsingUtil;
import com.galvedex.android.re.ui.util.BackStackBuilder;
import com.galvedex.android.re.ui.util.DrawerAppBackstackBuilder;
import com.galvedex.android.re.ui.util.TabNavBackstackBuilder;
import com.galvedex.android.re.ui.wear.HandheldToWearableCommunicationService;
import com.galvedex.android.ui.NotificationType;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to help build and send notifications to the Android device.
 */
public class NotificationHelper {

    /**
     * Sends a generated notification.
     * @param notification generated notification contents
     * @param notificationId id assigned to notification
     * @param dataBuildingBlock data to send to wear, can be null if not applicable
     */
    public static void sendNotification(Notification notification, int notificationId, DataMap dataBuildingBlock) {
        REUILibraryApplication app = REUILibraryApplication.getInstance();
        SharedPreferences sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(app);
        String notificationSoundKey = app.getString(R.string.pref_key_saved_search_notification_sound);
        String notificationLightKey = app.getString(R.string.pref_key_saved_search_notification_light);
        String notificationVibrateKey = app.getString(R.string.pref_key_saved_search_notification_vibrate);

        // Each stored preference defaults to false, so a missing key adds no sound, light or
        // vibration. The flags are ORed into the caller's notification, and they must be set
        // before notify() posts it.
        if (sharedPreferences.getBoolean(notificationSoundKey, false)) {
            notification.defaults |= Notification.DEFAULT_SOUND;
        }

        if (sharedPreferences.getBoolean(notificationLightKey, false)) {
            notification.defaults |= Notification.DEFAULT_LIGHTS;
        }

        if (sharedPreferences.getBoolean(notificationVibrateKey, false)) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app);
        notificationManager.notify(notificationId, notification);

        /* If there is data in the build block, then we are dealing with a geofence notification.
           So send the data block over to the wear device. */
        if (dataBuildingBlock != null && NotificationType.isGeofenceNotificationType(notificationId)) {
            HandheldToWearableCommunicationService.sendGeofenceNotification(app, dataBuildingBlock);
        }
    }

    /**
     * Creates a back stack from Home to the specified intent
     *
     * @param intent the top of the stack to go from Home to
     * @return a generated back stack from Home to the specified intent
     */
    public static TaskStackBuilder createBackStackUpHome(Intent intent) {
        REUILibraryApplication app = REUILibraryApplication.getInstance();

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(app);
        // The map activity sits under the target intent, so pressing back from the target returns
        // to the map.
        stackBuilder.addNextIntent(new Intent(app, RealEstateMapActivity.class));
        stackBuilder.addNextIntent(intent);
        return stackBuilder;
    }

    /**
     * Determine the notification type if needed.
     * May cause a network request if the home data isn't cached
     *
     * @param zpid the home that detected the event
     * @param openEnabled if open house notifications are turned on
     * @param favoritesEnabled if notifications are turned on for favorites
     * @param isProximity if the geofence was a proximity alert
     */
    public static void determineNotificationType(int zpid, boolean openEnabled, boolean favoritesEnabled,
            boolean isProximity) {
        // The limiter is consulted before any lookup, so a recently notified home never triggers
        // the network request below.
        boolean isNotifiable = GeofenceNotificationLimiter.getInstance().isNotifiable(zpid, isProximity);

        ZLog.debug("Zpid: " + zpid + " openhouse " + openEnabled + " nearby " + isProximity +
                " recently notified " + !isNotifiable);

        if ((openEnabled || favoritesEnabled) && isNotifiable) {
            HomeInfo existingData = HomeUpdateManager.getInstance().getHome(zpid);

            // A cached home is used directly. Otherwise the home is fetched by a single-zpid
            // lookup, and the notification is raised from the callback, not from this method.
            if (existingData == null) {
                // We do not have the home data for the specified zpid, so go get it
                Integer[] zpids = new Integer[] { zpid };

                ZGeoPoint driveDestination = null;
                // The drive destination is sent only when commute is enabled and has a valid
                // destination. Otherwise null goes in the request.
                if (SearchFilterManager.getInstance().commuteEnabled() &&
                        SearchFilterManager.getInstance().hasValidCommuteDestination()) {
                    driveDestination = SearchFilterManager.getInstance().getFilter().getDriveDestination().getZGeoPoint();
                }

                HomeLookupListApi.HomeLookupListApiInput body = new HomeLookupListApi.HomeLookupListApiInput(zpids,
                        zpid, null, driveDestination);

                // We need to make a request to the server to get data on this home
                ZillowWebServiceClient.getHomeLookupListApi().callHomeLookupList(body,
                        new HomeLookupListApi.IHomeLookupListApiCallback() {
                            @Override
                            public void onApiCallEnd(HomeLookupListApi.HomeLookupListApiInput iInput,
                                    ApiResponse<HomeInfoContainer,
                                    HomeLookupListApi.HomeLookupListApiError> iResponse) {
                                HomeInfoContainer homeContainer = (iResponse == null) ? null : iResponse.getResponse();
                                // Protect against invalid home contents
                                if (homeContainer != null && homeContainer.getHome(zpid) != null) {
                                    triggerNotification(homeContainer.getHome(zpid), openEnabled, favoritesEnabled,
                                            isProximity);
                                }
                                else {
                                    ZLog.error("Failed to get home data container for geofence notification! zpid=" +
                                    zpid);
                                }
                            }

                            @Override
                            public void onApiCallStart(HomeLookupListApi.HomeLookupListApiInput iInput) {
                            }
                        }
                );
            } else {
                triggerNotification(existingData, openEnabled, favoritesEnabled,isProximity);
            }
        }
    }

    /**
     * Trigger a notification for this home if it is available
     *
     * @param home home metadata to display in the notification
     * @param openEnabled if open house notifications are turned on
     * @param favoritesEnabled if notifications are turned on for favorites
     * @param isProximity if the geofence was a proximity alert
     */
    private static void triggerNotification(HomeInfo home, boolean openEnabled, boolean favoritesEnabled,
            boolean isProximity) {
        NotificationType type = getNotificationType(home, openEnabled, favoritesEnabled, isProximity);
        if (type != null) {
            // If we get here then we know we want to put out a notification
            GeofencedHomeNotification.createNotification(home, type, false);
        }
        else {
            ZLog.debug("No home notification type detected for " + home.getZpid());
        }
    }

    /**
     * Gets the type of geofenced home notification to feed into the Notification
     * creation that best matches what the user should be notified of.
     *
     * @param homeInfo property metadata
     * @param openEnabled if open house notifications are turned on
     * @param favoritesEnabled if notifications are turned on for favorites
     * @param isProximity if the geofence was a proximity alert
     * @return the home notification type
     */
    private static NotificationType getNotificationType(HomeInfo homeInfo, boolean openEnabled,
            boolean favoritesEnabled, boolean isProximity) {
        // Open house takes priority over favorites when both apply. A proximity alert maps to a
        // NEARBY type and anything else to an ARRIVAL type. Null means neither setting applies,
        // and no notification is shown.
        if (openEnabled && homeInfo.getHasOpenHouse()) {
            return isProximity ? NotificationType.OPEN_HOUSE_NEARBY : NotificationType.OPEN_HOUSE_ARRIVAL;
        }
        if (favoritesEnabled) {
            return isProximity ? NotificationType.FAVORITE_NEARBY : NotificationType.FAVORITE_ARRIVAL;
        }
        return null; // Notification is not enabled
    }

    /**
     * Cancel any notifications with the specified type
     *
     * @param type the notification type to cancel
     */
    public static void cancelNotification(NotificationType type) {
        cancelNotification(type.getNotificationId());
    }

    /**
     * Cancel any notifications with the specified id
     *
     * @param id the notification id to cancel
     */
    public static void cancelNotification(int id) {
        NotificationManagerCompat.from(REUILibraryApplication.getInstance()).cancel(id);
    }

    public static NotificationCompat.Builder getSavedSearchInstantNotification(Context context, String title,
            int smallIconResourceId, String message, int zpid, String savedSearchGUID, String imageUrl,
            boolean isTabNav) {

        // A GUID missing from the cache starts a sync. Building continues without waiting for the
        // sync or checking its result.
        if (SavedSearchManager.getInstance().getSavedSearchFromCache(savedSearchGUID) == null) {
            ZLog.debug("Save search id " + savedSearchGUID + " could not be found. Attempting to sync with server.");
            SavedSearchManager.getInstance().synchronizeSavedSearches(context);
        }

        boolean isLargeTablet = ZillowBaseApplication.getInstance().isLargeTablet();
        // Three separate builders are needed because the tap and each action get their own
        // PendingIntent and back stack.
        BackStackBuilder tapBackStackBuilder = getRealEstateMapBasedBackstackBuilder(context, isTabNav);
        BackStackBuilder actionBackStackBuilder = getRealEstateMapBasedBackstackBuilder(context, isTabNav);
        BackStackBuilder actionBackStackBuilder2 = getRealEstateMapBasedBackstackBuilder(context, isTabNav);

        GAEvent tapAction = new GAEvent("Notifications", "Open", "Instant Saved Search");
        GAEvent actionAction = new GAEvent("Notifications", "Contact", "Instant Saved Search");
        GAEvent actionAction2 = new GAEvent("Notifications", "All Updates", "Instant Saved Search");

        // Phones open list screens, adding home details only when zpid is positive. Large tablets
        // open the saved-search map instead, and the all-updates action passes -1 in place of a
        // selected home.
        if (!isLargeTablet) {
            tapBackStackBuilder.addSavedSearchList(savedSearchGUID);
            actionBackStackBuilder.addSavedSearchList(savedSearchGUID);
            actionBackStackBuilder2.addSavedSearchList(savedSearchGUID, zpid);
            if (zpid > 0) {
                tapBackStackBuilder.addHomeDetailsPage(zpid);
                actionBackStackBuilder.addHomeDetailsContact(zpid, zpid);
            }
        } else {
            tapBackStackBuilder.addSavedSearchMap(savedSearchGUID, zpid);
            actionBackStackBuilder.addSavedSearchMap(savedSearchGUID, zpid, zpid, true);
            actionBackStackBuilder2.addSavedSearchMap(savedSearchGUID, -1, zpid, true);
        }

        PendingIntent tapPendingIntent = tapBackStackBuilder.addGAEventToLastIntent(tapAction).build();
        PendingIntent actionPendingIntent = actionBackStackBuilder.addGAEventToLastIntent(actionAction).build();
        PendingIntent actionPendingIntent2 = actionBackStackBuilder2.addGAEventToLastIntent(actionAction2).build();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentText(message)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSmallIcon(smallIconResourceId)
                .setColor(ContextCompat.getColor(context, R.color.zillow_blue))
                .setContentIntent(tapPendingIntent);

        // The contact and all-updates actions are added only when an image URL is given. A
        // notification without an image offers only the tap intent.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // build the request that will be used to get the bitmap.  If the image fails to download,
            // the placeholder image will get loaded.
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(imageUrl)
                    .placeholderImageResource(R.drawable.photo_download_error_image).build();
            Bitmap image = getZillowImageBitmapWithRetry(title, message, zpid, imageUrl, imageRequest);
            if (isBitmapValid(image)) {
                builder.setLargeIcon(image);
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null)
                        .setSummaryText(message)
                );
            }

            builder.addAction(R.drawable.ic_contact, context.getString(
                    R.string.saved_search_notification_action_contact), actionPendingIntent);
            builder.addAction(R.drawable.ic_saved_search,
                    context.getString(R.string.saved_search_notification_all_updates),
                    actionPendingIntent2);
        }

        // Channels exist only from Android O onward, so the channel id is set only there.
        if (AndroidCompatibility.isAndroidOOrNewer()) {
            String channelId = context.getResources().getString(R.string.notification_basic_channel_id);
            builder.setChannelId(channelId);
        }

        return builder;
    }

    public static NotificationCompat.Builder getSavedHomeNotification(Context context, String title, int smallIconResourceId,
                                                                      String message, int zpid, String imageUrl,
                                                                      int notificationID, boolean isTabNav) {
        boolean isLargeTablet = ZillowBaseApplication.getInstance().isLargeTablet();

        BackStackBuilder tapBackStackBuilder = getRealEstateMapBasedBackstackBuilder(context, isTabNav);
        BackStackBuilder actionBackStackBuilder = getRealEstateMapBasedBackstackBuilder(context, isTabNav);
        BackStackBuilder actionBackStackBuilder2 = getRealEstateMapBasedBackstackBuilder(context, isTabNav);

        GAEvent tapAction = new GAEvent("Notifications", "Open", "Instant Saved Homes");
        GAEvent actionAction = new GAEvent("Notifications", "Contact", "Instant Saved Homes");

        // Phones open the saved-home list, adding details only for a positive zpid. Large tablets
        // open the saved-home map.
        if (!isLargeTablet) {
            tapBackStackBuilder.addSavedHomeList();
            actionBackStackBuilder.addSavedHomeList();
            actionBackStackBuilder2.addSavedHomeList();
            if (zpid > 0) {
                tapBackStackBuilder.addHomeDetailsPage(zpid);
                actionBackStackBuilder.addHomeDetailsContact(zpid, notificationID);
            }
        } else {
            tapBackStackBuilder.addSavedHomeMap(zpid);
            actionBackStackBuilder.addSavedHomeMap(zpid, true);
            actionBackStackBuilder2.addSavedHomeMap(zpid);
        }

        PendingIntent tapPendingIntent = tapBackStackBuilder.addGAEventToLastIntent(tapAction).build();
        PendingIntent actionPendingIntent = actionBackStackBuilder.addGAEventToLastIntent(actionAction).build();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentText(message)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSmallIcon(smallIconResourceId)
                .setColor(ContextCompat.getColor(context, R.color.zillow_blue))
                .setContentIntent(tapPendingIntent);

        if (!StringUtil.isEmpty(imageUrl)) {
            // build the request that will be used to get the bitmap.  If the image fails to download,
            // the placeholder image will get loaded.
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                    .loadUrl(imageUrl)
                    .placeholderImageResource(R.drawable.photo_download_error_image).build();
            Bitmap image = getZillowImageBitmapWithRetry(title, message, zpid, imageUrl, imageRequest);

            if (isBitmapValid(image)) {
                builder.setLargeIcon(image);
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(image)
                        .bigLargeIcon(null)
                        .setSummaryText(message)
                );
            }

            // As in the saved-search case, the contact and mute actions appear only when an image
            // URL is present.
            builder.addAction(R.drawable.ic_contact, context.getString(R.string
                    .saved_search_notification_action_contact), actionPendingIntent);

            // The id is written onto the shared SAVED_HOME constant. That id later becomes the
            // mute intent's request code and the id the mute service cancels.
            NotificationType notificationType = NotificationType.SAVED_HOME;
            notificationType.setNotificationId(notificationID);
            PendingIntent mutePendingIntent = NotificationMuteIntentService.getMuteIntent(context, zpid,
                    NotificationMuteIntentService.MuteAction.MUTE, notificationType );
            builder.addAction(R.drawable.ic_mute, context.getString(R.string
                    .geofence_notification_mute), mutePendingIntent);
        }

        if (AndroidCompatibility.isAndroidOOrNewer()) {
            String channelId = context.getResources().getString(R.string.notification_basic_channel_id);
            builder.setChannelId(channelId);
        }

        return builder;
    }

    /**
     * Retry to download a zillow image bitmap THREE times if the initial download attempt fails.
     * @param notificationTitle title of the notification
     * @param notificationMsg text of the message
     * @param zpid zpid of the home listing being notified
     * @param failedImageUrl the url of the image that failed to download
     * @param imageRequest builder the zillow image request used to download the image
     * @return a valid bitmap if one is downloaded, otherwise the last downloaded bitmap (possibly null)
     */
    private static Bitmap getZillowImageBitmapWithRetry(String notificationTitle, String notificationMsg, int zpid, String failedImageUrl,
            ZillowImageRequest imageRequest) {
        // Each pass makes one blocking download, so a caller can wait on up to three downloads in
        // a row. If the first returns null and the second is valid, there are two downloads and
        // the loop stops with numberTriesLeft at 1.
        final int maxNumberRetries = 3;
        int numberTriesLeft = maxNumberRetries;
        Bitmap bitmap = null;
        boolean foundValidBitmap = false;
        while (numberTriesLeft > 0 && !foundValidBitmap) {
            bitmap = ZillowBaseApplication.getInstance().downloadImageSynchronously(imageRequest);
            --numberTriesLeft;
            // numberTriesLeft is decremented before this call, so the RetryCount logged for the
            // three attempts is 2, 1 and 0.
            foundValidBitmap = isBitmapValidWithLogging(notificationTitle, notificationMsg, bitmap, failedImageUrl, zpid, numberTriesLeft);
        }

        // Failure is logged once more as a summary after every attempt has failed. The last
        // bitmap, which may be null or blank, is still returned, so callers must run their own
        // validity check on it.
        if (!foundValidBitmap) {
            final String erroMsg = "Notification failed to download image after " + maxNumberRetries + " tries.";
            ZLog.error(erroMsg);

            HashMap<String, Object> extrasMap = new HashMap<String, Object>();
            extrasMap.put("Reason", erroMsg);
            extrasMap.put("Title", notificationTitle);
            extrasMap.put("Message", notificationMsg);
            extrasMap.put("DownloadFailed", failedImageUrl);
            extrasMap.put("zpid", zpid);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", extrasMap);
        }
        return bitmap;
    }

    private static boolean isBitmapValidWithLogging(String notificationTitle, String notificationMsg, Bitmap bitmap, String failedImageUrl, int zpid, int numberTriesLeft) {
        if (bitmap == null) {
            String errorMsg = "Notification failed to download image ";
            ZLog.error(errorMsg);
            HashMap<String, Object> extrasMap = new HashMap<String, Object>();
            extrasMap.put("Reason", "null image returned");
            extrasMap.put("Title", notificationTitle);
            extrasMap.put("Message", notificationMsg);
            extrasMap.put("RetryCount", numberTriesLeft);
            extrasMap.put("DownloadFailed", failedImageUrl);
            extrasMap.put("zpid", zpid);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", extrasMap);
        } else if (bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()))) {
            String errorMsg = "Notification downloaded empty image";
            ZLog.error(errorMsg);

            HashMap<String, Object> extrasMap = new HashMap<String, Object>();
            extrasMap.put("Reason", "empty image downloaded");
            extrasMap.put("Title", notificationTitle);
            extrasMap.put("Message", notificationMsg);
            extrasMap.put("RetryCount", numberTriesLeft);
            extrasMap.put("DownloadFailed", failedImageUrl);
            extrasMap.put("zpid", zpid);
            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", extrasMap);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Checks that the bitmap is non-null and not a blank image.
     * An invalid bitmap is not attached to the notification, so it falls back to a non-image notification.
     * @param bitmap to check
     * @return true if it passes the check for a valid bitmap
     */
    private static boolean isBitmapValid(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }

        // This is the same blank-image test as the retry check, without telemetry. A bitmap that
        // fails it is never attached, and the notification keeps its plain text layout.
        if (bitmap.sameAs(Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()))) {
            return false;
        }

        return true;
    }

    private static BackStackBuilder getRealEstateMapBasedBackstackBuilder(Context context, boolean isTabNav) {
        if (isTabNav) {
            return TabNavBackstackBuilder.getMapBackStackBuilder(context);
        } else {
            return DrawerAppBackstackBuilder.getMapBackStackBuilder(context);
        }
    }

    /**
     * Returns null when the image-URL key is absent or its value can't be read as a string. The
     * JSONException is logged, not rethrown.
     */
    public static String extractImageUrl(JSONObject message) {
        String imageUrl = null;
        try {
            imageUrl = message.getString(PushMessageParsingUtil.EXTRA_IMAGE_URL);
        } catch (JSONException e) {
            ZLog.error("Error parsing the image url from a push message. " + e);
        }
        return imageUrl;
    }

    /**
     * This builds a notification for a push message that opens the given URI in this app. All
     * fields except the URI are optional.
     */
    public static class Builder {
        private Uri mUri;
        private String mPushChannel;
        private String mTitle;
        private String mMessage;
        private Integer mIconId;
        private String mImageUrl;

        public Builder(Uri uri) {
            this.mUri = uri;
        }

        public Builder pushChannel(String pushChannel) {
            mPushChannel = pushChannel;
            return this;
        }

        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        public Builder iconId(int id) {
            mIconId = id;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public NotificationCompat.Builder build(ZillowBaseApplication app) {

            // setPackage limits resolution of the view intent to this app.
            Intent intent = new Intent(Intent.ACTION_VIEW, mUri).setPackage(app.getPackageName());
            // Request code 0 with FLAG_UPDATE_CURRENT means two notifications with equal intents
            // share one PendingIntent, and the later one replaces its extras. Different URIs give
            // different intents.
            PendingIntent pendingIntent = PendingIntent
                    .getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // A missing title falls back to the app name, and a missing message becomes an empty
            // string.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(app, mPushChannel)
                    .setContentTitle(mTitle != null ? mTitle : app.getResources().getString(R.string.app_name))
                    .setContentText(mMessage != null ? mMessage : "")
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(app, R.color.zillow_blue))
                    .setContentIntent(pendingIntent);

            // The small icon is set only when an id was given.
            if (mIconId != null) {
                builder.setSmallIcon(mIconId);
            }

            if (mImageUrl != null && !mImageUrl.isEmpty()) {
                // build the request that will be used to get the bitmap.  If the image fails to download,
                // the placeholder image will get loaded.
                ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                        .loadUrl(mImageUrl)
                        .placeholderImageResource(R.drawable.photo_download_error_image).build();
                // There is no home for a push message, so -1 is logged as the zpid.
                Bitmap image = getZillowImageBitmapWithRetry(mTitle, mMessage, -1, mImageUrl, imageRequest);
                if (isBitmapValid(image)) {
                    builder.setLargeIcon(image);
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(image)
                            .bigLargeIcon(null)
                            .setSummaryText((mMessage != null ? mMessage : ""))
                    );
                }
            }

            return builder;
        }
    }
}
