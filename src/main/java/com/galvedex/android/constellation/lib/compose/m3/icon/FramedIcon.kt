/*
 * Turns a tone and a background type into a pair of colors and draws a tinted icon centered in a
 * rounded, filled square. The public composable asks the two private color helpers for the icon
 * tint and the container fill, then passes them to the private overload that does the drawing. The
 * helpers are composable because they read values from the Constellation theme. Both colors are
 * worked out before anything is drawn, and no state is kept between calls.
 */
package com.galvedex.android.constellation.lib.compose.m3.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A framed icon is a container with a container color and an icon centered in it.
 *
 * @param iconRes The resource id of the icon image.
 * @param tone The [FramedIconTone] of the icon.
 * @param modifier The modifier to be applied to the container.
 * @param contentDescription Content Description of an image.
 * @param type The background type of the icon.
 */
@Composable
public fun FramedIcon(
    @DrawableRes iconRes: Int,
    tone: FramedIconTone,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    type: FramedIconOnBackgroundType = FramedIconOnBackgroundType.OnNeutral,
) {
    val contentColor = getContentColor(tone = tone, type = type)
    val containerColor = getContainerColor(tone = tone, type = type)
    // The xl size is chained after the caller's modifier, so a size the caller has already set
    // comes first and constrains this one.
    FramedIcon(
        iconRes = iconRes,
        contentColor = contentColor,
        containerColor = containerColor,
        modifier = modifier.size(Constellation.size.dimension.icon.xl),
        contentDescription = contentDescription,
    )
}

/**
 * Draws with colors already resolved. The public overload passes neither a shape nor an icon size,
 * so the rounded default radius and the md icon size always apply there.
 */
@Composable
private fun FramedIcon(
    @DrawableRes iconRes: Int,
    contentColor: Color,
    containerColor: Color,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    shape: Shape = RoundedCornerShape(Constellation.size.radius.obj.default),
    iconSize: Dp = Constellation.size.dimension.icon.md,
) {
    // The clip comes before the background so the fill is painted only inside the rounded shape.
    // The debug highlighter sees the unclipped bounds.
    Box(
        modifier = modifier
            .debugHighlighter()
            .clip(shape)
            .background(containerColor),
        contentAlignment = Alignment.Center,
    ) {
        // Padding is applied before the size, so the icon takes up md plus twice the tightest
        // spacing, centered in the box.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(Constellation.size.spacing.tightest)
                .size(iconSize),
            tint = contentColor,
        )
    }
}

@Composable
private fun getContainerColor(
    tone: FramedIconTone,
    type: FramedIconOnBackgroundType,
): Color {
    // The base fill uses the impact shade for the express, info and success tones, and the hero
    // shade for critical, warning and notify.
    val baseColor = when (tone) {
        FramedIconTone.ExpressTrust -> Constellation.color.bg.express.trust.impact
        FramedIconTone.ExpressInsight -> Constellation.color.bg.express.insight.impact
        FramedIconTone.ExpressInspire -> Constellation.color.bg.express.inspire.impact
        FramedIconTone.ExpressEmpower -> Constellation.color.bg.express.empower.impact
        FramedIconTone.FeedbackInfo -> Constellation.color.bg.feedback.info.impact
        FramedIconTone.FeedbackSuccess -> Constellation.color.bg.feedback.success.impact
        FramedIconTone.FeedbackCritical -> Constellation.color.bg.feedback.critical.hero
        FramedIconTone.FeedbackWarning -> Constellation.color.bg.feedback.warning.hero
        FramedIconTone.FeedbackNotify -> Constellation.color.bg.feedback.notify.hero
    }
    // The background type can swap the base shade for the other one. For example, OnHero with
    // FeedbackCritical gives critical.impact instead of critical.hero, and OnImpact with
    // ExpressTrust gives trust.hero instead of trust.impact.
    val containerColor = when (type) {
        FramedIconOnBackgroundType.OnNeutral -> baseColor
        // Only the three tones whose base is a hero shade change here. Every other tone keeps its
        // impact base.
        FramedIconOnBackgroundType.OnHero ->
            if (tone == FramedIconTone.FeedbackCritical) {
                Constellation.color.bg.feedback.critical.impact
            } else if (tone == FramedIconTone.FeedbackWarning) {
                Constellation.color.bg.feedback.warning.impact
            } else if (tone == FramedIconTone.FeedbackNotify) {
                Constellation.color.bg.feedback.notify.impact
            } else {
                baseColor
            }
        // Only the six tones whose base is an impact shade change here. Critical, warning and
        // notify fall through to their hero base.
        FramedIconOnBackgroundType.OnImpact ->
            when (tone) {
                FramedIconTone.ExpressTrust -> Constellation.color.bg.express.trust.hero
                FramedIconTone.ExpressInsight -> Constellation.color.bg.express.insight.hero
                FramedIconTone.ExpressInspire -> Constellation.color.bg.express.inspire.hero
                FramedIconTone.ExpressEmpower -> Constellation.color.bg.express.empower.hero
                FramedIconTone.FeedbackInfo -> Constellation.color.bg.feedback.info.hero
                FramedIconTone.FeedbackSuccess -> Constellation.color.bg.feedback.success.hero
                else -> baseColor
            }
    }

    return containerColor
}

@Composable
private fun getContentColor(
    tone: FramedIconTone,
    type: FramedIconOnBackgroundType,
): Color {
    // The base tint comes from the onImpact icon palette, using the hero variant for express tones
    // and the strong variant for feedback tones.
    val baseColor = when (tone) {
        FramedIconTone.ExpressTrust -> Constellation.color.icon.onImpact.express.trust.hero
        FramedIconTone.ExpressInsight -> Constellation.color.icon.onImpact.express.insight.hero
        FramedIconTone.ExpressInspire -> Constellation.color.icon.onImpact.express.inspire.hero
        FramedIconTone.ExpressEmpower -> Constellation.color.icon.onImpact.express.empower.hero
        FramedIconTone.FeedbackInfo -> Constellation.color.icon.onImpact.feedback.info.strong
        FramedIconTone.FeedbackSuccess -> Constellation.color.icon.onImpact.feedback.success.strong
        FramedIconTone.FeedbackCritical -> Constellation.color.icon.onImpact.feedback.critical.strong
        FramedIconTone.FeedbackWarning -> Constellation.color.icon.onImpact.feedback.warning.strong
        FramedIconTone.FeedbackNotify -> Constellation.color.icon.onImpact.feedback.notify.strong
    }

    // Only OnImpact with one of the four express tones switches to the onHero palette, which
    // matches the hero fill that the container helper picks for that case. Feedback tones, and the
    // OnNeutral and OnHero types, keep the base tint.
    val contentColor = when (type) {
        FramedIconOnBackgroundType.OnImpact -> when (tone) {
            FramedIconTone.ExpressTrust -> Constellation.color.icon.onHero.express.trust.hero
            FramedIconTone.ExpressInsight -> Constellation.color.icon.onHero.express.insight.hero
            FramedIconTone.ExpressInspire -> Constellation.color.icon.onHero.express.inspire.hero
            FramedIconTone.ExpressEmpower -> Constellation.color.icon.onHero.express.empower.hero
            else -> baseColor
        }
        else -> baseColor
    }

    return contentColor
}
