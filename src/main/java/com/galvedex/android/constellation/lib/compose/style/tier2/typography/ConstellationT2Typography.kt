package com.galvedex.android.constellation.lib.compose.style.tier2.typography

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Tier 2 text styles of a brand: headings from XL down to XS, their Alt (display face) variants,
 * and the body sizes with their bold variants. Built with no arguments, every style is the
 * default style.
 */
@Immutable
data class ConstellationT2Typography(
    val headingXL: TextStyle = TextStyle.Default,
    val headingLarge: TextStyle = TextStyle.Default,
    val headingMedium: TextStyle = TextStyle.Default,
    val headingSmall: TextStyle = TextStyle.Default,
    val headingXS: TextStyle = TextStyle.Default,
    val body: TextStyle = TextStyle.Default,
    val bodySmall: TextStyle = TextStyle.Default,
    val bodyXS: TextStyle = TextStyle.Default,
    val finePrint: TextStyle = TextStyle.Default,
    val bodyBold: TextStyle = TextStyle.Default,
    val bodySmallBold: TextStyle = TextStyle.Default,
    val bodyXSBold: TextStyle = TextStyle.Default,
    val finePrintBold: TextStyle = TextStyle.Default,
    val headingXLAlt: TextStyle = TextStyle.Default,
    val headingLargeAlt: TextStyle = TextStyle.Default,
    val headingMediumAlt: TextStyle = TextStyle.Default,
    val headingSmallAlt: TextStyle = TextStyle.Default,
    val headingXSAlt: TextStyle = TextStyle.Default,
)
