/*
 * Shows a neutral upsell card with a fixed title, body text and house icon, and reports a tap to
 * the caller as one DashboardReentryUpsellClicked event. It holds no state; the caller decides
 * whether the card is inset and handles the event.
 */
package com.galvedex.android.miso.impl.reentry.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCard
import com.galvedex.android.constellation.lib.compose.m3.upsell.UpsellCardType
import com.galvedex.android.miso.impl.reentry.ReentryUpsellViewEvent
import com.galvedex.android.miso.upsell.impl.R

@Composable
fun ReentryUpsellContent(
    addPadding: Boolean = false,
    sendEvent: (ReentryUpsellViewEvent) -> Unit
) {
    // Padding is applied only when addPadding is true, using the theme's small spacing on all four
    // sides; otherwise the bare Modifier lets the card sit flush with its parent.
    val modifier = if (addPadding) {
        Modifier.padding(
            start = ConstellationTheme.dimen.spacingSmall,
            top = ConstellationTheme.dimen.spacingSmall,
            end = ConstellationTheme.dimen.spacingSmall,
            bottom = ConstellationTheme.dimen.spacingSmall
        )
    } else {
        Modifier
    }
    // The test tag is chained after any padding, so tests find the card by the same tag whether or
    // not it is inset.
    UpsellCard(
        upsellCardType = UpsellCardType.Neutral,
        bodyText = stringResource(R.string.miso_reentry_upsell_body),
        modifier = modifier.testTag("MisoReentryUpsellContent"),
        iconRes = ConstellationR.drawable.ic_cn_house_heart_filled,
        title = stringResource(R.string.miso_reentry_upsell_title),
        onClick = {
            sendEvent(ReentryUpsellViewEvent.DashboardReentryUpsellClicked)
        }
    )
}
