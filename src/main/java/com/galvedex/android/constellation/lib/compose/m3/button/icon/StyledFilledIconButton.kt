/*
 * Draws a Material 3 filled icon button whose colors and ripple follow a filled-button color type.
 * StyledFilledIconButton only forwards to ConfigurableFilledIconButton, which fills in any color
 * not given from that type. It then provides a ripple configuration through a composition local
 * and wraps FilledIconButton inside it. The button's enabled flag and icon come from the
 * IconButtonState.
 */
package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.getFilledButtonContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getFilledButtonContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getFilledButtonDisabledContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getFilledButtonDisabledContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getFilledButtonRippleConfiguration

/**
 * This component is a customized [FilledIconButton][androidx.compose.material3.FilledIconButton]
 * following the Constellation architecture.
 *
 * @param state Defines if the button is enabled and contains the icon for the button.
 * @param onClick onClick is a function callback called when the button is tapped.
 * @param modifier [Modifier] used to adjust the layout algorithm or draw decoration content.
 * @param type [FilledButtonColorType] changes the button's color scheme.
 * @param iconSize Size of the Icon displayed on the button.
 * @param interactionSource an optional hoisted [MutableInteractionSource] for observing and emitting
 * [Interaction]s for this Icon Button. You can use this to change the icon button's appearance or
 * preview the icon button in different states.
 */
@Composable
fun StyledFilledIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: FilledButtonColorType = FilledButtonColorType.Brand,
    iconSize: Dp = Constellation.size.dimension.icon.md,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The four color parameters are left at their defaults, so every color here is derived from
    // type alone.
    ConfigurableFilledIconButton(
        state = state,
        onClick = onClick,
        modifier = modifier,
        type = type,
        iconSize = iconSize,
        interactionSource = interactionSource
    )
}

/**
 * Color defaults are computed from type, so a caller can override one color, such as contentColor,
 * while the rest still follow type. An overridden contentColor also feeds the ripple configuration
 * below.
 */
@Composable
fun ConfigurableFilledIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: FilledButtonColorType = FilledButtonColorType.Brand,
    containerColor: Color = getFilledButtonContainerColor(type),
    contentColor: Color = getFilledButtonContentColor(type),
    disabledContainerColor: Color = getFilledButtonDisabledContainerColor(type),
    disabledContentColor: Color = getFilledButtonDisabledContentColor(type),
    iconSize: Dp = Constellation.size.dimension.icon.md,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The ripple configuration applies only inside this block. It is built from type and the final
    // contentColor, so the button's ripple tracks the content color actually used rather than the
    // theme's default.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getFilledButtonRippleConfiguration(
            colorType = type,
            contentColor = contentColor
        )
    ) {
        // enabled comes only from state.enabled, and when it is false the two disabled colors
        // replace the normal ones. debugHighlighter is chained after the caller's modifier, so it
        // runs after any modifiers the caller supplied.
        FilledIconButton(
            onClick = onClick,
            modifier = modifier.debugHighlighter(),
            enabled = state.enabled,
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor
            ),
            interactionSource = interactionSource
        ) {
            // Both the enabled and disabled content colors are passed on together with the state.
            // The icon's size is set by Modifier.size(iconSize), which makes it square. For
            // example, an iconSize of 24.dp gives a 24 by 24 dp icon.
            IconButtonContent(
                state = state,
                contentColor = contentColor,
                disabledContentColor = disabledContentColor,
                modifier = Modifier.size(iconSize)
            )
        }
    }
}
