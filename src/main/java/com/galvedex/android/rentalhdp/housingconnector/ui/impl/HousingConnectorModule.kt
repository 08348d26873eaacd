/*
 * Wraps a HousingConnectorState as an HdpModuleType so the HDP framework can render it with the
 * HousingConnector composable.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState

class HousingConnectorModule(private val state: HousingConnectorState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        getChildHeight: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only state, modifier and eventHandler are passed on. Expansion state, isExpanded and
        // both callbacks go unused, so the output does not change when the sheet expands.
        HousingConnector(state, modifier, eventHandler)
    }
}
