package com.galvedex.android.floorplan

/**
 * One floor plan session: where the floor plan is loaded from, the home it belongs to and how its
 * telemetry is tagged. nodeHeading is the viewer's heading in degrees, or null when unknown.
 */
data class BlueprintSession(
    val url: BlueprintFloorPlanUrl,
    val data: HomeData,
    val telemetryConfig: TelemetryConfig,
    val nodeHeading: Float?,
)
