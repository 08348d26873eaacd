/*
 * Shows a date and time picker as one lazy column: a header item with an optional title and a
 * horizontally scrolling date row, then rows of a time grid for the selected date. The selected
 * date and time indices live in Compose state. Both selection callbacks rebuild a
 * ZgTourDateTimePickerData through the adapter and pass it to onDateTimeSelected. The builder
 * functions turn adapter queries into row models: one item per date, and time items split into
 * rows of a span size read from resources. A time preselected in initialData is scrolled into view
 * once, the first time the grid is composed.
 */
package com.callano.android.touring.components.datetimepicker.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.callano.android.touring.R
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateItemData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourHorizontalScrollDatePickerRowData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourGridTimePickerRowData
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourTimeItemData

import kotlinx.coroutines.launch

@Composable
fun ZgTourGridDateTimePickerComposable(
    contentPadding: Dp,
    adapter: ZgTourDateTimePickerAdapter,
    initialData: ZgTourDateTimePickerData,
    onDateTimeSelected: (ZgTourDateTimePickerData) -> Unit,
    modifier: Modifier = Modifier,
    title: Int? = R.string.zg_tour_time_selection_date_time_picker_title,
    allowTimeSelection: Boolean = true,
    isTablet: Boolean = booleanResource(id = R.bool.is_tablet),
) {
    // Seeded from initialData only on first composition; -1 means no date is selected.
    var selectedDateIndex by remember { mutableStateOf(initialData.selectedDatePosition) }
    // -1 means no time is selected, which also makes gridTimeRowIndex -1.
    var selectedTimeIndex by remember { mutableStateOf(initialData.selectedTimePosition) }

    // Stays true until the user picks a date or time, so the date row does not animate its scroll
    // before any interaction.
    var isInitialState by remember { mutableStateOf(true) }
    // Cleared the first time the time grid is shown so a pre-selected time scrolls into view only once.
    var isPreSelection by remember { mutableStateOf(initialData.selectedTimePosition != -1) }

    val lazyListState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()
    // The column count comes from an integer resource, so it can differ between resource
    // configurations.
    val gridSpanSize = integerResource(id = R.integer.zg_tour_grid_date_time_picker_span_size)

    // For example, with a span of 4 and time index 9, the time sits in grid row 9 / 4 = 2 (times 8
    // to 11), which is list item 3.
    val gridTimeRowIndex = if(selectedTimeIndex < gridSpanSize) {
        -1 // The selected time is in the first grid row, so no scroll is needed.
    } else {
        selectedTimeIndex / gridSpanSize + 1 // +1 to offset the fact that the title is on top of the grid date picker row.
    }

    LazyColumn(
        modifier = modifier.testTag("ZgTourGridDateTimePickerComposable"),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)
    ) {
        // A single item holds both the title and the date row, so grid rows start at list index 1
        // even when title is null.
        item {
            title?.let {
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier.padding(start = contentPadding, top = Constellation.size.spacing.loose, end = contentPadding, bottom = Constellation.size.spacing.default),
                    style = Constellation.textStyle.headingXS)
            }

            val horizontalScrollDatePickerRowData =
                getHorizontalScrollDatePickerRowData(
                    contentPadding,
                    selectedDateIndex,
                    adapter
                )

            // Picking a date replaces the time with the adapter's first available time for that
            // date and reports the result with the current allowTimeSelection flag.
            ZgTourHorizontalScrollDatePickerRowComposable(
                animateScroll = !isInitialState,
                data = horizontalScrollDatePickerRowData,
                isTabletScreen = isTablet,
                onDateSelected = { index ->
                    selectedDateIndex = index
                    selectedTimeIndex = adapter.getFirstAvailableTime(selectedDateIndex)
                    isInitialState = false
                    onDateTimeSelected.invoke(
                        getDateTimePickerData(
                            selectedDateIndex,
                            selectedTimeIndex,
                            adapter,
                            allowTimeSelection
                        )
                    )
                },
            )
        }

        // The grid needs a selected date, because every time query on the adapter takes a date
        // index.
        if (allowTimeSelection && selectedDateIndex != -1) {
            val gridTimePickerRowData =
                getGridTimePickerRowData(
                    contentPadding,
                    gridSpanSize,
                    selectedDateIndex,
                    selectedTimeIndex,
                    adapter
                )

            // Each grid row is its own lazy item, which lets animateScrollToItem target a row by
            // its list index.
            items(gridTimePickerRowData.size) { index ->
                val gridTimePickerRowData = gridTimePickerRowData[index]
                // The default allowTimeSelection of true is right here, because this branch only
                // runs when time selection is allowed.
                ZgTourGridTimePickerRowComposable(
                    data = gridTimePickerRowData,
                    onTimeSelected = { newSelectedTimeIndex ->
                        selectedTimeIndex = newSelectedTimeIndex
                        isInitialState = false

                        onDateTimeSelected.invoke(
                            getDateTimePickerData(
                                selectedDateIndex,
                                selectedTimeIndex,
                                adapter
                            )
                        )
                    })
            }

            // The flag is written during composition, so the scroll is launched at most once, and
            // only when the preselected time is below the first grid row.
            if (isPreSelection) {
                isPreSelection = false
                if (gridTimeRowIndex != -1) {
                    scrollScope.launch { lazyListState.animateScrollToItem(gridTimeRowIndex) }
                }
            }
        }
    }
}

/**
 * Yields a null selectedDateTime when no date is selected, or when times are allowed but none is
 * chosen. For example, date 2 and time -1 with times allowed gives null. Both user flags are
 * always set to true.
 */
private fun getDateTimePickerData(
    selectedDateIndex: Int,
    selectedTimeIndex: Int,
    dateTimePickerAdapter: ZgTourDateTimePickerAdapter,
    allowTimeSelection: Boolean = true
): ZgTourDateTimePickerData {
    val selection = if (selectedDateIndex != -1) {
        if (allowTimeSelection && selectedTimeIndex != -1) {
            // With times disabled, the adapter is asked with time index -1 so the value depends on
            // the date alone.
            dateTimePickerAdapter.getValue(selectedDateIndex, selectedTimeIndex)
        } else if (!allowTimeSelection) {
            // In the case we aren't allowing the user to select a time, derive the value based on just the selected date.
            dateTimePickerAdapter.getValue(selectedDateIndex, -1)
        } else {
            null
        }
    } else {
        null
    }


    return ZgTourDateTimePickerData(
        selectedDatePosition = selectedDateIndex,
        selectedTimePosition = selectedTimeIndex,
        selectedDateTime = selection,
        userHasSelectedDateTime = true,
        dateTimePickerInitialized = true,
    )
}

/**
 * Builds one date item per adapter date in adapter order. Only the item whose index matches
 * selectedDateIndex is marked selected, and none is marked when the index is -1.
 */
fun getHorizontalScrollDatePickerRowData(
    insets: Dp,
    selectedDateIndex: Int,
    adapter: ZgTourDateTimePickerAdapter
): ZgTourHorizontalScrollDatePickerRowData {
    val dateItems = (0 until adapter.getDateCount()).map { index ->
        ZgTourDateItemData(
            index = index,
            title = adapter.getWeekDay(index),
            subtitle = adapter.getMonthDay(index),
            selected = selectedDateIndex == index,
            disabled = adapter.isDateDisabled(index)
        )
    }

    return ZgTourHorizontalScrollDatePickerRowData(
        insets = insets,
        selectedDateIndex = selectedDateIndex,
        dateItems = dateItems
    )
}

/**
 * The time grid of the selected date, spanSize time items a row in the adapter's order; the last
 * row may be partial. At most one item is marked selected, and none when the index is -1.
 */
fun getGridTimePickerRowData(
    insets: Dp,
    spanSize: Int,
    selectedDateIndex: Int,
    selectedTimeIndex: Int,
    adapter: ZgTourDateTimePickerAdapter
): List<ZgTourGridTimePickerRowData> {
    // The adapter's time count for the date decides how many items there are, and each item's
    // index is its position in that list.
    val timeItems = (0 until adapter.getTimeCountForDate(selectedDateIndex)).map { index ->
        ZgTourTimeItemData(
            index = index,
            title = adapter.getLabel(selectedDateIndex, index),
            selected = selectedTimeIndex == index,
            disabled = adapter.isTimeDisabled(selectedDateIndex, index)
        )
    }

    // chunked needs a positive spanSize and otherwise throws. With ten times and a span of 4, it
    // gives rows of 4, 4 and 2.
    return timeItems.chunked(spanSize).map { rowItems ->
        ZgTourGridTimePickerRowData(
            insets = insets,
            spanSize = spanSize,
            timeItems = rowItems
        )
    }
}
