/*
 * One value serving as a user event, a debounced user event and a SpokePageView analytics event
 * for the given destination; showConnectionsCtas defaults to true.
 */
package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

data class OnOpenSpoke(
    val destination: String,
    val showConnectionsCtas: Boolean = true,
    val startModuleIdentifier: String = "",
    private val overrideTriggerLocation: String? = null,
    val extraParams: Map<String, Any>? = null,
) : HdpUserEvent, HdpDebouncedUserEvent, HdpAnalyticsEvent.SpokePageView {

    /**
     * Constant analytics name shared by every instance.
     */
    override val name: String = "SpokePageView"

    // Falls back to the destination when no explicit trigger location is given
    override val triggerLocation: String
        get() = overrideTriggerLocation ?: destination

}
