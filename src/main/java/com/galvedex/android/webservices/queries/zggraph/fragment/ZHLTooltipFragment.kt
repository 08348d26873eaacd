/*
 * Models a tooltip as an Apollo Executable.Data value that holds the raw __typename and one
 * nullable wrapper per tooltip kind. Each wrapper carries that kind's fragment together with its
 * own __typename. Callers tell breakdown tooltips from standard ones by which wrapper is non-null,
 * and the model itself allows both wrappers to be null or both to be set.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class ZHLTooltipFragment(
  val __typename: String,
  val onBuyingPowerBreakdownTooltip: OnBuyingPowerBreakdownTooltip?,
  val onZHLStandardTooltip: OnZHLStandardTooltip?,
) : Executable.Data {
  init {
      ReaperInternal.logMethodEntry(-5153136096950969044L)
  }

  @StabilityInferred(parameters = 0)
  data class OnBuyingPowerBreakdownTooltip(
    val __typename: String,
    val buyingPowerBreakdownTooltipFragment: BuyingPowerBreakdownTooltipFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(-2391533992234958864L)
    }

    companion object {
      init {
          ReaperInternal.logMethodEntry(-2391533992234958864L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnZHLStandardTooltip(
    val __typename: String,
    val zhlStandardTooltipFragment: ZHLStandardTooltipFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(-2860605008179776824L)
    }

    companion object {
      init {
          ReaperInternal.logMethodEntry(-2860605008179776824L)
      }
    }
  }

  /**
   * The companion init reports the same constant as the instance init, once, when the class is
   * initialized.
   */
  companion object {
    init {
        ReaperInternal.logMethodEntry(-5153136096950969044L)
    }
  }
}
