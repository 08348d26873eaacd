/*
 * Enumerates row kinds for a notification settings list: alert topics, a help text row, and
 * location and tour rows.
 */
package com.galvedex.android.feature.app.settings.model.notification;

/**
 * NotificationSettings item type.
 */
public enum NotificationSettingsItemType {
    SELF_TOUR,
    SAVED_HOME,
    SAVED_SEARCH,
    HOME_RECOMMEND,
    HELP_TEXT,
    LOCATION_SERVICES,
    TOUR_LOCATION_SERVICES,
    TOUR_PUSH_NOTIFICATION,
}
