/*
 * Picks which corners of an indexed media tile get rounded. Each of the four corners is tied to
 * one tile index, and a tile gets the theme's soft radius only on the corners whose index matches
 * its own. getClipShape builds a RoundedCornerShape from the four per-corner lookups.
 */
package com.galvedex.android.messaging.media.presentation.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Top corners default to indexes 0 and 2, and the bottom ones must be supplied. With
 * bottomLeftIndex 3 and bottomRightIndex 5, tile 0 rounds only topStart, tile 5 only bottomEnd,
 * and tile 1 stays square. Sharing one index across fields rounds several corners of that tile.
 */
internal data class ClipIndexes(
    private val topLeftIndex: Int = 0,
    private val topRightIndex: Int = 2,
    private val bottomLeftIndex: Int,
    private val bottomRightIndex: Int
) {
    /**
     * These getters are composable because the radius is read from the Constellation theme, so
     * they can only run during composition.
     */
    @Composable
    fun getTopStartClipRadius(index: Int): Dp =
        if (index == topLeftIndex) Constellation.size.radius.obj.soft else 0.dp

    @Composable
    fun getTopEndClipRadius(index: Int): Dp =
        if (index == topRightIndex) Constellation.size.radius.obj.soft else 0.dp

    @Composable
    fun getBottomStartClipRadius(index: Int): Dp =
        if (index == bottomLeftIndex) Constellation.size.radius.obj.soft else 0.dp

    /**
     * Any index matching no field yields 0.dp, a square corner.
     */
    @Composable
    fun getBottomEndClipRadius(index: Int): Dp =
        if (index == bottomRightIndex) Constellation.size.radius.obj.soft else 0.dp

    /** Rounds only the corners whose configured index matches [index]. */
    @Composable
    fun getClipShape(index: Int): Shape = RoundedCornerShape(
        topStart = getTopStartClipRadius(index),
        topEnd = getTopEndClipRadius(index),
        bottomStart = getBottomStartClipRadius(index),
        bottomEnd = getBottomEndClipRadius(index)
    )
}
