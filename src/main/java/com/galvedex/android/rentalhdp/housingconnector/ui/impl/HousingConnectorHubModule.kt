/*
 * Adapts a prepared HousingConnectorState to the HdpModuleType contract so the module host can
 * render it. The state is fixed at construction, and each GetComposable call draws
 * HousingConnectorHub from that same state with the host's handler and modifier.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

/**
 * The state is kept for the module's lifetime, so showing different data needs a new module
 * instance.
 */
class HousingConnectorHubModule(
    private val state: HousingConnectorState
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleLoaded: ((loadingLatency: Int, loadedSize: Int) -> Unit)?,
        onModuleExpanded: (moduleName: Int) -> Unit
    ) {
        HousingConnectorHub(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
