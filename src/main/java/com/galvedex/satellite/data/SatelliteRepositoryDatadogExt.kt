/*
 * Turns repository outcomes into telemetry events and exception reports, as extensions reading the
 * repository's optional telemetryListener and its time value. When the listener is null, telemetry
 * is skipped but logError lines still print. Failures send a FailureEvent with a message or HTTP
 * status. Successes send loadTime as time minus a startTime the caller took earlier from the same
 * source.
 */
package com.galvedex.satellite.data

import com.galvedex.satellite.model.moshi.addMessage.GetLatestResponse
import com.galvedex.satellite.model.moshi.addMessage.UpdateStatusResponse
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError

/**
 * Contains all DataDog related functions for the SatelliteRepository to reduce clutter in the class functions themselves
 */
fun SatelliteRepository.logDatadogException(e: Throwable) {
    // Logs locally even when no listener is set, then forwards the original throwable unchanged.
    logError(getLogTagWithMethod(), "Throwable ${e.message}")
    telemetryListener?.logException(e)
}

fun SatelliteRepository.measureGetAllLoadTime(startTime: Long) {
    telemetryListener?.logTelemetry(
        event = SuccessEvent.GET_ALL_SUCCESS.value,
        details = mapOf("loadTime" to (time - startTime)),
    )
}

fun SatelliteRepository.logGetAllFailure(error: String) {
    telemetryListener?.apply {
        logTelemetry(
            event = FailureEvent.GET_ALL_FAIL.value,
            details = mapOf("failureMessage" to error),
        )
        // The error string is wrapped in a new Exception, so the reported stack trace points here
        // rather than at where the failure arose.
        logException(Exception(error))
    }
}

fun SatelliteRepository.logGetLatestException(e: Throwable) {
    telemetryListener?.apply {
        logTelemetry(
            event = FailureEvent.GET_LATEST_FAIL.value,
            details = mapOf("failureMessage" to e.message),
        )
        logException(e)
    }
}

/**
 * Sends only a telemetry event; unlike the other exception helpers it never calls logException.
 */
fun SatelliteRepository.logBlockedUser(e: Throwable) {
    telemetryListener?.apply {
        logTelemetry(
            event = "RachelSatellite.blockedUser",
            details = mapOf("failureMessage" to e.message),
        )
    }
}

fun SatelliteRepository.logGetLatestTelemetry(
    response: GetLatestResponse,
) {
    telemetryListener?.apply {
        // A null error renders both parts as the text null, giving "null with code null".
        logTelemetry(
            event = FailureEvent.GET_LATEST_FAIL.value,
            details = mapOf("failureMessage" to "${response.error?.message} with code ${response.error?.code}"),
        )
    }
}

fun SatelliteRepository.logAddMessageTelemetry(throwable: Throwable) {
    telemetryListener?.logTelemetry(
        event = FailureEvent.ADD_MESSAGE_FAIL.value,
        details = mapOf("failureMessage" to throwable.message),
    )
}

fun SatelliteRepository.logUpdateStatusTelemetry(response: UpdateStatusResponse) {
    telemetryListener?.logTelemetry(
        event = FailureEvent.UPDATE_STATUS_FAIL.value,
        details = mapOf("httpStatus" to response.error?.code),
    )
}

fun SatelliteRepository.logUpdateStatusException(e: Throwable) {
    telemetryListener?.apply {
        logTelemetry(
            event = FailureEvent.UPDATE_STATUS_FAIL.value,
            details = mapOf("failureMessage" to e.message),
        )
        logException(e)
    }
}

fun SatelliteRepository.logAttachmentTelemetry(
    success: Boolean?,
    statusCode: Int?,
    startTime: Long,
    eventPair: Pair<SuccessEvent, FailureEvent>,
) {
    // A null success counts as failure, so only an explicit true reports the first event of
    // eventPair.
    if (success == true) {
        telemetryListener?.logTelemetry(
            event = eventPair.first.value,
            details = mapOf("loadTime" to (time - startTime)),
        )
    } else {
        // statusCode may be null, which logs "Error: null" and sends a null httpStatus.
        logError(getLogTagWithMethod(), "Error: $statusCode")
        telemetryListener?.logTelemetry(
            event = eventPair.second.value,
            details = mapOf("httpStatus" to statusCode),
        )
    }
}
