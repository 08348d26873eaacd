package com.galvedex.android.reporting

import java.util.Date

/**
 * One breadcrumb: what happened ([category], [message]) and when. When [shouldLogEvent] is set,
 * the message and [data] are also logged as a telemetry event. A breadcrumb built from its
 * message alone has no category.
 */
data class BreadcrumbParams(
    val category: String?,
    val message: String,
    val level: ZGSentryLevel = ZGSentryLevel.INFO,
    val timestamp: Date = Date(),
    val data: Map<String, Any> = emptyMap(),
    val shouldLogEvent: Boolean = false,
) {
    constructor(message: String) : this(null, message)
}
