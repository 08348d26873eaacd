/*
 * A FlingTracker that works out the release velocity itself from the last moves of the gesture,
 * rather than through a VelocityTracker: the distance covered over the most recent samples
 * (at most RecentWindowMs old) divided by their time span, in pixels per second, capped at
 * maxVelocity on each axis. The fling offset is that velocity times flingFactor.
 */
package com.galvedex.android.imx.panorama.viewer.tracker

import android.view.MotionEvent

class ImxFlingerTracker(
    private val maxVelocity: Float,
    private val flingFactor: Float = 0.4f
) : FlingTracker {
    private val times = ArrayDeque<Long>()
    private val xs = ArrayDeque<Float>()
    private val ys = ArrayDeque<Float>()

    override fun prepare(event: MotionEvent) {
        times.clear()
        xs.clear()
        ys.clear()
        add(event.eventTime, event.x, event.y)
    }

    override fun trackMovement(event: MotionEvent) {
        add(event.eventTime, event.x, event.y)
    }

    override fun getFinalPosition(event: MotionEvent): FlingTracker.Position {
        add(event.eventTime, event.x, event.y)
        val dt = (times.last() - times.first()) / 1000f
        if (dt <= 0f) return FlingTracker.Position(0f, 0f, 0f, 0f)
        val vX = ((xs.last() - xs.first()) / dt).coerceIn(-maxVelocity, maxVelocity)
        val vY = ((ys.last() - ys.first()) / dt).coerceIn(-maxVelocity, maxVelocity)
        return FlingTracker.Position(vX * flingFactor, vY * flingFactor, vX, vY)
    }

    private fun add(time: Long, x: Float, y: Float) {
        times.addLast(time)
        xs.addLast(x)
        ys.addLast(y)
        // Keep only the samples of the last RecentWindowMs, and at least the newest two.
        while (times.size > 2 && time - times.first() > RecentWindowMs) {
            times.removeFirst()
            xs.removeFirst()
            ys.removeFirst()
        }
    }

    private companion object {
        const val RecentWindowMs = 100L
    }
}
