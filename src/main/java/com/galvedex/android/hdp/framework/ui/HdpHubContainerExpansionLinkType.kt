package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The link under a hub container that opens its spoke, and the event a tap on it sends.
 */
sealed class HdpHubContainerExpansionLinkType {
    abstract val expansionEvent: HdpUserEvent

    /**
     * The standard "show more" link.
     */
    data class ShowMore(override val expansionEvent: HdpUserEvent) : HdpHubContainerExpansionLinkType()

    /**
     * A link with its own text.
     */
    data class Custom(
        val linkText: String,
        override val expansionEvent: HdpUserEvent,
    ) : HdpHubContainerExpansionLinkType()
}
