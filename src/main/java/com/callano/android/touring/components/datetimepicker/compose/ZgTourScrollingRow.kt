package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourTimeItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What a scrolling picker row reads when it decides whether to bring its selected item into view:
 * [selected] says whether the row should still scroll to the selection, [selectedIndex] which
 * item that is.
 */
data class RowModifierData(
    val selected: Boolean,
    val selectedIndex: Int,
)

/**
 * Scrolls a picker row to its selected item and tells when the user scrolls it by hand.
 *
 * While [scrollEnabled] is true and the data from [rowModifierData] is selected, a change of the
 * selected index scrolls [lazyListState] (in [scope]) so that the item starts [targetScrollOffset]
 * pixels into the row, unless the item, [itemWidthPx] wide, is fully in view already. A drag by the
 * user calls [onScrollingStarted] with false: from then on the row is the user's to scroll.
 */
fun Modifier.scrollingRowModifier(
    scrollEnabled: Boolean,
    lazyListState: LazyListState,
    scope: CoroutineScope,
    itemWidthPx: Int = 0,
    targetScrollOffset: Int = 0,
    rowModifierData: () -> RowModifierData,
    onScrollingStarted: (Boolean) -> Unit,
): Modifier = composed {
    val data = rowModifierData()
    LaunchedEffect(scrollEnabled, data.selected, data.selectedIndex) {
        if (scrollEnabled && data.selected && data.selectedIndex >= 0) {
            val layoutInfo = lazyListState.layoutInfo
            val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == data.selectedIndex }
            val fullyVisible = item != null && item.offset >= layoutInfo.viewportStartOffset &&
                item.offset + maxOf(item.size, itemWidthPx) <= layoutInfo.viewportEndOffset
            if (!fullyVisible) {
                scope.launch {
                    lazyListState.animateScrollToItem(data.selectedIndex, -targetScrollOffset)
                }
            }
        }
    }
    nestedScroll(object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            if (source == NestedScrollSource.UserInput) {
                onScrollingStarted(false)
            }
            return Offset.Zero
        }
    })
}

/**
 * One time item per time of the date at [dayOffset], the one at [selectedIndex] marked selected
 * and the ones the adapter disables marked disabled.
 */
fun getTimePickerRowData(
    dayOffset: Int,
    selectedIndex: Int,
    adapter: ZgTourDateTimePickerAdapter
): List<ZgTourTimeItemData> = (0 until adapter.getTimeCountForDate(dayOffset)).map { index ->
    ZgTourTimeItemData(
        index = index,
        title = adapter.getLabel(dayOffset, index),
        selected = selectedIndex == index,
        disabled = adapter.isTimeDisabled(dayOffset, index)
    )
}
