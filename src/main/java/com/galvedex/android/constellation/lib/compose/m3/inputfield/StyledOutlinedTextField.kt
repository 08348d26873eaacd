/*
 * Wraps the Material 3 OutlinedTextField overload that takes a TextFieldState, so text and
 * selection live in the caller's state object instead of a value and callback pair. Every argument
 * is passed straight through except the text style and the three string slots. Label, prefix and
 * suffix become Text composables only when non-null, so a null string leaves that slot out. Shape
 * and colour defaults come from the Constellation size tokens and getOutlinedInputFieldColors.
 */
package com.galvedex.android.constellation.lib.compose.m3.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Outlined text field bound to a [TextFieldState], styled with the Constellation input tokens.
 * Label, prefix and suffix are plain strings drawn in the theme's text styles; their colours come
 * from [colors], which is why the styles have their colour cleared.
 */
@Composable
fun StyledOutlinedTextField(
    textFieldState: TextFieldState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    textStyle: TextStyle = Constellation.textStyle.body,
    labelPosition: TextFieldLabelPosition = TextFieldLabelPosition.Attached(),
    label: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: String? = null,
    suffix: String? = null,
    supportingText: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    limits: TextFieldLineLimits = TextFieldLineLimits.Default,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = Constellation.sizeT3.inputField.shape,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
) {
    // colorUnspecified is applied to every style here because an explicit style colour takes
    // precedence over the per-state colour from colors, so focused, disabled and error colours
    // would stop changing. limits is passed as lineLimits, so single or multi-line behaviour comes
    // from it alone.
    OutlinedTextField(
        state = textFieldState,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.colorUnspecified(),
        labelPosition = labelPosition,
        label = label?.let {
            { Text(text = it, style = Constellation.textStyle.bodySmallBold.colorUnspecified()) }
        },
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix?.let { { Text(text = it, style = Constellation.textStyle.body.colorUnspecified()) } },
        suffix = suffix?.let { { Text(text = it, style = Constellation.textStyle.body.colorUnspecified()) } },
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        lineLimits = limits,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}
