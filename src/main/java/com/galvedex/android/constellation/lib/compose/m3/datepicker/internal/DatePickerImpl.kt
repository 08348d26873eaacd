/*
 * Shows a date as a tappable text field and, on tap, opens a dialog with a Material 3 date picker
 * whose confirmed pick goes back through onValueChange. DatePickerImpl owns a saveable open flag
 * and a DatePickerState from rememberStyledDatePickerState, keyed on the caller's
 * selectedDateMillis so the picker restarts from it whenever that value changes.
 * datePickerStateSaver stores the state as a five-entry list, while the selectable dates and
 * locale are supplied again from the current composition on restore. The field text comes from
 * dateText, by default from selectedDateMillis, so it changes only when the caller passes a new
 * value.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker.internal

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.datepicker.DatePickerHeadlinePadding
import com.galvedex.android.constellation.lib.compose.m3.datepicker.DatePickerTitlePadding
import com.galvedex.android.constellation.lib.compose.m3.datepicker.getDatePickerColors
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StyledDatePickerDialog
import com.galvedex.android.constellation.lib.compose.m3.datepicker.StyledDatePicker

import java.util.Locale

/**
 * Title, headline, mode toggle and colors reach only the dialog; formatter is remembered once per
 * call site, and the default dates object leaves every date selectable.
 */
@Composable
@ExperimentalMaterial3Api
@OptIn(ExperimentalMaterial3Api::class)
internal fun DatePickerImpl(
    selectedDateMillis: Long?,
    onValueChange: (Long) -> Unit,
    displayMode: DisplayMode,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    dateText: String = selectedDateMillis?.getLocalTime() ?: "",
    enabled: Boolean = true,
    errorMessage: String? = null,
    onTextFieldClick: (() -> Unit)? = null,
    isError: Boolean = false,
    isFocusable: Boolean = true,
    supportingText: String? = null,
    trailingText: String? = null,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    formatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    dates: SelectableDates = object : SelectableDates {},
    // parameters of StyledDatePicker
    showModeToggle: Boolean = true,
    colors: DatePickerColors = getDatePickerColors(),
    title: String? = null,
    headline: String? = null,
    showTitle: Boolean = true,
    onDismissRequest: (() -> Unit)? = null,
) {
    // Both the selection and the displayed month start at selectedDateMillis, so the picker opens
    // on the month of the current value. Only selectedDateMillis is a key: a new value from the
    // caller rebuilds the state and drops any unconfirmed pick, while a change to yearRange,
    // displayMode or dates alone keeps the existing state.
    val datePickerState = rememberStyledDatePickerState(
        arrayOf(selectedDateMillis),
        selectedDateMillis,
        selectedDateMillis,
        yearRange,
        displayMode,
        dates
    )

    // Saveable, so an open dialog stays open across configuration changes.
    var showDatePicker by rememberSaveable { mutableStateOf(false) }

    // The no-op onValueChange means typing never changes the text, so a date can only be set
    // through the dialog; onTextFieldClick runs before the dialog is opened.
    DatePickerTextField(
        value = dateText,
        onValueChange = { },
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        enabled = enabled,
        errorText = errorMessage,
        isError = isError,
        focusable = isFocusable,
        supportingText = supportingText,
        onClick = {
            onTextFieldClick?.invoke()
            showDatePicker = true
        }
    )

    // Confirm, cancel and dismiss each clear the flag, which removes the dialog from composition.
    if (showDatePicker) {
        // onValueChange only fires here, on confirm. Dismissing the dialog calls onDismissRequest;
        // cancelling reports nothing.
        StyledDatePickerDialog(
            onDismissRequest = {
                onDismissRequest?.invoke()
                showDatePicker = false
            },
            confirmButton = {
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(id = R.string.cn_ok_text),
                        enabled = datePickerState.selectedDateMillis != null,
                    ),
                    onClick = {
                        datePickerState.selectedDateMillis?.let {
                            // The button is disabled while nothing is selected, and the let guard
                            // means onValueChange never receives null.
                            onValueChange(it)
                        }
                        showDatePicker = false
                    }
                )
            },
            dismissButton = {
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(id = R.string.cn_cancel_text)
                    ),
                    onClick = { showDatePicker = false }
                )
            },
            colors = colors
        ) {
            // Cancel does not reset datePickerState, so reopening the dialog shows the last
            // unconfirmed pick until selectedDateMillis changes. A null title or headline keeps
            // the default one, and showTitle = false shows no title at all.
            StyledDatePicker(
                state = datePickerState,
                formatter = formatter,
                title = {
                    when {
                        !showTitle -> Unit
                        // A custom title gets the same padding as the default one so both line up.
                        title != null -> Text(text = title, modifier = Modifier.padding(DatePickerTitlePadding))
                        else -> DatePickerDefaults.DatePickerTitle(
                            displayMode = datePickerState.displayMode,
                            modifier = Modifier.padding(DatePickerTitlePadding)
                        )
                    }
                },
                headline = {
                    if (headline != null) {
                        Text(text = headline, modifier = Modifier.padding(DatePickerHeadlinePadding))
                    } else {
                        // The default headline reads selection and mode from the state on each
                        // recomposition, so it follows the pick before it is confirmed and uses
                        // the same formatter as the picker.
                        DatePickerDefaults.DatePickerHeadline(
                            selectedDateMillis = datePickerState.selectedDateMillis,
                            displayMode = datePickerState.displayMode,
                            dateFormatter = formatter,
                            modifier = Modifier.padding(DatePickerHeadlinePadding)
                        )
                    }
                },
                showModeToggle = showModeToggle,
                colors = colors
            )
        }
    }
}

/**
 * keys are spread into rememberSaveable, so any key that differs from the previous composition
 * discards the remembered state and reruns the initializer; the other parameters only take effect
 * then or on first composition.
 */
@Composable
@ExperimentalMaterial3Api
private fun rememberStyledDatePickerState(
    keys: Array<Any?>,
    initialSelectedDateMillis: Long? = null,
    initialDisplayedMonthMillis: Long? = initialSelectedDateMillis,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    displayMode: DisplayMode = DisplayMode.Picker,
    selectableDates: SelectableDates = object : SelectableDates {}
): DatePickerState {
    // The first configuration locale goes both to a fresh state and to the saver, because the
    // saved list holds no locale and restore must supply one.
    val locale = LocalConfiguration.current.locales[0]
    return rememberSaveable(
        *keys,
        saver = datePickerStateSaver(
            selectableDates = selectableDates,
            locale = locale
        )
    ) {
        DatePickerState(
            locale = locale,
            initialSelectedDateMillis = initialSelectedDateMillis,
            initialDisplayedMonthMillis = initialDisplayedMonthMillis,
            yearRange = yearRange,
            initialDisplayMode = displayMode,
            selectableDates = selectableDates
        )
    }
}

/**
 * Save and restore share index order: 0 selection, 1 displayed month, 2 and 3 the year range
 * bounds, 4 true for Picker mode. For example a 1900..2100 range is saved as 1900 and 2100 and
 * rebuilt as IntRange(1900, 2100), and a false flag restores Input mode. Restoring from
 * displayedMonthMillis reopens on the month being viewed, not necessarily the selected one.
 */
@ExperimentalMaterial3Api
private fun datePickerStateSaver(selectableDates: SelectableDates, locale: Locale) =
    listSaver(
        save = {
            listOf(
                it.selectedDateMillis,
                it.displayedMonthMillis,
                it.yearRange.first,
                it.yearRange.last,
                it.displayMode == DisplayMode.Picker
            )
        },
        restore = {
            DatePickerState(
                locale = locale,
                initialSelectedDateMillis = it[0] as Long?,
                initialDisplayedMonthMillis = it[1] as Long?,
                yearRange = IntRange(
                    it[2] as Int,
                    it[3] as Int,
                ),
                initialDisplayMode = if (it[4] as Boolean) DisplayMode.Picker else DisplayMode.Input,
                selectableDates = selectableDates
            )
        }
    )
