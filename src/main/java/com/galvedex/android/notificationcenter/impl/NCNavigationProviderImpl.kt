/*
 * Supplies the notification center's Compose content through NotificationCenterNavigationProvider.
 * Content only calls NCNavigation.
 */
package com.galvedex.android.notificationcenter.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notificationcenter.NotificationCenterNavigationProvider
import com.galvedex.android.notificationcenter.impl.navigation.NCNavigation
import javax.inject.Inject

/**
 * Implementation of [NotificationCenterNavigationProvider] interface.
 * Anvil will generate the correct code to inject this class where ever the interface is referenced.
 */
@ContributesBinding(scope = AppScope::class)
class NCNavigationProviderImpl @Inject constructor() : NotificationCenterNavigationProvider {
    @Composable
    override fun Content() {
        // Content adds no state or parameters, so what appears is whatever NCNavigation composes.
        NCNavigation()
    }
}
