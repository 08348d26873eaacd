/*
 * Lays out the tour form picker as up to three horizontally scrolling chip rows, all built by one
 * private helper. The picker keeps its own selection indices, updates them on every chip click and
 * then hands the new triple to the caller, so the chips move even if the caller sends no new
 * state.
 */
package com.galvedex.android.newcon.tourform.ui.impl.composable

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerSelections
import com.galvedex.android.newcon.tourform.ui.states.TourFormDateTimePickerState

/**
 * The tour form's picker: the tour type (when the state offers a choice), a row of date cards and
 * the time slots of the selected date. It starts from the state's preselection and reports every
 * change with the three selected indices.
 */
@Composable
fun TourFormDateTimePickerContent(
    state: TourFormDateTimePickerState,
    onDateSelected: (TourFormDateTimePickerSelections) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on state: when a state unequal to the last one arrives, the selections start again
    // from its preselection, or from all zeros when it has none; otherwise they survive
    // recomposition.
    var selections by remember(state) {
        mutableStateOf(state.preSelectedIndices ?: TourFormDateTimePickerSelections())
    }
    val select: (TourFormDateTimePickerSelections) -> Unit = {
        selections = it
        onDateSelected(it)
    }
    Column(
        modifier = modifier.testTag("TOUR_FORM_DATE_TIME_PICKER"),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        if (state.topLabel.isNotEmpty()) {
            Text(text = state.topLabel, style = Constellation.textStyle.bodyBold)
        }
        if (state.showTourTypes && state.tourTypeLabels.isNotEmpty()) {
            ChipRow(state.tourTypeLabels, selections.selectedTourTypeIndex) { index ->
                select(selections.copy(selectedTourTypeIndex = index))
            }
        }
        // The labels and the enabled check index dateCardStates in the same order, so chip n is
        // always date card n; a disabled card's chip cannot be clicked.
        ChipRow(
            labels = state.dateCardStates.map { "${it.dayOfWeekShort} ${it.monthAndDay}" },
            selectedIndex = selections.selectedDateIndex,
            enabled = { index -> state.dateCardStates[index].enabled },
        ) { index ->
            // A new date starts at its first time slot.
            select(selections.copy(selectedDateIndex = index, selectedTimeIndex = 0))
        }
        // Time slots are looked up by the selected date's index, and when that index has no entry
        // the time row is left out; for example, with three dates and two slot lists, picking the
        // third date hides the times.
        state.timeSlotDisplayData.getOrNull(selections.selectedDateIndex)?.let { timeSlots ->
            ChipRow(timeSlots, selections.selectedTimeIndex) { index ->
                select(selections.copy(selectedTimeIndex = index))
            }
        }
    }
}

/**
 * Each row has its own scroll state, and a selectedIndex outside the labels leaves every chip
 * unselected.
 */
@Composable
private fun ChipRow(
    labels: List<String>,
    selectedIndex: Int,
    enabled: (Int) -> Boolean = { true },
    onSelected: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        labels.forEachIndexed { index, label ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = { onSelected(index) },
                label = { Text(text = label) },
                enabled = enabled(index),
            )
        }
    }
}
