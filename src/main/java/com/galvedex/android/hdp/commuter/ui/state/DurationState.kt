package com.galvedex.android.hdp.commuter.ui.state

/**
 * One commute time on a card, such as the rush-hour duration, with the label shown under it.
 */
data class DurationState(
    val duration: String?,
    val durationLabel: String?,
)
