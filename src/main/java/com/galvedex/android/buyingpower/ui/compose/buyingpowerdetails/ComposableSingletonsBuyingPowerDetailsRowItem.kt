/*
 * Holds composable lambdas for the row item: an info icon and one sample row. The icon is styled
 * with ConstellationTheme tokens and padded by a constant from BuyingPowerScreenNavigationImpl.
 * Both are vals on one object whose init block runs before they are created.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The object is initialized once, on first access, and keeps both lambdas for the rest of the
 * process.
 */
internal object `ComposableSingletons$BuyingPowerDetailsRowItemKt` {
  /**
   * Logs entry with a fixed identifier when the object first loads.
   */
  init {
    ReaperInternal.logMethodEntry(-2993349099782701884L)
  }

  // Info icon that opens the tooltip.
  internal val `lambda$1197681344`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_cn_info_filled),
      contentDescription = "Shows a tooltip dialog to explain the concept.",
      modifier = Modifier
        .padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_ICON_PADDING)
        .size(ConstellationTheme.dimen.iconSizeSmall)
        .defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeSmall),
      tint = ConstellationTheme.colors.blue400,
    )
  }

  /**
   * Sample row with a null tooltip and an empty click callback, showing title, subtitle, value and
   * footer text together.
   */
  internal val `lambda$-2076701915`: @Composable () -> Unit = {
    BuyingPowerDetailsRowItem(
      titleText = "Points",
      subtitleText = "Subtitle",
      valueText = "\$2,600",
      footerText = "(1 point)",
      tooltip = null,
      onTooltipClick = {},
    )
  }
}
