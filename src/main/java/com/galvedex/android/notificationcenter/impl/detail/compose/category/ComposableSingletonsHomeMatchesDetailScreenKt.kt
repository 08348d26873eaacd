/*
 * Holds ready-made composable item bodies for a lazy list on the home matches detail screen: two
 * that draw only a divider, and one that draws a header, a loading row and a divider. Each body is
 * stored once in a val of this object, so every read returns the same lambda instance, and the
 * object is set up on its first access.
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

object `ComposableSingletons$HomeMatchesDetailScreenKt` {
  init {
    // Runs once, when the object is first initialized, before any of its lambdas can be read.
    ReaperInternal.logMethodEntry(-1326489095620782971L)
  }

  internal val `lambda$1181425453`: @Composable LazyItemScope.() -> Unit = {
      NCHorizontalDivider()
  }

  internal val `lambda$_635135804`: @Composable LazyItemScope.() -> Unit = {
      NCHorizontalDivider()
  }

  internal val `lambda$_2078892847`: @Composable LazyItemScope.() -> Unit = {
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        NCItemHeader(modifier = Modifier.padding(top = Constellation.size.spacing.layout.default), text = stringResource(R.string.ncr_detail_screen_home_matches_no_save_searches_header))
        NCLoadingItem(showSpinner = false)
        NCHorizontalDivider()
      }
  }
}
