package com.galvedex.android.zhl.boltron.formview.components.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Gap left after a form view part.
 */
enum class Spacing {
    NONE,
    TIGHT,
}

@Composable
fun Spacing.toDp(): Dp = when (this) {
    Spacing.NONE -> 0.dp
    Spacing.TIGHT -> Constellation.size.spacing.tight
}
