package com.galvedex.android.showcase.module.toolbar.impl.event

import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.touring.models.ContactFormLocation

/**
 * The showcase toolbar's own events: its overflow menu, and the menu's contact-agent item.
 */
sealed interface ShowcaseHdpToolbarEvent : HdpToolbarEvent {
    /** The overflow menu was opened. */
    data object OnOverflowMenu : ShowcaseHdpToolbarEvent

    /** Contact the agent, from [contactFormLocation]; the menu item names the professional. */
    data class OnContactAgent(
        val contactFormLocation: ContactFormLocation,
        val professionalTitle: String? = null,
        val professionalName: String? = null,
    ) : ShowcaseHdpToolbarEvent
}
