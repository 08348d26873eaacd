/*
 * Wraps the Material 3 DatePicker so that its title and headline default to the DatePickerDefaults
 * composables with fixed padding, while callers may still pass their own. The default lambdas read
 * state.displayMode and state.selectedDateMillis, so they always reflect the state that is passed
 * in. The default headline uses the same formatter that is handed to DatePicker. Colors default to
 * getDatePickerColors.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * [DatePicker] encapsulation that provides padded title and headline composables via
 * `DatePickerDefaults` (just like the M3 version), but also allows caller overrides.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledDatePicker(
    state: DatePickerState,
    modifier: Modifier = Modifier,
    formatter: DatePickerFormatter = remember { DatePickerDefaults.dateFormatter() },
    title: @Composable () -> Unit = {
        DatePickerDefaults.DatePickerTitle(
            displayMode = state.displayMode,
            modifier = Modifier.padding(DatePickerTitlePadding)
        )
    },
    headline: @Composable () -> Unit = {
        DatePickerDefaults.DatePickerHeadline(
            selectedDateMillis = state.selectedDateMillis,
            displayMode = state.displayMode,
            dateFormatter = formatter,
            modifier = Modifier.padding(DatePickerHeadlinePadding)
        )
    },
    showModeToggle: Boolean = true,
    colors: DatePickerColors = getDatePickerColors()
) {
    // The only change made to the arguments is appending debugHighlighter to the caller's
    // modifier. Because one formatter instance reaches both DatePicker and the default headline,
    // the dates they show are formatted the same way.
    DatePicker(
        state = state,
        modifier = modifier.debugHighlighter(),
        dateFormatter = formatter,
        title = title,
        headline = headline,
        showModeToggle = showModeToggle,
        colors = colors
    )
}

/*
 * Padding applied to the date picker title and headline, default or given.
 */
private const val DatePickerTitleBottomPadding = 12
/**
 * Title insets are 24dp start, 16dp top, 12dp end (taken from DatePickerTitleBottomPadding) and
 * 0dp bottom, so the space below the title comes from the headline padding.
 */
internal val DatePickerTitlePadding = PaddingValues(
    start = 24.dp,
    top = 16.dp,
    end = DatePickerTitleBottomPadding.dp, // 12dp
    bottom = 0.dp
)
/**
 * The headline has no top inset, so it sits directly under the title, and it uses the same 12dp
 * constant for both end and bottom. Both padding values are internal, so other code in the module
 * can reuse them.
 */
internal val DatePickerHeadlinePadding = PaddingValues(
    start = 24.dp,
    top = 0.dp,
    end = DatePickerTitleBottomPadding.dp, // 12dp
    bottom = DatePickerTitleBottomPadding.dp // 12dp
)
