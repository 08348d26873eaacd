package com.galvedex.android.off.market.hdp.view.compose.datachip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Data chip module type used to include the data chip module
 * configured using the [dataChipState] on hdp sheet
 * when this module is passed to include in the list of modules.
 */
data class OffMarketDataChipModule(val dataChipState: DataChipState) : HdpModuleType, HdpDataChipModuleType {
  @Composable
  override fun GetComposable(expansionState: BottomSheetExpansionBehavior, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier, dataChipModifier: Modifier, moduleSizePx: ((Int, Int) -> Unit)?, onModuleExpanded: (Int) -> Unit, bottomContentPadding: (() -> Float)?) {
    // The caller's modifier comes first in the chain and dataChipModifier follows, so the caller's
    // modifiers are applied before the chip-specific ones.
    val finalModifier = modifier.then(dataChipModifier).defaultTestTag()
    // The sheet's expansion state and event handler are passed straight through, so chip user
    // events go to the same handler as the rest of the sheet.
    OffMarketDataChip(state = dataChipState, modifier = finalModifier, expansionState = expansionState, statusBarHeightProvider = bottomContentPadding, eventHandler = eventHandler)
  }
}
