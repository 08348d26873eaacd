package com.galvedex.android.showcase.module.cta.impl.ui.state

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * The contact-agent button: the professional's name and photo, and the event a tap sends.
 */
data class ShowcaseAgentCtaState(
    val agentFirstAndLastName: String?,
    val agentImageUrl: String?,
    val event: ShowcaseEvent,
)
