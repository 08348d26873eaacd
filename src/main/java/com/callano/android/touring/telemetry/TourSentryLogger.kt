package com.callano.android.touring.telemetry

import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.reporting.ZGSentryLevel

/**
 * Touring logs through the app's error reporter: a non-fatal exception is reported after a
 * breadcrumb carrying its custom data, and breadcrumbs keep their category and attributes.
 */
class TourSentryLogger(
    private val errorReporter: ErrorReporter,
) : TourLoggingContract {

    override fun logNonFatalException(exception: Exception, customData: String) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(category = "touring", message = customData, level = ZGSentryLevel.ERROR)
        )
        errorReporter.logException(exception)
    }

    override fun logBreadcrumb(eventName: String, attributes: Map<String, Any>?, category: String) {
        errorReporter.addBreadcrumb(
            BreadcrumbParams(category = category, message = eventName, data = attributes.orEmpty())
        )
    }
}
