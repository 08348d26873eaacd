/*
 * Supplies ready-made composable content for the renter insurance upsell screen's lazy list: a top
 * bar with a divider for the sticky header, the call-to-action item, and vertical spacing, plus a
 * preview that renders the whole screen with a no-op event handler.
 */
package com.galvedex.android.renters.insurance.impl.ui.upsell

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.renters.insurance.impl.ui.RenterInsuranceTopBar

/**
 * Each lambda is a val on a singleton object, so it is built once and the same instance is handed
 * to every composition that uses it.
 */
object ComposableSingletonsRenterInsuranceUpsellScreenKt {
  /**
   * Lambda 1117727683 - stickyHeader lambda showing the top bar with a divider below it.
   */
  internal val stickyHeaderLambda: @Composable LazyItemScope.(Int) -> Unit =
    @Composable { _ ->
      RenterInsuranceTopBar()
      // The divider is emitted inside the same header lambda as the top bar, so the two stay
      // together; the header index is ignored, so the header always looks the same.
      HorizontalLineDivider()
    }

  /**
   * Lambda 197359439 - item lambda showing the upsell call to action.
   */
  internal val ctaItemLambda: @Composable LazyItemScope.() -> Unit =
    @Composable { RenterInsuranceUpsellCta() }

  /**
   * Lambda 1448837048 - item lambda adding vertical spacing.
   */
  internal val spacerItemLambda: @Composable LazyItemScope.() -> Unit =
    @Composable { Spacer(modifier = Modifier.height(Constellation.size.spacing.looser)) }

  /**
   * Lambda -789550863 - Preview lambda renders RenterInsuranceUpsellScreen
   * with the sample state, default topBar and windowInsets, and a no-op event handler.
   */
  private val previewLambda: @Composable () -> Unit =
    @Composable { RenterInsuranceUpsellScreen(state = state, onEvent = {}) }
}
