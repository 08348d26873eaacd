/*
 * Holds two reusable composable lambdas for the voyager chat dialog: a small badge that shows the
 * AI beta label, and a thin spacer for lazy list items. Both are fields of an object, so each
 * lambda is created once and the same instance is passed wherever it is used.
 */
package com.galvedex.android.voyager.impl.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.libraries.copilot.voyager.impl.R

internal object ComposableSingletons_VoyagerChatDialogProviderImplKt {
  // "AI beta" badge: text on a circular impact-colored background
  internal val lambda_100931542: @Composable () -> Unit = {
          Box(modifier = Modifier.background(color = Constellation.color.bg.impact, shape =
              CircleShape), contentAlignment = Alignment.TopStart) {
            // CircleShape rounds each corner by half the shorter side, so a padded label wider
            // than it is tall gets a pill outline. The Box wraps its only child, so TopStart
            // alignment does not move the text.
            Text(text = stringResource(id = R.string.ai_beta),
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter,
                    vertical = Constellation.size.spacing.tightest), color =
                Constellation.color.text.onImpact.neutral,
                style = Constellation.textStyle.bodyXSBold)
          }
      }

  /**
   * The receiver is LazyItemScope, so this spacer can only be used as the content of a lazy list
   * item.
   */
  internal val lambda_677709072: @Composable LazyItemScope.() -> Unit = {
          Spacer(Modifier.height(Constellation.size.spacing.micro.tight))
      }
}
