/*
 * Your-team telemetry events, each reported by its hyphenated value: visiting the module and
 * selecting an action.
 */
package com.galvedex.android.yourteam.pub.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class YourTeamTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    YOUR_TEAM_VISITED("your-team-visited"),
    YOUR_TEAM_ACTION_SELECTED("your-team-action-selected"),
}
