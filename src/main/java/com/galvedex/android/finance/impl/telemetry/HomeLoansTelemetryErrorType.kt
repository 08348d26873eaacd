package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Home loans telemetry error names.
 */
enum class HomeLoansTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    BUYINGPOWER_ERROR("buyingpower-error"),
}
