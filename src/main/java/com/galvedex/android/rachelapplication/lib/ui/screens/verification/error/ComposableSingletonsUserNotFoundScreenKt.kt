/*
 * Provides the user not found screen's Compose content through lambdas held by a singleton object,
 * so repeated access always returns the same instances. On first access, the object's initializer
 * reports entry through the Reaper hook. The padded-body lambda takes the caller's insets and
 * shows an unhappy-face icon, a heading and one description paragraph inside a vertically
 * scrolling column. The private lambda calls UserNotFoundContent with two empty callbacks.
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

public object `ComposableSingletons$UserNotFoundScreenKt` {
  init {
    // Fires once, on first use of the object, and reports a fixed identifier to the Reaper hook.
    ReaperInternal.logMethodEntry(-5966169424741149026L)
  }

  /**
   * Scrollable body of the user not found screen, laid out inside the given padding.
   */
  @get:JvmName("getLambda\$889497445\$public_release")
  internal val lambda_889497445: @Composable (PaddingValues) -> Unit =
      { paddingValues ->
        Column(
          modifier = Modifier
              .padding(paddingValues)
              .verticalScroll(rememberScrollState())
              .padding(all = ConstellationTheme.dimen.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
          horizontalAlignment = Alignment.Start,
        ) {
          // No tint is passed, so this Icon falls back to the default tint, the current content
          // color, instead of yellow500. Its content description still comes from the warning
          // string.
          Icon(painter = painterResource(R.drawable.ic_cn_rate_unhappy_filled), contentDescription = stringResource(string.content_description_warning))
          Text(text = stringResource(string.unable_to_verify_your_identity), style = Constellation.textStyle.headingSmall)
          Text(text = stringResource(string.user_not_found_desc), style = Constellation.textStyle.body)
        }
      }

  /**
   * Gives UserNotFoundContent two empty lambdas, so its callbacks perform nothing here.
   */
  private val lambda_513826730: @Composable () -> Unit = {
    UserNotFoundContent({}, {})
  }
}
