/*
 * Wraps IconSwitch with design-system colors and a remembered interaction source as defaults,
 * forwarding the checked state and callback unchanged.
 */
package com.galvedex.android.constellation.lib.compose.m3.switches

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A Switch that delegates to [IconSwitch], styled by default with [constellationSwitchColors].
 */
@Composable
fun StyledSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = constellationSwitchColors()
) {
    // The first four arguments are positional and must follow IconSwitch's parameter order; the
    // fourth is explicitly null. The remembered interaction source keeps interaction state across
    // recompositions.
    IconSwitch(
        checked,
        onCheckedChange,
        modifier,
        null,
        colors = colors,
        enabled = enabled,
        interactionSource = interactionSource
    )
}
