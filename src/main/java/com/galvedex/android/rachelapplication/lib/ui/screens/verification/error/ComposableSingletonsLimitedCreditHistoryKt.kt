/*
 * Keeps the limited credit history screen's Compose content as lambdas held in a singleton object,
 * so each caller always gets the same instance. The object's initializer runs on first access and
 * reports entry through the Reaper hook. The padded-body lambda takes the caller's insets and lays
 * out a yellow warning icon, a heading and two body paragraphs in a column that scrolls
 * vertically. The private lambda calls LimitedOrNoCreditHistory with two no-op callbacks.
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

public object `ComposableSingletons$LimitedCreditHistoryKt` {
  init {
    // Executes once, when the object is first touched, and hands a fixed identifier to the Reaper
    // hook.
    ReaperInternal.logMethodEntry(-1952608620868406025L)
  }

  /**
   * Scrollable body of the limited credit history screen, laid out inside the given padding.
   */
  @get:JvmName("getLambda\$2000939310\$public_release")
  internal val lambda_2000939310: @Composable (PaddingValues) -> Unit =
      { paddingValues ->
        Column(
          modifier = Modifier
              .padding(paddingValues)
              .verticalScroll(rememberScrollState())
              .padding(all = ConstellationTheme.dimen.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
          horizontalAlignment = Alignment.Start,
        ) {
          // The insets are applied outside verticalScroll, so the scroll viewport stays clear of
          // them. The spacingSmall padding is applied inside, so it scrolls with the content. With
          // four children, spacedBy inserts three spacingSmall gaps.
          Icon(painter = painterResource(R.drawable.ic_cn_warning_filled), contentDescription = stringResource(string.content_description_warning), tint = ConstellationTheme.colors.yellow500)
          Text(text = stringResource(string.limited_or_no_credit_history_available), style = Constellation.textStyle.headingSmall)
          Text(text = stringResource(string.limited_credit_history_desc1), style = Constellation.textStyle.body)
          // The second paragraph is a separate Text, so it gets its own spacingSmall gap rather
          // than a line break inside one string.
          Text(text = stringResource(string.limited_credit_history_desc2), style = Constellation.textStyle.body)
        }
      }

  /**
   * Passes two empty lambdas, so the composable's callbacks do nothing when triggered.
   */
  private val lambda_1107468545: @Composable () -> Unit = {
    LimitedOrNoCreditHistory({}, {})
  }
}
