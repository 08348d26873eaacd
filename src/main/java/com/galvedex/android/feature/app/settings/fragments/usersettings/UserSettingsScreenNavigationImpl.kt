/*
 * Binds the user settings screen's navigation into the app graph. It supplies a fixed destination,
 * a Jetpack command that carries the injected slide animation, and an activity command that
 * switches the app's night mode.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import androidx.appcompat.app.AppCompatDelegate
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.android.pub.commands.JetpackNavigation
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

/**
 * The user settings screen of the account graph, reached with the settings screens' slide; its
 * dark mode switch sets the app-wide night mode (on: night, off: day).
 */
@ContributesBinding(AppScope::class)
class UserSettingsScreenNavigationImpl @Inject constructor(
    private val slideAnimation: TransitionAnimation,
) : UserSettingsScreenNavigation {
    /**
     * Set once per instance, so every command built by getNavigationCommand targets the same
     * destination.
     */
    override val destination: Destination = Destination("user-settings-screen")

    override fun getNavigationCommand(style: JetpackNavigationStyle): NavigationCommand =
        JetpackNavigation(destination, style, slideAnimation)

    /**
     * The lambda runs only when the returned command is executed, not when toggleDarkMode is
     * called.
     */
    override fun toggleDarkMode(state: Boolean): NavigationCommand =
        ActivityNavigation({
            AppCompatDelegate.setDefaultNightMode(
                if (state) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
        })
}
