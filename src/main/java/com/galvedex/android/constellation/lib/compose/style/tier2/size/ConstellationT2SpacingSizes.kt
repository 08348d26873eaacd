/*
 * Holds spacing tokens as an immutable data class. Every token except none defaults to
 * Dp.Unspecified (none is 0.dp), so a theme has to pass concrete values for anything it uses.
 * Tokens shared by T1 and T2 sit at the top level, and the T2-only tiers are nested groups.
 * Because it is a data class, copy can override single tokens.
 */
package com.galvedex.android.constellation.lib.compose.style.tier2.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* ktlint-disable wrapping */
@Immutable
data class ConstellationT2SpacingSizes(
    // T1 Tokens
    val deviceMarginMobile: Dp = Dp.Unspecified,
    val deviceMarginTablet: Dp = Dp.Unspecified,

    // T1 and T2 tokens
    val none: Dp = 0.dp,
    val tightest: Dp = Dp.Unspecified,
    val tighter: Dp = Dp.Unspecified,
    val tight: Dp = Dp.Unspecified,
    val default: Dp = Dp.Unspecified,
    val loose: Dp = Dp.Unspecified,
    val looser: Dp = Dp.Unspecified,

    // T2 only tokens
    val micro: MicroSpacing = MicroSpacing(),
    val layout: LayoutSpacing = LayoutSpacing(),
    val layoutVast: LayoutVastSpacing = LayoutVastSpacing(),
) {
    /**
     * The micro tier has only two steps, tight and default.
     */
    @Immutable
    data class MicroSpacing(
        val tight: Dp = Dp.Unspecified,
        val default: Dp = Dp.Unspecified,
    )

    /**
     * This is the only ladder that includes loosest, giving seven steps from tightest to loosest.
     */
    @Immutable
    data class LayoutSpacing(
        val tightest: Dp = Dp.Unspecified,
        val tighter: Dp = Dp.Unspecified,
        val tight: Dp = Dp.Unspecified,
        val default: Dp = Dp.Unspecified,
        val loose: Dp = Dp.Unspecified,
        val looser: Dp = Dp.Unspecified,
        val loosest: Dp = Dp.Unspecified,
    )

    /**
     * The vast tier starts at default and has no tighter steps.
     */
    @Immutable
    data class LayoutVastSpacing(
        val default: Dp = Dp.Unspecified,
        val loose: Dp = Dp.Unspecified,
        val looser: Dp = Dp.Unspecified,
    )
}
/* ktlint-enable wrapping */
