/*
 * Assembles the Refresh ConstellationSizes the same way as the Legacy ones, deriving Tier 3 from
 * one Refresh Tier 2 instance and taking the older dimensions from the Legacy package.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.refresh

import com.galvedex.android.constellation.lib.compose.style.ConstellationSizes
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createOldConstellationDimensions
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2.createRefreshT2Sizes
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3.createRefreshT3Sizes

/**
 * The Refresh brand sizes: Tier 3 is built from the Refresh Tier 2 tokens.
 */
fun createRefreshSizes(): ConstellationSizes {
    // One instance serves both as the stored Tier 2 tokens and as the input to the Tier 3
    // derivation.
    val t2Sizes = createRefreshT2Sizes()
    return ConstellationSizes(
        t2Sizes = t2Sizes,
        t3Sizes = createRefreshT3Sizes(t2Sizes),
        oldConstellationDimensions = createOldConstellationDimensions(),
    )
}
