/*
 * Supplies a composition-wide flag, false by default, that switches body text to markdown
 * rendering.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalClimateRiskV3Enabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
