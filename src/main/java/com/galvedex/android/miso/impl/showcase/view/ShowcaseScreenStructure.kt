/*
 * Renders an upsell showcase block: the caller's content in a row, then a call-to-action button
 * below it. ShowcaseScreenStructure picks the outer frame, either a bordered neutral card or a
 * horizontal divider. Both branches then delegate to ShowcaseScreenStructureLayout. sendEvent is
 * passed through unchanged to ShowcaseButton, and no state is held here.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R

/**
 * withCard defaults to false, so callers get the divider variant unless they opt in.
 */
@Composable
internal fun ShowcaseScreenStructure(
  withCard: Boolean = false,
  sendEvent: (ShowcaseViewEvent) -> Unit,
  content: @Composable RowScope.() -> Unit,
) {
  if (withCard) {
    NeutralCard(
      modifier =
        Modifier
          .padding(Constellation.size.spacing.default)
          .testTag("MisoUpsellCardView"),
      border = BorderStroke(
        width = 1.dp,
        color = Constellation.color.border.muted,
      ),
      content = {
        ShowcaseScreenStructureLayout(
          sendEvent = sendEvent,
          content = content,
        )
      },
    )
  } else {
    // Here the divider and the layout are emitted as siblings into the caller's layout, so their
    // stacking depends on the parent composable; the card branch wraps only the layout.
    HorizontalLineDivider(modifier = Modifier.testTag("MisoUpsell.Divider"))
    ShowcaseScreenStructureLayout(
      sendEvent = sendEvent,
      content = content,
    )
  }
}

@Composable
internal fun ShowcaseScreenStructureLayout(
  sendEvent: (ShowcaseViewEvent) -> Unit,
  content: @Composable RowScope.() -> Unit,
) {
  // The full-width centred Box keeps the width-capped Column in the middle on wide screens instead
  // of pinning it to the start.
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
  ) {
    // widthIn comes before fillMaxWidth, so the column fills the available width but never exceeds
    // the resource maximum; padding sits inside that capped width.
    Column(
      modifier =
        Modifier
          .widthIn(max = dimensionResource(id = R.dimen.miso_upsell_max_width))
          .fillMaxWidth()
          .padding(
            horizontal = ConstellationTheme.dimen.spacingSmall,
            vertical = ConstellationTheme.dimen.spacingMedium,
          ).testTag("MisoShowcaseUpsellContent"),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // content runs in RowScope, so the caller can use weight or align on its children.
        content()
      }
      // The button is always shown beneath the row, whatever content supplies.
      ShowcaseButton(
        text = stringResource(id = R.string.miso_upsell_module_cta_button),
        sendEvent = sendEvent,
      )
    }
  }
}
