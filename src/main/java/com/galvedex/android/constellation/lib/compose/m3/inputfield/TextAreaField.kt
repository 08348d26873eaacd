package com.galvedex.android.constellation.lib.compose.m3.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Multi-line outlined input field for free text. It is an [OutlinedInputField] that wraps its
 * text and starts [minLines] tall; [supportingText] is shown as helper text under the field, and
 * [maxLength] adds a character counter that flags overflow as an error.
 */
@Composable
fun TextAreaField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = Constellation.textStyle.body,
    label: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    errorText: String? = null,
    maxLength: Int? = null,
    isRequired: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minLines: Int = TEXT_AREA_MIN_LINES,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = getOutlinedInputFieldColors(),
) {
    // As in the String overload of OutlinedInputField: selection and composition are kept here,
    // the text always comes from value, and only text changes reach the caller.
    var textFieldValueState by remember { mutableStateOf(TextFieldValue(text = value)) }

    OutlinedInputField(
        value = textFieldValueState.copy(text = value),
        onValueChange = { newValue: TextFieldValue ->
            textFieldValueState = newValue
            if (value != newValue.text) onValueChange(newValue.text)
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = colors,
        errorText = errorText,
        maxLength = maxLength,
        isRequired = isRequired,
        helperText = supportingText,
    )
}

/**
 * Height, in lines, a text area has before any text is entered.
 */
private const val TEXT_AREA_MIN_LINES = 3
