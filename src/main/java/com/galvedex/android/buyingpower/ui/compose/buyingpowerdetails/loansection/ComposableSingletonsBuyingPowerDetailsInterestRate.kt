/*
 * Keeps composable lambdas as fields of an object so that each is built once and then reused. One
 * is an info icon that uses a Constellation drawable, a fixed English content description and
 * sizes from ConstellationTheme. The other is a private preview lambda. It builds a sample
 * BuyingPowerInterestRate with a ZHL rates source and a null final argument, then draws it through
 * BuyingPowerDetailsInterestRate with a tooltip callback that does nothing.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.loansection

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.buyingpower.data.BuyingPowerInterestRate
import com.galvedex.android.buyingpower.data.BuyingPowerTooltip
import com.galvedex.android.buyingpower.data.BuyingPowerZHLRatesSource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Because these lambdas are fields of an object, each recomposition gets the same instance and
 * does not create a new one.
 */
object ComposableSingletonsBuyingPowerDetailsInterestRate {
  /**
   * Padding comes first in the modifier chain, so it surrounds the small icon size and adds to the
   * space the icon takes up.
   */
  internal val infoIcon: @Composable() () -> Unit = {
    Icon(
        painter = painterResource(id = ConstellationR.drawable.ic_cn_info_filled),
        contentDescription = "Shows a tooltip dialog to explain the concept.",
        modifier =
            Modifier.padding(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_ICON_PADDING).size(ConstellationTheme.dimen.iconSizeSmall).defaultMinSize(minWidth = ConstellationTheme.dimen.iconSizeDefault),
        tint = ConstellationTheme.colors.blue400,
    )
  }

  // Sample interest rate with a no-op tooltip handler; the divider flag keeps its default.
  private val interestRatePreview: @Composable() () -> Unit = {
    val interestRate: BuyingPowerInterestRate = BuyingPowerInterestRate(
      "Interest Rate",
      "7.300%",
      "powered by ",
      BuyingPowerZHLRatesSource.ZHL,
      null,
    )
    BuyingPowerDetailsInterestRate(interestRate) { _: BuyingPowerTooltip -> }
  }
}
