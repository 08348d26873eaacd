/*
 * Adapts a VeteransAssistanceState into an HdpModuleType so the module framework can render it.
 * GetComposable passes the constructor's state, the modifier and the event handler to the
 * VeteransAssistance composable.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.VeteransAssistanceState
import com.galvedex.android.hdp.affordability.ui.impl.compose.VeteransAssistance
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

class VeteransAssistanceModule(private val state: VeteransAssistanceState) : HdpModuleType {
    /**
     * A constant, the same for every instance whatever its state.
     */
    override val triggerObject = "va_resources_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onPositionChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // The state is fixed at construction, so each recomposition draws the same state object.
        VeteransAssistance(
            state = state,
            modifier = modifier,
            eventHandler = eventHandler,
        )
    }
}
