/*
 * Your-team telemetry error kinds, each reported by its hyphenated value, such as a failed module
 * fetch.
 */
package com.galvedex.android.yourteam.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Your-team telemetry error names.
 */
enum class YourTeamTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    GQL_FETCH_MODULE_FAILURE("gql-fetch-module-failure"),
}
