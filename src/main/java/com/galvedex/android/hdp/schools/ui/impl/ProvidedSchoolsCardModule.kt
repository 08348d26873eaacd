package com.galvedex.android.hdp.schools.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.schools.impl.compose.spoke.ProvidedSchoolsCard
import com.galvedex.android.hdp.schools.ui.state.ProvidedSchoolsCardState

/**
 * Module Type for Provided schools section.
 */
class ProvidedSchoolsCardModule(private val state: ProvidedSchoolsCardState) : HdpModuleType {

    /**
     * Every instance returns this same fixed value whatever its state, so it identifies the module
     * type and not a particular card.
     */
    override val triggerObject: String = "provided_schools_card"

    /**
     * Creates the Provided Schools composable with provided state.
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
        // Only the state and modifier are forwarded. The event handler and the position and expand
        // callbacks are dropped, so the card raises no HdpUserEvent through this module.
        ProvidedSchoolsCard(state = state, modifier = modifier)
    }
}
