/*
 * Builds the Material 3 DatePickerColors used by the date pickers in this package by mapping the
 * datePicker tokens of Constellation.colorT3 onto every slot of DatePickerDefaults.colors. Each
 * parameter defaults to a token, so a caller overrides only the slots it names and the rest keep
 * the theme values. The colors for the date entry text field default to
 * getOutlinedInputFieldColors, so typed-date input is styled like the other outlined input fields.
 * Defaults are read each time the composable runs, so the result follows the theme values current
 * in that composition.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors

/**
 * Several slots share one token. Title, headline, weekday and subhead text all use
 * datePicker.text, and today's label and the current year's label both use buttonLabelCurrent.
 * Disabled selected days and years keep the buttonLabelSelected label color and change only their
 * container, to buttonBgSelectedDisabled, so a selected date that cannot be picked still reads as
 * selected. The divider takes its color from the divider group, not from datePicker. The colors
 * argument is passed on as dateTextFieldColors, and callers must opt in to
 * ExperimentalMaterial3Api.
 */
@ExperimentalMaterial3Api
@Composable
fun getDatePickerColors(
    containerColor: Color = Constellation.colorT3.datePicker.bg,
    titleContentColor: Color = Constellation.colorT3.datePicker.text,
    headlineContentColor: Color = Constellation.colorT3.datePicker.text,
    weekdayContentColor: Color = Constellation.colorT3.datePicker.text,
    subheadContentColor: Color = Constellation.colorT3.datePicker.text,
    navigationContentColor: Color = Constellation.colorT3.datePicker.menuButtonIcon,
    yearContentColor: Color = Constellation.colorT3.datePicker.buttonLabel,
    disabledYearContentColor: Color = Constellation.colorT3.datePicker.buttonLabelDisabled,
    currentYearContentColor: Color = Constellation.colorT3.datePicker.buttonLabelCurrent,
    selectedYearContentColor: Color = Constellation.colorT3.datePicker.buttonLabelSelected,
    disabledSelectedYearContentColor: Color = Constellation.colorT3.datePicker.buttonLabelSelected,
    selectedYearContainerColor: Color = Constellation.colorT3.datePicker.buttonBgSelected,
    disabledSelectedYearContainerColor: Color = Constellation.colorT3.datePicker.buttonBgSelectedDisabled,
    dayContentColor: Color = Constellation.colorT3.datePicker.buttonLabel,
    disabledDayContentColor: Color = Constellation.colorT3.datePicker.buttonLabelDisabled,
    selectedDayContentColor: Color = Constellation.colorT3.datePicker.buttonLabelSelected,
    disabledSelectedDayContentColor: Color = Constellation.colorT3.datePicker.buttonLabelSelected,
    selectedDayContainerColor: Color = Constellation.colorT3.datePicker.buttonBgSelected,
    disabledSelectedDayContainerColor: Color = Constellation.colorT3.datePicker.buttonBgSelectedDisabled,
    todayContentColor: Color = Constellation.colorT3.datePicker.buttonLabelCurrent,
    todayDateBorderColor: Color = Constellation.colorT3.datePicker.buttonBorderCurrent,
    dayInSelectionRangeContentColor: Color = Constellation.colorT3.datePicker.buttonLabelInRangeSelection,
    dayInSelectionRangeContainerColor: Color = Constellation.colorT3.datePicker.buttonBgInRangeSelection,
    dividerColor: Color = Constellation.colorT3.divider.bgMuted,
    colors: TextFieldColors = getOutlinedInputFieldColors()
): DatePickerColors = DatePickerDefaults.colors(
    containerColor = containerColor,
    titleContentColor = titleContentColor,
    headlineContentColor = headlineContentColor,
    weekdayContentColor = weekdayContentColor,
    subheadContentColor = subheadContentColor,
    navigationContentColor = navigationContentColor,
    yearContentColor = yearContentColor,
    disabledYearContentColor = disabledYearContentColor,
    currentYearContentColor = currentYearContentColor,
    selectedYearContentColor = selectedYearContentColor,
    disabledSelectedYearContentColor = disabledSelectedYearContentColor,
    selectedYearContainerColor = selectedYearContainerColor,
    disabledSelectedYearContainerColor = disabledSelectedYearContainerColor,
    dayContentColor = dayContentColor,
    disabledDayContentColor = disabledDayContentColor,
    selectedDayContentColor = selectedDayContentColor,
    disabledSelectedDayContentColor = disabledSelectedDayContentColor,
    selectedDayContainerColor = selectedDayContainerColor,
    disabledSelectedDayContainerColor = disabledSelectedDayContainerColor,
    todayContentColor = todayContentColor,
    todayDateBorderColor = todayDateBorderColor,
    dayInSelectionRangeContentColor = dayInSelectionRangeContentColor,
    dayInSelectionRangeContainerColor = dayInSelectionRangeContainerColor,
    dividerColor = dividerColor,
    dateTextFieldColors = colors,
)
