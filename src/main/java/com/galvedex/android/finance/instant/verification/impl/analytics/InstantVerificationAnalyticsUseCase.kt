package com.galvedex.android.finance.instant.verification.impl.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.finance.instant.verification.pub.analytics.DigitalPreApprovalAnalyticsEvent
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Sends a digital pre-approval analytics event as a clickstream: its trigger (source, object and
 * type, names in lower case; an unknown one is left empty) and its semantic event name.
 */
class InstantVerificationAnalyticsUseCase @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {
    operator fun invoke(event: DigitalPreApprovalAnalyticsEvent) {
        analytics.trackEvent(newLane = event.toClickstream())
    }

    private fun DigitalPreApprovalAnalyticsEvent.toClickstream(): Clickstream = Clickstream.Builder()
        .clickstreamTrigger(
            ClickstreamTrigger.Builder()
                .triggerSourceNm(triggerSource?.name?.lowercase().orEmpty())
                .triggerObjectNm(triggerObject?.name?.lowercase().orEmpty())
                .triggerTypeNm(triggerType)
                .build(),
        )
        .semantic(Semantic.Builder().semanticEventNm(eventName).build())
        .build()
}
