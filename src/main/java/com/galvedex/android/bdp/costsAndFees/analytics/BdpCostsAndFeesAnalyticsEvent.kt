package com.galvedex.android.bdp.costsandfees.analytics

import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * Clicks in the costs and fees section that are reported to analytics.
 */
sealed class BdpCostsAndFeesAnalyticsEvent(override val name: String) : BdpUserEvent, HdpAnalyticsEvent {

    data object ClickBedroomChip : BdpCostsAndFeesAnalyticsEvent("ClickBedroomChip")

    data object SelectUnitDropdown : BdpCostsAndFeesAnalyticsEvent("SelectUnitDropdown")

    data object ClickUnitDetailsButton : BdpCostsAndFeesAnalyticsEvent("ClickUnitDetailsButton")
}
