/*
 * Implements RentalHdpWebViewEventHandler by passing both web view callbacks unchanged to the
 * injected DefaultRentalWebViewEventHandler. Rental web view behaviour therefore lives entirely in
 * that delegate.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalWebViewEventHandler
import com.galvedex.android.rentalhdp.eventhandler.RentalHdpWebViewEventHandler
import javax.inject.Inject

/**
 * Anvil binds this class as the RentalHdpWebViewEventHandler for AnvilHdpComposeViewModelScope, so
 * that graph injects it wherever the interface is requested.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class RentalHdpWebViewEventHandlerImpl @Inject constructor(
    private val defaultRentalWebViewEventHandler: DefaultRentalWebViewEventHandler,
) : RentalHdpWebViewEventHandler {

    /**
     * Suspends for as long as the delegate does, and lets its exceptions through.
     */
    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent) {
        defaultRentalWebViewEventHandler.onHdpWebViewEvent(event)
    }

    /**
     * Returns the delegate's decision unchanged.
     */
    override fun onShouldOverrideUrlLoading(url: String): Boolean {
        return defaultRentalWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }
}
