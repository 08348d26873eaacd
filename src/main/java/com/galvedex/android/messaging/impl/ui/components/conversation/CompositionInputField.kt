package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors

private val INPUT_FIELD_SHAPE_SIZE = 28.dp

internal fun inputFieldShape(): RoundedCornerShape = RoundedCornerShape(INPUT_FIELD_SHAPE_SIZE)

/**
 * Returns a copy whose colour is Color.Unspecified, so a Text using it takes its colour from the
 * surrounding context instead of the style.
 */
fun TextStyle.unspecifiedColor(): TextStyle =
    copy(color = Color.Unspecified)

/**
 * Renders a composition input field with icon(s).
 *
 * @param modifier  Modifier for the input field even when enabled
 * @param textStyle  Text style
 * @param shape  Shape for the input field
 * @param enabled  The input field can be typed in if set to true, otherwise it is grayed out
 * @param value  Current text string in the text input field
 * @param onValueChange  Event handler for the text input field text changed
 * @param placeholder  Text placeholder (optional)
 * @param color  Color for the input field border
 * @param maxLines Maximum number of visible lines of the input field
 * @param interactionSource The interaction source for the input field
 * @param keyboardActions  Link to lambda functions to be performed when keyboard's accessory button is pressed
 * @param keyboardOptions  Keyboard options.
 * @param showSend  Whether the send button should show in the end of row
 * @param header  Header of the composable
 */
@Composable
fun CompositionInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    showSend: Boolean,
    onSend: () -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = Constellation.textStyle.body,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 6,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = inputFieldShape(),
    color: Color = ConstellationTheme.colors.textSecondary,
    header: (@Composable (PaddingValues) -> Unit)? = null,
) {
    // Order matters here. The border is drawn on the unclipped bounds, and clip follows so that
    // the background, the header and the inner field are all cut to the same shape. Moving
    // background before clip would fill the square corners outside the outline.
    Column(
        modifier = modifier
            .border(
                width = Constellation.size.border.default,
                color = color,
                shape = shape,
            )
            .clip(shape)
            .background(Constellation.color.bg.neutral),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header box is added only when a header is supplied. Otherwise the column holds just
        // the input row.
        header?.let { messagingHeader ->
            val spacing = Constellation.size.spacing.default
            // animateContentSize animates only this Box. When the header appears, disappears or
            // changes height, the field grows or shrinks with a spring instead of jumping.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(
                        animationSpec = spring(
                            dampingRatio = 0.75f,
                            stiffness = 400f,
                        ),
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // No bottom padding is given, so the header sits directly on the input row beneath
                // it.
                messagingHeader(
                    PaddingValues(
                        start = spacing,
                        top = spacing,
                        end = spacing,
                    ),
                )
            }
        }
        // Bottom alignment keeps the send button level with the last line while the field grows up
        // to maxLines.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Every border colour is transparent, so the outer Column's border is the only visible
            // outline. The same shape is passed so the field's own surface follows the rounded
            // corners.
            OutlinedInputField(
                modifier = Modifier.weight(1f),
                value = value,
                onValueChange = onValueChange,
                placeholder = placeholder?.let {
                    {
                        // The colour is cleared from the body style so it does not override the
                        // field's placeholder colour from its colour set.
                        Text(
                            text = it,
                            style = Constellation.textStyle.body.unspecifiedColor(),
                        )
                    }
                },
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                shape = shape,
                enabled = enabled,
                maxLines = maxLines,
                colors = getOutlinedInputFieldColors(
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent,
                ),
                interactionSource = interactionSource,
            )
            // When showSend is false, the field alone fills the row because of its weight.
            if (showSend) {
                StyledBareIconButton(
                    state = IconButtonState(
                        R.drawable.ic_cn_send_filled,
                        stringResource(R.string.messaging_send),
                    ),
                    onClick = onSend,
                    modifier = Modifier.padding(end = 4.dp, bottom = 4.dp), // adjusts the padding on the send button
                )
            }
        }
    }
}

/**
 * Renders a flexible composition input field that is built on [CompositionInputField]. This composable will never wrap the row, but instead
 * the input will grow accordingly to the height of the leading and trailing content.
 *
 * @param modifier  Modifier for the input field even when enabled
 * @param textStyle  Text style
 * @param shape  Shape for the input field
 * @param enabled  The input field can be typed in if set to true, otherwise it is grayed out
 * @param value  Current text string in the text input field
 * @param onValueChange  Event handler for the text input field text changed
 * @param placeholder  Text placeholder (optional)
 * @param color  Color for the input field border
 * @param maxLines Maximum number of visible lines of the input field
 * @param interactionSource The interaction source for the input field
 * @param keyboardActions  Link to lambda functions to be performed when keyboard's accessory button is pressed
 * @param keyboardOptions  Keyboard options.
 * @param showSend  Whether the send button should show in the end of row
 * @param header  Header of the composable
 * @param leadingContent optional leading content
 * @param trailingContent optional trailing content
 * @param values optional padding values for the entire component
 */
@Composable
fun FlexibleMessagingInputField(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    value: String,
    onValueChange: (String) -> Unit,
    showSend: Boolean,
    onSend: () -> Unit,
    placeholder: String? = null,
    enabled: Boolean = true,
    textStyle: TextStyle = Constellation.textStyle.body,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = 6,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(INPUT_FIELD_SHAPE_SIZE),
    color: Color = ConstellationTheme.colors.textSecondary,
    header: (@Composable (PaddingValues) -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // navigationBarsPadding comes before padding(values), so the caller's values are added inside
    // the system navigation bar inset rather than replacing it.
    Row(
        modifier = modifier
            .navigationBarsPadding()
            .padding(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Leading and trailing content take their own width. The weighted field fills what
        // remains, and the Row's bottom alignment keeps all three level at the bottom edge as the
        // field grows.
        leadingContent?.invoke()
        CompositionInputField(
            modifier = Modifier.weight(1f),
            value = value,
            onValueChange = onValueChange,
            showSend = showSend,
            onSend = onSend,
            placeholder = placeholder,
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
            color = color,
            header = header,
        )
        trailingContent?.invoke()
    }
}
