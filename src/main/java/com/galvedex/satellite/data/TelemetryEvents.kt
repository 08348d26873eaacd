package com.galvedex.satellite.data

/**
 * Telemetry event names for calls that succeeded.
 */
enum class SuccessEvent(val value: String) {
    GET_ALL_SUCCESS("RachelSatellite.getAllSuccess"),
    GET_LATEST_SUCCESS("RachelSatellite.getLatestSuccess")
}

/**
 * Telemetry event names for calls that failed.
 */
enum class FailureEvent(val value: String) {
    GET_ALL_FAIL("RachelSatellite.getAllFail"),
    GET_LATEST_FAIL("RachelSatellite.getLatestFail"),
    ADD_MESSAGE_FAIL("RachelSatellite.addMessageFail"),
    UPDATE_STATUS_FAIL("RachelSatellite.updateStatusFail")
}
