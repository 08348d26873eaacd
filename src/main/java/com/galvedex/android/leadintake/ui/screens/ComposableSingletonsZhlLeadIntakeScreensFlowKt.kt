/*
 * Holds one composable lambda, created once and reused, that draws the lead intake header as a
 * top-aligned, start-aligned column. Its title is localized and its bar fills the width.
 */
package com.galvedex.android.leadintake.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.divider.HeroHorizontalLineDivider
import com.galvedex.android.leadintake.impl.R as LeadIntakeR
import com.galvedex.android.ui.topbar.ZhlTopBar

internal object `ComposableSingletons$ZhlLeadIntakeScreensFlowKt` {
  init {
    // Runs once, on first access to the object, before the lambda field below is initialized.
    ReaperInternal.logMethodEntry(-2856566115964713346L)
  }

  // Top bar with title and close icon, followed by a divider
  internal val `lambda$2044289957`: @Composable () -> Unit = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The title string comes from this module's resources under the alias, while the close
        // icon comes from the shared constellation library's resources.
        ZhlTopBar(modifier = Modifier.fillMaxWidth(), title =
            stringResource(LeadIntakeR.string.lead_intake_title), iconResId =
            R.drawable.ic_cn_close_circle_filled, onBackClicked =
            {
        })
        HeroHorizontalLineDivider()
      }
    }
}
