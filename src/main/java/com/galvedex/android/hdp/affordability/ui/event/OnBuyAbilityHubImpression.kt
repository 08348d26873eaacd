/*
 * Describes the hub impression as a user event and an analytics event. It is also a one-time event
 * whose key is built per trigger location.
 */
package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.event.tracker.OneTimeNamedKeyEvent
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class OnBuyAbilityHubImpression(
    val triggerLocation: String,
) : HdpUserEvent, BuyAbilityAnalyticsEvent.BuyAbilityModuleImpression, OneTimeNamedKeyEvent {
    /**
     * The key joins the class name and the trigger location, so location "x" gives
     * "com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilityHubImpression::x" and each
     * location is keyed separately.
     */
    override val keyName: String
        get() = "${OnBuyAbilityHubImpression::class.java.name}::$triggerLocation"
}
