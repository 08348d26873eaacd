/*
 * Wraps the Material3 RadioButton with Constellation defaults: colors from
 * constellationRadioButtonColors, a ripple built from the selected radio color, and the caller's
 * modifier passed through debugHighlighter. The ripple is provided through
 * LocalRippleConfiguration around this button alone, so sibling composables keep their own ripple.
 */
package com.galvedex.android.constellation.lib.compose.m3.radiobutton

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

@Composable
fun StyledRadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors = constellationRadioButtonColors(),
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = {},
) {
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationHighContrastRippleConfiguration(
            Constellation.colorT3.radioButton.selected,
        ),
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = modifier.debugHighlighter(),
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
        )
    }
}
