/*
 * Adapts a RentalCommuteState to the HdpModuleType contract by rendering RentalCommute with that
 * state.
 */
package com.galvedex.android.rentalhdp.commute.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteState

class RentalCommuteModule(
    private val state: RentalCommuteState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Only the held state and the caller's modifier are passed on; the expansion state, event
        // handler and both callbacks go unused here.
        RentalCommute(state, modifier)
    }
}
