/*
 * Declares telemetry calls: a generic named-event logger with optional extra attributes, plus
 * save, unsave and media-page-view reports keyed by a lot id.
 */
package com.galvedex.android.bdp.telemetry

public interface BdpTelemetryUseCase {
    public fun logEvent(
        event: String,
        extraAttributes: Map<String, Any?>?,
    )

    public fun sendBdpSaveTelemetryEvent(
        lotId: Long,
        isSuccess: Boolean,
        error: String? = null,
    )

    public fun sendBdpUnSaveTelemetryEvent(
        lotId: Long,
        isSuccess: Boolean,
        error: String? = null,
    )

    public fun sendBdpMediaPageViewEvent(lotId: Long)
}
