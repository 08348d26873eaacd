/*
 * Picks the set of sizes for a brand: Debug, Zillow and Refresh all share the refresh sizes, and
 * only Legacy gets the legacy sizes.
 */
package com.galvedex.android.constellation.lib.compose.style

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createLegacySizes
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.createRefreshSizes
import com.galvedex.android.constellation.lib.compose.style.tier2.size.ConstellationT2Sizes
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Sizes

/**
 * Returns the appropriate sizes for the specified brand
 */
@SuppressLint("ComposableNaming")
@Composable
fun createConstellationSizes(brand: ConstellationBrand): ConstellationSizes {
    // The `when` is exhaustive over the enum with no else branch, so a new brand value will not
    // compile until it is mapped here.
    return when(brand) {
        ConstellationBrand.Debug,
        ConstellationBrand.Zillow,
        ConstellationBrand.Refresh -> createRefreshSizes()
        ConstellationBrand.Legacy -> createLegacySizes()
    }
}

/**
 * Every size tier of one brand: the Tier 2 and Tier 3 tokens and the older dimensions. Built with
 * no arguments, every size is unspecified.
 */
@Immutable
class ConstellationSizes(
    val t2Sizes: ConstellationT2Sizes = ConstellationT2Sizes(),
    val t3Sizes: ConstellationT3Sizes = ConstellationT3Sizes(),
    @Suppress("DEPRECATION")
    val oldConstellationDimensions: ConstellationDimensions = ConstellationDimensions(),
)
