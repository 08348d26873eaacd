package com.galvedex.android.floorplan

/**
 * The address of a Blueprint floor plan document. Built with [getBlueprintFloorPlanUrl].
 */
@JvmInline
value class BlueprintFloorPlanUrl internal constructor(val value: String)

fun getBlueprintFloorPlanUrl(url: String): BlueprintFloorPlanUrl = BlueprintFloorPlanUrl(url)
