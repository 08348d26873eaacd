/*
 * A wall's door or window, shaped as a rotated rectangle.
 */
package com.galvedex.android.floorplan.network

data class WallOpeningDto(
    val type: WallOpeningTypeDto,
    val shape: RectangleShapeDto,
)
