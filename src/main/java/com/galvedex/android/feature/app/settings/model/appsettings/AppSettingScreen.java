/*
 * Names the four settings screens a caller can choose between, as constants.
 */
package com.galvedex.android.feature.app.settings.model.appsettings;

public enum AppSettingScreen {
    PROFILE,
    NOTIFICATIONS,
    APP_SETTINGS,
    HELP_AND_FEEDBACK
}
