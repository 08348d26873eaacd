/*
 * A new command is built on each call. Its lambda runs later with whichever activity carries the
 * command out, and takes the package name from that activity, so the system screen opens for the
 * running app.
 */
package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import android.content.Intent
import android.provider.Settings
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import javax.inject.Inject

/**
 * Opens the system screen with this app's notification settings.
 */
@ContributesBinding(AppScope::class)
class OSNotificationSettingsScreenNavigationImpl @Inject constructor() : OSNotificationSettingsScreenNavigation {
    override fun getNavigationCommand(): NavigationCommand =
        ActivityNavigation({ activity ->
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        })
}
