/*
 * Adapts a RentalHubAndSpokeHomeMetricsState to the HdpModuleType contract: the state is fixed at
 * construction, and GetComposable renders it through RentalHubAndSpokeHomeMetrics using the
 * caller's modifier.
 */
package com.galvedex.android.hdp.rentals.ui.homemetrics.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsState

internal class RentalHubAndSpokeHomeMetricsModule(
    private val state: RentalHubAndSpokeHomeMetricsState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (topOffset: Int) -> Unit
    ) {
        // Only the state and modifier are passed on; events, expansion and position callbacks are
        // dropped, so this module reports no offsets.
        RentalHubAndSpokeHomeMetrics(
            state = state,
            modifier = modifier,
        )
    }
}
