/*
 * Turns the two education banner events into analytics calls under one category. The handler holds
 * no state and accepts any page event but acts on only those two.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.EducationBannerEventHandler
import com.galvedex.android.paidbuilderhdp.ui.events.OnEducationBannerClicked
import com.galvedex.android.paidbuilderhdp.ui.events.OnEducationBannerDismissed
import javax.inject.Inject

/**
 * Tracks the education banner's tap and dismissal as events of the paid builder page.
 */
@ContributesBinding(AppScope::class)
class EducationBannerEventHandlerImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface,
) : EducationBannerEventHandler {
    override fun onEducationBannerEvent(event: HdpUserEvent) {
        // Both events are matched by equality with singleton objects, so any other event returns
        // before anything is tracked.
        val action = when (event) {
            OnEducationBannerClicked -> "EducationBannerClicked"
            OnEducationBannerDismissed -> "EducationBannerDismissed"
            else -> return
        }
        // No third value is sent, so only the action string tells the two events apart.
        zillowAnalytics.trackEvent(CATEGORY, action, null)
    }

    private companion object {
        const val CATEGORY = "Paid Builder HDP"
    }
}
