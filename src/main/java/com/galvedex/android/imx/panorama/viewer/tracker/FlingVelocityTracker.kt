/*
 * Turns the pointer velocity at the end of a touch gesture into a fling offset on each axis.
 * prepare obtains a fresh VelocityTracker, trackMovement adds each move and recomputes the
 * velocity in pixels per second capped at maxVelocity, and getFinalPosition reads the lifted
 * pointer's velocity, scales it and recycles the tracker. Because of that recycle, prepare must
 * run again before the next gesture.
 */
package com.galvedex.android.imx.panorama.viewer.tracker

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.VelocityTracker
import kotlin.math.absoluteValue

class FlingVelocityTracker(
    private val maxVelocity: Float = 1000f,
    private val flingFactor: Float = 0.4f
) : FlingTracker {
    private lateinit var velocityTracker: VelocityTracker

    @SuppressLint("Recycle")
    override fun prepare(event: MotionEvent) {
        velocityTracker = VelocityTracker.obtain()
        velocityTracker.clear()
    }

    override fun trackMovement(event: MotionEvent) {
        velocityTracker.addMovement(event)
        velocityTracker.computeCurrentVelocity(1000, maxVelocity)
    }

    override fun getFinalPosition(event: MotionEvent): FlingTracker.Position {
        var vX = velocityTracker.getXVelocity(event.getPointerId(event.actionIndex))
        var vY = velocityTracker.getYVelocity(event.getPointerId(event.actionIndex))
        var flingX = vX * flingFactor
        var flingY = vY * flingFactor
        // Filter the fling on X and Y axes if it does not exceed a specified threshold.
        if (flingX.absoluteValue < 100f) {
            flingX = 0f
            vX = 0f
        }
        if (flingY.absoluteValue < 100f) {
            flingY = 0f
            vY = 0f
        }
        val position = FlingTracker.Position(flingX, flingY, vX, vY)
        velocityTracker.recycle()
        return position
    }
}
