/*
 * Draws a legend with a "powered by" label and logo, then an optional listing-source disclaimer,
 * and gives the whole group one spoken description. Both texts size their font through
 * limitFontScale, which can cap how far the system font scale enlarges them.
 */
package com.galvedex.android.hdp.powered.by.zhl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.galvedex.android.buyingpower.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.powered.by.zhl.ui.R as UiR

@Composable
fun PoweredByLegend(
    modifier: Modifier = Modifier,
    originalListSourceDisclaimer: String?,
    limitFontSizeToSystemScale: Boolean = true
) {
    // The disclaimer is folded into the spoken description, or an empty string when it is null.
    val poweredByLegendSemanticsDescription = stringResource(
        UiR.string.powered_by_zhl_legend_description,
        originalListSourceDisclaimer ?: ""
    )

    val textStyle = Constellation.textStyle.bodyXS
    LocalDensity.current.fontScale
    // Merged semantics with this description make accessibility services read the legend as one
    // node. SpaceBetween pushes the disclaimer to the far end when both parts fit on one line;
    // otherwise FlowRow wraps it below.
    FlowRow(
        modifier = modifier.semantics(mergeDescendants = true) {
            this.contentDescription = poweredByLegendSemanticsDescription
        },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When limitFontSizeToSystemScale is true, null is passed and the full system scale
            // applies; when it is false, the scale is capped at 100 percent.
            Text(
                text = stringResource(UiR.string.powered_by),
                modifier = Modifier.padding(end = Constellation.size.spacing.tightest),
                fontSize = textStyle.fontSize.limitFontScale(
                    if (limitFontSizeToSystemScale) null else 100
                ),
                style = textStyle
            )
            Image(
                painterResource(R.drawable.ic_zhl_logo_fixed),
                modifier = Modifier.height(Constellation.size.dimension.icon.xs),
                contentDescription = stringResource(UiR.string.zillow_home_loans)

            )
        }

        // The disclaimer appears only when given, right-aligned and centred vertically.
        if (originalListSourceDisclaimer != null) {
            Text(
                text = originalListSourceDisclaimer,
                modifier = Modifier.align(Alignment.CenterVertically),
                fontSize = textStyle.fontSize.limitFontScale(
                    if (limitFontSizeToSystemScale) null else 100
                ),
                overflow = TextOverflow.Visible,
                textAlign = TextAlign.Right,
                style = textStyle
            )
        }
    }
}

/**
 * Limits the system font scale applied to this size to [maxScale] percent.
 * Pass [maxScale] 100 to enforce the default font size, or null to use the system scale.
 */
@Composable
fun TextUnit.limitFontScale(maxScale: Int? = 100): TextUnit {
    maxScale ?: return this

    val density = LocalDensity.current.fontScale
    // Dividing by the font scale cancels the scaling applied at render time, and multiplying
    // restores at most maxScale percent. At scale 1.5 with maxScale 100, 14sp becomes 14 / 1.5 ×
    // 1.0 ≈ 9.33sp, which renders like 14sp unscaled.
    val scale = density.coerceAtMost(maxScale / 100f)
    return (value / density * scale).sp
}
