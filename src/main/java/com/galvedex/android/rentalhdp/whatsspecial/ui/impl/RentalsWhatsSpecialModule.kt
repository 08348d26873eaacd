/*
 * Wraps a RentalsWhatsSpecialState as an HDP module that renders RentalsWhatsSpecial with the
 * caller's event handler, and reports a fixed trigger string.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialState

/**
 * As a plain class, instances compare by identity, so two modules holding equal state are not
 * equal.
 */
class RentalsWhatsSpecialModule(
    private val state: RentalsWhatsSpecialState
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (moduleId: Int) -> Unit
    ) {
        // Passes the caller's modifier through unchanged. expansionState and the callbacks are not
        // passed on.
        RentalsWhatsSpecial(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier,
        )
    }

    /**
     * Set once in the class body, so every instance reports the same trigger name whatever its
     * state.
     */
    override val triggerObject: String = "bdp_whats_special"
}
