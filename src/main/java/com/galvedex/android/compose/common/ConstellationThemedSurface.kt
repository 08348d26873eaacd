/*
 * Wraps content in the Constellation theme and a Material 3 Surface, and applies debug options
 * read from the default shared preferences on each composition. One preference turns on color
 * highlights in the theme, one adds a cyan debugging border around the surface, and one replaces
 * the requested brand with the debug brand. The helper that chooses the brand runs inside the same
 * composition as the surface. The M3Only variant forwards to the main function without passing
 * transparent, so it always uses the neutral background.
 */
package com.galvedex.android.compose.common

import android.annotation.SuppressLint

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.ui.controls.R
import com.galvedex.android.util.SharedPreferencesWrapper

/**
 * A Constellation-themed [Surface] wrapping [content].
 */
@SuppressLint("UseConstellationThemedSurface")
@Composable
fun ConstellationThemedSurface(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    transparent: Boolean = false,
    brand: ConstellationThemeBrand = ConstellationThemeBrand.Legacy,
    content: @Composable () -> Unit,
) {
    // The preference keys come from string resources, and each flag defaults to false when it is
    // unset.
    val context = LocalContext.current
    val sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(context)
    val enableColorHighlights = sharedPreferences.getBoolean(
        stringResource(id = R.string.pref_key_enable_constellation_debug_highlight), false,
    )
    val enableDebuggingBorder = sharedPreferences.getBoolean(
        stringResource(id = R.string.pref_key_enable_compose_debugging_border), false,
    )
    // When the debugging-border flag is on, the border is 2 dp wide and cyan; when it is off, an
    // empty Modifier is used so the chain is unchanged.
    val borderModifier = if (enableDebuggingBorder) {
        Modifier.border(
            width = 2.dp,
            color = Color.Cyan,
        )
    } else {
        Modifier
    }
    ConstellationTheme(
        darkTheme = darkTheme,
        brand = getConstellationBrand(brand),
        highlighterEnabled = enableColorHighlights,
    ) {
        Surface(
            modifier = modifier then borderModifier,
            color = if (transparent) {
                Constellation.color.bg.invisible
            } else {
                Constellation.color.bg.neutral
            },
            content = content,
        )
    }
}

/**
 * The debug-branding preference overrides the brand argument. For example, if Zillow is requested
 * and the preference is true, the result is the Debug brand. Otherwise each
 * ConstellationThemeBrand value maps to the ConstellationBrand of the same name.
 */
@Composable
private fun getConstellationBrand(brand: ConstellationThemeBrand): ConstellationBrand {
    val context = LocalContext.current
    val sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(context)
    return if (
        sharedPreferences.getBoolean(
            stringResource(id = R.string.pref_key_enable_constellation_debug_branding), false,
        )
    ) {
        ConstellationBrand.Debug
    } else {
        when (brand) {
            ConstellationThemeBrand.Legacy -> ConstellationBrand.Legacy
            ConstellationThemeBrand.Zillow -> ConstellationBrand.Zillow
        }
    }
}

/**
 * A [ConstellationThemedSurface] themed only through the Material 3 Constellation theme: the same
 * brand choice, dark mode and debug preferences, with the neutral background.
 */
@Composable
fun ConstellationThemedSurfaceM3Only(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    brand: ConstellationThemeBrand = ConstellationThemeBrand.Legacy,
    content: @Composable () -> Unit,
) {
    // Because transparent is not passed here, it keeps its default of false.
    ConstellationThemedSurface(
        modifier = modifier,
        darkTheme = darkTheme,
        brand = brand,
        content = content,
    )
}
