package com.galvedex.android.hdp.affordability.ui.analytics.event

import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.event.tracker.OneTimeNamedKeyEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Analytics events for Buy Ability module */
sealed class BuyAbilityAnalyticsEvent : HdpUserEvent {

    /** Event tracked when the Buy Ability module is rendered */
    data object BuyAbilityModuleImpression : BuyAbilityAnalyticsEvent(), OneTimeNamedKeyEvent {
        /**
         * The key is the nested class's Java binary name plus a fixed suffix, e.g.
         * "...BuyAbilityAnalyticsEvent$BuyAbilityModuleImpression::home_details", so it is
         * identical on every read; renaming or moving the class changes the key.
         */
        override val keyName: String
            get() = BuyAbilityModuleImpression::class.java.name + "::home_details"
    }

    /** Event tracked when the section header CTA is clicked */
    data class BuyAbilityCtaClick(
        private val triggerLocation: String,
        val triggerSource: String,
        val ingressSource: BuyingPowerIngressSource,
        val isUserEnrolled: Boolean,
        val hasNegativeOutcome: Boolean
    ) : BuyAbilityAnalyticsEvent()

    /** Impression event for a buying spoke */
    data class BuyAbilitySpokeImpression(
        private val triggerLocation: String,
        val triggerSource: String,
        val ingressSource: BuyingPowerIngressSource,
        val isUserEnrolled: Boolean = false
    ) : BuyAbilityAnalyticsEvent()

    /**
     * Event tracked when an inline CTA is clicked.
     */
    data class BuyAbilityInlineCtaClick(
        private val triggerLocation: String,
        val triggerSource: String,
        val ingress: BuyingPowerIngress
    ) : BuyAbilityAnalyticsEvent()

    /** The rates hub was shown; [defaultRatesTab] names the tab it opened on. */
    data class RatesHubViewed(
        val surfaceName: String,
        val defaultRatesTab: String?,
    ) : BuyAbilityAnalyticsEvent()

    /** An element of the rates hub (a tab, the sample terms, the CTA or a footer link) was used. */
    data class RatesHubInteracted(
        val surfaceName: String,
        val elementName: String,
        val elementType: String,
        val elementText: String?,
        val elementDestination: String?,
    ) : BuyAbilityAnalyticsEvent()

    /** A financing hub was shown; [feedback] tells how the buyer's pre-approval matches the home. */
    data class AffordabilityHubViewed(
        val hubName: String,
        val feedback: String,
    ) : BuyAbilityAnalyticsEvent()

    /** The financing hub's link was tapped; [elementText] is the link's text. */
    data class AffordabilityHubInteracted(
        val hubName: String,
        val feedback: String,
        val elementText: String?,
    ) : BuyAbilityAnalyticsEvent()

    /**
     * An empty companion still gives the type a Companion receiver, so extension members can be
     * declared on BuyAbilityAnalyticsEvent.Companion.
     */
    companion object
}
