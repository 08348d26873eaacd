/*
 * Draws an outlined icon button that toggles, using Constellation theme colors and sizes. The
 * styled entry point picks a border width from the selected flag and passes everything else to the
 * configurable variant. The configurable variant works out colors for the default, selected and
 * disabled states from the outlined color type, then hands them to Material 3's
 * OutlinedIconToggleButton. The caller owns the selection: the button never changes selected by
 * itself. It only reports clicks, so the caller must recompose it with the new value. The ripple
 * color follows the default content color through a composition local.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonBorderColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonDisabledBorderColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonDisabledContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonDisabledContentColor

/**
 * Icon toggle button with a configurable border and checked property.
 * When the button is checked, it holds a secondary selected state.
 *
 * @param state current state and content of the button to visually render
 * @param selected boolean representing if the toggle button is pressed
 * @param modifier modifier for padding and layout control
 * @param type color theme of the button
 * @param borderWidth width of the border of the button when its state is enabled or disabled
 * @param iconSize size of the dynamic icon leading content. Does not include any padding
 * @param onClick the callback that is invoked when this element is clicked, but only when the
 * element is not disabled
 * @param interactionSource [MutableInteractionSource] that will be used to dispatch
 * [PressInteraction.Press] when this element is pressed.
 */
@Composable
fun StyledOutlinedIconToggleButton(
    state: IconButtonState,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Neutral,
    borderWidth: Dp = if (selected) Constellation.sizeT3.button.borderSelected else Constellation.sizeT3.button.border,
    iconSize: Dp = Constellation.size.dimension.icon.md,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

) {
    // This only delegates, so every color comes from the configurable variant's defaults for type.
    // Default arguments are evaluated on each call, so when the caller flips selected, the next
    // recomposition switches borderWidth between borderSelected and border.
    ConfigurableOutlinedIconToggleButton(
        state = state,
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        type = type,
        borderWidth = borderWidth,
        iconSize = iconSize,
        interactionSource = interactionSource
    )
}

/**
 * Configurable UI component that provides fine-grained control over all visual properties.
 *
 * This function accepts individual color parameters for each visual state and custom sizing.
 * For standard themed versions, use [StyledOutlinedIconToggleButton].
 *
 * @param state current state and content of the button to visually render
 * @param selected boolean representing if the toggle button is pressed
 * @param modifier modifier for padding and layout control
 * @param containerColor container background color for the default state
 * @param contentColor content color for all icons/text for the default state
 * @param borderColor border color for the default state
 * @param selectedContainerColor container background color for the selected state
 * @param selectedContentColor content color for all icons/text for the selected state
 * @param selectedBorderColor border color for the selected state
 * @param disabledContainerColor container background color for the disabled state
 * @param disabledContentColor content color for all icons/text for the disabled state
 * @param disabledBorderColor border color for the disabled state
 * @param borderWidth width of the border
 * @param iconSize size of the dynamic icon leading content. Does not include any padding
 * @param onClick the callback that is invoked when this element is clicked, but only when the
 * element is not disabled
 * @param interactionSource [MutableInteractionSource] that will be used to dispatch
 * [PressInteraction.Press] when this element is pressed.
 */
@Composable
fun ConfigurableOutlinedIconToggleButton(
    state: IconButtonState,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Neutral,
    containerColor: Color = getOutlinedButtonContainerColor(type),
    contentColor: Color = getOutlinedButtonContentColor(type),
    borderColor: Color = getOutlinedButtonBorderColor(type),
    selectedContainerColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.bg.default,
    selectedContentColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.label.default,
    selectedBorderColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.border.default,
    disabledContainerColor: Color = getOutlinedButtonDisabledContainerColor(type),
    disabledContentColor: Color = getOutlinedButtonDisabledContentColor(type),
    disabledBorderColor: Color = getOutlinedButtonDisabledBorderColor(type),
    borderWidth: Dp = if (selected) Constellation.sizeT3.button.borderSelected else Constellation.sizeT3.button.border,
    iconSize: Dp = Constellation.size.dimension.icon.md,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The ripple is tinted from contentColor, the default-state content color. That holds whether
    // the button is selected or not, because selectedContentColor is never given to the ripple
    // configuration.
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationRippleConfiguration(rippleColor = contentColor)
    ) {
        // onCheckedChange drops the new Boolean and only calls onClick. checked comes only from
        // selected, so a tap changes nothing on screen until the caller passes a flipped selected
        // back. When state.enabled is false, Material ignores clicks and uses the disabled colors.
        // The border is not part of the colors object, so it is resolved separately below.
        OutlinedIconToggleButton(
            checked = selected,
            onCheckedChange = { onClick.invoke() },
            modifier = modifier.debugHighlighter(),
            enabled = state.enabled,
            colors = IconButtonDefaults.outlinedIconToggleButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
                checkedContainerColor = selectedContainerColor,
                checkedContentColor = selectedContentColor
            ),
            border = BorderStroke(
                width = borderWidth,
                color = when {
                    // Disabled is checked before selected. A button that is both selected and
                    // disabled therefore gets disabledBorderColor. Swapping these branches would
                    // show the selected border on a disabled button.
                    !state.enabled -> disabledBorderColor
                    // This branch is reached only when the button is enabled. The same borderWidth
                    // is used in every state, so only the color tells selected and unselected
                    // apart unless the caller varies the width.
                    selected -> selectedBorderColor
                    else -> borderColor
                }
            ),
            interactionSource = interactionSource
        ) {
            // The icon color follows the same order as the border: disabled first, then selected,
            // then default. For example, with enabled true and selected true the icon gets
            // selectedContentColor. With enabled false and selected true it gets
            // disabledContentColor. The loading indicator takes the same color as the icon.
            IconButtonContent(
                state = state,
                contentColor = if (state.enabled) {
                    // This check runs only for an enabled button, so selection cannot override the
                    // disabled color.
                    if (selected) {
                        selectedContentColor
                    } else {
                        contentColor
                    }
                } else {
                    // A disabled button uses the same color for its icon and its loading
                    // indicator.
                    disabledContentColor
                },
                disabledContentColor = disabledContentColor,
                modifier = Modifier.size(iconSize)
            )
        }
    }
}
