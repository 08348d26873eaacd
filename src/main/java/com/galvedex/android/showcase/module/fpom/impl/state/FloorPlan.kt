/*
 * Immutable floor plan data for map display: SVG source, anchor coordinates, map bounds, rotation
 * and highlighted rooms.
 */
package com.galvedex.android.showcase.module.fpom.impl.state

data class FloorPlan(
    val id: String,
    val name: String,
    val floorIndex: Int,
    val svgUrl: String,
    val latitude: Double,
    val longitude: Double,
    val mapBoundingBox: MapBoundingBox,
    val rotationDegrees: Float,
    val rooms: List<FloorPlanRoom>,
)
