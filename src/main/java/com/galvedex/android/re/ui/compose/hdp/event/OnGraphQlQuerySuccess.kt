package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent

/**
 * Emitted when a home details GraphQL query succeeds, with the time the query finished
 */
data class OnGraphQlQuerySuccess(
    val loadTime: Long,
) : HdpTelemetryEvent
