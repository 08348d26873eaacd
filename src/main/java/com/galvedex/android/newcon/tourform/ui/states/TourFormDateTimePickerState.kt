package com.galvedex.android.newcon.tourform.ui.states

import com.galvedex.android.constellation.lib.compose.m3.datepicker.DateCardState
import com.galvedex.android.newcon.tourform.data.models.TourDay

/**
 * All information needed to display the date/time picker component as well as time variant indicator
 */
data class TourFormDateTimePickerState(
    val showTourTypes: Boolean = true,
    val tourTypeLabels: List<String> = listOf(),
    val topLabel: String = "",
    val tourDatesAndTimes: List<TourDay>,
    val dateCardStates: List<DateCardState> = listOf(),
    val timeSlotDisplayData: List<List<String>> = listOf(),
    val preSelectedIndices: TourFormDateTimePickerSelections? = null,
)
