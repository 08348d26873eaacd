package com.galvedex.android.floorplan.network

/** A Blueprint floor plan document: its floors, lowest first. */
data class BlueprintFloorPlanDto(
    val floors: List<FloorDto>,
)
