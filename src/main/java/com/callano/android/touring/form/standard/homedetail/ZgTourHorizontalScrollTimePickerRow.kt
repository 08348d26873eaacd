/*
 * Renders one day's times as a horizontally scrolling row of fixed-width cells, with the cell data
 * built by getTimePickerRowData from the day offset, selected index and adapter. The scrolling
 * modifier and the cell tap handler share one remembered shouldScrollToItem flag. The modifier
 * reads the flag with the selected index and can also write it. A tap clears the flag before the
 * chosen index is passed to onTimeSelected.
 */
package com.callano.android.touring.form.standard.homedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.RowModifierData
import com.callano.android.touring.components.datetimepicker.compose.ZgTourTimeItemComposable
import com.callano.android.touring.components.datetimepicker.compose.getTimePickerRowData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourTimeItemData
import com.callano.android.touring.components.datetimepicker.compose.scrollingRowModifier
import com.callano.android.touring.compose.modifiers.horizontalListFadingEdges

@Composable
internal fun ZgTourHorizontalScrollTimePickerRow(
    scrollEnabled: Boolean,
    lazyRowListState: LazyListState,
    dayOffset: Int,
    selectedIndex: Int,
    adapter: ZgTourDateTimePickerAdapter,
    showFadingEdges: Boolean = true,
    onTimeSelected: (Int) -> Unit,
) {
    // Since scrollToItem should be called from inside of a coroutine scope we need the scope
    val scope = rememberCoroutineScope()

    // shouldScrollToItem stores a boolean that tracks if a scroll should take place or not.
    val shouldScrollToItem = remember { mutableStateOf(true) }

    // One width sizes each cell, sets the pixel step given to the scrolling modifier and sets the
    // fading-edge width, so changing it here keeps all three matched.
    val itemWidth = 104.dp
    // The width is turned into whole pixels with the current density; at density 2.0, 104.dp
    // becomes 208 px. The first lambda reads the flag and selectedIndex each time it is called, so
    // it returns their current values rather than those at composition.
    val modifier = Modifier.scrollingRowModifier(scrollEnabled, lazyRowListState, scope, LocalDensity.current.run { itemWidth.roundToPx() }, 0, { RowModifierData(shouldScrollToItem.value, selectedIndex) }, {shouldScrollToItem.value = it})
    val arrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest)

    // When showFadingEdges is false, the modifier passes through unchanged and no edge effect is
    // applied.
    LazyRow(
        state = lazyRowListState,
        horizontalArrangement = arrangement,
        modifier = modifier
            .fillMaxWidth()
            .let { if (showFadingEdges) it.horizontalListFadingEdges(lazyRowListState, itemWidth) else it },
        content = {
            val timePickerRowData: List<ZgTourTimeItemData> = getTimePickerRowData(dayOffset, selectedIndex, adapter)
            items(timePickerRowData) { item ->
                Column(
                    modifier = Modifier.height(44.dp), // Height fill with the UI Row Height
                ) {
                    // The flag is set to false before the callback runs, so the modifier already
                    // sees it cleared when the new selection comes back.
                    ZgTourTimeItemComposable(
                        data = item,
                        modifier = Modifier.width(itemWidth), // Width keeps the cell sizes even
                        onTimeSelected = { index: Int ->
                            shouldScrollToItem.value = false
                            onTimeSelected(index)
                        })
                }
            }
        },
    )
}
