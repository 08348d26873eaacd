package com.callano.android.touring.components.datetimepicker.compose.models

/**
 * The date-time picker's selection: the positions of the selected date and time in the picker's
 * adapter (-1 for none) and the selected date-time value, whether the user picked it (rather than
 * a default pick), and whether the picker has been seeded.
 */
data class ZgTourDateTimePickerData(
    val selectedDatePosition: Int = -1,
    val selectedTimePosition: Int = -1,
    val selectedDateTime: String? = null,
    val userHasSelectedDateTime: Boolean = false,
    val dateTimePickerInitialized: Boolean = false,
) {
    /**
     * Whether a date-time value is selected.
     */
    val hasSelectedDateTime: Boolean
        get() = selectedDateTime != null
}
