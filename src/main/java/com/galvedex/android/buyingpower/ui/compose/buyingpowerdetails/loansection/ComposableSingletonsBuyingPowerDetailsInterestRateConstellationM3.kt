/*
 * Builds the same info icon for the Constellation M3 token set. It takes its content description
 * from a localized string resource, and it takes its size and tint from Constellation tokens
 * instead of ConstellationTheme. It adds no padding.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Holds the M3 icon lambda as a single shared instance.
 */
object ComposableSingletonsBuyingPowerDetailsInterestRateConstellationM3 {
  /**
   * stringResource is resolved inside composition, so the description follows the current locale
   * each time the lambda runs.
   */
  internal val infoIcon: @Composable() () -> Unit = {
    Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_info_filled),
        contentDescription = stringResource(id =
            com.galvedex.android.buyingpower.impl.R.string.tooltip_explanation),
        modifier = Modifier.size(Constellation.size.dimension.icon.sm).defaultMinSize(minWidth =
            Constellation.size.dimension.icon.sm),
        tint = Constellation.color.icon.link,
    )
  }
}
