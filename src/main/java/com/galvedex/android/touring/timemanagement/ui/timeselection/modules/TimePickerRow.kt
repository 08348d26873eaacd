/*
 * Shows a horizontally scrolling row of pill-shaped cards, one for each service time in the
 * availability data that can be reformatted for display, and reports the tapped card's index to
 * the caller. The scroll behaviour comes from `scrollingRowModifier`. That modifier reads two
 * flags kept here: a lambda supplies the current `isUserScrolling` value and the selected index,
 * and a callback updates both flags when scrolling starts. Both flags reset to true whenever a new
 * availability object arrives.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SelectableCard
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.callano.android.touring.components.datetimepicker.compose.RowModifierData
import com.callano.android.touring.components.datetimepicker.compose.scrollingRowModifier
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

@Composable
fun TimePickerRow(
    availability: ZgFormPropertyTourAvailabilityData,
    selectedIndex: Int,
    onSelectedIndex: (selectedTime: Int) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    val formatter = remember { ZgTourDateTimeFormatter() }
    val isUserScrolling = remember(availability) { mutableStateOf(true) }
    val consumeAutoScroll = remember(availability) { mutableStateOf(true) }
    // This must match the card width used below; at a density of 2.0, 104.dp becomes 208 px.
    val itemWidthPx = with(LocalDensity.current) { 104.dp.roundToPx() }
    val horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest)
    val coroutineScope = rememberCoroutineScope()
    // The lambda reads `isUserScrolling` when it is invoked, so the modifier sees the latest flag
    // rather than a value captured once.
    val provideData = { RowModifierData(isUserScrolling.value, selectedIndex) }
    // Once a scroll start is reported, `consumeAutoScroll` stays false until `availability`
    // changes and the remembered state is recreated.
    val onScrollChanged = { scrolling: Boolean ->
        isUserScrolling.value = scrolling
        consumeAutoScroll.value = false
    }
    val rowModifier = modifier
        .scrollingRowModifier(
            consumeAutoScroll.value,
            state,
            coroutineScope,
            itemWidthPx,
            rowModifierData = provideData,
            onScrollingStarted = onScrollChanged,
        )
        .fillMaxWidth()
        .testTag("TEST_TAG_TIME_ROW")

    LazyRow(
        modifier = rowModifier,
        state = state,
        horizontalArrangement = horizontalArrangement,
    ) {
        // Every service time gets a slot, but an unparseable one renders nothing. Indices still
        // refer to positions in `serviceTimes`, so `selectedIndex` must use those positions.
        items(availability.serviceTimes.size) { index ->
            val timeText = availability.serviceTimes[index].run {
                // Keyed on the raw string, so each time is parsed again only when its string
                // changes.
                remember(this) { parse(formatter, this) }
            }
            timeText?.let {
                val isSelected = selectedIndex == index
                SelectableCard(
                    selected = isSelected,
                    onClick = {
                        isUserScrolling.value = true
                        onSelectedIndex(index)
                    },
                    modifier = Modifier
                        .width(104.dp)
                        .height(44.dp)
                        .testTag("TEST_TAG_TIME_ITEM"),
                    shape = Constellation.size.shape.circle,
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = timeText,
                            style = Constellation.textStyle.bodyBold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Converts from the service input format to the user-friendly format. It returns null if parsing
 * yields null or any exception is thrown, which hides that card.
 */
private fun parse(formatter: ZgTourDateTimeFormatter, time: String): String? {
    return try {
        formatter.serviceInputTimeFormat.parse(time)?.let {
            formatter.userFriendlyTimeFormat.format(it)
        }
    } catch (e: Exception) {
        null
    }
}
