/*
 * Bundles one brand's Tier 2 size tokens in six groups. The primary constructor requires every
 * group, so a brand builder must supply all six.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.runtime.Immutable

/**
 * Tier 2 size tokens of a brand. Built with no arguments, every size is unspecified.
 */
@Immutable
data class ConstellationT2Sizes(
    val dimension: ConstellationT2DimensionSizes,
    val border: ConstellationT2BorderSizes,
    val radius: ConstellationT2RadiusSizes,
    val shape: ConstellationT2Shapes,
    val spacing: ConstellationT2SpacingSizes,
    val elevation: ConstellationT2Elevation,
) {
    /**
     * Fills each group from its own no-argument constructor, so the result carries whatever
     * defaults those classes declare.
     */
    constructor() : this(
        dimension = ConstellationT2DimensionSizes(),
        border = ConstellationT2BorderSizes(),
        radius = ConstellationT2RadiusSizes(),
        shape = ConstellationT2Shapes(),
        spacing = ConstellationT2SpacingSizes(),
        elevation = ConstellationT2Elevation(),
    )
}
