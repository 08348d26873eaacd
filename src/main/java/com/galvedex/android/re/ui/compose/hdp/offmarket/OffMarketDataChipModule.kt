/*
 * Wraps a DataChipState in a module that is both an OffMarketHDPModuleType and an
 * HdpDataChipModuleType, so one object can sit among the off-market page modules and also be
 * treated as a data chip; drawing it just renders OffMarketDataChip from the held state.
 */
package com.galvedex.android.re.ui.compose.hdp.offmarket

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.re.ui.compose.hdp.datachip.offmarket.OffMarketDataChip

data class OffMarketDataChipModule(
    private val dataChipState: DataChipState
) : OffMarketHDPModuleType, HdpDataChipModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onValueChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        zestimateHeight: (() -> Float)?
    ) {
        OffMarketDataChip(
            dataChipState = dataChipState,
            modifier = defaultTestTag(modifier.then(dataChipModifier)),
            bottomSheetExpansionBehavior = expansionState,
            zestimateHeight = zestimateHeight,
            eventHandler = eventHandler
        )
    }
}
