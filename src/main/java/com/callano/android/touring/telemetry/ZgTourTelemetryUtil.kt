/*
 * Translates lead-submission failures into telemetry error reasons and adds delayed-lead fields to
 * a telemetry attribute map. The two top-level functions share no state, so callers may use them
 * in any order and separately.
 */
package com.callano.android.touring.telemetry

import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData

import java.util.HashMap

/**
 * Writes into the receiver map and returns that same map, so calls can be chained.
 */
fun HashMap<String, Any?>.addDelayedLeadData(leadSubmissionData: ZgFormLeadSubmissionData): HashMap<String, Any?> {
    // When delayData is null, no keys are added and the map comes back unchanged.
    leadSubmissionData.delayData?.let { delayData ->
        this["cfe-delayed-lead-type"] =
            if (delayData.isDelay) "start" else "end"
        // The reason is stored exactly as given, with no check.
        this["cfe-delayed-lead-reason"] = delayData.delayReason
    }
    return this
}

/**
 * logEvent for extras that may hold null values; the null entries are left out.
 */
fun ZgTourTelemetryContract.logEvent(eventName: String, extraCustomData: HashMap<String, Any?>) {
    logEvent(eventName, HashMap<String, Any>().apply { extraCustomData.forEach { (key, value) -> value?.let { put(key, it) } } })
}

/**
 * logErrorEvent for extras that may hold null values; the null entries are left out.
 */
fun ZgTourTelemetryContract.logErrorEvent(
    eventName: String,
    extraCustomData: HashMap<String, Any?>,
    errorType: ZgTourTelemetryErrorType,
    errorReason: ZgTourTelemetryErrorReason,
) {
    logErrorEvent(eventName, HashMap<String, Any>().apply { extraCustomData.forEach { (key, value) -> value?.let { put(key, it) } } }, errorType, errorReason)
}
