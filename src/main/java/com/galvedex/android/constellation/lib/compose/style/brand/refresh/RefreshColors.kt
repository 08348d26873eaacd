/*
 * Builds the Refresh brand palette and projects it onto a Material 3 ColorScheme.
 * createRefreshColors builds tier-2 colors for the requested mode, derives tier-3 colors from that
 * tier-2 set, and bundles both with the legacy palette for the same mode.
 * createRefreshMaterialColorScheme takes that bundle as input but reads only its tier-2 colors. As
 * a result, the Material scheme follows whichever mode the bundle was built for.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.refresh

import androidx.compose.material3.ColorScheme

import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createOldLegacyColors
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier2.createRefreshT2Colors
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier3.createRefreshT3Colors

/**
 * Creates the Refresh brand colors for the given mode.
 */
public fun createRefreshColors(isDarkMode: Boolean): ConstellationColors {
    // The mode flag reaches tier 3 only through this tier-2 object, so it must be built first.
    val constellationT2Colors = createRefreshT2Colors(isDarkMode)
    // Tier 3 is derived from the finished tier-2 colors rather than from the flag, which keeps the
    // two tiers consistent with each other.
    val constellationT3Colors = createRefreshT3Colors(constellationT2Colors)

    // isDarkTheme and the legacy palette both take the same argument, so the stored flag always
    // matches the palettes inside the bundle.
    return ConstellationColors(
        isDarkTheme = isDarkMode,
        t2Colors = constellationT2Colors,
        t3Colors = constellationT3Colors,
        old = createOldLegacyColors(isDarkMode),
    )
}

/**
 * The suppression covers the length of the single constructor call, which assigns every Material
 * role by name.
 */
@Suppress("LongMethod")
public fun createRefreshMaterialColorScheme(
    constellationColors: ConstellationColors,
): ColorScheme {
    // Several Material roles share one token: onPrimary, onTertiary and onError all use
    // text.onHero.neutral, and background and surfaceBright both use bg.neutral. surface sets
    // bg.screenNeutral's alpha to 0.99 whatever its own alpha was, while surfaceDim uses that
    // token unchanged.
    return ColorScheme(
        primary = constellationColors.t2Colors.bg.accent.brand.hero,
        onPrimary = constellationColors.t2Colors.text.onHero.neutral,
        primaryContainer = constellationColors.t2Colors.bg.action.neutralSelected,
        onPrimaryContainer = constellationColors.t2Colors.text.neutral,
        inversePrimary = constellationColors.t2Colors.text.onImpact.link,
        secondary = constellationColors.t2Colors.bg.accent.blue.impact,
        onSecondary = constellationColors.t2Colors.text.onImpact.neutral,
        secondaryContainer = constellationColors.t2Colors.bg.action.softSelected,
        onSecondaryContainer = constellationColors.t2Colors.text.accent.brand.hero,
        tertiary = constellationColors.t2Colors.bg.express.insight.hero,
        onTertiary = constellationColors.t2Colors.text.onHero.neutral,
        tertiaryContainer = constellationColors.t2Colors.bg.express.insight.soft,
        onTertiaryContainer = constellationColors.t2Colors.text.express.insight.hero,
        background = constellationColors.t2Colors.bg.neutral,
        onBackground = constellationColors.t2Colors.text.neutral,
        // 99% opacity
        surface = constellationColors.t2Colors.bg.screenNeutral.copy(alpha = 0.99F),
        onSurface = constellationColors.t2Colors.text.neutral,
        surfaceVariant = constellationColors.t2Colors.bg.screenSoftest,
        onSurfaceVariant = constellationColors.t2Colors.text.subtle,
        surfaceTint = constellationColors.t2Colors.text.neutral,
        inverseSurface = constellationColors.t2Colors.bg.impact,
        inverseOnSurface = constellationColors.t2Colors.text.onImpact.neutral,
        error = constellationColors.t2Colors.text.feedback.critical.hero,
        onError = constellationColors.t2Colors.text.onHero.neutral,
        errorContainer = constellationColors.t2Colors.bg.feedback.critical.soft,
        onErrorContainer = constellationColors.t2Colors.text.neutral,
        outline = constellationColors.t2Colors.border.subtle,
        outlineVariant = constellationColors.t2Colors.border.muted,
        scrim = constellationColors.t2Colors.bg.screenScrim,
        surfaceBright = constellationColors.t2Colors.bg.neutral,
        surfaceContainer = constellationColors.t2Colors.bg.softest,
        surfaceContainerHigh = constellationColors.t2Colors.bg.softest,
        surfaceContainerHighest = constellationColors.t2Colors.bg.softer,
        surfaceContainerLow = constellationColors.t2Colors.bg.soft,
        surfaceContainerLowest = constellationColors.t2Colors.bg.screenSoftest,
        surfaceDim = constellationColors.t2Colors.bg.screenNeutral,
    )
}
