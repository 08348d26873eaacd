package com.galvedex.android.hdp.framework.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/**
 * Where an item's top edge sits in the list's viewport.
 */
object LazyListItemOffsetPercentageUtil {
    /**
     * The item's top edge as a fraction of the viewport height: 0 at the viewport's top, 1 at its
     * bottom, clamped to that range.
     */
    fun calculateVisibleItemOffsetPercentage(item: LazyListItemInfo, layoutInfo: LazyListLayoutInfo): Float {
        val viewportHeight = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
        if (viewportHeight <= 0) return 0f
        return ((item.offset - layoutInfo.viewportStartOffset).toFloat() / viewportHeight).coerceIn(0f, 1f)
    }
}
