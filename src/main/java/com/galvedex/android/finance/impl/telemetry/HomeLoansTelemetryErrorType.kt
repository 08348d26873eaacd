/*
 * Gives each home loans telemetry error a fixed kebab-case name, exposed through the value
 * property of the shared error-type interface.
 */
package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Home loans telemetry error names.
 */
enum class HomeLoansTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    BUYINGPOWER_ERROR("buyingpower-error"),
    OAUTH_ERROR("oauth-error"),
    GQL_FETCH_MODULE_FAILURE("gql-fetch-module-failure"),
}
