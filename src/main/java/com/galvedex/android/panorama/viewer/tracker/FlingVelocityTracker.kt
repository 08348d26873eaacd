/*
 * Turns one gesture's pointer motion into an extrapolated end point for a fling. Call prepare at
 * gesture start, then trackMovement for each move, then getFinalPosition exactly once.
 * getFinalPosition recycles the tracker, so prepare must run again before the next gesture.
 */
package com.galvedex.android.panorama.viewer.tracker

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker

/**
 * Tracks velocity of motion gesture.
 */
class FlingVelocityTracker(
    private val maxVelocity: Float = 1000f,
    private val flingFactor: Float = 0.4f
) {

    private lateinit var velocityTracker: VelocityTracker

    @SuppressLint("Recycle")
    fun prepare() {
        velocityTracker = VelocityTracker.obtain()
            .also { it.clear() }
    }

    fun trackMovement(event: MotionEvent) {
        velocityTracker.addMovement(event)
        // Units of 1000 give pixels per second, capped at maxVelocity in each direction.
        velocityTracker.computeCurrentVelocity(1000, maxVelocity)
    }

    fun getFinalPosition(event: MotionEvent): Position {
        val x = velocityTracker.getXVelocity(event.getPointerId(event.actionIndex)) * flingFactor
        val y = velocityTracker.getYVelocity(event.getPointerId(event.actionIndex)) * flingFactor
        // Velocity is scaled by flingFactor and then dropped below 100: 500 px/s becomes 200 and
        // is added to the lift point, while 200 px/s becomes 80 and is ignored.
        val position = Position(
            event.x + if (kotlin.math.abs(x) < 100) 0F else x,
            event.y + if (kotlin.math.abs(y) < 100) 0F else y
        )
        velocityTracker.recycle()
        return position
    }

    data class Position(val x: Float, val y: Float)
}
