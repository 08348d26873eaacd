/*
 * Adapts a LocalExpertsState to the HdpModuleType contract so the module can be shown as the
 * LocalExperts composable.
 */
package com.galvedex.android.hdp.localexperts.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.localexperts.ui.LocalExpertsState

internal class LocalExpertsModule(private val state: LocalExpertsState): HdpModuleType {
    /**
     * Only the held state, the event handler and the modifier reach LocalExperts, so expansion and
     * module callbacks have no effect on what it draws.
     */
    @Composable
    override fun GetComposable(expansionState: BottomSheetExpansionBehavior, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier, onModuleAction: ((Int, Int) -> Unit)?, onModuleExpanded: (Int) -> Unit) = LocalExperts(state = state, eventHandler = eventHandler, modifier = modifier)
}
