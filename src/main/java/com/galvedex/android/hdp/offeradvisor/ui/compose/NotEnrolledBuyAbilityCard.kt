/*
 * Shows a card with a lock icon, two lines of text and a full-width outlined button, and reports
 * impression and click analytics through the caller's event handler. An impression event fires
 * when the card first enters composition. A click event fires on each button press, just before
 * the caller's onClick. Both events carry the same trigger source string.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.offeradvisor.domain.analytics.OfferAdvisorAnalyticsEvent
import com.galvedex.android.hdp.offeradvisor.ui.impl.R

/**
 * Both callbacks default to no-ops, so the card can be shown without any navigation or analytics
 * wiring.
 */
@Composable
fun NotEnrolledBuyAbilityCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    eventHandler: (HdpUserEvent) -> Unit = {}
) {
    // The Unit key makes this effect run once each time the card enters composition, not on
    // recompositions. If the card leaves the composition and comes back, a second impression is
    // sent.
    LaunchedEffect(Unit) {
        eventHandler(OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaImpression("buyability_ingress_entry"))
    }

    NeutralCard(modifier = modifier) {
        Column(
            Modifier.padding(Constellation.size.spacing.default)
        ) {
            Row(
                Modifier.padding(bottom = Constellation.size.spacing.default)
                    .semantics(mergeDescendants = true) { }
            ) {
                // A null contentDescription marks the icon as decorative, so only the merged texts
                // are announced.
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_lock_open_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Constellation.size.spacing.default)
                        .size(Constellation.size.dimension.icon.xl),
                    tint = Constellation.color.icon.link

                )
                Column {
                    Text(
                        text = stringResource(R.string.more_to_see),
                        style = Constellation.textStyle.bodyBold
                    )
                    Text(text = stringResource(id = R.string.get_the_insights), style = Constellation.textStyle.body)
                }
            }
            // The click event is sent before onClick, so it is logged even if onClick navigates
            // away. It uses the same "buyability_ingress_entry" trigger source as the impression.
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(id = R.string.unlock_with_buy_ability)
                ), modifier = Modifier.fillMaxWidth(),
                onClick = {
                    eventHandler(OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaClick("buyability_ingress_entry"))
                    onClick.invoke()
                }
            )
        }
    }
}
