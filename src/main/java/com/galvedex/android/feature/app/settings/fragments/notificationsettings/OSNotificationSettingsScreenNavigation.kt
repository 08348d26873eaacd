package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Builds the command that opens the system's notification settings for this app.
 */
interface OSNotificationSettingsScreenNavigation {
    fun getNavigationCommand(): NavigationCommand
}
