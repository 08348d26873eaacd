/*
 * Keeps no text state of its own: value is shown as given, and every edit, including the clear,
 * reaches the caller only through onValueChange. The clear button appears only after the caller
 * feeds a non-empty value back in. It disappears on the recomposition that follows the caller
 * storing the empty string.
 */
package com.galvedex.android.rentalconnections.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

/**
 * A single-line input field whose clear icon, when clickable and the field is not empty, empties
 * it through onValueChange.
 */
@Composable
fun TextInputWithClearIcon(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIconClickable: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    // Value, label, modifier, visual transformation and keyboard options pass through unchanged.
    OutlinedInputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = label,
        trailingIcon = if (leadingIconClickable && value.isNotEmpty()) {
            {
                // The button's icon has a null content description, so it carries no spoken label
                // of its own; its click sends the empty string and does not change value itself.
                StyledBareIconButton(
                    state = IconButtonState(
                        iconResId = ConstellationR.drawable.ic_cn_close_native_filled,
                        iconContentDescription = null
                    ),
                    onClick = { onValueChange("") },
                    type = BareButtonColorType.Neutral
                )
            }
        } else {
            // A null trailingIcon gives the field no trailing icon, for example when value is ""
            // or when leadingIconClickable is false.
            null
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
    )
}
