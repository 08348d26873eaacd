package com.galvedex.android.hdp.analytics.domain.usecase.strategy

import com.galvedex.android.analytics.model.PropertyInformationLite
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

/**
 * One way of reporting HDP analytics events; each strategy ignores the events it does not report.
 */
interface HdpAnalyticsStrategy {
    fun track(
        analyticsEvent: HdpAnalyticsEvent,
        propertyInformationLite: PropertyInformationLite,
        triggerLocationProvider: TriggerLocationProvider?
    )
}
