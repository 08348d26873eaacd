/*
 * Contract for showing the public viewer as a composable, given a view-model factory, app config
 * and a callback for ImxEvent values.
 */
package com.galvedex.android.imx

import androidx.compose.runtime.Composable
import com.galvedex.android.zmv.di.ZmvViewModelFactory
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.state.ConsumerAppConfig

interface ImxViewerNavigation {
    @Composable
    fun PublicImxViewer(
        viewModelFactory: ZmvViewModelFactory,
        consumerAppConfig: ConsumerAppConfig,
        eventHandler: (ImxEvent) -> Unit,
    )
}
