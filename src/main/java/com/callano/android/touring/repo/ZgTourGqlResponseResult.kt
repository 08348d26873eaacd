package com.callano.android.touring.repo

import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason

/**
 * Whether a contact form response from the graph holds what the form needs; an error carries the
 * exception to log and its telemetry reason.
 */
sealed class ZgTourGqlResponseResult {
    object Success : ZgTourGqlResponseResult()

    data class Error(
        val exception: Exception,
        val errorReason: ZgTourTelemetryErrorReason
    ) : ZgTourGqlResponseResult()
}
