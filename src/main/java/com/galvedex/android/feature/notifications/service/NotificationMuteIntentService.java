package com.galvedex.android.feature.notifications.service;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.galvedex.android.feature.notifications.manager.NotificationStateManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.geofence.GeofenceManagerInterface;
import com.galvedex.android.util.PendingIntentUtil;
import com.galvedex.android.util.ZLog;

/**
 * This class is responsible for processing the intent that comes from a user-click on the "mute"/"unmute" button
 * in a notification. It handles saved-search, saved-home and geofence notifications.
 */
public class NotificationMuteIntentService extends IntentService {
    /**
     * Returns the pending intent required to trigger the mute/un-mute action from a native Android notification.
     * @param context The base context.
     * @param houseId The house ID we want to mute.
     * @param action Whether to mute or un-mute the home.
     * @param pendingIntentId The notification type ID, also used as the pending intent's request code.
     * @return A pending intent that can be passed around to trigger the "mute" request.
     */
    public static PendingIntent getMuteIntent(Context context, int houseId, MuteAction action, int pendingIntentId) {
        // Create an explicit intent for this service
        Intent intent = new Intent(context, NotificationMuteIntentService.class);
        // The house ID travels under EXTRA_TEXT as an int. onHandleIntent reads it back with -1 as
        // the value for a missing extra.
        intent.putExtra(Intent.EXTRA_TEXT, houseId);
        intent.putExtra("com.galvedex.android.zillowmap.notification.muteAction", action);
        // This ID is also the request code below. Notifications with the same type ID therefore
        // share one PendingIntent, and FLAG_UPDATE_CURRENT replaces the extras of the earlier one.
        intent.putExtra("com.galvedex.android.zillowmap.notification.notificationTypeId", pendingIntentId);
        ZLog.debug("Getting mute intent for " + houseId + " and " + pendingIntentId);
        // The supplied pending intent ID is used as the request code to keep different pending intents distinct
        return PendingIntent.getService(context, pendingIntentId, intent, PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Stored in the intent as a Serializable extra and read back by a cast. A missing extra gives
     * a null action.
     */
    public enum MuteAction {
        MUTE,
        UNMUTE
    }

    public NotificationMuteIntentService() {
        super(NotificationMuteIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Grab the house id and unique int id from the intent
        int houseId = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        MuteAction action = (MuteAction) intent.getSerializableExtra("com.galvedex.android.zillowmap.notification.muteAction");

        // The value is -1 when the extra is absent.
        Integer notificationTypeId = intent.getIntExtra("com.galvedex.android.zillowmap.notification.notificationTypeId", -1);
        GeofenceManagerInterface gmi = ZillowBaseApplication.getInstance().geofenceManager();

        if (notificationTypeId == null || gmi == null) {
            return;
        }
        // The order matters. Saved-search and saved-home IDs are checked first; any other ID
        // reaches the geofence branch only when geofencing is enabled.
        if (gmi.isSavedSearchNotificationId(notificationTypeId)) {
            handleSavedSearchMuteRequest(action, notificationTypeId);
        } else if (gmi.isSavedHomeNotificationId(notificationTypeId)) {
            handleSavedHomeMuteRequest(action, houseId, notificationTypeId);
        } else if (gmi.isGeofenceEnabled()) {
            handleGeofenceMuteRequest(action, notificationTypeId, houseId);
        }
    }

    private void handleSavedSearchMuteRequest(MuteAction action, int notificationTypeId) {
        // MUTE turns saved-search notifications off altogether and UNMUTE turns them back on. No
        // single house is affected.
        NotificationStateManager.getInstance().configureSavedSearchNotifications(MuteAction.UNMUTE == action, null);
        NotificationManagerCompat.from(this).cancel(notificationTypeId); // Dismiss the notification
    }

    private void handleSavedHomeMuteRequest(MuteAction action, int houseId, int notificationTypeId) {
        // Only MUTE changes the favorite home. Both actions dismiss the notification and log the
        // same analytics event.
        if (MuteAction.MUTE == action) {
            ZillowBaseApplication.getInstance().getFavoriteHomeManager().muteFavoriteHomeNotification(houseId);
        }
        NotificationManagerCompat.from(this).cancel(notificationTypeId); // Dismiss the notification
        ZillowBaseApplication.getInstance().getAnalytics().trackEvent("Notifications", "Mute", "Instant Saved Homes");
    }

    private void handleGeofenceMuteRequest(MuteAction action, int notificationTypeId, int houseId) {
        // We know we have a geofence notification at this point
        GeofenceManagerInterface gmi = ZillowBaseApplication.getInstance().geofenceManager();
        // -1 is the default from onHandleIntent when the house extra is absent. A null action
        // comes from a missing action extra.
        if (houseId == -1 || action == null || gmi == null) {
            ZLog.debug("Intent extras couldn't be read properly");
            return;
        }
        boolean success = false;
        switch (action) {
            case MUTE:
                success = gmi.addMutedHouse(houseId);
                break;
            case UNMUTE:
                success = gmi.removeMutedHouse(houseId);
                break;
            default:
                break;
        }
        // The notification is dismissed even when the add or remove call reports failure.
        NotificationManagerCompat.from(this).cancel(notificationTypeId); // Dismiss the notification
        ZLog.debug((action == MuteAction.MUTE ? "Muting":"Un-muting") + " notification for " + houseId + " successful: " + success);
    }
}
