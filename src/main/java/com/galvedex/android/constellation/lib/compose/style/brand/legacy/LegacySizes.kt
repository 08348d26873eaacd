/*
 * Assembles the Legacy ConstellationSizes from three parts: Tier 2 tokens, Tier 3 tokens derived
 * from them, and the fixed older dimensions, which the Refresh sizes also reuse. The older
 * dimensions are plain dp constants, for example spacingSmall at 16dp, and iconSizeExtraSmall and
 * iconSizeXXSmall are both 12dp.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy

import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.style.ConstellationDimensions
import com.galvedex.android.constellation.lib.compose.style.ConstellationSizes
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2.createLegacyT2Sizes
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier3.createLegacyT3Sizes

/**
 * The Legacy brand sizes: Tier 3 is built from the Legacy Tier 2 tokens.
 */
fun createLegacySizes(): ConstellationSizes {
    // Built once and handed both to the result and to the Tier 3 factory, so the stored Tier 2
    // tokens are the very ones Tier 3 was derived from.
    val t2Sizes = createLegacyT2Sizes()
    return ConstellationSizes(
        t2Sizes = t2Sizes,
        t3Sizes = createLegacyT3Sizes(t2Sizes),
        oldConstellationDimensions = createOldConstellationDimensions(),
    )
}

/**
 * The older dimensions, the same for every brand.
 */
@Suppress("DEPRECATION")
fun createOldConstellationDimensions(): ConstellationDimensions = ConstellationDimensions(
    spacingXXXSmall = 2.dp,
    spacingXXSmall = 4.dp,
    spacingXSmall = 8.dp,
    spacingSmall = 16.dp,
    spacingMedium = 24.dp,
    spacingLarge = 32.dp,
    spacingXLarge = 48.dp,
    strokeWidthDefault = 1.dp,
    strokeWidthThick = 2.dp,
    elevationZero = 0.dp,
    elevationXXXSmall = 1.dp,
    elevationXXSmall = 2.dp,
    elevationXSmall = 3.dp,
    elevationSmall = 4.dp,
    elevationMedium = 6.dp,
    elevationLarge = 8.dp,
    elevationXLarge = 12.dp,
    elevationXXLarge = 16.dp,
    elevationXXXLarge = 24.dp,
    iconSizeExtraSmall = 12.dp,
    iconSizeSmall = 16.dp,
    iconSizeDefault = 24.dp,
    iconSizeLarge = 32.dp,
    iconSizeXXSmall = 12.dp,
    spacingNone = 0.dp,
)
