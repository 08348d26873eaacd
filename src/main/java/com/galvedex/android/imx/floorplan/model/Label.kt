package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.opengl.Degrees

/** A text label drawn on the floor plan, centred on [center] and turned by [rotation]. */
sealed interface Label {
    val id: String
    val center: Point
    val rotation: Degrees
    val text: String

    /** The entrance marker; its arrow is turned by [arrowRotation]. */
    data class Entry(
        override val id: String,
        override val center: Point,
        override val rotation: Degrees,
        override val text: String,
        val arrowRotation: Degrees,
    ) : Label

    /** A room name, with the room's dimensions under it when known. */
    data class Room(
        override val id: String,
        override val text: String,
        override val center: Point,
        override val rotation: Degrees,
        val dimensionsText: String?,
    ) : Label
}
