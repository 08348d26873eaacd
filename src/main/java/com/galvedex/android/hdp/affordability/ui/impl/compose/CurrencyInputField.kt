/*
 * Shows a single-line, number-keyboard money field with a fixed "$" prefix and currency formatting
 * applied only to how the text is displayed. Edits go straight to onValueChange, while onCommit,
 * when given, gets the current value on the keyboard action or through the focus-loss modifier.
 * The isFocused flag starts false and becomes true after the first composition.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.hdp.affordability.ui.transformations.rememberCurrencyVisualTransformation

@Composable
fun CurrencyInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    label: String? = null,
    supportingText: String? = null,
    onCommit: ((String) -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // Held across recompositions, so it reads false only during the very first composition of this
    // field.
    var isFocused by remember { mutableStateOf(false) }
    // Runs after each successful composition. Writing the state here makes every later composition
    // pass true to updateIfFocusLost.
    SideEffect {
        isFocused = true
    }

    OutlinedInputField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.updateIfFocusLost(isFocused) {
            // Captures the value from the composition that built this modifier, so it commits the
            // text as last shown.
            onCommit?.invoke(value)
        },
        textStyle = Constellation.textStyle.body,
        label = label,
        placeholder = placeholder?.let { { Text(text = it) } },
        leadingIcon = { Text(text = "$") },
        trailingIcon = trailingIcon,
        helperText = supportingText,
        visualTransformation = rememberCurrencyVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions {
            // The IME action commits the same way as focus loss. A null onCommit makes both paths
            // do nothing.
            onCommit?.invoke(value)
        },
        singleLine = true
    )
}
