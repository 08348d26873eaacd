package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.galvedex.android.navigation.jvm.pub.Destination

/**
 * How to reach the app settings screen: its destination.
 */
interface AppSettingsScreenNavigation {
    val destination: Destination
}
