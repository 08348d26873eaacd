package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The text styles a glimmer row stands in for, each with the height of one line of that style.
 */
enum class GlimmerTextStyle(val glimmerHeight: Dp) {
    Header1(32.dp),
    Header2(24.dp),
    Body(16.dp),
}
