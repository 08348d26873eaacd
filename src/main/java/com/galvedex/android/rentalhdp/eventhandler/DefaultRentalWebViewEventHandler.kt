/*
 * Contract for deciding whether a web-view URL load is intercepted, and for handling web-view
 * events.
 */
package com.galvedex.android.rentalhdp.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent

interface DefaultRentalWebViewEventHandler {
    fun onShouldOverrideUrlLoading(url: String): Boolean
    suspend fun onHdpWebViewEvent(event: HdpWebViewEvent)
}
