package com.galvedex.android.hiddenhomes.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Sends the hidden homes screen's events under the "hide_homes" category the screen's other
 * events use; the trigger location goes in as the label.
 */
@ContributesBinding(AppScope::class)
class HiddenHomesAnalyticsLoggerImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : HiddenHomesAnalyticsLogger {
    override fun trackViewEvent(triggerLocation: String) {
        analytics.trackEvent("hide_homes", "view_hidden_homes", triggerLocation)
    }
}
