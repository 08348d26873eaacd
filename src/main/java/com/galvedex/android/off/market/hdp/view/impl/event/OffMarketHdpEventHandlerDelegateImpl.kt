/*
 * Sends each HDP user event to either the shared default handler or the Off-Market handler, based
 * on the event's runtime type. Events for spokes, satellite view, neighborhood, price history,
 * home facts, Zestimate, property cards, MLS attribution and media images go to the default
 * handler. Claim, edit and release actions, the questionnaire, and ways-to-sell clicks that carry
 * an upsell go to the Off-Market handler. The two factory lambdas are called only on Off-Market
 * paths, so a fresh state and callback are built for each such event and never for default-handled
 * ones.
 */
package com.galvedex.android.off.market.hdp.view.impl.event

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.marketvalue.ui.event.OnUpdateHomeFactsClicked
import com.galvedex.android.hdp.marketvalue.ui.event.OnZestimateLearnModeClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnSatelliteViewClicked
import com.galvedex.android.hdp.mlsattribution.ui.event.OnMlsAttributionUrlClick
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardClick
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardSavedClick
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked
import com.galvedex.android.hdp.pricehistory.ui.event.OnPriceAndTaxHistoryUrlClick
import com.galvedex.android.off.market.hdp.android.pub.event.OnDualCtaQuestionnaireClick
import com.galvedex.android.off.market.hdp.android.pub.event.OnSelectWaysToSellLinkClick
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.re.ui.compose.hdp.event.OnClaimThisHomeCtaClick
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject

/**
 * Bound as the OffMarketHdpEventHandlerDelegate in AnvilHdpComposeViewModelScope, so code that
 * injects the interface in that scope receives this class.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
internal class OffMarketHdpEventHandlerDelegateImpl @Inject constructor (
    private val defaultEventHandler: DefaultHdpEventHandler,
    private val offMarketHdpEventHandler: OffMarketHdpEventHandler
) : OffMarketHdpEventHandlerDelegate {
    /**
     * Kotlin's when takes the first branch whose type check matches, so an event type must be
     * listed above the final else to change where it is routed.
     */
    override suspend fun handleEvent(
        event: HdpUserEvent,
        createOffMarketState: () -> OffMarketState,
        createEventCallback: () -> OffMarketHdpEventAsyncCallback
    ) {
        // Events not handled by the default handler fall through to the Off-Market handler
        when (event) {
            is OnOpenSpoke -> {
                defaultEventHandler.onHdpUserEvent(event)
            }

            is OnSatelliteViewClicked,
            is OnNeighborhoodSpokeUrlClicked,
            is OnPriceAndTaxHistoryUrlClick,
            is OnUpdateHomeFactsClicked,
            is OnZestimateLearnModeClicked,
            is OnPropertyCardSavedClick,
            is OnMlsAttributionUrlClick,
            is OnPropertyCardClick -> {
                defaultEventHandler.onHdpUserEvent(event)
            }
            is OnMediaImageClick -> {
                defaultEventHandler.onHdpUserEvent(event)
            }
            is OnToolbarEvent -> {
                // Toolbar events are split on their inner event. Only edit, claim and release
                // leave the default path.
                when (event.toolbarEvent) {
                    is OnEditHomeFacts,
                    is OnClaimYourHome,
                    is OnReleaseClaimHome -> {
                        // The whole OnToolbarEvent is passed on, not its inner toolbarEvent, so
                        // the Off-Market handler must unwrap it itself.
                        offMarketHdpEventHandler.onEvent(
                            event = event,
                            offMarketState = createOffMarketState(),
                            eventAsyncCallback = createEventCallback()
                        )
                    }
                    else -> {
                        // Other toolbar actions use the default handler's toolbar entry point,
                        // which needs the activity carried by the event, rather than
                        // onHdpUserEvent.
                        defaultEventHandler.onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
                    }
                }
            }
            is OnClaimThisHomeCtaClick -> {
                offMarketHdpEventHandler.onEvent(
                    event = event,
                    offMarketState = createOffMarketState(),
                    eventAsyncCallback = createEventCallback()
                )
            }
            is OnDualCtaQuestionnaireClick -> {
                offMarketHdpEventHandler.onEvent(
                    event = event,
                    offMarketState = createOffMarketState(),
                    eventAsyncCallback = createEventCallback()
                )
            }
            is OnSelectWaysToSellLinkClick -> {
                // A missing or None upsell means there is nothing Off-Market-specific to show, so
                // the default handler takes it. For example, null goes to the default handler,
                // while any other UpsellType value goes to the Off-Market handler along with a
                // freshly built state.
                if (event.upsellType == null || event.upsellType == UpsellType.None) {
                    defaultEventHandler.onHdpUserEvent(event)
                } else {
                    offMarketHdpEventHandler.onEvent(
                        event = event,
                        offMarketState = createOffMarketState(),
                        eventAsyncCallback = createEventCallback()
                    )
                }
            }

            else -> {
                // Any event type not matched above ends up here, so new event types reach the
                // Off-Market handler unless they get their own branch.
                offMarketHdpEventHandler.onEvent(
                    event = event,
                    offMarketState = createOffMarketState(),
                    eventAsyncCallback = createEventCallback()
                )
            }
        }
    }
}
