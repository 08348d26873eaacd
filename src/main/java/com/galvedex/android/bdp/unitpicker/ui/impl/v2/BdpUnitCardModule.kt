/*
 * Shows a unit summary card, but only when the state is a rental summary. Any other
 * UnitSummaryState subtype leaves the module with no UI at all. The card gets the caller's event
 * handler directly, so its user events go out unchanged.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitSummaryCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class BdpUnitCardModule(
    private val state: UnitSummaryState,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The smart cast works because state is a private val. Non-rental states fall through and
        // render nothing.
        if (state is UnitSummaryState.UnitRentalSummaryState) {
            val stateWithDefaultVB = state
            // Adds default bottom spacing after whatever the caller's modifier already applies, so
            // each card keeps a gap below it.
            val unitCardModifier = modifier.padding(bottom = Constellation.size.spacing.default)
            BdpUnitSummaryCard(
                state = stateWithDefaultVB,
                eventHandler = eventHandler,
                modifier = unitCardModifier
            )
        }
    }
}
