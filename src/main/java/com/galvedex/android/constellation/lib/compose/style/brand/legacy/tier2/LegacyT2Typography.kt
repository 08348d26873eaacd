/*
 * Builds a Tier-2 typography set in which every style takes the caller's color. Body styles are
 * normal-weight Open Sans. Each emphasis style copies a body style and changes only its weight to
 * bold. Headings come in two bold families, Open Sans and Ivar, which use the same size and
 * line-height pairs. The three private helpers differ only in font weight and font family, and
 * because all of them are @Composable they can only be called from composition.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.compose.style.brand.legacy.ivarHeadlineFamily
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.openSansFamily
import com.galvedex.android.constellation.lib.compose.style.tier2.typography.ConstellationT2Typography

/**
 * Creates the legacy Tier-2 typography tokens.
 */
@Composable
fun createLegacyT2Typography(color: Color): ConstellationT2Typography {
    // Basically weight normal variation
    val textStandard = createNonHeadingTextStyle(color, 16.sp, 24.sp)
    // The font size drops to 14sp but the 24sp line height of textStandard is kept, so switching
    // between the two does not change line spacing.
    val textStandardSmall = createNonHeadingTextStyle(color, 14.sp, 24.sp)
    // Small (12sp) and micro (10sp) share a 16sp line height, so rows of either style take the
    // same vertical space.
    val textSmall = createNonHeadingTextStyle(color, 12.sp, 16.sp)
    val textMicro = createNonHeadingTextStyle(color, 10.sp, 16.sp)

    // The emphasis entries copy the body styles, so they inherit size, line height, color and
    // family. For example, textStandardEmphasis is 16sp text on a 24sp line, bold. The Ivar
    // headings T1 to T5 repeat the Open Sans size pairs, so changing heading family does not
    // change layout metrics.
    return ConstellationT2Typography(
        // Open Sans - Bold
        headingXL = createHeadingTextStyle(color, 60.sp, 72.sp),
        headingLarge = createHeadingTextStyle(color, 48.sp, 64.sp),
        headingMedium = createHeadingTextStyle(color, 36.sp, 40.sp),
        headingSmall = createHeadingTextStyle(color, 24.sp, 32.sp),
        headingXS = createHeadingTextStyle(color, 20.sp, 24.sp),

        body = textStandard,
        bodySmall = textStandardSmall,
        bodyXS = textSmall,
        finePrint = textMicro,

        // Basically uses weight normal variation but just bolds font
        bodyBold = textStandard.copy(fontWeight = FontWeight.Bold),
        bodySmallBold = textStandardSmall.copy(fontWeight = FontWeight.Bold),
        bodyXSBold = textSmall.copy(fontWeight = FontWeight.Bold),
        finePrintBold = textMicro.copy(fontWeight = FontWeight.Bold),

        // Ivar headings
        headingXLAlt = createIvarHeadingTextStyle(color, 60.sp, 72.sp),
        headingLargeAlt = createIvarHeadingTextStyle(color, 48.sp, 64.sp),
        headingMediumAlt = createIvarHeadingTextStyle(color, 36.sp, 40.sp),
        headingSmallAlt = createIvarHeadingTextStyle(color, 24.sp, 32.sp),
        headingXSAlt = createIvarHeadingTextStyle(color, 20.sp, 24.sp),
    )
}

/**
 * Normal-weight Open Sans, used for the body styles and, through copy, for their emphasis
 * variants.
 */
@Composable
private fun createNonHeadingTextStyle(
    color: Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    lineHeight: androidx.compose.ui.unit.TextUnit,
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Normal,
    fontFamily = openSansFamily,
    lineHeight = lineHeight,
)

/**
 * Identical to createNonHeadingTextStyle except for bold weight. The suppression only silences a
 * naming lint check.
 */
@Composable
@Suppress("TestFunctionName")
private fun createHeadingTextStyle(
    color: Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    lineHeight: androidx.compose.ui.unit.TextUnit,
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    fontFamily = openSansFamily,
    lineHeight = lineHeight,
)

/**
 * Identical to createHeadingTextStyle except that it uses ivarHeadlineFamily.
 */
@Composable
private fun createIvarHeadingTextStyle(
    color: Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    lineHeight: androidx.compose.ui.unit.TextUnit,
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = FontWeight.Bold,
    fontFamily = ivarHeadlineFamily,
    lineHeight = lineHeight,
)
