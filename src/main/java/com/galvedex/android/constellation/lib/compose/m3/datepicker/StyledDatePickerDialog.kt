/*
 * Wraps the Material 3 DatePickerDialog and passes every argument through, with Constellation
 * defaults for shape (Constellation.sizeT3.datePicker.dialogShape), colors and dialog properties.
 * The caller's content is placed inside the dialog in a ColumnScope.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * [DatePickerDialog] encapsulation that provides opinionated Constellation defaults.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledDatePickerDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    shape: Shape = Constellation.sizeT3.datePicker.dialogShape,
    colors: DatePickerColors = getDatePickerColors(),
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    content: @Composable ColumnScope.() -> Unit
) {
    // With usePlatformDefaultWidth = false, the platform's default dialog width limit is not
    // applied, so the width comes from the content and modifier. The colors default,
    // getDatePickerColors, is the same one StyledDatePicker uses, so the dialog and picker colors
    // match unless either is overridden.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier.debugHighlighter(),
        dismissButton = dismissButton,
        shape = shape,
        colors = colors,
        properties = properties,
        content = content
    )
}
