/*
 * Logging interface that touring telemetry forwards to, taking non-fatal exceptions and breadcrumb
 * events.
 */
package com.callano.android.touring.telemetry

interface TourLoggingContract {
    /**
     * customData arrives as a single string; ZgTourTelemetry passes the toString of its full
     * attribute map, error keys included.
     */
    fun logNonFatalException(exception: Exception, customData: String)

    /**
     * Logs a breadcrumb event.
     * This should be used with events that convey that a user successfully performed an action in the flow toward tour requests.
     *
     * @param eventName The name of the event the user performed.
     * @param attributes A map of extra attributes relevant to the event.
     * @param category The category for this breadcrumb. Defaults to "touring".
     */
    fun logBreadcrumb(
        eventName: String,
        attributes: Map<String, Any>? = null,
        category: String = "touring"
    )
}
