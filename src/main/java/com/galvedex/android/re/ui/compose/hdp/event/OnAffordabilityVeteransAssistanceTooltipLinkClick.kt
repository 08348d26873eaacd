package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Click on the link in the veterans assistance tooltip, with the url to open
 */
data class OnAffordabilityVeteransAssistanceTooltipLinkClick(
    val url: String,
) : HdpUserEvent
