/*
 * Assembles one legacy tier-2 size token set by mapping semantic slots (icons, objects, actions,
 * borders, radii, spacing and more) onto tier-1 primitives from T1Size and T1CornerRadius. The
 * public factory is the only entry point, and it calls six private builders. The builders share no
 * state and do not depend on each other, so their order does not matter. Every value is fixed by
 * the tier-1 tables, with two exceptions: elevations are literal dp values, and both shapes reuse
 * Compose's CircleShape.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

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
 * Factory declaration to return Legacy Constellation Tier 2 Sizes.
 *
 * @return [ConstellationT2Sizes] - The legacy tier 2 size tokens.
 */
public fun createLegacyT2Sizes(): ConstellationT2Sizes {
    // Each sub-builder runs again on every call, so repeated calls construct new token objects
    // rather than returning a shared one.
    return ConstellationT2Sizes(
        dimension = createLegacyT2Dimensions(),
        border = createLegacyT2Borders(),
        radius = createLegacyT2Radii(),
        shape = createLegacyT2Shapes(),
        spacing = createLegacyT2Spacing(),
        elevation = createLegacyT2Elevations(),
    )
}

// region Dimensions
private fun createLegacyT2Dimensions(): ConstellationT2DimensionSizes {
    // Every slot reads `.size` from a T1Size entry, so changing one tier-1 step moves every tier-2
    // slot that points at it. For example, s600 backs icon md, obj xs, action xxs, handle sm and
    // tapArea lg at once.
    return ConstellationT2DimensionSizes(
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
            lg = T1Size.s1600.size,
            xl = T1Size.s2400.size,
            xxl = T1Size.s4000.size,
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
            xs = T1Size.s700.size,
            sm = T1Size.s600.size,
            md = T1Size.s500.size,
            lg = T1Size.s800.size,
            xl = T1Size.s400.size,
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
}
// endregion Dimensions

// region Borders
private fun createLegacyT2Borders(): ConstellationT2BorderSizes {
    // Border widths reuse the smallest tier-1 steps, and selected shares s50 with thick, so those
    // two stay equal unless one is remapped. The pipe dimensions use the same s25, s50 and s100
    // steps, but pipe thickest takes s200 where border thickest takes s150.
    return ConstellationT2BorderSizes(
        default = T1Size.s25.size,
        thick = T1Size.s50.size,
        thicker = T1Size.s100.size,
        thickest = T1Size.s150.size,
        selected = T1Size.s50.size,
    )
}
// endregion Borders

// region Radii
private fun createLegacyT2Radii(): ConstellationT2RadiusSizes {
    // Radii come from the separate T1CornerRadius scale rather than T1Size. Radius200 serves as
    // both obj soft and sheet sharp, so the sharpest sheet corner matches the softest object
    // corner.
    return ConstellationT2RadiusSizes(
        obj = ConstellationT2RadiusSizes.ObjectRadii(
            sharp = T1CornerRadius.Radius50.size,
            default = T1CornerRadius.Radius100.size,
            soft = T1CornerRadius.Radius200.size,
        ),
        sheet = ConstellationT2RadiusSizes.SheetRadii(
            sharp = T1CornerRadius.Radius200.size,
            default = T1CornerRadius.Radius600.size,
        ),
    )
}
// endregion Radii

// region Shapes
private fun createLegacyT2Shapes(): ConstellationT2Shapes {
    // Both entries resolve to Compose's CircleShape, which rounds each corner by half the shorter
    // side. A wide component therefore renders as a pill and a square one as a circle, so capsule
    // and circle look the same.
    return ConstellationT2Shapes(
        capsule = CircleShape,
        circle = CircleShape,
    )
}
// endregion Shapes

// region Spacing
private fun createLegacyT2Spacing(): ConstellationT2SpacingSizes {
    // Spacing tiers overlap on purpose-free shared steps: deviceMarginMobile, default and
    // layout.tight all use s400, while deviceMarginTablet, loose and layout.default all use s600.
    // Remapping one of those tier-1 steps therefore shifts several spacing tokens together.
    return ConstellationT2SpacingSizes(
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
}
// endregion Spacing

// region Elevations
private fun createLegacyT2Elevations(): ConstellationT2Elevation {
    // Elevations are plain dp literals, not tier-1 references, so they do not follow changes to
    // T1Size. They rise 3, 4, 6 and 16 dp from sm through smHeavy and md to lg.
    return ConstellationT2Elevation(
        sm = 3.dp,
        smHeavy = 4.dp,
        md = 6.dp,
        lg = 16.dp,
    )
}
// endregion Elevations
