/*
 * Builds the full Tier 2 size set for the Refresh brand. The public factory calls six private
 * factories and packs their results into one ConstellationT2Sizes. Each private factory maps named
 * semantic slots onto Tier 1 tokens. Most slots read T1Size tokens through .size, radii read
 * T1CornerRadius, shapes use Compose's CircleShape, and elevations are fixed Dp literals. The
 * factories share no state, so they can run in any order, and every call builds new objects.
 * Changing one Tier 1 token moves every slot that uses it. For example, s600 feeds icon md, object
 * xs, action xxs, handle md, tapArea lg, tablet margin, loose spacing and layout default.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier1.T1Size
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2BorderSizes
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2DimensionSizes
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Elevation
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2RadiusSizes
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Shapes
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Sizes
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2SpacingSizes

/**
 * Create Refresh Tier 2 sizes.
 *
 * Factory function for building [ConstellationT2Sizes], mapping Tier 1 values to Tier 2 semantics.
 */
fun createRefreshT2Sizes(): ConstellationT2Sizes = ConstellationT2Sizes(
    dimension = createRefreshT2Dimensions(),
    border = createRefreshT2Borders(),
    radius = createRefreshT2Radii(),
    shape = createRefreshT2Shapes(),
    spacing = createRefreshT2Spacing(),
    elevation = createRefreshT2Elevations(),
)

/**
 * Each nested group maps its own slots to T1Size tokens, and the groups overlap, so one token can
 * serve several groups. Pipe default, thick and thicker use the same tokens as the matching border
 * widths (s25, s50, s100). Pipe thickest, however, uses s200 while border thickest uses s150, so
 * the two scales cannot be treated as interchangeable.
 */
private fun createRefreshT2Dimensions(): ConstellationT2DimensionSizes = ConstellationT2DimensionSizes(
    icon = ConstellationT2DimensionSizes.IconDimensions(
        xs = T1Size.s300.size,
        sm = T1Size.s400.size,
        md = T1Size.s600.size,
        lg = T1Size.s800.size,
        xl = T1Size.s1100.size,
        xxl = T1Size.s1800.size,
    ),
    obj = ConstellationT2DimensionSizes.ObjectDimensions(
        xxs = T1Size.s500.size,
        xs = T1Size.s600.size,
        sm = T1Size.s800.size,
        md = T1Size.s1200.size,
        lg = T1Size.s1800.size,
        xl = T1Size.s2600.size,
        xxl = T1Size.s3600.size,
    ),
    action = ConstellationT2DimensionSizes.ActionDimensions(
        xxs = T1Size.s600.size,
        xs = T1Size.s800.size,
        sm = T1Size.s1000.size,
        md = T1Size.s1200.size,
        lg = T1Size.s1400.size,
    ),
    indicator = ConstellationT2DimensionSizes.IndicatorDimensions(
        xs = T1Size.s50.size,
        sm = T1Size.s100.size,
        md = T1Size.s150.size,
        lg = T1Size.s200.size,
        xl = T1Size.s250.size,
        presence = T1Size.s300.size,
    ),
    handle = ConstellationT2DimensionSizes.HandleDimensions(
        xs = T1Size.s400.size,
        sm = T1Size.s500.size,
        md = T1Size.s600.size,
        lg = T1Size.s700.size,
        xl = T1Size.s800.size,
    ),
    pipe = ConstellationT2DimensionSizes.PipeDimensions(
        default = T1Size.s25.size,
        thick = T1Size.s50.size,
        thicker = T1Size.s100.size,
        thickest = T1Size.s200.size,
    ),
    tapArea = ConstellationT2DimensionSizes.TapAreaDimensions(
        min = T1Size.s1100.size,
        sm = T1Size.s1200.size,
        md = T1Size.s900.size,
        lg = T1Size.s600.size,
    ),
)

/**
 * The selected and thick widths both read s50, so they are equal now. Because they are separate
 * slots, changing one leaves the other alone.
 */
private fun createRefreshT2Borders(): ConstellationT2BorderSizes = ConstellationT2BorderSizes(
    default = T1Size.s25.size,
    thick = T1Size.s50.size,
    thicker = T1Size.s100.size,
    thickest = T1Size.s150.size,
    selected = T1Size.s50.size,
)

/**
 * Radii read T1CornerRadius rather than T1Size, so editing size tokens does not move them. Sheet
 * sharp shares Radius300 with object default.
 */
private fun createRefreshT2Radii(): ConstellationT2RadiusSizes = ConstellationT2RadiusSizes(
    obj = ConstellationT2RadiusSizes.ObjectRadii(
        sharp = T1CornerRadius.Radius100.size,
        default = T1CornerRadius.Radius300.size,
        soft = T1CornerRadius.Radius500.size,
    ),
    sheet = ConstellationT2RadiusSizes.SheetRadii(
        sharp = T1CornerRadius.Radius300.size,
        default = T1CornerRadius.Radius600.size,
    ),
)

/**
 * Capsule and circle are both CircleShape, which rounds each corner by half the shorter side. This
 * gives a true circle on square bounds and a pill on wider ones.
 */
private fun createRefreshT2Shapes(): ConstellationT2Shapes = ConstellationT2Shapes(
    capsule = CircleShape,
    circle = CircleShape,
)

/**
 * The mobile device margin equals default spacing (s400), and the tablet margin equals loose
 * (s600). The layout scale starts at s200, so its steps overlap the base scale. Micro spacing sits
 * below tightest, at s25 and s50.
 */
private fun createRefreshT2Spacing(): ConstellationT2SpacingSizes = ConstellationT2SpacingSizes(
    deviceMarginMobile = T1Size.s400.size,
    deviceMarginTablet = T1Size.s600.size,
    tightest = T1Size.s100.size,
    tighter = T1Size.s200.size,
    tight = T1Size.s300.size,
    default = T1Size.s400.size,
    loose = T1Size.s600.size,
    looser = T1Size.s800.size,
    micro = ConstellationT2SpacingSizes.MicroSpacing(
        tight = T1Size.s25.size,
        default = T1Size.s50.size,
    ),
    layout = ConstellationT2SpacingSizes.LayoutSpacing(
        tightest = T1Size.s200.size,
        tighter = T1Size.s300.size,
        tight = T1Size.s400.size,
        default = T1Size.s600.size,
        loose = T1Size.s800.size,
        looser = T1Size.s1200.size,
        loosest = T1Size.s1400.size,
    ),
    layoutVast = ConstellationT2SpacingSizes.LayoutVastSpacing(
        default = T1Size.s1600.size,
        loose = T1Size.s1800.size,
        looser = T1Size.s2400.size,
    ),
)

/**
 * Elevations are literal dp values rather than Tier 1 tokens, so Tier 1 changes never reach them.
 * For example, Dp(4f) is always 4 dp.
 */
private fun createRefreshT2Elevations(): ConstellationT2Elevation = ConstellationT2Elevation(
    sm = Dp(4f),
    smHeavy = Dp(6f),
    md = Dp(12f),
    lg = Dp(16f),
)
