package com.galvedex.android.hdp.framework.ui.extensions

import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * True when at least half of the item's height lies inside a viewport of [viewportHeight] pixels;
 * the item's offset is taken from the viewport's top.
 */
fun LazyListItemInfo.isAtLeastHalfVisible(viewportHeight: Int): Boolean {
    val visibleHeight = minOf(offset + size, viewportHeight) - maxOf(offset, 0)
    return visibleHeight * 2 >= size
}
