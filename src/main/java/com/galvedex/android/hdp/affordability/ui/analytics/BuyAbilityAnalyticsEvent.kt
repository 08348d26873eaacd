/*
 * Event contracts whose fixed name selects the analytics strategy that reports them, so renaming a
 * name string stops that event from being tracked. Click and spoke-page events also require a
 * trigger source from the implementer.
 */
package com.galvedex.android.hdp.affordability.ui.analytics

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

interface BuyAbilityAnalyticsEvent : HdpAnalyticsEvent {
    interface BuyAbilityCtaClick : BuyAbilityAnalyticsEvent {
        override val name: String
            get() = "BuyAbilityCtaClickInteraction"
        /**
         * For clicks this value becomes the trigger name in the sent record, so it tells one click
         * source from another.
         */
        val triggerSource: String
    }

    interface BuyAbilityModuleImpression : BuyAbilityAnalyticsEvent {
        override val name: String
            get() = "BuyAbilityModuleImpressionView"
    }

    interface BuyAbilitySpokeImpression : BuyAbilityAnalyticsEvent {
        override val name: String
            get() = "BuyAbilitySpokePageView"
        val triggerSource: String
    }
}
