package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.debug.createDebugColors
import com.galvedex.android.constellation.lib.compose.style.brand.debug.createDebugMaterialColorScheme
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createLegacyColors
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createLegacyMaterialColorScheme
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.createRefreshColors
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.createRefreshMaterialColorScheme
import com.galvedex.android.constellation.lib.compose.style.tier2.color.ConstellationT2Colors
import com.galvedex.android.constellation.lib.compose.style.tier3.ConstellationT3Colors

/**
 * Creates an instance of [ConstellationColors] for the given [brand] and [isDark] theme.
 */
@Composable
fun createConstellationColors(
    brand: ConstellationBrand,
    isDark: Boolean,
): ConstellationColors =
    when (brand) {
        // There is no else branch, so a new ConstellationBrand value fails to compile here until
        // it is mapped.
        ConstellationBrand.Legacy -> createLegacyColors(isDark)
        // Refresh and Zillow share the refresh palette. createMaterialColorScheme maps brands the
        // same way, so its scheme is derived from matching colors.
        ConstellationBrand.Refresh,
        ConstellationBrand.Zillow,
         -> createRefreshColors(isDark)
        ConstellationBrand.Debug -> createDebugColors(isDark)
    }

/**
 * Creates an instance of [ColorScheme] for the given [brand] and derives it from [constellationColors].
 */
@Composable
fun createMaterialColorScheme(
    brand: ConstellationBrand,
    constellationColors: ConstellationColors,
): ColorScheme =
    when (brand) {
        ConstellationBrand.Legacy -> createLegacyMaterialColorScheme(constellationColors)
        // Keep this mapping in step with createConstellationColors, because the scheme is built
        // from the colors that function returned for the same brand.
        ConstellationBrand.Refresh,
        ConstellationBrand.Zillow,
         -> createRefreshMaterialColorScheme(constellationColors)
        ConstellationBrand.Debug -> createDebugMaterialColorScheme(constellationColors)
    }

/**
 * Every color tier of one brand in one mode: the Tier 2 and Tier 3 tokens and the older color set.
 * Built with no arguments, every color is unspecified.
 */
@Immutable
class ConstellationColors(
    val isDarkTheme: Boolean = false,
    val t2Colors: ConstellationT2Colors = ConstellationT2Colors(),
    val t3Colors: ConstellationT3Colors = ConstellationT3Colors(),
    val old: OldConstellationColors = OldConstellationColors(),
)
