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
    dimensions = createRefreshT2Dimensions(),
    borders = createRefreshT2Borders(),
    radii = createRefreshT2Radii(),
    shapes = createRefreshT2Shapes(),
    spacing = createRefreshT2Spacing(),
    elevation = createRefreshT2Elevations(),
)

/**
 * Each field takes the Dp of a Tier 1 size token, so changing a T1Size value shifts every Tier 2
 * dimension that references it. Icon, object, action, indicator and handle steps grow from their
 * smallest key upward.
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
    objects = ConstellationT2DimensionSizes.ObjectDimensions(
        xs = T1Size.s500.size,
        sm = T1Size.s600.size,
        md = T1Size.s800.size,
        lg = T1Size.s1200.size,
        xl = T1Size.s1800.size,
        xxl = T1Size.s2600.size,
        xxxl = T1Size.s3600.size,
    ),
    actions = ConstellationT2DimensionSizes.ActionDimensions(
        minHeightSm = T1Size.s600.size,
        minHeightMd = T1Size.s800.size,
        minHeightLg = T1Size.s1000.size,
        minHeightXl = T1Size.s1200.size,
        minHeightXxl = T1Size.s1400.size,
    ),
    indicator = ConstellationT2DimensionSizes.IndicatorDimensions(
        xs = T1Size.s50.size,
        sm = T1Size.s100.size,
        md = T1Size.s150.size,
        lg = T1Size.s200.size,
        xl = T1Size.s250.size,
        presenceSize = T1Size.s300.size,
    ),
    handle = ConstellationT2DimensionSizes.HandleDimensions(
        xs = T1Size.s400.size,
        sm = T1Size.s500.size,
        md = T1Size.s600.size,
        lg = T1Size.s700.size,
        xl = T1Size.s800.size,
    ),
    pipe = ConstellationT2DimensionSizes.PipeDimensions(
        height = T1Size.s25.size,
        width = T1Size.s50.size,
        minWidth = T1Size.s100.size,
        maxWidth = T1Size.s200.size,
    ),
    tapArea = ConstellationT2DimensionSizes.TapAreaDimensions(
        min = T1Size.s1100.size,
        minMedium = T1Size.s1200.size,
        minLarge = T1Size.s900.size,
        minXl = T1Size.s600.size,
    ),
)

/**
 * Border widths use the smallest Tier 1 steps, s25 to s150. Emphasis and hairline share s50, so
 * editing that token moves both.
 */
private fun createRefreshT2Borders(): ConstellationT2BorderSizes = ConstellationT2BorderSizes(
    thin = T1Size.s25.size,
    hairline = T1Size.s50.size,
    standard = T1Size.s100.size,
    thick = T1Size.s150.size,
    emphasis = T1Size.s50.size,
)

/**
 * Radii come from T1CornerRadius rather than T1Size. The listCard and standard sheet radii share
 * Radius300, so they stay matched.
 */
private fun createRefreshT2Radii(): ConstellationT2RadiusSizes = ConstellationT2RadiusSizes(
    object_ = ConstellationT2RadiusSizes.ObjectRadii(
        gridItem = T1CornerRadius.Radius100.size,
        listCard = T1CornerRadius.Radius300.size,
        heroCard = T1CornerRadius.Radius500.size,
    ),
    sheet = ConstellationT2RadiusSizes.SheetRadii(
        standard = T1CornerRadius.Radius300.size,
        large = T1CornerRadius.Radius600.size,
    ),
)

/**
 * CircleShape rounds each corner by half the shorter side, so drag handles and pills stay fully
 * rounded at any size without a radius token.
 */
private fun createRefreshT2Shapes(): ConstellationT2Shapes = ConstellationT2Shapes(
    drag = CircleShape,
    pill = CircleShape,
)

/**
 * Spacing shares T1Size tokens with dimensions. Layout runs from s200 to s1400, and layoutVast
 * continues from s1600 to s2400.
 */
private fun createRefreshT2Spacing(): ConstellationT2SpacingSizes = ConstellationT2SpacingSizes(
    none = T1Size.s400.size,
    xs = T1Size.s600.size,
    md = T1Size.s100.size,
    lg = T1Size.s200.size,
    xl = T1Size.s300.size,
    xxl = T1Size.s400.size,
    xxxl = T1Size.s600.size,
    max = T1Size.s800.size,
    micro = ConstellationT2SpacingSizes.MicroSpacing(
        tight = T1Size.s25.size,
        small = T1Size.s50.size,
    ),
    layout = ConstellationT2SpacingSizes.LayoutSpacing(
        xs = T1Size.s200.size,
        sm = T1Size.s300.size,
        md = T1Size.s400.size,
        lg = T1Size.s600.size,
        xl = T1Size.s800.size,
        xxl = T1Size.s1200.size,
        max = T1Size.s1400.size,
    ),
    layoutVast = ConstellationT2SpacingSizes.LayoutVastSpacing(
        huge = T1Size.s1600.size,
        large = T1Size.s1800.size,
        max = T1Size.s2400.size,
    ),
)

/**
 * These elevations are literal dp values, not Tier 1 tokens, so they ignore T1Size changes. They
 * rise from raised (4) to modal (16).
 */
private fun createRefreshT2Elevations(): ConstellationT2Elevation = ConstellationT2Elevation(
    raised = Dp(4f),
    overflow = Dp(6f),
    floating = Dp(12f),
    modal = Dp(16f),
)
