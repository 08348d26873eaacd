package com.galvedex.android.imx.panorama.viewer.tracker

import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Follows one touch gesture and gives the fling it ends with: prepare on the down event,
 * trackMovement on each move, getFinalPosition on the up event.
 */
interface FlingTracker {
    fun prepare(event: MotionEvent)

    fun trackMovement(event: MotionEvent)

    fun getFinalPosition(event: MotionEvent): Position

    /** The fling offset on each axis and the velocity, in pixels per second, it comes from. */
    data class Position(
        val x: Float,
        val y: Float,
        val velocityX: Float,
        val velocityY: Float,
    ) {
        val speed: Float
            get() = hypot(velocityX, velocityY)
    }
}
