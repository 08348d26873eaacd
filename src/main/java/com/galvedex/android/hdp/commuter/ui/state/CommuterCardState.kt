package com.galvedex.android.hdp.commuter.ui.state

import com.galvedex.android.hdp.commuter.domain.CommuterDomainModeType

/**
 * One commute destination card: its id, address, how it is travelled and its commute times.
 */
data class CommuterCardState(
    val locationId: Int?,
    val address: String?,
    val commuterDomainModeType: CommuterDomainModeType?,
    val durations: List<DurationState>?,
)
