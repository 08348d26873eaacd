/*
 * Static getters and setters for notification toggles kept as booleans through PreferenceUtil,
 * plus a method that writes a summary of all notification settings to the crash-report log. Each
 * getter and setter pair shares one string-resource key, and a getter returns its default until
 * the matching setter has stored a value. The summary combines the application's notification
 * manager, for saved homes and saved searches, with the locally stored toggles and the sound,
 * light and vibrate preferences.
 */
package com.galvedex.android.notifications;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZillowTelemetryUtil;

public class NotificationsPreferences {

    public static void setFavoriteHomeNearbyNotifications(boolean isTurnedOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_favorite_home_nearby_notifications, isTurnedOn);
    }

    public static boolean isFavoriteHomeNearbyNotificationsTurnedOn() {
        // Defaults to true, as does the open-house getter below, so both count as on before the
        // user ever changes them.
        return PreferenceUtil.getBoolean(R.string.pref_key_favorite_home_nearby_notifications, true);
    }

    public static void setOpenHouseNotifications(boolean isTurnedOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_open_house_notifications, isTurnedOn);
    }

    public static boolean isOpenHouseNotificationsTurnedOn() {
        return PreferenceUtil.getBoolean(R.string.pref_key_open_house_notifications, true);
    }

    public static void setWearNeighborhoodNotificationTurnedOn(boolean isTurnedOn) {
        PreferenceUtil.setBoolean(R.string.pref_key_wear_neighborhood_card_notification, isTurnedOn);
    }

    public static boolean isWearNeighborhoodNotificationTurnedOn() {
        // The default follows the platform: on for Jelly Bean or newer and off on older releases,
        // until a value is stored.
        return PreferenceUtil.getBoolean(R.string.pref_key_wear_neighborhood_card_notification,
                AndroidCompatibility.isAndroidJellyBeanOrNewer());
    }

    public static void saveNotificationSettingsToCrashlytics() {
        NotificationManagerInterface zpaa = ZillowBaseApplication.getInstance().notificationManager();

        StringBuilder s = new StringBuilder();
        // With no notification manager the saved-home and saved-search parts are left out, and the
        // string then begins with the " | " separator.
        if (zpaa != null) {
            s.append("Saved Home: ").append(zpaa.isSavedHomeNotificationsTurnedOn())
                    .append(" | Saved Search: ").append(zpaa.isSavedSearchNotificationsTurnedOn());
        }
        s.append(" | Nearby Favorite Home: ").append(NotificationsPreferences.isFavoriteHomeNearbyNotificationsTurnedOn())
                .append(" | Open Houses: ").append(NotificationsPreferences.isOpenHouseNotificationsTurnedOn())
                .append(" | Sounds: ").append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_sound, false))
                .append(" | Lights: ").append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_light, false))
                .append(" | Vibrate: ").append(PreferenceUtil.getBoolean(R.string.pref_key_saved_search_notification_vibrate, false));

        ZillowTelemetryUtil.logCrashKVP("Notification Settings", s.toString());
    }
}
