/*
 * Shows an image with an editable quadrangle over it, and lets the user drag a corner or a side of
 * it with touch gestures. Every touch event goes to a GestureDetector. Its listener picks the
 * touched side or corner in onDown. It then moves that target on each onScroll, limited by the
 * other corners and by the image's on-screen bounds, and asks for a redraw. Each onDraw paints the
 * border, the corners and the sides, and marks the drawable's bounds as an area where system
 * gestures are excluded.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.galvedex.zdocs.capture.model.Line
import com.galvedex.zdocs.capture.model.ZPoint
import com.galvedex.zdocs.capture.model.ZRectF
import com.galvedex.zdocs.capture.model.geometry.Quadrangle
import com.galvedex.zdocs.capture.utils.drawLine
import com.galvedex.zdocs.capture.utils.drawPoint

import kotlin.math.abs

class QuadrangleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var quadrangle: Quadrangle? = null
        set(value) {
            field = value
            // Hands the view's current imageMatrix to the new quadrangle before the redraw is
            // posted.
            value?.transformMatrix = imageMatrix
            postInvalidate()
        }

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val primaryColor by lazy { context.primaryColor() }
    private val primaryVariantColor by lazy { context.primaryVariantColor() }

    private var detector: GestureDetector = GestureDetector(context, QuadrangleAdjustmentListener())

    /**
     * Computed again on each access. It maps the drawable's bounds through imageMatrix into view
     * coordinates, which is where the touch positions are.
     */
    private val imageBounds: ZRectF
        get() {
            val bounds = RectF()
            val image = RectF(drawable.bounds)
            imageMatrix.mapRect(bounds, image)
            return ZRectF(bounds)
        }

    init {
        // The listener returns whatever the detector returns, so the view only keeps getting a
        // gesture's events while the detector consumes them.
        setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn when there is no quadrangle or when shouldDraw is false.
        quadrangle?.takeIf { it.shouldDraw() }
            ?.let {
                paint.color = primaryVariantColor
                paint.strokeCap = Paint.Cap.ROUND
                paint.strokeWidth = 4f
                // Draw border of fill page quad
                drawLine(canvas, it.topLeftPoint, it.topRightPoint, paint)
                drawLine(canvas, it.topRightPoint, it.bottomRightPoint, paint)
                drawLine(canvas, it.bottomLeftPoint, it.topLeftPoint, paint)
                drawLine(canvas, it.bottomRightPoint, it.bottomLeftPoint, paint)
                // Draw corner points
                paint.color = primaryColor
                // Corners and sides are drawn after the 4px border, with a 14px stroke, so they
                // sit on top of it.
                paint.strokeWidth = 14f
                drawPoint(canvas, it.topLeftPoint, paint, radius = 20f)
                drawPoint(canvas, it.topRightPoint, paint, radius = 20f)
                drawPoint(canvas, it.bottomRightPoint, paint, radius = 20f)
                drawPoint(canvas, it.bottomLeftPoint, paint, radius = 20f)
                // Draw sides
                drawLine(canvas, it.topLine.startPoint, it.topLine.endPoint, paint)
                drawLine(canvas, it.bottomLine.startPoint, it.bottomLine.endPoint, paint)
                drawLine(canvas, it.leftLine.startPoint, it.leftLine.endPoint, paint)
                drawLine(canvas, it.rightLine.startPoint, it.rightLine.endPoint, paint)
            }
        // Runs on every draw, even when no quadrangle is drawn, so the exclusion area follows the
        // current drawable.
        updateGestureExclusion()
    }

    private val gestureExclusionRects = mutableListOf<Rect>()
    private fun updateGestureExclusion() {
        gestureExclusionRects.clear()
        // When there is no drawable, the list stays empty and any earlier exclusion is cleared.
        drawable?.copyBounds()?.let { gestureExclusionRects.add(it) }
        // Do not allow system back gesture inside this View.
        systemGestureExclusionRects = gestureExclusionRects
    }

    companion object {}

    /**
     * Holds the target that onDown picked. At most one of movingLine and movingPoint is non-null,
     * and onScroll moves whichever one is set.
     */
    private inner class QuadrangleAdjustmentListener : GestureDetector.SimpleOnGestureListener() {
        private var movingLine: Line? = null
        private var movingPoint: ZPoint? = null
        private var constrainingPoints: List<ZPoint> = emptyList()

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // distanceX and distanceY are the scroll amounts since the previous onScroll, as
            // GestureDetector reports them.
            movingLine?.let {
                it.moveLine(distanceX, distanceY, constrainingPoints, imageBounds)
            }
            movingPoint?.let {
                it.movePoint(distanceX, distanceY, constrainingPoints, imageBounds)
            }

            // Called after every scroll step, including one where neither a line nor a point is
            // being moved.
            quadrangle?.updateDragLines()
            postInvalidateOnAnimation()
            return true
        }

        /**
         * Returning true is required. If ACTION_DOWN is not consumed, the view gets none of the
         * gesture's later move events, so onScroll would never run.
         */
        override fun onDown(event: MotionEvent): Boolean {
            val tappedLine = getTappedLine(event)
            // A tapped line takes precedence over a tapped point
            val tappedPoint = if (tappedLine == null) getTappedPoint(event) else null
            // For a side, both of its end corners are excluded, which leaves two constraining
            // corners. For a single corner, three are left. When nothing is hit, the list is empty
            // and both targets become null.
            constrainingPoints = when {
                tappedLine != null -> constrainingPointsForPoint(
                    tappedLine.parentStartPoint,
                    tappedLine.parentEndPoint
                )
                tappedPoint != null -> constrainingPointsForPoint(tappedPoint)
                else -> emptyList()
            }
            movingLine = tappedLine
            movingPoint = tappedPoint

            return true
        }

        private fun constrainingPointsForPoint(vararg targetPoints: ZPoint): List<ZPoint> {
            // Returns an empty list when there is no quadrangle.
            return quadrangle?.points()?.filter { !targetPoints.contains(it) } ?: emptyList()
        }

        private fun getTappedPoint(e: MotionEvent): ZPoint? {
            return quadrangle
                ?.let {
                    listOf(
                        it.topLeftPoint,
                        it.topRightPoint,
                        it.bottomLeftPoint,
                        it.bottomRightPoint
                    )
                }
                ?.find {
                    // The hit area is a square of ±75px around each corner. When corners overlap,
                    // the first match in list order wins. For example, a tap at (100,100) hits a
                    // corner at (160,40), since both differences are 60.
                    abs(e.x - it.x.toFloat()) <= 75 &&
                            abs(e.y - it.y.toFloat()) <= 75
                }
        }

        private fun getTappedLine(e: MotionEvent): Line? {
            return quadrangle
                ?.let {
                    listOf(
                        it.topLine,
                        it.bottomLine,
                        it.rightLine,
                        it.leftLine
                    )
                }
                ?.find {
                    // The first side in the order top, bottom, right, left that reports a hit is
                    // chosen.
                    it.isLineClicked(e.x, e.y)
                }
        }
    }
}
