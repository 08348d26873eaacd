package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourHorizontalScrollDatePickerRowData
import com.callano.android.touring.compose.modifiers.horizontalListFadingEdges

import kotlinx.coroutines.launch

internal val DATE_ITEM_HEIGHT = 104.dp
internal val DATE_ITEM_WIDTH = 104.dp

/**
 * A horizontally scrolling row of date items to choose from; each date item is **104w x 104h**.
 * On first layout the row scrolls so that the selected date (or the first one) is centered.
 *
 * @param animateScroll whether the initial scroll to the selected date is animated
 * @param data state data to use for this date picker row
 * @param isTabletScreen whether this row will appear on a tablet screen
 * @param dateDisplayEdgeMargin horizontal content padding of the row
 * @param onDateSelected called when a date item is tapped
 */
@Composable
fun ZgTourHorizontalScrollDatePickerRowComposable(
    animateScroll: Boolean,
    data: ZgTourHorizontalScrollDatePickerRowData,
    isTabletScreen: Boolean = booleanResource(id = R.bool.is_tablet),
    dateDisplayEdgeMargin: Dp = if (isTabletScreen) Dp.Hairline else Constellation.size.spacing.layout.tight,
    onDateSelected: (datePosition: Int) -> Unit,
) {
    val spaceLT = Constellation.size.spacing.layout.tightest
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Layout coordinates are in pixels, so the dp sizes are converted once here.
    val dateItemWidthPx = with(LocalDensity.current) { DATE_ITEM_WIDTH.roundToPx() }
    val datesInsetPx = with(LocalDensity.current) { data.insets.roundToPx() }
    // Starts true so the first layout pass centers the selection. A tap sets it back to true so
    // the next layout pass scrolls again.
    var shouldScrollToItem by remember { mutableStateOf(true) }

    val rowModifier = Modifier
        .onGloballyPositioned { coordinates ->
            if(shouldScrollToItem) {
                // Cleared before scrolling because onGloballyPositioned runs on every layout or
                // position change. Without this, each pass would scroll the row again.
                shouldScrollToItem = false
                val dateColumnRowWidth = coordinates.size.width
                // Negative offset that centers the target item within the row
                val offset = (((dateColumnRowWidth - dateItemWidthPx) / 2) - datesInsetPx) * (-1)
                // -1 means no date is selected, so the row falls back to the first item.
                val scrollToItemIndex: Int = if(data.selectedDateIndex != -1) {
                    data.selectedDateIndex
                } else {
                    0
                }
                // The scroll calls are suspend functions, so they run in a coroutine launched from
                // the layout callback.
                coroutineScope.launch {
                    if (animateScroll) {
                        listState.animateScrollToItem(scrollToItemIndex, offset)
                    } else {
                        listState.scrollToItem(scrollToItemIndex, offset)
                    }
                }
            }
        }
        .run {
            // Insets are applied as padding, and the fading edges are added, only on tablets.
            if (isTabletScreen) {
                padding(horizontal = data.insets)
                    .horizontalListFadingEdges(listState, DATE_ITEM_WIDTH, spaceLT)
            } else {
                this
            }
        }

    LazyRow(
        modifier = rowModifier
            .testTag("ZgTourHorizontalScrollDatePickerRowComposable"),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = dateDisplayEdgeMargin,
            vertical = spaceLT
        ),
        horizontalArrangement = Arrangement.spacedBy(spaceLT),
    ) {
        items(
            items = data.dateItems,
        ) { item ->
            Column(
                modifier = Modifier
                    .width(DATE_ITEM_WIDTH)
                    .height(DATE_ITEM_HEIGHT),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Re-arms the one-shot scroll before reporting the tapped position.
                ZgTourDateItemComposable(item) { datePosition ->
                    shouldScrollToItem = true
                    onDateSelected(datePosition)
                }
            }
        }
    }
}
