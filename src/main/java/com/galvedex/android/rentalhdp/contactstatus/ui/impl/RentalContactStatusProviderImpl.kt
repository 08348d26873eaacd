/*
 * Exposes the rental contact status UI through the RentalContactStatusProvider interface, so
 * callers render it without depending on the concrete composable; Render adds no logic of its own.
 */
package com.galvedex.android.rentalhdp.contactstatus.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalContactStatusProviderImpl @Inject constructor() : RentalContactStatusProvider {

    @Composable
    override fun Render(
        state: RentalContactStatusState,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    ) {
        // State, event handler and modifier pass through unchanged.
        RentalContactStatus(
            state = state,
            eventHandler = eventHandler,
            modifier = modifier
        )
    }
}
