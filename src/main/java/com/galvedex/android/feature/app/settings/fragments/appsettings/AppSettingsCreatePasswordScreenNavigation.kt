package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Builds the command that lets a user without a password create one.
 */
interface AppSettingsCreatePasswordScreenNavigation {
    fun getNavigationCommand(): NavigationCommand
}
