package com.galvedex.android.floorplan.network

import com.squareup.moshi.JsonClass

/**
 * A fixture inside a room: its type, its rectangle (null when not served), whether it is mirrored,
 * and the outline it is clipped to.
 */
@JsonClass(generateAdapter = true)
data class FixtureDto(
    val id: String,
    val fixtureType: FixtureTypeDto,
    val shape: FixtureShapeDto?,
    val isFlipped: Boolean,
    val clippedShape: ClippedShapeDto,
)
