/*
 * Declares one composable entry point that draws a RentalContactStatusState and reports user
 * actions back to the caller.
 */
package com.galvedex.android.rentalhdp.contactstatus.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Draws the renter's contact status with the listing.
 */
interface RentalContactStatusProvider {
    /**
     * User actions reach eventHandler as HdpUserEvent; modifier has no default, so every caller
     * passes one.
     */
    @Composable
    fun Render(
        state: RentalContactStatusState,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier
    )
}
