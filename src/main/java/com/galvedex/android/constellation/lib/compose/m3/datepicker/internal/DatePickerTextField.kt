/*
 * Shows a read-only outlined date field that calls onClick whenever it gains focus and then clears
 * focus, so every tap can open a picker again. One interaction source is shared with the field,
 * and its focus state drives the effect. The field can show a calendar icon and a clear button. A
 * Long extension formats epoch milliseconds as a MM/dd/yyyy string in UTC.
 */
package com.galvedex.android.constellation.lib.compose.m3.datepicker.internal

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * value is shown as given; onClick runs on each gain of focus, not on value changes.
 */
@Composable
fun DatePickerTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    showCalendarIcon: Boolean = true,
    calendarIconDescription: String? = null,
    onClearClick: (() -> Unit)? = null,
    focusable: Boolean = true,
    maxLines: Int = 1,
    isError: Boolean = false,
    enabled: Boolean = true,
    supportingText: String? = null,
    errorText: String? = null,
    onClick: () -> Unit
) {
    val source = remember { MutableInteractionSource() }
    // Despite its name, this holds the field's focus state, read from the same source passed to
    // the field below.
    val isPressed by source.collectIsFocusedAsState()

    val focusManager = LocalFocusManager.current

    // Focusing the field opens the picker and then drops the focus again
    LaunchedEffect(isPressed) {
        // Clearing focus right after onClick sets the key back to false, so the next tap changes
        // it to true again and re-runs the effect; without it, a field that stays focused would
        // not fire a second time.
        if (isPressed) {
            onClick()
            focusManager.clearFocus()
        }
    }

    // With readOnly set, typing cannot change the text, so it changes only when the caller passes
    // a new value.
    OutlinedInputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = true,
        label = label,
        placeholder = placeholder?.let { { Text(text = it) } },
        leadingIcon = if (showCalendarIcon) {
            {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cn_calendar_filled),
                    contentDescription = calendarIconDescription,
                    modifier = Modifier.size(Constellation.size.dimension.icon.md)
                )
            }
        } else {
            null
        },
        trailingIcon = if (value.isNotEmpty() && onClearClick != null) {
            {
                // This button appears only when there is text and a clear handler, and it is
                // disabled along with the field.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = R.drawable.ic_cn_close_native_filled,
                        iconContentDescription = stringResource(R.string.cn_clear_text),
                        enabled = enabled
                    ),
                    onClick = onClearClick,
                    type = BareButtonColorType.Neutral
                )
            }
        } else {
            null
        },
        maxLines = maxLines,
        interactionSource = source,
        errorText = errorText,
        helperText = supportingText
    )
}

@SuppressLint("SimpleDateFormat")
internal fun Long.getLocalTime(): String {
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    // Formatting in UTC keeps the day fixed across device zones: 0L gives "01/01/1970" here, but
    // would give "12/31/1969" in a zone five hours behind UTC.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    return dateFormat.format(this)
}
