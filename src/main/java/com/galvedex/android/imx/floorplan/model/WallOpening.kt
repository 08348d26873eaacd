package com.galvedex.android.imx.floorplan.model

/** A door or a window set in a wall. */
sealed interface WallOpening {
    val shape: RectangleShape

    data class Door(override val shape: RectangleShape) : WallOpening
    data class Window(override val shape: RectangleShape) : WallOpening
}
