package com.galvedex.android.constellation.lib.compose.style.tier1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Tier 1 size scale. The number is the step in hundredths of the 4dp base unit: s100 is 4dp,
 * s25 is 1dp and s4000 is 160dp.
 */
enum class T1Size(val size: Dp) {
    s25(1.dp),
    s50(2.dp),
    s100(4.dp),
    s150(6.dp),
    s200(8.dp),
    s250(10.dp),
    s300(12.dp),
    s400(16.dp),
    s500(20.dp),
    s600(24.dp),
    s700(28.dp),
    s800(32.dp),
    s900(36.dp),
    s1000(40.dp),
    s1100(44.dp),
    s1200(48.dp),
    s1400(56.dp),
    s1600(64.dp),
    s1800(72.dp),
    s2400(96.dp),
    s2600(104.dp),
    s3600(144.dp),
    s4000(160.dp),
}
