/*
 * Wraps a PriceState as a module whose only job is handing that state and the framework callbacks
 * to PriceHistorySpoke, which does all the drawing.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.pricehistory.ui.PriceState

internal class PriceHistorySpokeModule(private val state: PriceState) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // expansionState is not passed on, and eventHandler moves to the last position to match
        // PriceHistorySpoke's parameter order.
        PriceHistorySpoke(state, modifier, onPositionChanged, onModuleExpanded, eventHandler)
    }
}
