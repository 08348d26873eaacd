/*
 * Supplies the composable item body for a lazy list on the saved homes detail screen as one val of
 * this object, built once and shared by every read.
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

object `ComposableSingletons$SavedHomesDetailScreenKt` {
  init {
    // Called a single time, on the object's first access, with a fixed Long value.
    ReaperInternal.logMethodEntry(-6492254127533981919L)
  }

  internal val `lambda$_1855806313`: @Composable LazyItemScope.() -> Unit = {
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // The header sits below top padding from the shared spacing scale, then one spinner-less
        // loading row and a divider close the block.
        NCItemHeader(modifier = Modifier.padding(top = Constellation.size.spacing.layout.default), text = stringResource(R.string.ncr_detail_screen_saved_homes_header))
        NCLoadingItem(showSpinner = false)
        NCHorizontalDivider()
      }
  }
}
