/*
 * Wraps a fixture's rectangle, which is null when absent; Moshi generates the JSON adapter.
 */
package com.galvedex.android.floorplan.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FixtureShapeDto(
    val rectangle: RectangleDto?,
)
