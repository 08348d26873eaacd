/*
 * Wraps the Material 3 TriStateCheckbox so its press ripple comes from a high-contrast ripple
 * configuration built from the theme's checked checkbox color. State, enabled, colors, interaction
 * source and click handler pass straight through, and the caller's modifier gets debugHighlighter
 * added.
 */
package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Because onClick defaults to an empty lambda instead of null, the checkbox stays clickable and
 * shows its ripple even when no handler is given.
 */
@Composable
fun StyledTriStateCheckbox(
    state: ToggleableState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = constellationCheckboxColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit) = {}
) = CompositionLocalProvider(
    LocalRippleConfiguration provides constellationHighContrastRippleConfiguration(
        Constellation.colorT3.checkbox.checked
    )
) {
    // The ripple configuration only reaches content composed inside this provider block, so the
    // checkbox must be created here.
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier.debugHighlighter(),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}
