package com.galvedex.android.hdp.analytics.domain.repository

/**
 * An analytics event of the details page; its name selects the strategy that reports it.
 */
interface HdpAnalyticsEvent {
    val name: String

    interface HdpModuleImpression : HdpAnalyticsEvent {
        override val name: String
            get() = "HdpModuleImpression"
        val triggerObject: String
        val triggerLocation: String
    }

    interface SpokePageView : HdpAnalyticsEvent {
        val triggerLocation: String
    }
}
