/*
 * Adapts a PaidBuilderAttributionContactState to the HDP module interface. It draws the state
 * through the PaidBuilderAttributionContact composable and forwards that composable's call-click
 * events to the host's generic event handler.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.event.OnPaidBuilderCallClick
import com.galvedex.android.paidbuilderhdp.ui.impl.compose.PaidBuilderAttributionContact
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState

/**
 * Module wrapper for Paid Builder Attribution contact
 */
class PaidBuilderAttributionContactModule(private val state: PaidBuilderAttributionContactState) : HdpModuleType {
    /**
     * Fixed identifier that this module reports as its trigger object through HdpModuleType.
     */
    override val triggerObject: String = "hubmodule_paidbuilder_attribution_contact"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onIndexChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The composable expects a handler typed to OnPaidBuilderCallClick, so this lambda adapts
        // the host's wider HdpUserEvent handler to that type. The expansion state and the index
        // and expansion callbacks go unused.
        PaidBuilderAttributionContact(state, { event: OnPaidBuilderCallClick -> eventHandler(event) }, modifier)
    }
}
