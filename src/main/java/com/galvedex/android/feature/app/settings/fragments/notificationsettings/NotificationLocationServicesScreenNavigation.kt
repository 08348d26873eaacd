package com.galvedex.android.feature.app.settings.fragments.notificationsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * How to reach the notification location services screen: its destination, and a command whose
 * style defaults to Standard.
 */
interface NotificationLocationServicesScreenNavigation {
    val destination: Destination

    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand
}
