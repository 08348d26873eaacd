/*
 * Turns touch gestures into rotation and zoom callbacks for a viewed object. onTouchEvent
 * recomputes a pixel-to-angle factor from the field of view and the view width, then routes each
 * masked action to a handler. One finger reports live angles relative to an anchor set on
 * ACTION_DOWN. A second finger commits that drag, moves the anchor to the two-finger midpoint and
 * records the starting finger spacing for zoom ratios. Lifting back to one finger commits angle
 * and zoom and re-anchors on the remaining finger, and the final lift commits again and reports a
 * click.
 */
package com.galvedex.android.imx.gaussiansplat.ui.touch

import android.util.Size
import android.view.MotionEvent
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees
import com.galvedex.android.util.ZLog
import kotlin.math.sqrt

/**
 * Rotates an object based on a 2-dimensional drag.
 */
internal class RotateObjectTouchEventHandler(
    private val fovx: Degrees,
    private val onClick: (x: Float, y: Float) -> Unit,
    private val onAngleChange: (x: Degrees, y: Degrees) -> Unit,
    private val onPinchChange: (relativeSize: Float) -> Unit,
    private val onAngleCommit: (x: Degrees, y: Degrees) -> Unit,
    private val onPinchCommit: (relativeSize: Float) -> Unit,
) : TouchEventHandler {
    /**
     * Supplies the view size at event time; while it is null the factor falls back to 1.
     */
    override var sizeCallBack: (() -> Size)? = null

    /**
     * Anchor of the current drag in pixels; every reported angle is measured from here, and it is
     * moved whenever the finger count changes so the angles do not jump.
     */
    private var startX = 0f
    private var startY = 0f
    private var previousX: Float = 0f
    private var previousY: Float = 0f

    /**
     * Finger spacing captured when the second pointer lands; zoom ratios divide by it.
     */
    private var startPinchDistance = 0f
    /**
     * Pointer IDs currently down, cleared on the final lift; the single-member checks below depend
     * on it.
     */
    private val activePointers = mutableSetOf<Int>()

    /**
     * Angle per pixel is the field of view divided by the view width, e.g. 60 over a 1200-pixel
     * width gives 0.05, so a 200-pixel drag becomes 10. Without a size callback both operands are
     * the field of view and the factor is 1.
     */
    private fun getFactor(): Float {
        val radians = fovx.asFloat()
        val width = sizeCallBack?.invoke()?.width?.toFloat() ?: fovx.asFloat()

        return radians / width
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        val factor = getFactor()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onDown(x, y, event)
            }

            MotionEvent.ACTION_MOVE -> {
                onMove(event, x, y, factor)
            }

            MotionEvent.ACTION_UP -> {
                onUp(x, y, factor)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                onPointerDown(event, factor)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                onPointerUp(event, factor)
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointers.clear()
            }
        }

        previousX = x
        previousY = y
        // Returns true for every action, including ones not handled above.
        return true
    }

    private fun onUp(
        x: Float,
        y: Float,
        factor: Float
    ) {
        // The final finger is up, so the gesture is over and all tracked IDs are dropped.
        activePointers.clear()
        val dx = x - startX
        val dy = y - startY
        val xDegrees = (dx * factor).degrees
        val yDegrees = (dy * factor).degrees

        // The vertical-derived angle goes first, matching the order onMove uses for onAngleChange;
        // onClick then fires on every final lift, whether or not the finger moved.
        onAngleCommit(yDegrees, xDegrees)
        onClick(x, y)
    }

    private fun onMove(
        event: MotionEvent,
        x: Float,
        y: Float,
        factor: Float
    ) {
        // Only one- and two-finger moves are handled; with three or more, nothing is reported.
        when (event.pointerCount) {
            1 -> {
                val dx = x - startX
                val dy = y - startY
                val xDegrees = (dx * factor).degrees
                val yDegrees = (dy * factor).degrees
                onAngleChange(yDegrees, xDegrees)
            }

            2 -> {
                val pxDistance = pixelDistance(event)
                // Zoom is the current spacing over the spacing when the second finger landed, e.g.
                // 300 over 200 gives 1.5.
                onPinchChange(pxDistance / startPinchDistance)

                // Calculate the current centroid midpoint of the two pointers
                val centerX = (event.getX(0) + event.getX(1)) / 2f
                val centerY = (event.getY(0) + event.getY(1)) / 2f

                // Calculate the difference from the start point
                val dx = centerX - startX
                val dy = centerY - startY

                // Convert the screen difference to rotation angles using the sensitivity factor
                val xDegrees = (dy * factor).degrees // Rotation around X-axis (vertical motion)
                val yDegrees = (dx * factor).degrees // Rotation around Y-axis (horizontal motion)

                // Invoke the angle change callback with the new rotation values
                onAngleChange(xDegrees, yDegrees)
            }
        }
    }

    private fun onDown(
        x: Float,
        y: Float,
        event: MotionEvent
    ) {
        startX = x
        startY = y
        // ACTION_DOWN is the first finger of a gesture, so the anchor and the tracked set start
        // here.
        activePointers.add(event.getPointerId(event.actionIndex))
        logActivePointers()
    }

    private fun onPointerUp(
        event: MotionEvent,
        factor: Float
    ) {
        val pointerId = event.getPointerId(event.actionIndex)
        ZLog.debug("Touch: Pointer up ${event.actionIndex} (ID: $pointerId)")
        activePointers.remove(pointerId)
        logActivePointers("ACTION_POINTER_UP")

        // During ACTION_POINTER_UP the lifting pointer is still in the event, so indices 0 and 1
        // are both valid when going from two fingers to one.
        if (activePointers.size == 1) {
            // Commit pinch rotation at the previous centroid
            // Average midpoint of pinch is the rotation origin
            val pinchCenterX = (event.getX(0) + event.getX(1)) / 2f
            val pinchCenterY = (event.getY(0) + event.getY(1)) / 2f

            // Calculate the difference between the midpoint and the start point
            val dx = pinchCenterX - startX
            val dy = pinchCenterY - startY

            // Convert the screen difference to rotation angles
            // We use the same 'factor' calculated earlier (sensitivity based on FOV)
            val xDegrees = (dx * factor).degrees
            val yDegrees = (dy * factor).degrees

            // Invoke the commit callback with the new rotation values
            onAngleCommit(yDegrees, xDegrees)

            // Commit Pinch (Zoom)
            val pxDistance = pixelDistance(event)
            onPinchCommit(pxDistance / startPinchDistance)

            // single() holds because the size check above just saw exactly one ID.
            val lastPointer = activePointers.single()
            val idx = event.findPointerIndex(lastPointer)
            if (idx != -1) {
                // Reset the center for the remaining finger
                // The anchor must move to the current position of the remaining finger,
                // or the object will snap back to its old origin on the next move event.
                startX = event.getX(idx)
                startY = event.getY(idx)
                ZLog.debug("Pinch: Restarting Drag")
            } else {
                ZLog.debug("Pinch: No last pointer found")
            }
        }
    }

    private fun onPointerDown(
        event: MotionEvent,
        factor: Float
    ) {
        // Read before this pointer is added, so it is non-null only when exactly one finger was
        // already down, meaning a one-finger drag is in progress.
        val firstPointer = activePointers.singleOrNull()
        val thisPointer = event.getPointerId(event.actionIndex)
        ZLog.debug("Touch: Pointer down ${event.actionIndex} (ID: $thisPointer)")
        activePointers.add(thisPointer)
        logActivePointers()
        // Only the move to exactly two fingers starts a pinch; a third finger is tracked but
        // changes nothing here.
        if (event.pointerCount == 2) {
            if (firstPointer != null) {
                val idx = event.findPointerIndex(firstPointer)
                if (idx != -1) {
                    // User started moving the object.
                    // Commit the rotation changes so they don't get lost.
                    val firstPointerX = event.getX(idx)
                    val firstPointerY = event.getY(idx)

                    // Calculate the difference between the current contact finger location
                    // and the location where this drag sequence started
                    val dx = firstPointerX - startX
                    val dy = firstPointerY - startY

                    // Convert the screen difference into rotation angles using the sensitivity factor
                    // We treat the first finger's movement as the rotation intent
                    val xDegrees = (dy * factor).degrees
                    val yDegrees = (dx * factor).degrees
                    ZLog.debug("Pinch: Committing Drag before pinch")
                    onAngleCommit(xDegrees, yDegrees)

                    // Reset Drag Base to Midpoint
                    // The rotation has been committed so we switch to 'pinch' rotation mode
                    // We set the start variables to the current midpoint so that:
                    // The object doesn't "snap" or jump when the second finger lands
                    // All subsequent drag/move rotation is calculated as relative to *this* new midpoint
                    val centerX = (event.getX(0) + event.getX(1)) / 2f
                    val centerY = (event.getY(0) + event.getY(1)) / 2f
                    startX = centerX
                    startY = centerY
                } else {
                    ZLog.debug("Pinch: Can't commit drag - no idx for pointer")
                }
            } else {
                ZLog.debug("Pinch: Can't commit drag - no first pointer")
            }

            // Initialize Zoom Distance
            // Capture the starting distance between the two fingers for pinch (Zoom) calculations.
            startPinchDistance = pixelDistance(event)
        }
    }

    /**
     * Straight-line distance between pointer indices 0 and 1, e.g. fingers 30 apart horizontally
     * and 40 vertically are 50 apart; callers must make sure at least two pointers are present.
     */
    private fun pixelDistance(event: MotionEvent): Float {
        val firstFingerX = event.getX(0)
        val firstFingerY = event.getY(0)
        val secondFingerX = event.getX(1)
        val secondFingerY = event.getY(1)

        // Calculate the differences in X and Y coordinates (dx and dy)
        val deltaX = firstFingerX - secondFingerX
        val deltaY = firstFingerY - secondFingerY

        // Use the Pythagorean theorem (a^2 + b^2 = c^2) to get the distance
        // The distance (c) is the square root of (deltaX^2 + deltaY^2)
        return sqrt((deltaX * deltaX) + (deltaY * deltaY))
    }

    private fun logActivePointers(method: String = "") = ZLog.debug("Pinch: $method: Active Pointers ${activePointers.joinToString(", ")}")
}
