package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A date text field that opens the calendar picker: shows [value] (epoch millis, UTC) and hands
 * a picked date to [onValueChange]. Clearing the date hands nothing on, so the caller keeps its
 * last date.
 */
@Composable
fun DateTextFieldAndDialog(
    value: Long?,
    onValueChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    helperText: String? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    selectableDates: SelectableDates = object : SelectableDates {},
) {
    StandardDatePicker(
        selectedDateMillis = value,
        onValueChange = { date -> date?.let(onValueChange) },
        modifier = modifier,
        inputLabel = label,
        supportingText = helperText,
        yearRange = yearRange,
        dates = selectableDates,
    )
}
