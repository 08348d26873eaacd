package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Emitted when a home details GraphQL query fails, with the failure's message if it has one
 */
data class OnGraphQlQueryFailure(
    val exception: String?,
) : HdpTelemetryEvent
