package com.galvedex.android.hdp.schools.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.schools.ui.impl.compose.SchoolsSpokeTile
import com.galvedex.android.hdp.schools.ui.state.AssignedSchoolState

/**
 * Module Type for spoke card section.
 */
class SchoolsSpokeTileModule(private val state: AssignedSchoolState) : HdpModuleType {

    /**
     * This value is the same for every school tile. To tell tiles apart, use moduleTypeName
     * instead.
     */
    override val triggerObject: String = "schools_spoke_tile"

    /**
     * The getter reads state.schoolName on each access rather than storing it. Two tiles for
     * schools with the same name get the same moduleTypeName.
     */
    override val moduleTypeName: String
        get() = state.schoolName

    /**
     * Creates the Spoke Card composable with provided state.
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
        // Only spokeCardState and eventHandler are passed down, so this tile can emit user events.
        // The expansion state and the position and expand callbacks are not used.
        SchoolsSpokeTile(
            spokeCardState = state.spokeCardState, eventHandler = eventHandler, modifier = modifier
        )
    }
}
