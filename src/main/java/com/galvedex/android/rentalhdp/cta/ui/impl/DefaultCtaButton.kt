/*
 * Wraps a button state as a CTA button type that draws the default rental button only when placed
 * in a row. Equality follows the wrapped state, because this is a data class.
 */
package com.galvedex.android.rentalhdp.cta.ui.impl

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

data class DefaultCtaButton(private val state: CtaButtonState) : CtaButtonType {

  @Composable
  override fun RowScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
    DefaultRentalCtaButton(state, modifier, eventHandler)
  }

  /**
   * Emits nothing, so this button does not appear when the bar is laid out as a column.
   */
  @Composable
  override fun ColumnScope.GetComposable(modifier: Modifier, eventHandler: (HdpUserEvent) -> Unit) {
    //No-op
  }
}
