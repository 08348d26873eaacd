/*
 * Shows a market-insights card on the owner dashboard and turns clicks inside it into dashboard
 * view events. The composable gets a card provider from the hosting activity's injector and places
 * the provider's card inside a bordered, padded neutral card. Clicks on the card come back as
 * HdpUserEvent values. A private mapper adds the home item and the optional upsell domain to each
 * one before passing it to onViewEvent.
 */
package com.galvedex.android.owner.dashboard.core.view.impl.items

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardEntryPoint
import com.galvedex.android.hdp.marketsnapshot.view.OnMarketSnapshotCtaClick
import com.galvedex.android.hdp.marketsnapshot.view.OnMarketSnapshotInfoIconClick
import com.galvedex.android.miso.upsell.pub.MisoUpsellDomain
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardViewEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The caller's modifier is applied to the outer card only, ahead of its fill-width and padding
 * modifiers.
 */
@Composable
fun OwnerDashboardMarketInsightsV2(
    state: MarketInsightsV2State,
    homeMapItem: HomeMapItem,
    misoUpsellDomain: MisoUpsellDomain?,
    onViewEvent: (OwnerDashboardViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The card provider is injected from the hosting activity; nothing is shown without one.
    val context = LocalActivity.current ?: return
    // This lookup sits outside remember, so it runs again on every recomposition of this function.
    val entryPoint: MarketSnapshotCardEntryPoint = Injector.injector(
        context,
        MarketSnapshotCardEntryPoint::class.java
    )
    // The outer card has default spacing on its start, top and end but no bottom padding.
    NeutralCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = 0.dp
            ),
        shape = RoundedCornerShape(Constellation.size.radius.obj.default),
        border = BorderStroke(
            width = Constellation.size.border.default,
            color = Constellation.color.border.muted
        )
    ) {
        // Default spacing on all sides keeps the provided card's content inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val marketSnapshotCardProvider = entryPoint.marketSnapshotCardProvider
            // The keys are the three captured values, so a new lambda is made only when one of
            // them changes; state goes to the provider directly and is not captured.
            val onEvent: (HdpUserEvent) -> Unit = remember(homeMapItem, misoUpsellDomain, onViewEvent) {
                { event -> handleMarketSnapshotEvent(event, homeMapItem, misoUpsellDomain, onViewEvent) }
            }
            marketSnapshotCardProvider.ProvideMarketSnapshotV2Card(state, onEvent)
        }
    }
}

/**
 * Only two event types are mapped; this when is a statement, so any other HdpUserEvent matches no
 * branch and is dropped.
 */
private fun handleMarketSnapshotEvent(
    event: HdpUserEvent,
    homeMapItem: HomeMapItem,
    misoUpsellDomain: MisoUpsellDomain?,
    onViewEvent: (OwnerDashboardViewEvent) -> Unit
) {
    when (event) {
        is OnMarketSnapshotCtaClick -> {
            // Market type and CTA type come from the event, while the home item and the upsell
            // domain, which may be null, come from the caller.
            onViewEvent(
                OwnerDashboardViewEvent.OnMarketInsightsCtaClick(
                    event.marketType,
                    homeMapItem,
                    misoUpsellDomain,
                    event.ctaType
                )
            )
        }
        is OnMarketSnapshotInfoIconClick -> {
            // The info-icon event carries only the home item.
            onViewEvent(OwnerDashboardViewEvent.OnMarketInsightsInfoIconClick(homeMapItem))
        }
    }
}
