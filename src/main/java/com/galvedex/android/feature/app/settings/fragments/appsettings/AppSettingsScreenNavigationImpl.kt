/*
 * Binds the app settings screen navigation into the app-scoped Anvil graph and names its
 * destination with a fixed route string; the injected analytics and slide animation are kept as
 * private fields.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.navigation.jvm.pub.TransitionAnimation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppSettingsScreenNavigationImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val slideAnimation: TransitionAnimation
) : AppSettingsScreenNavigation {
    override val destination: Destination = Destination("app-settings-screen")
}
