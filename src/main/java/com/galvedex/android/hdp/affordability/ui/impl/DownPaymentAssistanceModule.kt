/*
 * Wraps a DownPaymentAssistanceState as an HdpModuleType so the module framework can render it.
 * The state is fixed at construction, and GetComposable passes it, with the modifier and event
 * handler, to the DownPaymentAssistance composable.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.affordability.ui.DownPaymentAssistanceState
import com.galvedex.android.hdp.affordability.ui.impl.compose.DownPaymentAssistance
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

public class DownPaymentAssistanceModule(
    private val state: DownPaymentAssistanceState
) : HdpModuleType {
    /**
     * Constant identifier this module reports through HdpModuleType. It is the same for every
     * instance, whatever state it holds.
     */
    override val triggerObject: String = "down_payment_assistance_module"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        moduleExpandedCallback: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        DownPaymentAssistance(state, modifier, eventHandler)
    }
}
