/*
 * Draws a square expand icon button in one of two styles, chosen by filled. Both branches give
 * ConfigurableBareIconButton the same click handler, content description, color type and container
 * colors. They differ in icon, width token, a circular shadow and an explicit icon size, all of
 * which the filled style adds. The caller's modifier is extended rather than replaced, so anything
 * the caller set is applied before these size and shadow modifiers.
 */
package com.galvedex.android.showcase.module.fpom.impl.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.showcase.module.fpom.impl.R.string

/**
 * Square expand button: filled with a shadow when [filled], otherwise outlined.
 */
@Composable
fun ExpandButton(
    filled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The filled style uses the xs action width plus a shadow. The outlined style uses the larger
    // sm width token and no shadow, so changing filled also changes the button's footprint.
    if (filled) {
        // The shadow is drawn with a circle shape, not a square one. aspectRatio(1f) sets the
        // height equal to the chosen width, which keeps the button square.
        val finalModifier = modifier
            .shadow(
                elevation = Constellation.size.elevation.smHeavy,
                shape = Constellation.size.shape.circle,
                ambientColor = Constellation.color.bg.elevated.smallHeavyShadow
            )
            .width(Constellation.size.dimension.action.xs)
            .aspectRatio(1f)
        ConfigurableBareIconButton(
            state = IconButtonState(
                iconResId = R.drawable.ic_cn_expand_filled,
                iconContentDescription = stringResource(string.showcase_floor_plan_on_map_expand_button_desc)
            ),
            onClick = onClick,
            modifier = finalModifier,
            type = BareButtonColorType.BrandAlt,
            containerColor = Constellation.color.bg.neutral,
            disabledContainerColor = Constellation.color.bg.action.disabled,
            iconSize = Constellation.size.dimension.icon.sm
        )
    } else {
        // The outlined branch omits iconSize, so the icon falls back to that parameter's default
        // in ConfigurableBareIconButton rather than the sm icon size used above.
        val finalModifier = modifier
            .width(Constellation.size.dimension.action.sm)
            .aspectRatio(1f)
        ConfigurableBareIconButton(
            state = IconButtonState(
                iconResId = R.drawable.ic_cn_expand_outline,
                iconContentDescription = stringResource(string.showcase_floor_plan_on_map_expand_button_desc)
            ),
            onClick = onClick,
            modifier = finalModifier,
            type = BareButtonColorType.BrandAlt,
            containerColor = Constellation.color.bg.neutral,
            disabledContainerColor = Constellation.color.bg.action.disabled
        )
    }
}
