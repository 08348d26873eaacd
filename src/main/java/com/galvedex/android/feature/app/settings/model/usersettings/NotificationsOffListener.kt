package com.galvedex.android.feature.app.settings.model.usersettings

/**
 * Hears the button of the notifications-off row, which asks to open the OS notification settings.
 */
interface NotificationsOffListener {
    fun openOSNotificationSettings()
}
