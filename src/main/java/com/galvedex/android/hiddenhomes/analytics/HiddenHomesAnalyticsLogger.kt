package com.galvedex.android.hiddenhomes.analytics

/**
 * Logs the hidden homes screen's analytics events.
 */
interface HiddenHomesAnalyticsLogger {
    /**
     * The screen was shown, opened from triggerLocation.
     */
    fun trackViewEvent(triggerLocation: String)
}
