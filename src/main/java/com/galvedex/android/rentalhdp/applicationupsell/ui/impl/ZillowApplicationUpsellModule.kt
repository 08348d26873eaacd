/*
 * Wraps an application-upsell state as a module that the HDP framework can host. When the
 * framework asks for the module's UI, the module draws ZillowApplicationUpsell from the state it
 * was built with.
 */
package com.galvedex.android.rentalhdp.applicationupsell.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.applicationupsell.ui.ZillowApplicationUpsellState

class ZillowApplicationUpsellModule(
    private val state: ZillowApplicationUpsellState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleMeasured: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the state and the modifier reach the composable, so the expansion behaviour, the
        // event handler and the size and expansion callbacks have no effect on what this module
        // draws or reports.
        ZillowApplicationUpsell(state, modifier)
    }
}
