/*
 * Renders the rentals move-in date filter as a date picker bound to state.moveInDate, plus a
 * checkbox that hides listings with no move-in date once a date is set. Nothing here changes
 * state. Each user action is wrapped in OnFilterUpdated and passed to onEvent, so the caller must
 * supply a new MoveInDateFiltersState before the screen changes. The heading and checkbox are
 * drawn only when a provider is given, while the picker is always drawn.
 */
package com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StandardDatePicker
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent.OnFilterUpdated
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.rentals.R
import com.galvedex.android.home.search.filter.rentals.event.ExcludeNullMoveInDates
import com.galvedex.android.home.search.filter.rentals.event.HomesFilterDatePickerUpdate
import com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters.state.MoveInDateFiltersState

import java.time.LocalDate
import java.time.ZoneOffset

@Composable
fun MoveInDateFilters(
    modifier: Modifier = Modifier,
    state: MoveInDateFiltersState = MoveInDateFiltersState(),
    provider:  CommonFilterProvider? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = {},
) {
    // Selectable from the start of today (UTC) up to 365 days from now.
    val dateRange =
        LocalDate.now().atStartOfDay().atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()..
            System.currentTimeMillis() + 31_536_000_000L

    // For current year Y the picker offers Y..Y+1, enough to reach the end of a 365-day window
    // that crosses into the next year.
    val defaultYearRange =
        IntRange(
            LocalDate.now().year,
            LocalDate.now().year + 1,
        )

    // Both forwarding lambdas wrap their update in the same OnFilterUpdated event, and their
    // declared types limit each one to its own kind of update.
    val onToggleUpdateEvent: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {
        onEvent(OnFilterUpdated(it))
    }

    val onDatePickerUpdateEvent: (HomesFilterDatePickerUpdate) -> Unit = {
        onEvent(OnFilterUpdated(it))
    }

    val excludeNullMoveInDatesLabel = stringResource(R.string.master_move_in_date_hide_null_listings)
    val excludeNullMoveInDatesState = state.excludeNullMoveInDates
    // Turns the checkbox's new Boolean into an ExcludeNullMoveInDates toggle update.
    val excludeNullMoveInDatesCallback: (Boolean) -> Unit = {
        onToggleUpdateEvent.invoke(ExcludeNullMoveInDates(it))
    }
    // Rebuilt on every recomposition, so its checked value always follows
    // state.excludeNullMoveInDates.
    val excludeNullMoveInDatesCheckboxFilterItem =
        CheckboxFilterItem(
            text = excludeNullMoveInDatesLabel,
            checked = excludeNullMoveInDatesState,
            onCheckboxToggled = excludeNullMoveInDatesCallback,
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // apply makes the provider the receiver so its member composables can be called, and a
        // null provider skips the heading entirely.
        provider?.apply {
            BuildFilterLabel(stringResource(R.string.master_move_in_date), Modifier.padding(horizontal = Constellation.size.spacing.default), stringResource(R.string.master_move_in_date))
        }
        // The stored LocalDate becomes midnight UTC in millis, the same convention as the lower
        // bound of dateRange, so a chosen today stays selectable; a null moveInDate leaves the
        // picker empty with moveInDateText as placeholder.
        StandardDatePicker(
            selectedDateMillis = state.moveInDate?.atStartOfDay()
                ?.atOffset(ZoneOffset.UTC)
                ?.toInstant()
                ?.toEpochMilli(),
            // A picked date sends its millis; clearing the date sends MoveInDate(null).
            onValueChange = {
                onDatePickerUpdateEvent.invoke(
                    HomesFilterDatePickerUpdate.MoveInDate(it)
                )
            },
            modifier = Modifier
                .testTag("MoveInDate - DatePicker")
                .padding(horizontal = Constellation.size.spacing.default),
            inputLabel = stringResource(R.string.master_move_in_date_available_before),
            placeholder = state.moveInDateText,
            dates = object : SelectableDates {
                // Inclusive range check: the lower bound is today's local date read as UTC
                // midnight, and the upper bound is fixed when dateRange is computed during
                // composition.
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    return utcTimeMillis in dateRange
                }
            },
            yearRange = defaultYearRange,

            )
        // The checkbox shows only while a date is set, and hiding it does not reset
        // excludeNullMoveInDates.
        AnimatedVisibility(visible = state.moveInDate != null) {
            provider?.apply {
                BuildCheckboxFilter(excludeNullMoveInDatesCheckboxFilterItem, Modifier)
            }
        }
    }
}
