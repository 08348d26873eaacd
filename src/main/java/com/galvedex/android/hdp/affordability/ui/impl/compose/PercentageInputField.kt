/*
 * A percentage text field that filters each keystroke against a decimal pattern and, when focus is
 * lost or any keyboard action fires, parses the current text, clamps it to minValue..maxValue,
 * rounds it and passes the result to onFinalValue. validateInput handles keystrokes and always
 * clears the error. finalValidation sets a localized error when parsing fails. The focus-loss hook
 * and the keyboard action share that error state and run the same final check.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.extensions.roundDecimals

@Composable
fun PercentageInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    minValue: Double = 0.0,
    maxValue: Double = 100.0,
    placeholder: String? = null,
    label: String? = null,
    initialError: String? = null,
    onFinalValue: ((String) -> Unit)? = null,
    decimalPlaces: Int = 2,
) {
    val context = LocalContext.current
    // Accepts non-negative decimals such as "12", "12." or ".5"
    val percentageRegex = "^((\\d+(\\.\\d*)?)|(\\.\\d+))$".toRegex()
    // remember has no keys, so initialError only seeds the state on the first composition and
    // later changes to it are ignored.
    val errorMessage = remember { mutableStateOf<String?>(initialError) }

    val hasBeenFocused = remember { mutableStateOf(false) }
    val markHasFocused = remember { { hasBeenFocused.value = true } }
    // SideEffect runs after each committed composition, so hasBeenFocused is false during the
    // first composition and true in every later one.
    SideEffect(markHasFocused)

    // value is a key so the lambda is rebuilt with the latest text; without it, final validation
    // would check stale input.
    val validateFinalValue: () -> Unit = remember(minValue, maxValue, decimalPlaces, context, value, onFinalValue) {
        {
            finalValidation(minValue, maxValue, decimalPlaces, context, errorMessage, value)?.let {
                onFinalValue?.invoke(it.toString())
            }
        }
    }

    val updatedModifier = modifier.updateIfFocusLost(hasBeenFocused.value, validateFinalValue)

    val onKeyboardAction: KeyboardActionScope.() -> Unit =
        remember(value, maxValue, minValue, decimalPlaces, context, onFinalValue) {
            {
                finalValidation(minValue, maxValue, decimalPlaces, context, errorMessage, value)?.let {
                    onFinalValue?.invoke(it.toString())
                }
            }
        }

    // value is controlled by the caller, so a keystroke rejected by validateInput leaves the
    // displayed text unchanged.
    OutlinedInputField(
        value = value,
        onValueChange = remember(percentageRegex, onValueChange) {
            { input ->
                if (validateInput(percentageRegex, errorMessage, input)) {
                    onValueChange(input)
                }
            }
        },
        modifier = updatedModifier,
        textStyle = Constellation.textStyle.body,
        label = label,
        placeholder = placeholder?.let { { Text(text = it) } },
        trailingIcon = { Text(text = "%") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        keyboardActions = KeyboardActions(onAny = onKeyboardAction),
        singleLine = true,
        errorText = errorMessage.value,
    )
}

private fun validateInput(
    percentageRegex: Regex,
    errorMessage: MutableState<String?>,
    input: String
): Boolean {
    // Cleared on every keystroke, even a rejected one, so a parse error disappears as soon as the
    // user types.
    errorMessage.value = null
    // Empty text is allowed so the field can be cleared, while "." or "1a" are rejected.
    return if (percentageRegex.matches(input) || input.isEmpty()) {
        true
    } else {
        return false
    }
}

private fun finalValidation(
    minValue: Double,
    maxValue: Double,
    decimalPlaces: Int,
    context: Context,
    errorMessage: MutableState<String?>,
    value: String
): Double? {
    // For example, "150" with the default range is clamped to 100.0 before rounding, so
    // onFinalValue receives "100.0".
    return try {
        value.toDouble()
            .coerceIn(minValue..maxValue)
            .roundDecimals(decimalPlaces)
    } catch (e: NumberFormatException) {
        // Empty text reaches this branch because the keystroke filter allows it; returning null
        // means onFinalValue is not called.
        errorMessage.value = context.getString(R.string.percentage_invalid_error)
        null
    }
}
