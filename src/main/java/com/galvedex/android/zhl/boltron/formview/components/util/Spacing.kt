/*
 * Named spacing steps, turned into theme spacing tokens by toDp. NONE maps to none, and each step
 * after it maps to a larger token, up to loose. toDp is composable because it reads theme values.
 */
package com.galvedex.android.zhl.boltron.formview.components.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Gap left after a form view part, from none up to extra large.
 */
enum class Spacing {
    NONE,
    XS,
    SM,
    MD,
    LG,
    XL,
}

@Composable
fun Spacing.toDp(): Dp = when (this) {
    Spacing.NONE -> Constellation.size.spacing.none
    Spacing.XS -> Constellation.size.spacing.tightest
    Spacing.SM -> Constellation.size.spacing.tighter
    Spacing.MD -> Constellation.size.spacing.tight
    Spacing.LG -> Constellation.size.spacing.default
    Spacing.XL -> Constellation.size.spacing.loose
}
