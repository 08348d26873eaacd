/*
 * Contract for navigating to the profile name screen: it exposes the screen's destination and
 * builds a navigation command, in standard Jetpack style unless the caller passes another.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface AppSettingsProfileNameScreenNavigation {
    val destination: Destination
    fun getNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard
    ): NavigationCommand
}
