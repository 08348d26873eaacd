package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

/**
 * The notification settings screen of the account graph (the route the settings deep links open),
 * reached with the settings screens' slide.
 */
@ContributesBinding(AppScope::class)
class NotificationSettingsScreenNavigationImpl @Inject constructor(
    private val slideAnimation: TransitionAnimation,
) : NotificationSettingsScreenNavigation {
    override val destination: Destination = Destination("notification-setting-screen")

    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand =
        JetpackNavigation(destination, style, slideAnimation)
}
