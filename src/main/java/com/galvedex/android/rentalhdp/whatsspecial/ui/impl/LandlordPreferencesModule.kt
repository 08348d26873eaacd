/*
 * Renders the landlord-preferences section of the rental detail page as an HdpModuleType. It holds
 * a LandlordPreferencesState from construction and delegates drawing to the LandlordPreferences
 * composable.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState

class LandlordPreferencesModule(
    private val state: LandlordPreferencesState,
) : HdpModuleType {
    /**
     * The host calls this with its sheet and expansion callbacks, and recomposes it like any
     * Compose function.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onItemTypeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // Passes the held state, the event handler and the modifier, in that order, so user events
        // go back to the host.
        LandlordPreferences(
            state,
            eventHandler,
            modifier
        )
    }
}
