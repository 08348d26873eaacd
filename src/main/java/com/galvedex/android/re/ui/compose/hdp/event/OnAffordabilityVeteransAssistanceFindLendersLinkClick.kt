package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Click on the find lenders link of the veterans assistance section, with the url to open
 */
data class OnAffordabilityVeteransAssistanceFindLendersLinkClick(
    val url: String,
) : HdpUserEvent
