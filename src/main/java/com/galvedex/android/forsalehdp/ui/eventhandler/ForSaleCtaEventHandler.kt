package com.galvedex.android.forsalehdp.ui.eventhandler

import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped

/**
 * Opens what a tapped CTA provider button leads to on the for-sale page; true when the tap was handled.
 */
interface ForSaleCtaEventHandler {
    suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean
}
