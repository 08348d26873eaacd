package com.galvedex.android.touring.timemanagement.ui.timeselection.modules

/**
 * A service date as a date card shows it: the day of the week, the day of the month and the month,
 * each already formatted for the user.
 */
data class FormattedDate(
    val dayOfWeek: String,
    val dateNumber: String,
    val month: String,
)
