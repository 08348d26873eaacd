/*
 * Enumerates row kinds for a user settings list, such as theme and alerts.
 */
package com.galvedex.android.feature.app.settings.model.usersettings;

/**
 * UserSettings item type.
 */
public enum UserSettingsItemType {
    NOTIFICATIONS_OFF,
    THEME,
    SOUND,
    LIGHTS,
    VIBRATE,
}
