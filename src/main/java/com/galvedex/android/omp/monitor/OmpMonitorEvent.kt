/*
 * Telemetry event names logged by OmpMonitorImpl.
 */
package com.galvedex.android.omp.monitor

/**
 * value is the name that gets logged. Renaming a constant leaves the logs unchanged, but editing
 * its string changes the logged event name.
 */
enum class OmpMonitorEvent(val value: String) {
    COMPONENT_LOADED("OmpComponentLoaded"),
    COMPONENT_LOAD_TIME("OmpComponentLoadTime"),
    CTA_TAPPED("OmpCTATapped"),
    COMPONENT_LOAD_ERROR("OmpComponentLoadError"),
    COMPONENT_INITIALIZATION_ERROR("OmpComponentInitializationError"),
    NAVIGATION_ERROR("OmpNavigationError"),
    DATA_REQUEST_ERROR("OmpDataRequestError"),
}
