/*
 * Implements ImxViewerNavigation by passing its arguments unchanged to ImxViewer. The Anvil
 * annotation binds this class as ImxViewerNavigation in AppScope, so code that injects the
 * interface gets it. It has no dependencies and holds no state.
 */
package com.galvedex.android.imx

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zmv.di.ZmvViewModelFactory
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.state.ConsumerAppConfig
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ImxViewerNavigationImpl @Inject constructor() : ImxViewerNavigation {
    @Composable
    override fun PublicImxViewer(
        viewModelFactory: ZmvViewModelFactory,
        consumerAppConfig: ConsumerAppConfig,
        eventHandler: (ImxEvent) -> Unit,
    ) {
        ImxViewer(viewModelFactory, consumerAppConfig, eventHandler)
    }
}
