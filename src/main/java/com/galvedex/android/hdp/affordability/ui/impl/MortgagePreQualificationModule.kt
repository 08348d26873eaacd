/*
 * Wraps a MortgagePreQualificationState as an HdpModuleType so it can be shown as a module.
 * GetComposable renders the MortgagePreQualification composable from that fixed state, passing
 * along the modifier and the event handler for user events.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.MortgagePreQualificationState
import com.galvedex.android.hdp.affordability.ui.impl.compose.MortgagePreQualification
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public class MortgagePreQualificationModule(
    private val state: MortgagePreQualificationState
) : HdpModuleType {
    /**
     * Constant identifier reported through HdpModuleType. It is the same for every instance.
     */
    override val triggerObject: String = "get_prequalified_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleExpandedCallback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        MortgagePreQualification(state, modifier, eventHandler)
    }
}
