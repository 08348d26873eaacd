/*
 * Renders a Material3 switch whose thumb icon follows the checked state, inside a scope that swaps
 * the ripple for a high-contrast one. The caller owns the checked state: the switch only reports
 * toggles through onCheckedChange and redraws when checked changes.
 */
package com.galvedex.android.constellation.lib.compose.m3.switches

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Material3 switch with Constellation colors and a high-contrast ripple.
 * By default the thumb shows a checkmark when checked and a close icon otherwise.
 */
@Composable
fun IconSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: @Composable (() -> Unit)? = {
        Icon(
            painter = painterResource(
                id = if (checked) {
                    // The default thumb lambda reads the checked parameter, so the icon swaps on
                    // each recomposition with a new value; passing null as thumbContent shows no
                    // icon.
                    R.drawable.ic_cn_checkmark_filled
                } else {
                    R.drawable.ic_cn_close_native_filled
                }
            ),
            contentDescription = null,
            modifier = Modifier.size(Constellation.size.dimension.icon.sm)
        )
    },
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = constellationSwitchColors()
) {
    // The ripple setting holds only inside this block, so it reaches this Switch and not its
    // siblings; its color always comes from the checked track color, whatever the current state.
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationHighContrastRippleConfiguration(
            Constellation.colorT3.switch.bgTrack.checked
        )
    ) {
        // The caller's modifier chain comes first, and debugHighlighter is appended after it.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier.debugHighlighter(),
            thumbContent = thumbContent,
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource
        )
    }
}
