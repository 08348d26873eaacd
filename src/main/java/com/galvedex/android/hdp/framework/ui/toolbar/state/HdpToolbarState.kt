package com.galvedex.android.hdp.framework.ui.toolbar.state

import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent

/**
 * What the listing page toolbar shows: its icon actions, its overflow menu rows, the overflow
 * icon (none when null) and the back icon.
 */
data class HdpToolbarState(
    val iconMenuEvents: List<HdpToolbarEvent> = emptyList(),
    val textMenuEvents: List<HdpToolbarEvent> = emptyList(),
    val overflowIcon: OverflowIcon? = null,
    val backIcon: BackIcon = BackIcon.ARROW,
)
