/*
 * Holds composable lambdas shared by the money text field: an info icon and a dollar-sign prefix
 * drawn with design-system tokens, plus two sample renderings of
 * BuyingPowerDetailsMoneyTextFieldConstellationM3. Each lambda is a val on a single object, so
 * every caller gets the same instance. Loading the object runs its init block first, because the
 * init block is declared before the property initializers, and only then are the lambdas built.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.buyingpower.impl.R
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

/**
 * The object is created once, on first access, and keeps all four lambdas for the life of the
 * process.
 */
internal object `ComposableSingletons$BuyingPowerDetailsMoneyTextFieldConstellationM3Kt` {
  /**
   * Logs entry through ReaperInternal with a fixed identifier each time the object is initialized,
   * which happens once per process.
   */
  init {
    ReaperInternal.logMethodEntry(6330821463906622863L)
  }

  // Info icon that opens the tooltip.
  internal val `lambda$86921881`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(ConstellationR.drawable.ic_cn_info_filled),
      contentDescription = stringResource(R.string.tooltip_explanation),
      modifier = Modifier
        .size(Constellation.size.dimension.icon.sm)
        .defaultMinSize(minWidth = Constellation.size.dimension.icon.sm),
      tint = Constellation.color.icon.link,
    )
  }

  // Leading dollar sign of the text field.
  internal val `lambda$-1214739593`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.dollar_sign),
      color = Constellation.color.text.neutral,
      style = Constellation.textStyle.body,
    )
  }

  /**
   * Sample with a raw value of 3500 and an error text giving a $100 to $10M range; both callbacks
   * are empty, so typing or tapping the tooltip changes nothing.
   */
  internal val `lambda$-348791258`: @Composable () -> Unit = {
    BuyingPowerDetailsMoneyTextFieldConstellationM3(
      suffixText = "/month",
      label = "Per month",
      value = "3500",
      errorText = "Enter an amount between \$100 - \$10M.",
      inputType = BuyingPowerInputType.MONTHLY_PAYMENT,
      onTooltipClick = {},
      onValueChange = { _, _ -> },
    )
  }

  /**
   * Sample in the shimmer loading state, with a comma-formatted value and no error text; the
   * two-argument value callback ignores both arguments.
   */
  internal val `lambda$-61490484`: @Composable () -> Unit = {
    BuyingPowerDetailsMoneyTextFieldConstellationM3(
      suffixText = "/month",
      label = "Per month",
      value = "250,000",
      inputType = BuyingPowerInputType.MONTHLY_PAYMENT,
      loadingState = BuyingPowerLoadingState.SHIMMER,
      onTooltipClick = {},
      onValueChange = { _, _ -> },
    )
  }
}
