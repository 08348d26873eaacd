/*
 * Draws an outlined Material 3 icon button whose colors, border and ripple come from an
 * OutlinedButtonColorType. StyledOutlinedIconButton only forwards its arguments to
 * ConfigurableOutlinedIconButton, which does all the work. The configurable version resolves any
 * colors the caller didn't pass, provides a ripple configuration to its children, then draws the
 * button. The button's enabled state comes only from state.enabled, which also picks the border
 * color.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonBorderColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonDisabledBorderColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonDisabledContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonDisabledContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getOutlinedButtonRippleConfiguration

/**
 * Callers can't set colors here, so all six colors always come from the type's defaults. The
 * interaction source is remembered at this level and handed down, so a caller's source reaches the
 * inner button.
 */
@Composable
fun StyledOutlinedIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    borderWidth: Dp = Constellation.sizeT3.button.border,
    iconSize: Dp = Constellation.size.dimension.icon.md,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    ConfigurableOutlinedIconButton(
        state = state,
        onClick = onClick,
        modifier = modifier,
        type = type,
        borderWidth = borderWidth,
        iconSize = iconSize,
        interactionSource = interactionSource,
    )
}

/**
 * Each color default is worked out from type, so a caller can pass a type plus a single color and
 * override only that color.
 */
@Composable
fun ConfigurableOutlinedIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    containerColor: Color = getOutlinedButtonContainerColor(type),
    contentColor: Color = getOutlinedButtonContentColor(type),
    borderColor: Color = getOutlinedButtonBorderColor(type),
    disabledContainerColor: Color = getOutlinedButtonDisabledContainerColor(type),
    disabledContentColor: Color = getOutlinedButtonDisabledContentColor(type),
    disabledBorderColor: Color = getOutlinedButtonDisabledBorderColor(type),
    borderWidth: Dp = Constellation.sizeT3.button.border,
    iconSize: Dp = Constellation.size.dimension.icon.md,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The ripple is built from the contentColor parameter, so passing a custom content color also
    // tints the press ripple.
    val rippleConfiguration = getOutlinedButtonRippleConfiguration(type, contentColor)

    // Every ripple inside this block uses the provided configuration, including the one drawn by
    // OutlinedIconButton.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        OutlinedIconButton(
            onClick = onClick,
            modifier = modifier.debugHighlighter(),
            enabled = state.enabled,
            colors = IconButtonDefaults.outlinedIconButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
            ),
            border = BorderStroke(
                width = borderWidth,
                color = if (state.enabled) borderColor else disabledBorderColor,
            ),
            interactionSource = interactionSource,
        ) {
            // The state and both content colors are passed to IconButtonContent. The size modifier
            // sets the icon's size, not the button's.
            IconButtonContent(state, contentColor, disabledContentColor, Modifier.size(iconSize))
        }
    }
}
