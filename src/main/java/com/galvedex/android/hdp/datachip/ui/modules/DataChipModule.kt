/*
 * Wraps a DataChipState as an HDP module whose composable renders ForSaleDataChip. Because it is a
 * data class, two modules are equal exactly when their states are equal.
 */
package com.galvedex.android.hdp.datachip.ui.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.composable.ForSaleDataChip
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

data class DataChipModule(private val dataChipState: DataChipState) : HdpModuleType, HdpDataChipModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        dataChipModifier: Modifier,
        onChipMeasured: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (offset: Int) -> Unit,
        getHeight: (() -> Float)?,
    ) {
        // The general modifier is applied first and the data-chip modifier after it, then
        // defaultTestTag is appended to the chain.
        val mod = modifier.then(dataChipModifier).defaultTestTag()
        // Expansion state, the optional height provider and the event handler are passed straight
        // through to the chip.
        ForSaleDataChip(mod, dataChipState, expansionState, getHeight, eventHandler)
    }
}
