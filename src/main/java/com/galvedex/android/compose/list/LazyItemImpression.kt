package com.galvedex.android.compose.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlin.math.min

/**
 * Report the impression when an item with a given key is in view.
 * Triggers once the item is in view and [trigger] is `true`.
 * If [threshold] is greater than 0, will only report an impression if the visible fraction
 * of the item is greater than [threshold].
 * Reports the impression each time the item comes into view.
 *
 * Consider adding [remember] in case the lambda captures a mutable value:
 * ```
 * val foo = remember(mutableState) {
 *     { mutableState.foo() }
 * }
 * ```
 */
@Composable
fun LazyItemImpression(
    key: Any,
    lazyListState: LazyListState,
    threshold: Float = 0f,
    trigger: Boolean = true,
    onItemViewed: () -> Unit
) {
    val isItemWithKeyInView = remember {
        derivedStateOf {
            // E.g. viewport 1000, item offset 900, size 200: min(100, 200) / 200 = 0.5 visible.
            // Only clipping at the viewport end is measured.
            val viewportSize = lazyListState.layoutInfo.viewportEndOffset - lazyListState.layoutInfo.viewportStartOffset
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                item.key == key
            }?.let { item ->
                if (threshold > 0) {
                    ((min(
                        viewportSize - item.offset,
                        item.size
                    ).toFloat()) / item.size.toFloat()) > threshold
                } else {
                    // With threshold 0 or below, any visible part of the item counts.
                    true
                }
            } ?: false
        }
    }
    LaunchedEffect(isItemWithKeyInView, trigger) {
        // snapshotFlow skips repeated values, so this fires once per entry into view, plus once
        // more on each restart while already in view.
        snapshotFlow {
            isItemWithKeyInView.value
        }.collect { inView ->
            if (inView) {
                onItemViewed()
            }
        }
    }
}
