package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Emitted when a web module finishes loading, with its load time and optional status code
 */
data class OnWebViewLoadFinished(
    val isSuccessful: Boolean,
    val loadTime: Long,
    val statusCode: Int? = null,
) : HdpTelemetryEvent, HdpUserEvent
