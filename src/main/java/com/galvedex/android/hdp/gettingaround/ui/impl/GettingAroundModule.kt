/*
 * Adapts a GettingAroundCollectionState to the HdpModuleType contract, so the getting-around
 * section can sit among other Hdp modules. The state is fixed when the module is constructed, and
 * every composition renders from that same instance.
 */
package com.galvedex.android.hdp.gettingaround.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.gettingaround.ui.GettingAroundCollectionState

/**
 * Hdp module that renders the getting around section for the given [state].
 */
class GettingAroundModule(private val state: GettingAroundCollectionState) :
    HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModulePositioned: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // User actions in the section reach eventHandler, which is passed on unchanged along with
        // the caller's modifier.
        GettingAround(state, eventHandler, modifier)
    }
}
