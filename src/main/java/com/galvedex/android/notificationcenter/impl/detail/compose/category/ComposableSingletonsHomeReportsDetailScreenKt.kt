/*
 * Keeps one composable item body for a lazy list on the home reports detail screen, stored in a
 * single val so each read yields the same lambda.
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

object `ComposableSingletons$HomeReportsDetailScreenKt` {
  init {
    ReaperInternal.logMethodEntry(-145624603665470623L)
  }

  /**
   * Stacks, top to bottom and start-aligned, a header read from a string resource, a loading row
   * with no spinner and a closing divider.
   */
  internal val `lambda$1612876881`: @Composable LazyItemScope.() -> Unit = {
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // The top padding comes from the shared spacing scale, and stringResource looks the text
        // up during composition, so it follows the current configuration.
        NCItemHeader(modifier = Modifier.padding(top = Constellation.size.spacing.layout.default), text = stringResource(R.string.ncr_detail_screen_home_reports_claimed_homes_header))
        NCLoadingItem(showSpinner = false)
        NCHorizontalDivider()
      }
  }
}
