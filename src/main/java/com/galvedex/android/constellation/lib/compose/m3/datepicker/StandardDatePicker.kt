/*
 * Shows a calendar-grid date picker by forwarding to the internal DatePickerImpl with the display
 * mode fixed to DisplayMode.Picker. The shown date text defaults to selectedDateMillis formatted
 * by getLocalTime, or an empty string when nothing is selected. The formatter is created inside
 * remember, so the same instance survives recomposition. The default SelectableDates overrides
 * nothing, so its interface defaults stay in force.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.datepicker.internal.DatePickerImpl
import com.galvedex.android.constellation.lib.compose.m3.datepicker.internal.getLocalTime

/**
 * The colors used by the date picker component can be set using the colors input parameter,
 * StandardDatePicker's default value is getDatePickerColors().
 */
@ExperimentalMaterial3Api
@Composable
fun StandardDatePicker(
    selectedDateMillis: Long?,
    onValueChange: (date: Long?) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    headline: String? = null,
    formattedDate: String = selectedDateMillis?.getLocalTime() ?: "",
    supportingText: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    inputLabel: String? = null,
    placeholder: String? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    formatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    dates: SelectableDates = object : SelectableDates {},
    showHeader: Boolean = true,
    colors: DatePickerColors = getDatePickerColors(),
    showTitle: Boolean = true
) {
    // Parameters do not map one-to-one by name: showHeader becomes showModeToggle, isEnabled
    // becomes enabled, inputLabel becomes label and formattedDate becomes dateText. A
    // formattedDate passed in by the caller is used as given and is not re-derived from
    // selectedDateMillis.
    DatePickerImpl(selectedDateMillis = selectedDateMillis,
        onValueChange = onValueChange,
        displayMode = DisplayMode.Picker,
        modifier = modifier,
        dateText = formattedDate,
        supportingText = supportingText,
        isError = isError,
        enabled = isEnabled,
        label = inputLabel,
        placeholder = placeholder,
        yearRange = yearRange,
        formatter = formatter,
        dates = dates,
        showModeToggle = showHeader,
        colors= colors,
        title = title,
        headline = headline,
        showTitle = showTitle,
        onDismissRequest = onDismissRequest)
}
