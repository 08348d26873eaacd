/*
 * Holds cached composable lambdas for the Home Comparison top bar. One shows the title string in
 * the bold body style. The other renders `HomeComparisonTopBar` in its done state, with the edit
 * action shown and empty callbacks.
 */
package com.galvedex.android.homecomparison.impl.compose.topbar

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.R

object ComposableSingletonsHomeComparisonTopBar {
  init {
    // Runs once, when the object is first initialized, and reports that entry through
    // `ReaperInternal`.
    ReaperInternal.logMethodEntry(-8767463523967153061L)
  }

  /**
   * **Cached** lambda for Item Title lambda
   */
  internal val titleLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_comparison_title_sh), style =
        Constellation.textStyle.bodyBold)
  }

  /**
   * **Cached** lambda for Content lambda
   */
  private val contentLambda: @Composable () -> Unit = {
    HomeComparisonTopBar(isDone = true, showEditAction = true, onEditClick = {
    }, onBackButtonClick = {
    })
  }
}
