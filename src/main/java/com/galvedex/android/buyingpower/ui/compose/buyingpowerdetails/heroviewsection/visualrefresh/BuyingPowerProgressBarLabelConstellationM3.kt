/*
 * Draws a pill-shaped label: an elevated neutral card filled with `backgroundColor`, holding
 * centered bold extra-small text in `textColor`. By default the text uses the on-hero neutral
 * color on the impact background, and callers can override either color.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.heroviewsection.visualrefresh

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard

@Composable
fun BuyingPowerProgressBarLabelConstellationM3(
    modifier: Modifier = Modifier,
    label: String,
    textColor: Color = Constellation.color.text.onHero.neutral,
    backgroundColor: Color = Constellation.color.bg.impact
) {
    ElevatedNeutralCard(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .defaultMinSize(minWidth = Constellation.size.dimension.obj.lg),
        containerColor = backgroundColor,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .defaultMinSize(minWidth = Constellation.size.dimension.obj.lg)
                .padding(Constellation.size.spacing.tighter),
            style = Constellation.textStyle.bodyXSBold,
            color = textColor,
            textAlign = TextAlign.Center
        )
    }
}
