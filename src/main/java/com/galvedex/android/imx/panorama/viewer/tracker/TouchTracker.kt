/*
 * Turns raw touch events on a view into pan, long-press and fling callbacks for a TouchListener.
 * ACTION_DOWN records the start point, arms a long press and prepares the fling tracker.
 * ACTION_MOVE feeds the fling tracker, reports scaled offsets and cancels the long press once the
 * finger leaves the slop. ACTION_UP reports the final offset and then the fling result.
 */
package com.galvedex.android.imx.panorama.viewer.tracker

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Wrapper class for touch interaction to track various params and status.
 */
class TouchTracker(
    private val touchListener: TouchListener,
    private val touchSlop: Float,
) : View.OnTouchListener {
    // Long tap touch position
    private val longTapPressPx = PointF()
    // Pan touch position
    private val startPointPx = PointF()
    // Panning parameters
    private val accumulatedTouchOffsetDegrees = PointF()

    /**
     * Setting a different type swaps in a new fling tracker, while setting the same type keeps the
     * current tracker and its state.
     */
    var flingTrackerType: FlingTrackerType = FlingTrackerType.Control
        set(value) {
            if (field != value) {
                field = value
                flingTracker = createFlingTracker(value)
            }
        }
    private var flingTracker: FlingTracker = createFlingTracker(flingTrackerType)

    fun reset() {
        longTapPressPx.set(0f, 0f)
        accumulatedTouchOffsetDegrees.set(0f, 0f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y
        // Returning true for a down event makes the view keep delivering the rest of the gesture.
        // A cancel ends the gesture without callbacks; other actions, such as extra pointers, are
        // left unhandled.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startPointPx.set(touchX, touchY)
                startLongPress(touchX, touchY)

                flingTracker.prepare(event)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                flingTracker.trackMovement(event)

                // Offsets are measured from the down point, not from the previous move, and are
                // divided by 25, so a 50 px drag reports 2.
                val diffX = (touchX - startPointPx.x) / 25
                val diffY = (touchY - startPointPx.y) / 25

                touchListener.onMove(diffX, diffY)
                checkLongPress(event)
                true
            }

            MotionEvent.ACTION_UP -> {
                cancelLongTap()

                val diffX = (touchX - startPointPx.x) / 25
                val diffY = (touchY - startPointPx.y) / 25
                touchListener.onPanFinished(diffX, diffY)

                // This call reads and recycles the tracker's velocity state, which the next
                // ACTION_DOWN prepares again.
                val position = flingTracker.getFinalPosition(event)
                touchListener.onFling(position)
                // A touch that ends where it began, within the touch slop, is a tap.
                if (abs(touchX - startPointPx.x) < touchSlop && abs(touchY - startPointPx.y) < touchSlop) {
                    touchListener.onTap(touchX, touchY)
                }
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelLongTap()
                // Releases the tracker's velocity state without reporting a fling.
                flingTracker.getFinalPosition(event)
                true
            }

            else -> false
        }
    }

    private fun startLongPress(downX: Float, downY: Float) {
        longTapPressPx.set(downX, downY)
        touchListener.onLongPressStarted()
    }

    /**
     * A long-press point of (0,0) means no long press is pending, so the distance check runs only
     * while one is armed. Moving touchSlop or more away from it cancels the long press.
     */
    private fun checkLongPress(ev: MotionEvent) {
        if (longTapPressPx.x != 0f || longTapPressPx.y != 0f) {
            if (distance(ev, longTapPressPx) >= touchSlop) {
                cancelLongTap()
            }
        }
    }

    private fun distance(point1: MotionEvent, point2: PointF): Float {
        val xDiff = point1.x - point2.x
        val yDiff = point1.y - point2.y
        return sqrt(xDiff * xDiff + yDiff * yDiff)
    }

    val isLongTapActive: Boolean
        get() = longTapPressPx.x > 0 && longTapPressPx.y > 0

    fun cancelLongTap() {
        longTapPressPx.set(0f, 0f)
    }

    companion object {
        private fun createFlingTracker(flingTrackerType: FlingTrackerType): FlingTracker {
            return when (flingTrackerType) {
                FlingTrackerType.Control -> FlingVelocityTracker(maxVelocity = 10000f)
                FlingTrackerType.ImxFlinger -> ImxFlingerTracker(10000f)
            }
        }
    }
}
