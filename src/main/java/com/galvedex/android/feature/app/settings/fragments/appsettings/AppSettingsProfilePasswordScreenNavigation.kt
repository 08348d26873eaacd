/*
 * Same contract for the profile password screen: a destination plus a command builder whose style
 * defaults to standard Jetpack navigation.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

interface AppSettingsProfilePasswordScreenNavigation {
    val destination: Destination
    fun getNavigationCommand(
        style: JetpackNavigationStyle = JetpackNavigationStyle.Standard
    ): NavigationCommand
}
