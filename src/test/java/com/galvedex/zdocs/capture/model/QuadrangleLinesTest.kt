/*
 * Checks dragging a side of the capture outline. HorizontalLine and VerticalLine hold the same
 * ZPoint corner objects and move them in place, so reading the corners after a move shows the
 * result.
 */
package com.galvedex.zdocs.capture.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Dragging a side of the page outline by its handle. */
class QuadrangleLinesTest {
    private val bounds = ZRectF(0.0, 0.0, 1000.0, 1000.0)
    private val topLeft = ZPoint(100.0, 100.0)
    private val topRight = ZPoint(700.0, 100.0)
    private val bottomRight = ZPoint(700.0, 900.0)
    private val bottomLeft = ZPoint(100.0, 900.0)
    private val top = HorizontalLine(topLeft, topRight)
    /**
     * top and left share topLeft, so moving either side moves that corner for both.
     */
    private val left = VerticalLine(bottomLeft, topLeft)

    @Test
    fun aSideIsGrabbedByItsMiddleOnly() {
        // At the side's middle x, a tap 20 units below the side grabs it, and a tap 200 units
        // below does not.
        assertTrue(top.isLineClicked(400f, 120f))
        assertFalse(top.isLineClicked(400f, 300f))
        // Near a corner the side's handle is too far; the corner is grabbed instead.
        assertFalse(top.isLineClicked(110f, 100f))
    }

    @Test
    fun draggingASideMovesBothCornersAcrossItOnlyAndTheHandleFollows() {
        // A horizontal side moves only vertically: the x of 30 is ignored, and a dy of -50 ends
        // with both top corners at y 150, 50 below where they started.
        top.moveLine(30f, -50f, listOf(bottomRight, bottomLeft), bounds)
        // Called after the move so the handle follows the side; the tap check below grabs it at
        // the new height.
        top.updateDraggableLine()

        assertEquals(150.0, topLeft.y, 0.0)
        assertEquals(150.0, topRight.y, 0.0)
        assertEquals(100.0, topLeft.x, 0.0)
        assertEquals(700.0, topRight.x, 0.0)
        assertTrue(top.isLineClicked(400f, 150f))
    }

    @Test
    fun aSideStopsAtTheImageEdge() {
        // A dx of 500 would carry the left side well past the bounds' left edge, so both of its
        // corners are held at x 0.
        left.moveLine(500f, 0f, emptyList(), bounds)
        assertEquals(0.0, topLeft.x, 0.0)
        assertEquals(0.0, bottomLeft.x, 0.0)
    }
}
