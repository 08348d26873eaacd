package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The buy ability badge, styled like a chip with a colored border and matching text color.
 */
@Composable
fun BuyAbilityBadge(
    label: String,
    modifier: Modifier = Modifier,
    hero: Boolean = false,
) {
    // Hero badges use the teal accent color. Otherwise use a green that stays legible
    // in the current theme: the lighter green in dark mode, the darker green in light mode.
    val buyAbilityGreenColor = if (hero) {
        Constellation.color.bg.accent.teal.hero
    } else if (isSystemInDarkTheme()) {
        ConstellationTheme.colors.green200
    } else {
        ConstellationTheme.colors.green600
    }

    // The border comes before the padding, so the padding sits inside the border and keeps the
    // label clear of it. Any modifier the caller passes is applied outside both. The border and
    // the text share one color, so the chip reads as a single tint.
    Text(
        label,
        modifier = modifier
            .border(BorderStroke(Constellation.size.border.default, buyAbilityGreenColor), RoundedCornerShape(Constellation.size.radius.obj.default))
            .padding(horizontal = Constellation.size.spacing.tighter, vertical = Constellation.size.spacing.tightest),
        color = buyAbilityGreenColor,
        style = Constellation.textStyle.bodySmallBold
    )
}
