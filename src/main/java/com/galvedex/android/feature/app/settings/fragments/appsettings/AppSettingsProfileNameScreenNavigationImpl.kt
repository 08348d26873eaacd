/*
 * Binds, within AppScope, the navigation for the profile name screen. The destination is a fixed
 * route, and each call builds a JetpackNavigation from that route, the caller's style and the
 * injected slide animation.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppSettingsProfileNameScreenNavigationImpl @Inject constructor(
    private val slideAnimation: TransitionAnimation,
) : AppSettingsProfileNameScreenNavigation {
    /**
     * Created once per instance; every command built here points at it.
     */
    override val destination: Destination = Destination("app-settings-profile-name-screen")

    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand =
        JetpackNavigation(destination, style, slideAnimation)
}
