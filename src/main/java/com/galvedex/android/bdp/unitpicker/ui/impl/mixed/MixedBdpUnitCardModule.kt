/*
 * Exposes a UnitSummaryState as an HDP module by handing it to MixedBdpUnitCard. Unlike the header
 * and alert modules, it forwards the host's event handler, so the card can send HdpUserEvents back
 * to the host.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.mixed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.MixedBdpUnitCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * HDP module that renders the [MixedBdpUnitCard] as an [HdpModuleType].
 */
internal class MixedBdpUnitCardModule(
    private val state: UnitSummaryState,
) : HdpModuleType {
    /**
     * Passes the constructor state and the host eventHandler straight through. The expansion state
     * and the visibility and expansion callbacks play no part in what is drawn.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleVisibleOnScreen: ((moduleHeightPx: Int, moduleYPosition: Int) -> Unit)?,
        onModuleExpanded: (moduleYPosition: Int) -> Unit,
    ) {
        // As with the inline alert, default spacing is added below the card after whatever the
        // caller's modifier already sets.
        MixedBdpUnitCard(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier.padding(bottom = Constellation.size.spacing.default),
        )
    }
}
