package com.galvedex.android.imx.floorplan.ui.telemetry

import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.floorplan.telemetry.BlueprintTelemetryEvent

/**
 * A floor plan failed to load or draw.
 */
data class OnBlueprintError(val e: BlueprintException) : BlueprintTelemetryEvent
