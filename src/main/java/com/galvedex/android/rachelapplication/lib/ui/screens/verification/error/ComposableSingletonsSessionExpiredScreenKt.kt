/*
 * Stores the session expired screen's Compose content in a singleton object, so the same lambda
 * instances are handed out on every access. Touching the object first triggers its initializer,
 * which reports entry to the Reaper hook. The padded-body lambda takes the caller's insets and
 * shows a yellow warning icon, a heading and a single description paragraph in a vertically
 * scrolling column. The private lambda invokes SessionExpiredContent with two callbacks that have
 * empty bodies.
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

public object `ComposableSingletons$SessionExpiredScreenKt` {
  init {
    // Executed a single time, at first access to the object, and sends a fixed identifier to the
    // Reaper hook.
    ReaperInternal.logMethodEntry(-6105439416518461347L)
  }

  /**
   * Scrollable body of the session expired screen, laid out inside the given padding.
   */
  @get:JvmName("getLambda\$1513791813\$public_release")
  internal val lambda_1513791813: @Composable (PaddingValues) -> Unit =
      { paddingValues ->
        Column(
          modifier = Modifier
              .padding(paddingValues)
              .verticalScroll(rememberScrollState())
              .padding(all = ConstellationTheme.dimen.spacingSmall),
          verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
          horizontalAlignment = Alignment.Start,
        ) {
          // The insets wrap the scroll container, while the inner spacingSmall padding belongs to
          // the scrolled content. Three children separated by spacedBy yield two spacingSmall
          // gaps.
          Icon(painter = painterResource(R.drawable.ic_cn_warning_filled), contentDescription = stringResource(string.content_description_warning), tint = ConstellationTheme.colors.yellow500)
          Text(text = stringResource(string.your_session_has_expired), style = Constellation.textStyle.headingSmall)
          // Only one description paragraph appears here, under the headingSmall title.
          Text(text = stringResource(string.session_expired_desc1), style = Constellation.textStyle.body)
        }
      }

  /**
   * Both callbacks are empty, so interactions routed through them produce no effect in this
   * rendering.
   */
  private val lambda_910516854: @Composable () -> Unit = {
    SessionExpiredContent({}, {})
  }
}
