/*
 * Converts single-pointer drags on a view into accumulated camera offsets in degrees, corrected
 * for device roll, and sends them with long-tap and fling signals to a TouchListener. DOWN records
 * the start point and starts a long tap, and MOVE adds the roll-rotated delta and cancels the long
 * tap once the finger moves touchSlop or more from the start. UP and CANCEL end the long tap and
 * release the velocity tracker. UP also reports the pan end and then a fling offset extrapolated
 * from the lift velocity. downPointPx also serves as the long-tap flag, where (0,0) means no tap
 * is pending.
 */
package com.galvedex.android.panorama.viewer.tracker

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Analyses touch events from user and decides what action should be taken.
 */
class TouchTracker(
    private val touchListener: TouchListener,
    private val touchSlop: Float
) : View.OnTouchListener {

    /**
     * Written through setRoll and read during touch handling, possibly on different threads; it is
     * stored negated.
     */
    @Volatile
    private var roll: Float = 0f

    private val downPointPx = PointF()
    private val previousTouchPointPx = PointF()
    /**
     * Running camera offset in degrees; y stays within ±45, while x is unbounded.
     */
    private val accumulatedTouchOffsetDegrees = PointF()
    private val flingVelocityTracker = FlingVelocityTracker()

    /**
     * Leaves roll and the fling tracker untouched.
     */
    fun reset() {
        downPointPx.set(0f, 0f)
        previousTouchPointPx.set(0f, 0f)
        accumulatedTouchOffsetDegrees.set(0f, 0f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // DOWN, MOVE and UP are consumed, and a cancel ends the gesture without callbacks. Every
        // other action returns false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startLongTap(event)
                // Seeds the previous point so the first MOVE delta is measured from the down
                // point.
                previousTouchPointPx.set(event.x, event.y)
                flingVelocityTracker.prepare()
            }

            MotionEvent.ACTION_MOVE -> {
                flingVelocityTracker.trackMovement(event)
                updateTouch(event.x, event.y)
                touchListener.onMove(accumulatedTouchOffsetDegrees.x, accumulatedTouchOffsetDegrees.y)
                checkLongPress(event)
            }

            MotionEvent.ACTION_UP -> {
                cancelLongTap()
                touchListener.onPanFinished()

                // Also recycles the velocity tracker; the next DOWN obtains a fresh one.
                val finalPosition = flingVelocityTracker.getFinalPosition(event)
                // The extrapolated end point is applied as one more delta from the last move
                // point.
                updateTouch(finalPosition.x, finalPosition.y)

                touchListener.onFling(accumulatedTouchOffsetDegrees.x, accumulatedTouchOffsetDegrees.y)
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelLongTap()
                // Releases the tracker's velocity state without reporting a fling.
                flingVelocityTracker.getFinalPosition(event)
            }

            else -> return false
        }
        return true
    }

    private fun startLongTap(event: MotionEvent) {
        downPointPx.set(event.x, event.y)
        touchListener.onLongTapStarted()
    }

    private fun checkLongPress(event: MotionEvent) {
        // Cancel the long tap when none is pending or the finger moved beyond the touch slop.
        if ((downPointPx.x == 0f && downPointPx.y == 0f) || distance(event, downPointPx) >= touchSlop) {
            cancelLongTap()
        }
    }

    private fun distance(point1: MotionEvent, point2: PointF): Float {
        val dx = point1.x - point2.x
        val dy = point1.y - point2.y
        return sqrt((dx * dx + dy * dy).toDouble()).toFloat()
    }

    /**
     * Requires both coordinates to be strictly positive, so a down point on the x=0 or y=0 edge
     * reads as no active tap.
     */
    fun isLongTapActive(): Boolean = downPointPx.x > 0f && downPointPx.y > 0f

    fun cancelLongTap() {
        downPointPx.set(0f, 0f)
    }

    private fun updateTouch(x: Float, y: Float) {
        // Calculate current touch offset
        val touchOffsetX: Float = (x - previousTouchPointPx.x) / 25f
        val touchOffsetY: Float = (y - previousTouchPointPx.y) / 25f

        previousTouchPointPx.set(x, y)

        // Rotate offset to account for roll
        val cosineRoll = cos(roll.toDouble()).toFloat()
        val sineRoll = sin(roll.toDouble()).toFloat()
        // This is a 2D rotation by the stored roll; at roll 0 the offsets pass through unchanged.
        val rolledTouchOffsetX = cosineRoll * touchOffsetX - sineRoll * touchOffsetY
        val rolledTouchOffsetY = sineRoll * touchOffsetX + cosineRoll * touchOffsetY

        // Update current camera position
        accumulatedTouchOffsetDegrees.x -= rolledTouchOffsetX
        accumulatedTouchOffsetDegrees.y += rolledTouchOffsetY

        // Clamp vertical offset
        accumulatedTouchOffsetDegrees.y = max(-45f, min(45f, accumulatedTouchOffsetDegrees.y))
    }

    fun setRoll(newRoll: Float) {
        // Negating the value here makes updateTouch rotate drags opposite to the device roll.
        roll = -newRoll
    }

    companion object
}
