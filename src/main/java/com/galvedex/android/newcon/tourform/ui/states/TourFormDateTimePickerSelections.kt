package com.galvedex.android.newcon.tourform.ui.states

/**
 * The indices picked in the tour form's date-time picker: tour type, date, and time of that date.
 */
data class TourFormDateTimePickerSelections(
    val selectedTourTypeIndex: Int = 0,
    val selectedDateIndex: Int = 0,
    val selectedTimeIndex: Int = 0,
)
