/*
 * Holds composable lambdas for the M3 row item: an info icon and one sample row in the shimmer
 * loading state. The icon takes its size, tint and content description from Constellation tokens
 * and string resources. Both lambdas are vals on one object, and its init block runs before they
 * are built.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The object is initialized on first access, and the same two lambda instances are then reused.
 */
internal object `ComposableSingletons$BuyingPowerDetailsRowItemConstellationM3Kt` {
  /**
   * Logs entry with a fixed identifier once, when the object loads.
   */
  init {
    ReaperInternal.logMethodEntry(6711820962124933657L)
  }

  // Info icon that opens the tooltip.
  internal val `lambda$-1202611590`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(ConstellationR.drawable.ic_cn_info_filled),
      contentDescription = stringResource(R.string.tooltip_explanation),
      modifier = Modifier
        .size(Constellation.size.dimension.icon.sm)
        .defaultMinSize(minWidth = Constellation.size.dimension.icon.sm),
      tint = Constellation.color.icon.link,
    )
  }

  /**
   * Sample row with a null infoBoxIcon and an empty onClick, rendered with
   * BuyingPowerLoadingState.SHIMMER rather than in a loaded state.
   */
  internal val `lambda$1642312969`: @Composable () -> Unit = {
    BuyingPowerDetailsRowItemConstellationM3(
      titleText = "Points",
      subtitleText = "Subtitle",
      valueText = "\$2,600",
      detailText = "(1 point)",
      infoBoxIcon = null,
      buyingPowerLoadingState = BuyingPowerLoadingState.SHIMMER,
      onClick = {},
    )
  }
}
