package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Constellation outlined button (toggle) composable.
 * Parameters control size, shape, typography, colors, borders, and behavior.
 *
 * @param state controls variant and enabled state.
 * @param checked true to use the selected color variant, false for default variant.
 * @param modifier Modifier to be applied to the [Button].
 * @param size one of [ButtonSize.Small], [ButtonSize.Medium], [ButtonSize.Large], [ButtonSize.ExtraLarge].
 * @param shape Defines the shape of this [Button]'s container.
 * @param source Interactive source for the [Button].
 * @param borderWidth Border width for the [Button] in dp. The default value is based on the normal or selected state.
 * @param overflow how visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * @param onClick The callback to be invoked when this Button is clicked.
 */
@Composable
public fun StyledOutlinedToggleButton(
    state: ButtonState,
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    shape: Shape = constellationButtonShape(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    borderWidth: Dp = if (checked) {
        // The default width follows checked, so selecting the button changes its border without
        // the caller passing a width.
        Constellation.sizeT3.button.borderSelected
    } else {
        Constellation.sizeT3.button.border
    },
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    // The public entry exposes no color or type parameters, so callers always get the Neutral
    // outlined colors and the Neutral selected colors.
    ConfigurableOutlinedToggleButton(
        state = state,
        checked = checked,
        modifier = modifier,
        size = size,
        shape = shape,
        source = source,
        borderWidth = borderWidth,
        overflow = overflow,
        maxLines = maxLines,
        onClick = onClick,
    )
}

/**
 * Adds checkbox toggle semantics and uses the selected colors while [checked].
 */
@Composable
private fun ConfigurableOutlinedToggleButton(
    state: ButtonState,
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Neutral,
    containerColor: Color = getOutlinedButtonContainerColor(colorType = type),
    contentColor: Color = getOutlinedButtonContentColor(colorType = type),
    borderColor: Color = getOutlinedButtonBorderColor(colorType = type),
    selectedContainerColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.bg.default,
    selectedContentColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.label.default,
    selectedBorderColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.border.default,
    disabledContainerColor: Color = getOutlinedButtonDisabledContainerColor(colorType = type),
    disabledContentColor: Color = getOutlinedButtonDisabledContentColor(colorType = type),
    disabledBorderColor: Color = getOutlinedButtonDisabledBorderColor(colorType = type),
    shape: Shape = constellationButtonShape(size = size),
    contentPadding: PaddingValues = constellationButtonContentPadding(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    borderWidth: Dp = if (checked) {
        // This default matches the public wrapper's, so both entry points draw the same border for
        // the same checked value.
        Constellation.sizeT3.button.borderSelected
    } else {
        Constellation.sizeT3.button.border
    },
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    // The new value from toggleable is ignored and onClick is called instead, so the caller owns
    // the checked state and the button looks toggled only once the caller passes the flipped
    // checked back. Role.Checkbox exposes it to accessibility services as a checkbox, and clicks
    // are blocked when state.enabled is false.
    val toggleableModifier = modifier.toggleable(
        value = checked,
        enabled = state.enabled,
        role = Role.Checkbox,
        onValueChange = { onClick() },
    )

    // Only the enabled colors swap with checked; the disabled colors are passed the same either
    // way. The outer modifier already carries toggleable, and onClick is also handed on here.
    ConfigurableOutlinedButton(
        state = state,
        modifier = toggleableModifier,
        size = size,
        type = type,
        containerColor = if (checked) selectedContainerColor else containerColor,
        contentColor = if (checked) selectedContentColor else contentColor,
        borderColor = if (checked) selectedBorderColor else borderColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        disabledBorderColor = disabledBorderColor,
        shape = shape,
        contentPadding = contentPadding,
        source = source,
        borderWidth = borderWidth,
        overflow = overflow,
        maxLines = maxLines,
        onClick = onClick,
    )
}
