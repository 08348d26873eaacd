package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Click on the get pre-qualified link of the affordability module, with the url to open
 */
data class OnAffordabilityGetPreQualifiedClick(
    val url: String,
) : HdpUserEvent
