/*
 * Declares the affordability user events that the home-details screen dispatches, as a sealed
 * hierarchy of HdpUserEvent.
 */
package com.galvedex.android.hdp.affordability.ui.event

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

sealed class AffordabilityHDPEvent : HdpUserEvent {
    data class OnUpdateAffordabilityDomain(
        val updatedAffordabilityDomain: AffordabilityDomain,
        val successSnackBarMsgResId: Int,
    ) : AffordabilityHDPEvent()

    data object OnBuyAbilityUpdate : AffordabilityHDPEvent()

    /**
     * This class is nested here but implements HdpUserEvent directly, so a when over
     * AffordabilityHDPEvent neither matches nor needs to cover it.
     */
    data class OnAffordabilityOpenWebLink(
        val url: String,
    ) : HdpUserEvent
}
