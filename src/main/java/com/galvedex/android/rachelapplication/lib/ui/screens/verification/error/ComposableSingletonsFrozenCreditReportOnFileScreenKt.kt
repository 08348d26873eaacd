/*
 * Holds the frozen credit report screen's Compose content as lambdas stored once in a singleton
 * object, so each caller gets the same function instance every time. The first access to the
 * object runs its initializer, which reports entry through the Reaper hook before either property
 * is used. The padded-body lambda takes the insets from its caller and draws a warning icon, a
 * heading and one body paragraph in a scrolling column. The private lambda renders
 * FrozenCreditReportOnFileContent with three callbacks that do nothing.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rentalsapplications.pub.R.string

public object `ComposableSingletons$FrozenCreditReportOnFileScreenKt` {
  init {
    // Runs once, on first access to the object, and passes a fixed identifier to the Reaper hook.
    ReaperInternal.logMethodEntry(1168400795522977921L)
  }

  /**
   * Scrollable body of the frozen credit report screen, laid out inside the given padding.
   */
  @get:JvmName("getLambda\$_49144167\$public_release")
  internal val lambda_49144167: @Composable (PaddingValues) -> Unit =
      { paddingValues ->
        Column(
          modifier = Modifier
              .padding(paddingValues)
              .verticalScroll(rememberScrollState())
              .padding(all = ConstellationTheme.dimen.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
          horizontalAlignment = Alignment.Start,
        ) {
          // In the column's modifier chain, the order matters. The outer padding keeps the scroll
          // area inside the given insets. The spacingSmall padding comes after verticalScroll, so
          // it sits inside the scrolled content and moves with it. spacedBy puts spacingSmall
          // between each pair of the three children, which gives two gaps.
          Icon(painter = painterResource(R.drawable.ic_cn_warning_filled), contentDescription = stringResource(string.content_description_warning), tint = ConstellationTheme.colors.yellow500)
          Text(text = stringResource(string.have_you_contacted_experian), style = Constellation.textStyle.headingSmall)
          Text(text = stringResource(string.frozen_credit_report_on_file_desc), style = Constellation.textStyle.body)
        }
      }

  /**
   * Supplies three empty lambdas as the content's callbacks, so any action wired to them has no
   * effect here.
   */
  private val lambda_213321027: @Composable () -> Unit = {
    FrozenCreditReportOnFileContent({}, {}, {})
  }
}
