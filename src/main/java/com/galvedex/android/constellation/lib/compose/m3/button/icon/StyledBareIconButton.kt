package com.galvedex.android.constellation.lib.compose.m3.button.icon

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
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
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.getBareButtonContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getBareButtonContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getBareButtonDisabledContainerColor
import com.galvedex.android.constellation.lib.compose.m3.button.getBareButtonDisabledContentColor
import com.galvedex.android.constellation.lib.compose.m3.button.getBareButtonRippleConfiguration

/**
 * Stylized flavor of constellation bare icon button utilizing preset configurations for use throughout the app.
 *
 * @param state icon button state, can also be overridden for additional state handling
 * @param onClick button click handler
 * @param modifier m3 modifier for button styling (e.g. padding modifiers for clickable area)
 * @param type color treatment applied to the icon button based on the space in which it's being utilized
 * @param iconSize dimension configuration for the size of the icon
 * @param source interaction source that allows callbacks on state to be emitted.
 *  Default argument should only be overridden if additional interaction behaviors are necessary to implement.
 */
@Composable
fun StyledBareIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: BareButtonColorType = BareButtonColorType.Brand,
    iconSize: Dp = Constellation.size.dimension.icon.md,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Colors fall back to the defaults derived from type.
    ConfigurableBareIconButton(
        state = state,
        onClick = onClick,
        modifier = modifier,
        type = type,
        iconSize = iconSize,
        source = source,
    )
}

/**
 * Configurable version of the bare style icon button, should be utilized when custom
 * color configurations are required. Otherwise, utilize Stylized version.
 *
 * @param type color treatment applied to the button based on the space in which it's being utilized
 * @param state button, can also be overridden for additional state handling
 * @param onClick button click handler
 * @param modifier m3 modifier for button styling (e.g. padding modifiers for clickable area)
 * @param iconSize dimension configuration for the size of the icon
 * @param disabledContainerColor container color when button is disabled
 * @param disabledContentColor icon color when button is disabled
 * @param contentColor  icon color when button is enabled
 * @param containerColor container color when button is enabled
 * @param source interaction source that allows callbacks on state to be emitted.
 *  Default argument should only be overridden if additional interaction behaviors are necessary to implement.
 */
@Composable
fun ConfigurableBareIconButton(
    state: IconButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: BareButtonColorType = BareButtonColorType.Brand,
    contentColor: Color = getBareButtonContentColor(type),
    containerColor: Color = getBareButtonContainerColor(type),
    disabledContentColor: Color = getBareButtonDisabledContentColor(type),
    disabledContainerColor: Color = getBareButtonDisabledContainerColor(type),
    iconSize: Dp = Constellation.size.dimension.icon.md,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The ripple is derived from the resolved contentColor, so a custom content color also
    // recolors the press ripple. It applies only inside this button.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getBareButtonRippleConfiguration(type, contentColor),
    ) {
        // The debug highlight wraps the caller's modifier, so it covers the whole button and not
        // just the icon.
        val highlightedModifier = modifier.debugHighlighter()
        // In-progress counts as disabled, so clicks are blocked while loading even when the state
        // itself is enabled.
        val enabled = state.enabled && !state.inProgress

        IconButton(
            onClick = onClick,
            modifier = highlightedModifier,
            enabled = enabled,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = if (state.inProgress) {
                    // During loading the button is disabled only to block clicks. It keeps the
                    // enabled container color, so it does not look disabled.
                    containerColor
                } else {
                    disabledContainerColor
                },
                disabledContentColor = if (state.inProgress) {
                    // For the same reason the enabled content color is kept. This matches the
                    // progress indicator, which is drawn in contentColor.
                    contentColor
                } else {
                    disabledContentColor
                },
            ),
            interactionSource = source,
        ) {
            // The plain disabledContentColor is passed here, not the in-progress override. The
            // icon only uses it when not in progress. iconSize sizes the icon but not the progress
            // indicator.
            IconButtonContent(
                state = state,
                contentColor = contentColor,
                disabledContentColor = disabledContentColor,
                modifier = Modifier.size(iconSize),
            )
        }
    }
}
