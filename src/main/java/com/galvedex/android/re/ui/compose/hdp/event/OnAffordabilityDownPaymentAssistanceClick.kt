package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Click on the down payment assistance eligibility link, with the url to open
 */
data class OnAffordabilityDownPaymentAssistanceClick(
    val url: String,
) : HdpUserEvent
