/*
 * Provides the income-restricted banner as an HdpModuleType by passing its state, the caller's
 * event handler and the modifier to IncomeRestrictedBannerHubContainer.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState

internal class IncomeRestrictedBannerModule(
    private val state: IncomeRestrictedState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModulePositioned: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The expansion and positioning callbacks are ignored, but eventHandler is forwarded so
        // the banner's user events reach the caller. type is passed as null.
        IncomeRestrictedBannerHubContainer(
            state = state,
            eventHandler = eventHandler,
            type = null,
            modifier = modifier
        )
    }
}
