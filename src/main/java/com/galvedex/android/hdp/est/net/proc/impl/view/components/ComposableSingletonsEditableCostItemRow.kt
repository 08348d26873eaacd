/*
 * Holds two reusable composable lambdas that show localized placeholder text, one for currency and
 * one for percentage, each reading its string resource when composed.
 */
package com.galvedex.android.hdp.est.net.proc.impl.view.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.est.net.proc.impl.R

object `ComposableSingletons$EditableCostItemRowKt` {
  /**
   * Runs once, on first access to the object, logging usage to Reaper.
   */
  init {
    // Reaper usage tracking
    ReaperInternal.logMethodEntry(6927342447443764185L)
  }

  internal val `lambda$-1608100967`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.currency_placeholder),
    )
  }

  internal val `lambda$537099310`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.percentage_placeholder),
    )
  }
}
