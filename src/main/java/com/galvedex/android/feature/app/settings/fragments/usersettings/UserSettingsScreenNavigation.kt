/*
 * Declares what callers need to open the user settings screen: its destination, a command for it
 * in a chosen style, and a command tied to a dark mode state.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * UserSettingsScreenNavigation provides functionality relating to
 * launching the user settings fragment which contains configurable options for user preferences
 * including their dark mode preference.
 */
interface UserSettingsScreenNavigation {
    val destination: Destination
    fun getNavigationCommand(style: JetpackNavigationStyle = JetpackNavigationStyle.Standard): NavigationCommand
    /**
     * Returns a command for the caller to run rather than applying the dark mode state itself.
     */
    fun toggleDarkMode(state: Boolean): NavigationCommand
}
