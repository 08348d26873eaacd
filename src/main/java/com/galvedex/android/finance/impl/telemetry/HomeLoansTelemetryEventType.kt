/*
 * Gives each home loans telemetry event a fixed kebab-case name, exposed through the value
 * property of the shared event-type interface; each string matches its constant apart from case
 * and separators.
 */
package com.galvedex.android.finance.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * Home loans telemetry event names.
 */
enum class HomeLoansTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    HOME_LOANS_ACTION_SELECTED("home-loans-action-selected"),
    HOME_LOANS_BUYING_POWER_SUMMARY_QUERY_SUCCESS("home-loans-buying-power-summary-query-success"),
    HOME_LOANS_VISITED("home-loans-visited"),
    HOME_LOANS_OAUTH_CANCELLED("home-loans-oauth-cancelled"),
}
