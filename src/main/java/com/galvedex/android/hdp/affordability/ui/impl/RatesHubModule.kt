/*
 * Wraps a ready-made RatesHubState as an HdpModuleType whose composable hands off to RatesHub,
 * passing the host's event handler and modifier through.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.affordability.ui.RatesHubState
import com.galvedex.android.hdp.affordability.ui.impl.compose.rateshub.RatesHub
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class RatesHubModule(
    private val state: RatesHubState
) : HdpModuleType {

    /**
     * Fixed identifier this module exposes through the HdpModuleType triggerObject property.
     */
    override val triggerObject: String = "rates_hub_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (index: Int) -> Unit
    ) {
        // Of the host parameters, only the modifier and the event handler reach RatesHub;
        // expansion state and the size and expansion callbacks go unused.
        RatesHub(
            state = state,
            onEvent = { event -> eventHandler(event) },
            modifier = modifier
        )
    }
}
