package com.galvedex.android.feature.app.settings.fragments.profile

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * ProfileSettingScreenNavigation is the entry point into launching the screen for managing user
 * profile settings.
 */
interface ProfileSettingScreenNavigation {
    /**
     * Destination is the id that this view will be escorted to
     */
    val destination: Destination

    /**
     * Retrieves the [NavigationCommand] for navigating to this instance of
     * ProfileSettingScreenNavigation
     *
     * @param style [JetpackNavigationStyle] defaults to "standard" however
     * this can optionally be overridden if a different theme is needed.
     * @return [NavigationCommand]
     */
    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand
}
