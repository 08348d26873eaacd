package com.galvedex.android.hdp.schools.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.schools.impl.compose.spoke.SchoolBoundariesDisclaimer

/**
 * Module Type for School Boundaries Disclaimer tile.
 */
class SchoolBoundariesDisclaimerModule : HdpModuleType {

    /**
     * Fixed value shared by every instance. The class holds no state, so nothing here can tell two
     * disclaimer modules apart.
     */
    override val triggerObject: String = "school_boundaries_disclaimer"

    /**
     * Creates the School Boundaries Disclaimer composable.
     *
     * @param expansionState determines bottom sheet state.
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
        // The disclaimer takes no state and no event handler, so it renders the same content every
        // time it is composed.
        SchoolBoundariesDisclaimer(modifier = modifier)
    }
}
