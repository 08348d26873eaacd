/*
 * Picks the set of sizes for a brand: Debug, Zillow and Refresh all share the refresh sizes, and
 * only Legacy gets the legacy sizes.
 */
package com.galvedex.android.constellation.lib.compose.style

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createLegacySizes
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.createRefreshSizes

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
