/*
 * Builds pending intents that carry a home id, a mute action and a notification type as extras,
 * and later receives them on the service's worker thread to act on them. onHandleIntent reads
 * those same extra keys back and picks a branch by type: saved-search requests switch saved search
 * notifications on or off through the push adapter, saved-home requests mute the favorite home,
 * and every other type adds or removes the home in the geofence muted set. Each branch then
 * cancels the shown notification by its id, so the extra keys written in getMuteIntent must match
 * those read in onHandleIntent.
 */
package com.galvedex.android.re.ui.notification;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.galvedex.android.notifications.PushNotificationAdapter;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.ui.NotificationType;
import com.galvedex.android.util.ZLog;

/**
 * Service class that gets messages when notifications need to be deleted.
 * Used for muting and un-muting notifications
 */
public class NotificationMuteIntentService extends IntentService {

    /**
     * Passed through the intent as a serializable extra and read back with getSerializableExtra.
     */
    public enum MuteAction {MUTE, UNMUTE}

    /**
     * Generate a PendingIntent for the Notification action which will mute or un-mute
     * the notification through this service.
     * @param context application context
     * @param zpid which the notification pertains to
     * @param action whether notification should be muted or un-muted
     * @param notificationType type of the notification to be deleted
     * @return the pending intent that starts this service
     */
    public static PendingIntent getMuteIntent(Context context, int zpid, MuteAction action, NotificationType notificationType) {

        Intent intent = new Intent(context, NotificationMuteIntentService.class);
        // The home id rides under EXTRA_TEXT; onHandleIntent reads it with a default of -1, which
        // the geofence branch treats as unreadable extras.
        intent.putExtra(Intent.EXTRA_TEXT, zpid);
        intent.putExtra("com.galvedex.android.zillowmap.notification.muteAction", action);
        intent.putExtra("com.galvedex.android.zillowmap.notification.notificationType", notificationType);
        ZLog.debug("Getting mute intent for " + zpid + " and " + notificationType.getNotificationId());
        // The notification id is the request code, so each id gets its own pending intent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with that id, so two
        // notifications sharing id 5 both end up muting the zpid passed last.
        PendingIntent pendingIntent = PendingIntent.getService(context, notificationType.getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return pendingIntent;
    }

    public NotificationMuteIntentService() {
        super(NotificationMuteIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int zpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        MuteAction muteAction = (MuteAction) intent.getSerializableExtra("com.galvedex.android.zillowmap.notification.muteAction");
        NotificationType notificationType = (NotificationType) intent.getSerializableExtra("com.galvedex.android.zillowmap.notification.notificationType");
        if (notificationType == NotificationType.SAVED_SEARCH) {
            handleSavedSearchMuteRequest(muteAction, notificationType.getNotificationId());
        } else if (notificationType == NotificationType.SAVED_HOME) {
            handleSavedHomeMuteRequest(muteAction, zpid, notificationType.getNotificationId());
        } else {
            handleGeofenceMuteRequest(muteAction, notificationType, zpid);
        }
    }

    private void handleSavedSearchMuteRequest(final MuteAction action, int notificationId) {
        PushNotificationAdapter mPushNotificationAdapter = REUILibraryApplication.getInstance().
                getPushNotificationAdapter();
        if (mPushNotificationAdapter != null) {
            // The flag is true only for UNMUTE, so MUTE turns saved search notifications off; with
            // no adapter the setting is left alone but the notification is still cancelled.
            mPushNotificationAdapter.configureSavedSearchNotifications(MuteAction.UNMUTE == action, null);
        }

        NotificationHelper.cancelNotification(notificationId);
    }

    private void handleSavedHomeMuteRequest(final MuteAction action, int zpid, int notificationId) {
        // UNMUTE changes no favorite setting here; it only cancels the notification and reports
        // the action.
        if (MuteAction.MUTE == action) {
            FavoriteHomesManager.getManager().muteFavoriteHomeNotification(zpid);
        }

        NotificationHelper.cancelNotification(notificationId);
        //report action taken
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSavedHomeMutedNotification();
    }

    private void handleGeofenceMuteRequest(final MuteAction action, final NotificationType notificationType, final int zpid) {
        // -1 is the getIntExtra default, meaning the zpid extra was absent.
        if (zpid == -1 || action == null) {
            ZLog.debug("Intent extras couldn't be read properly");
            return;
        }

        boolean success = false;

        switch (action) {
            case MUTE:
                success = GeofenceUpdateManager.getInstance().addMutedHouse(zpid);
                break;
            case UNMUTE:
                success = GeofenceUpdateManager.getInstance().removeMutedHouse(zpid);
                break;
        }
        // Cancels whether or not the muted set changed; success is only logged.
        NotificationHelper.cancelNotification(notificationType);
        ZLog.debug((action == MuteAction.MUTE ? "Muting" : "Un-muting")
                + " notification for " + zpid + " successful: " + success);
    }
}
