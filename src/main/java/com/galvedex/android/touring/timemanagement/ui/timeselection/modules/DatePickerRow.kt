/*
 * Renders a horizontally scrolling row of fixed-size date cards, one per availability entry. The
 * card whose index equals selectedIndex is highlighted, and a card can be clicked only when its
 * date is AVAILABLE and has service times. Each card's serviceDate string is parsed into weekday,
 * day-number and month texts. Scrolling is handled by scrollingRowModifier, which reads the
 * current selection through a lambda and calls onScrollingStarted back. Two remembered flags carry
 * that state between card clicks and scroll events.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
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
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.callano.android.touring.components.datetimepicker.compose.RowModifierData
import com.callano.android.touring.components.datetimepicker.compose.scrollingRowModifier
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter

/**
 * Used both as each card's width and height and, converted to pixels, as the scroll target offset,
 * so changing it affects both.
 */
private val DATE_ITEM_SIZE = 104.dp

@Composable
internal fun DatePickerRow(
    availabilities: List<ZgFormPropertyTourAvailabilityData>,
    selectedIndex: Int = -1,
    onSelectedIndex: (Int) -> Unit,
) {
    val itemSpacing = Constellation.size.spacing.layout.tightest
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    // For example, at a density of 2.0, 104dp rounds to 208 px.
    val targetScrollOffset = with(density) { DATE_ITEM_SIZE.roundToPx() }
    // Starts true, takes the active value from each onScrollingStarted call, and is set back to
    // true by any card click; it is passed to the modifier as RowModifierData.selected.
    val selectedState = remember { mutableStateOf(true) }
    // Starts true and is set false by the first onScrollingStarted call; nothing here sets it back
    // to true.
    val scrollEnabledState = remember { mutableStateOf(true) }
    // One formatter instance for the whole row, shared by every card's parse call.
    val dateTimeFormatter = remember { ZgTourDateTimeFormatter() }

    LazyRow(
        Modifier
            .scrollingRowModifier(
                scrollEnabled = scrollEnabledState.value,
                lazyListState = lazyListState,
                scope = rememberCoroutineScope(),
                targetScrollOffset = targetScrollOffset,
                rowModifierData = remember(selectedIndex) {
                    {
                        // Wrapped in a lambda so the modifier reads selectedState when it calls
                        // it, not when the lambda is built. Keying remember on selectedIndex
                        // rebuilds the lambda when the selection changes.
                        RowModifierData(
                            selected = selectedState.value,
                            selectedIndex = selectedIndex,
                        )
                    }
                },
                onScrollingStarted = remember {
                    { active ->
                        selectedState.value = active
                        scrollEnabledState.value = false
                    }
                },
            )
            .testTag("TEST_TAG_DATE_ROW"),
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // With the default selectedIndex of -1, no item matches, so no card starts highlighted.
        items(availabilities.size) {
            val availability = availabilities[it]
            val modifier = Modifier
                .size(DATE_ITEM_SIZE)
                .testTag("TEST_TAG_DATE_ITEM")
            val isSelected = it == selectedIndex
            // A date marked AVAILABLE but with an empty serviceTimes list still renders, but its
            // card is disabled.
            val isEnabled = availability.status == ZgFormPropertyTourStatusEnum.AVAILABLE &&
                availability.serviceTimes.isNotEmpty()
            SelectableCard(
                onClick = remember(onSelectedIndex, it) {
                    {
                        // Restores the selected flag before reporting the index, undoing any false
                        // value left by a scroll.
                        selectedState.value = true
                        onSelectedIndex(it)
                    }
                },
                selected = isSelected,
                modifier = modifier,
                enabled = isEnabled,
            ) {
                // Keyed on serviceDate, so parsing reruns only when that string changes, not on
                // every recomposition.
                val formattedDate = remember(availability.serviceDate) {
                    parse(
                        formatter = dateTimeFormatter,
                        dateString = availability.serviceDate,
                    )
                }
                // When the date fails to parse, the card is drawn with no text, but its enabled
                // state is unchanged.
                if (formattedDate != null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = formattedDate.dayOfWeek,
                                style = Constellation.textStyle.bodySmall,
                            )
                            Text(
                                text = formattedDate.dateNumber,
                                style = Constellation.textStyle.headingSmall,
                            )
                            Text(
                                text = formattedDate.month,
                                style = Constellation.textStyle.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Parses dateString with the input format, then formats the resulting value three times for the
 * card's labels; it returns null if parsing yields null.
 */
private fun parse(
    formatter: ZgTourDateTimeFormatter,
    dateString: String,
): FormattedDate? {
    return try {
        formatter.serviceInputDateFormat.parse(dateString)?.run {
            val dayOfWeek = formatter.userFriendlyDayOfWeekFormat.format(this)
            val date = formatter.userFriendlyDayNumberFormat.format(this)
            val month = formatter.userFriendlyMonthFormat.format(this)
            FormattedDate(
                dayOfWeek = dayOfWeek,
                dateNumber = date,
                month = month,
            )
        }
    } catch (e: Exception) {
        // Any exception from parsing or formatting produces null, which leaves that card blank
        // instead of failing the row.
        null
    }
}
