package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clips to the full-height band between two x positions in pixels (in either order), kept within
 * the shape's width: the part of the staged photo on one side of the curtain.
 */
internal class CurtainShape(private val leftEdge: Int, private val rightEdge: Int) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val start = minOf(leftEdge, rightEdge).toFloat().coerceIn(0f, size.width)
        val end = maxOf(leftEdge, rightEdge).toFloat().coerceIn(0f, size.width)
        return Outline.Rectangle(Rect(start, 0f, end, size.height))
    }
}
