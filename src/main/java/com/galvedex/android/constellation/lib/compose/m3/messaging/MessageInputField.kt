/*
 * Provides a multi-line message entry field with a send button. The public composable passes its
 * parameters to a private layout and supplies the send button as trailing content. That content
 * emits nothing while the text is blank. The layout draws the border and container background
 * itself on a Row. Inside the Row, an OutlinedInputField gets invisible border colors and takes
 * all width left beside the trailing content.
 */
package com.galvedex.android.constellation.lib.compose.m3.messaging

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Text state is hoisted, so the caller owns value and must update it in onValueChange. The send
 * button only calls onSend and does not clear the text. It is clickable only when both enabled and
 * sendEnabled are true, so enabled = false with sendEnabled = true still gives a disabled button.
 */
@Composable
fun MessageInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    sendEnabled: Boolean = true,
    textStyle: TextStyle = Constellation.textStyle.body,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 6,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = Constellation.sizeT3.inputField.shapeMessaging,
    borderColor: Color = Constellation.colorT3.input.border.default,
    onSend: () -> Unit,
) {
    // The trailing lambda reads value on each recomposition, so the button appears and disappears
    // as the caller updates the text.
    MessageInputFieldLayout(
        value = value,
        onValueChange = onValueChange,
        trailingContent = {
            // Do not render send button if no input is present
            if (value.isBlank()) {
                // isBlank is true for both "" and whitespace-only text such as "  ", so spaces
                // alone never show the button. Returning here emits nothing, and the weighted
                // field then fills the whole row.
                return@MessageInputFieldLayout
            }

            val sendButtonState = IconButtonState(
                iconResId = R.drawable.ic_cn_send_filled,
                iconContentDescription = stringResource(R.string.messaging_send),
                enabled = sendEnabled && enabled,
            )

            val paddingSendButton = Constellation.sizeT3.messaging.inputField.paddingSendButton
            StyledBareIconButton(
                state = sendButtonState,
                onClick = onSend,
                modifier = Modifier.padding(
                    end = paddingSendButton,
                    bottom = paddingSendButton,
                )
            )
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        borderColor = borderColor,
    )
}

@Composable
private fun MessageInputFieldLayout(
    value: String,
    onValueChange: (String) -> Unit,
    trailingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = Constellation.textStyle.body,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 6,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = Constellation.sizeT3.inputField.shapeMessaging,
    borderColor: Color = Constellation.colorT3.input.border.default,
) {
    // Outlined colors with invisible borders; the row draws the border itself
    val noUnderlineInputFieldColor = getOutlinedInputFieldColors(
        errorBorderColor = Constellation.color.border.invisible,
        focusedBorderColor = Constellation.color.border.invisible,
        unfocusedBorderColor = Constellation.color.border.invisible,
        disabledBorderColor = Constellation.color.border.invisible,
    )
    // The caller's modifier comes first, so its size or padding wraps the border rather than
    // sitting inside it. The background uses the focused container color whenever the field is
    // enabled, regardless of actual focus. Otherwise it uses the disabled container color, clipped
    // to the same shape as the border.
    val inputFieldModifier = modifier
        .border(
            width = Constellation.sizeT3.inputField.borderDefault,
            color = borderColor,
            shape = shape,
        )
        .background(
            if (enabled) noUnderlineInputFieldColor.focusedContainerColor
            else noUnderlineInputFieldColor.disabledContainerColor,
            shape,
        )

    // Bottom alignment keeps the send button on the last line as the field grows, up to maxLines
    // (default 6).
    Row(
        modifier = inputFieldModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The slot stays null when placeholder is null, so no placeholder is passed. The
        // placeholder always uses the body style through colorUnspecified, never the textStyle
        // parameter.
        val placeholderComposable: (@Composable () -> Unit)? = placeholder?.let {
            { Text(it, style = Constellation.textStyle.body.colorUnspecified()) }
        }

        // weight(1f) gives the field the width left after the trailing content is measured.
        // singleLine = false lets it wrap onto several lines, with maxLines as the cap. The
        // invisible border colors hide the field's own outline, so only the Row's border shows.
        OutlinedInputField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholderComposable,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = false,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            colors = noUnderlineInputFieldColor
        )
        // Placed after the field so the send button sits at the end of the row.
        trailingContent()
    }
}
