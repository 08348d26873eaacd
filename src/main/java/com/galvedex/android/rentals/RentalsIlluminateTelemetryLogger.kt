package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.reporting.ZGSentryLevel
import javax.inject.Inject

/**
 * Illuminate logs its non-fatal exceptions through the app's error reporter, as touring does: the
 * custom text, when there is one, goes in a breadcrumb just before the exception.
 */
@ContributesBinding(AppScope::class)
class RentalsIlluminateTelemetryLogger @Inject constructor(
    private val errorReporter: ErrorReporter,
) : ZgIlluminateTelemetryLoggingContract {

    override fun logNonFatalException(exception: Throwable, custom: String?) {
        if (custom != null) {
            errorReporter.addBreadcrumb(
                BreadcrumbParams(category = "illuminate", message = custom, level = ZGSentryLevel.ERROR)
            )
        }
        errorReporter.logException(exception)
    }
}
