package com.galvedex.android.constellation.lib.compose.style.tier1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tier 1 corner radius scale, on the same 4dp base unit as [T1Size]: Radius100 is 4dp.
 */
enum class T1CornerRadius(val size: Dp) {
    RadiusZero(0.dp),
    Radius50(2.dp),
    Radius100(4.dp),
    Radius200(8.dp),
    Radius300(12.dp),
    Radius400(16.dp),
    Radius500(20.dp),
    Radius600(24.dp),
    Radius700(28.dp),
}
