/*
 * Provides two composable item bodies for a lazy list on the market updates detail screen: one
 * that draws only a divider, and one that draws a header, three loading rows and a divider. Both
 * are created once when the object initializes, and the init block's call runs before either can
 * be read.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCHorizontalDivider
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemHeader
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCLoadingItem

object `ComposableSingletons$MarketUpdatesDetailScreenKt` {
  init {
    ReaperInternal.logMethodEntry(-3650216828981210847L)
  }

  internal val `lambda$11895034`: @Composable LazyItemScope.() -> Unit = {
      NCHorizontalDivider()
  }

  /**
   * Unlike the other screens' header blocks, this one repeats the loading row three times, so it
   * stands three rows tall before its divider.
   */
  internal val `lambda$_1753723375`: @Composable LazyItemScope.() -> Unit = {
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        NCItemHeader(modifier = Modifier.padding(top = Constellation.size.spacing.layout.default), text = stringResource(R.string.ncr_detail_screen_market_updates_header))
        NCLoadingItem(showSpinner = false)
        NCLoadingItem(showSpinner = false)
        NCLoadingItem(showSpinner = false)
        NCHorizontalDivider()
      }
  }
}
