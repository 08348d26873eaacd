/*
 * Draws the market insights card in Compose from the V2 state and passes taps to the caller's
 * onEvent as HdpUserEvents. The heading and button labels come from string resources chosen by two
 * private mappings, one from MarketType and one from CtaType. The info icon sends
 * OnMarketSnapshotInfoIconClick, and the button sends OnMarketSnapshotCtaClick with the market
 * type and CTA type shown. The card holds no state of its own, so it redraws entirely from the
 * state it is given.
 */
package com.galvedex.android.hdp.marketsnapshot.view.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.marketsnapshot.view.MarketInsightsV2State
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotCardProvider
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import com.galvedex.android.hdp.marketsnapshot.view.MarketType
import com.galvedex.android.hdp.marketsnapshot.view.OnMarketSnapshotCtaClick
import com.galvedex.android.hdp.marketsnapshot.view.OnMarketSnapshotInfoIconClick
import com.galvedex.android.rentals.R
import javax.inject.Inject

/**
 * The card shows the market type with an info icon, the area it was measured in, and the button
 * of the state's CTA type; with no CTA type there is no button.
 */
@ContributesBinding(AppScope::class)
class MarketSnapshotCardProviderImpl @Inject constructor() : MarketSnapshotCardProvider {
    @Composable
    override fun ProvideMarketSnapshotV2Card(state: MarketInsightsV2State, onEvent: (HdpUserEvent) -> Unit) {
        // The children are spaced by the tight spacing token and fill the available width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // The heading row holds the market label and then the info icon, vertically centred.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(state.marketType.labelResId()),
                    style = Constellation.textStyle.headingMedium,
                )
                // The tighter gap keeps the icon close to the heading text.
                Spacer(Modifier.width(Constellation.size.spacing.tighter))
                // The content description reuses the market insights bottom sheet title string.
                // minimumInteractiveComponentSize sits before clickable, so the tap area covers
                // the enlarged touch target and not just the medium icon.
                Icon(
                    painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_outline),
                    contentDescription = stringResource(R.string.market_insights_bottomsheet_title),
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.md)
                        .minimumInteractiveComponentSize()
                        .clickable { onEvent(OnMarketSnapshotInfoIconClick) },
                    tint = Constellation.color.icon.action.hero,
                )
            }
            // A null area label leaves out the line entirely rather than drawing an empty Text.
            state.areaLabel?.let { Text(text = it) }
            // The CTA type captured here is the one put in the click event, so the event always
            // matches the label shown.
            state.ctaType?.let { ctaType ->
                StyledOutlinedButton(
                    state = ButtonState(text = stringResource(ctaType.labelResId())),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onEvent(OnMarketSnapshotCtaClick(state.marketType, ctaType)) },
                )
            }
        }
    }

    /**
     * An exhaustive when over the enum, so adding a MarketType constant fails compilation until it
     * gets a label.
     */
    private fun MarketType.labelResId(): Int = when (this) {
        MarketType.SELLERS -> R.string.market_type_sellers
        MarketType.BALANCED -> R.string.market_type_balanced
        MarketType.BUYERS -> R.string.market_type_buyers
    }

    /**
     * This is also exhaustive: a new CtaType needs a string here before the card compiles.
     */
    private fun MarketSnapshotState.CtaType.labelResId(): Int = when (this) {
        MarketSnapshotState.CtaType.ClaimYourHome -> R.string.odash_market_insights_cta_claim_your_home
        MarketSnapshotState.CtaType.YourHome -> R.string.odash_market_insights_cta_your_home
        MarketSnapshotState.CtaType.ViewHomeownerTools -> R.string.odash_market_insights_cta_view_homeowner_tools
        MarketSnapshotState.CtaType.ExploreSellingOptions -> R.string.explore_selling_option
    }
}
