package com.galvedex.android.paidbuilderhdp.ui.eventhandler

import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped

/**
 * Handles a tap on one of the paid builder page's contact buttons.
 */
interface PaidBuilderCtaEventHandler {
    /** True when the tap was handled here; false hands it on. */
    suspend fun onCtapButtonTapped(event: OnCtapButtonTapped): Boolean
}
