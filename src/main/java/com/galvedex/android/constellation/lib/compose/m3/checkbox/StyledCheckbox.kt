/*
 * Renders a Material 3 checkbox with a ripple tinted from the Constellation checked-checkbox
 * color. State, callback, colors and interaction source pass straight through to Material.
 */
package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A Material 3 [Checkbox] with Constellation default colors and a high-contrast ripple.
 *
 * @see Checkbox
 */
@Composable
fun StyledCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors = constellationCheckboxColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {
    // The ripple configuration is provided only around this Checkbox. Its color comes from the
    // checked token whether or not the box is currently checked.
    CompositionLocalProvider(LocalRippleConfiguration provides constellationHighContrastRippleConfiguration(Constellation.colorT3.checkbox.checked)) {
        // Arguments are positional, so they must keep Material Checkbox's order: checked,
        // callback, modifier, enabled, colors, interaction source.
        Checkbox(checked, onCheckedChange, modifier.debugHighlighter(), enabled, colors, interactionSource)
    }
}
