/*
 * Draws a rating label as a rounded, coloured tag. SeverityTag reads the LocalClimateRiskV3Enabled
 * flag to pick the corner radius and text styling. It gets its background and text colours from
 * two private helpers keyed on ratingValue, and both helpers split at 3.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@SuppressLint("UseConstellationThemedSurface")
@Composable
fun SeverityTag(label: String, ratingValue: Int) {
    val isClimateRiskV3Enabled = LocalClimateRiskV3Enabled.current
    // The colours below are resolved inside this theme call, which gets false and the current
    // ConstellationTheme.theme, so the helpers read their Constellation colours within that theme.
    ConstellationTheme(false, ConstellationTheme.theme) {
        val backgroundColor = getSeverityTagBackgroundColor(ratingValue)
        // With the flag on the corners use the soft radius, and otherwise the default one.
        val shape = RoundedCornerShape(
            if (isClimateRiskV3Enabled) Constellation.size.radius.obj.soft else Constellation.size.radius.obj.default,
        )

        Box(
            modifier = Modifier
                .background(color = backgroundColor, shape = shape)
                .padding(
                    horizontal = Constellation.size.spacing.tighter,
                    vertical = Constellation.size.spacing.micro.default,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            if (isClimateRiskV3Enabled) {
                // The part before "/" and the part after it are styled differently
                val splitRating = label.split("/")
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = Constellation.textStyle.headingXS.toSpanStyle()
                                .copy(color = getSeverityTagTextColor(ratingValue)),
                        ) {
                            append(splitRating.firstOrNull())
                        }
                        withStyle(
                            style = Constellation.textStyle.body.toSpanStyle()
                                .copy(color = getSeverityTagTextColor(ratingValue)),
                        ) {
                            append("/")
                            append(splitRating.lastOrNull())
                        }
                    },
                )
            } else {
                // Without the flag the label is drawn whole in a single bold, small body style.
                Text(
                    text = label,
                    color = getSeverityTagTextColor(ratingValue),
                    style = Constellation.textStyle.bodySmallBold,
                )
            }
        }
    }
}

@Composable
private fun getSeverityTagBackgroundColor(ratingValue: Int): Color {
    // Below 3 uses a soft background (softest under the flag, aqua soft otherwise), 3 to 6 uses
    // aqua hero, and 7 or more uses aqua impact; for example, 5 gives hero.
    return when {
        ratingValue < 3 -> if (LocalClimateRiskV3Enabled.current) {
            Constellation.color.bg.softest
        } else {
            Constellation.color.bg.accent.aqua.soft
        }

        ratingValue < 7 -> Constellation.color.bg.accent.aqua.hero
        else -> Constellation.color.bg.accent.aqua.impact
    }
}

@Composable
private fun getSeverityTagTextColor(ratingValue: Int): Color {
    // Only below 3, where the background is soft, does the text take the aqua impact colour; every
    // other rating uses the fixed onHero text colour.
    return if (ratingValue < 3) {
        Constellation.color.bg.accent.aqua.impact
    } else {
        Constellation.color.text.onHero.neutralFixed
    }
}
