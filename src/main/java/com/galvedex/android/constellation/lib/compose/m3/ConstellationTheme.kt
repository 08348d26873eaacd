/*
 * Exposes the older Constellation color and dimension sets and the theme brand from the same
 * composition locals that Constellation reads. Colors and dimensions throw
 * ConstellationThemeException when their sentinel field is Unspecified.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.style.ConstellationDimensions
import com.galvedex.android.constellation.lib.compose.style.OldConstellationColors
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.ConstellationSizes
import com.galvedex.android.constellation.lib.compose.style.ConstellationTypography
import com.galvedex.android.constellation.lib.compose.style.createConstellationColors
import com.galvedex.android.constellation.lib.compose.style.createConstellationSizes
import com.galvedex.android.constellation.lib.compose.style.createConstellationT2Typography
import com.galvedex.android.constellation.lib.compose.style.createMaterialColorScheme
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createOldLegacyTypography
import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier2.typography.ConstellationT2Typography

object ConstellationTheme {
    val colors: OldConstellationColors
        @Composable
        get() = LocalConstellationM3Colors.current.old.also { colors ->
            if (colors.textPrimary == Color.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    /**
     * The dimensions are validated only through spacingSmall.
     */
    val dimen: ConstellationDimensions
        @Composable
        get() = LocalConstellationM3Sizes.current.oldConstellationDimensions.also { dimen ->
            if (dimen.spacingSmall == Dp.Unspecified) {
                throw ConstellationThemeException()
            }
        }

    /**
     * Unlike colors and dimen, the brand is returned without any Unspecified check.
     */
    val theme: ConstellationBrand
        @Composable
        get() = LocalConstellationM3ThemeBrand.current
}

// region: Composition Locals

/**
 * ConstellationColors compositionLocal to provide colors down the tree.
 */
internal val LocalConstellationM3Colors = staticCompositionLocalOf { ConstellationColors() }

/**
 * ConstellationSizes compositionLocal to provide sizes down the tree.
 */
internal val LocalConstellationM3Sizes = staticCompositionLocalOf { ConstellationSizes() }

/**
 * ConstellationTypography compositionLocal to provide the old typography down the tree.
 */
private val LocalConstellationM3OldTypography = staticCompositionLocalOf { ConstellationTypography() }

/**
 * ConstellationT2Typography compositionLocal to provide typography down the tree.
 */
internal val LocalConstellationM3Typography = staticCompositionLocalOf { ConstellationT2Typography() }
// endregion

// region: Theme Extras
/**
 * Indicates that Design Highlighter mode should be enabled.
 */
internal val LocalConstellationM3HighlighterEnabled = staticCompositionLocalOf { false }

/**
 * The identifier for the current brand.
 */
internal val LocalConstellationM3ThemeBrand = staticCompositionLocalOf<ConstellationBrand> { ConstellationBrand.Legacy }
// endregion

@Composable
fun ConstellationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(), // TODO there should be a brand darkness flag instead
    brand: ConstellationBrand = ConstellationBrand.Legacy,
    highlighterEnabled: Boolean = false,
    content: @Composable () -> Unit
) {
    // Colors must come first: the next two typography sets and the Material scheme all read values
    // from this result.
    val colors = createConstellationColors(brand, darkTheme)
    // The neutral text color is baked into every text style, so a brand or darkness change
    // recomputes the typography too.
    val typography = createConstellationT2Typography(brand, colors.t2Colors.text.neutral)
    val oldTypography = createOldLegacyTypography(colors.old.textPrimary)
    val sizes = createConstellationSizes(brand)
    val scheme = createMaterialColorScheme(brand, colors)
    val shapes = createMaterialShapes()

    // Static locals invalidate the whole content subtree when a provided value changes, rather
    // than tracking individual reads.
    CompositionLocalProvider(
        LocalConstellationM3Typography provides typography,
        LocalConstellationM3OldTypography provides oldTypography,
        LocalConstellationM3Colors provides colors,
        LocalConstellationM3Sizes provides sizes,
        LocalConstellationM3HighlighterEnabled provides highlighterEnabled,
        LocalConstellationM3ThemeBrand provides brand,
    ) {
        // Material gets a default Typography(), so stock Material text uses Material's styles; the
        // brand typography reaches components only through LocalConstellationM3Typography.
        MaterialTheme(
            colorScheme = scheme,
            shapes = shapes,
            typography = Typography(),
            content = content
        )
    }
}

/**
 * Shapes are the same for every brand, mapping the tier-one radius tokens from Radius100 for
 * extraSmall up to Radius700 for extraLarge.
 */
private fun createMaterialShapes() = Shapes(
    // TODO Do shapes brand-dependent?
    extraSmall = RoundedCornerShape(T1CornerRadius.Radius100.size),
    small = RoundedCornerShape(T1CornerRadius.Radius200.size),
    medium = RoundedCornerShape(T1CornerRadius.Radius300.size),
    large = RoundedCornerShape(T1CornerRadius.Radius400.size),
    extraLarge = RoundedCornerShape(T1CornerRadius.Radius700.size)
)

/**
 * Wrapped in composed so that each modified element reads the highlighter local at its own
 * position in the composition.
 */
@Suppress("unused")
fun Modifier.debugHighlighter(): Modifier = composed {
    val enabled = LocalConstellationM3HighlighterEnabled.current

    // Keyed on enabled, so the draw lambda is rebuilt only when the flag flips, and the same
    // instance is reused otherwise.
    val scope = remember(enabled) {
        fun ContentDrawScope.() {
            // The content is drawn first, so the 30% yellow rectangle overlays it and covers the
            // element's full draw bounds.
            drawContent()
            if (enabled) {
                drawRect(Color.Yellow, alpha = 0.3f)
            }
        }
    }

    drawWithContent(scope)
}
