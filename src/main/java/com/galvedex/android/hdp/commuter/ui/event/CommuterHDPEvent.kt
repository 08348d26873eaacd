package com.galvedex.android.hdp.commuter.ui.event

import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Commuter events the home-details screen handles.
 */
sealed interface CommuterHDPEvent : HdpUserEvent {
    /** The commute destinations changed; the screen keeps [updatedCommuterDomain]. */
    data class OnUpdateCommuterDomain(val updatedCommuterDomain: CommuterDomain) : CommuterHDPEvent
}
