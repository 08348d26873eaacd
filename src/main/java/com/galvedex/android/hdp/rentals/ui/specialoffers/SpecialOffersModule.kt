package com.galvedex.android.hdp.rentals.ui.specialoffers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Module Type for SpecialOffers section.
 */
class SpecialOffersModule(
    private val state: SpecialOffersCollectionState
) : HdpModuleType {

    /**
     * Creates the SpecialOffers composable with provided state.
     *
     * @param expansionState determines bottom sheet state to be passed to children.
     * @param eventHandler click and other event handlers to be passed to children.
     * @param modifier modifier to be applied to root composable.
     * @param onPositionChanged callback to get the position of the child composable.
     * @param onModuleExpanded generic expand module functionality.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((index: Int, y: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the state and modifier reach SpecialOffers. The event handler, expansion state and
        // position and expand callbacks are accepted but never forwarded, so this section sends no
        // user events and reports no position through them.
        SpecialOffers(state = state, modifier = modifier)
    }
}
