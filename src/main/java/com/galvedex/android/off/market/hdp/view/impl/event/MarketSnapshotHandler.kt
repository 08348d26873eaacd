/*
 * Handles taps on the market snapshot card of an off-market home details screen. Each public entry
 * point launches a coroutine on the main dispatcher, in the scope that the event callback
 * supplies. A CTA tap first records an analytics interaction and then, in the same coroutine,
 * routes by CTA type: to the owner dashboard, to the home-claim flow, or to a questionnaire target
 * chosen from an upsell type. That upsell type comes from the upsell provider, fed by the Miso
 * upsell domain part when it has loaded, and falls back to a showcase type when the provider
 * returns null.
 */
package com.galvedex.android.off.market.hdp.view.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.marketsnapshot.view.MarketSnapshotState
import com.galvedex.android.hdp.marketsnapshot.view.OnMarketSnapshotCtaClick
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomain
import com.galvedex.android.off.market.hdp.analytics.pub.OffMarketHdpAnalytics
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.off.market.hdp.view.impl.navigation.MisoReentryNavigator
import com.galvedex.android.off.market.hdp.view.impl.stickyfooter.DualCtaNavigator
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationUseCase
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.upsell.provider.pub.UpsellProvider
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.placement.AppSurfaceId
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MarketSnapshotHandler(
    private val dualCtaNavigator: DualCtaNavigator,
    private val offMarketHdpAnalytics: OffMarketHdpAnalytics,
    private val upsellProvider: UpsellProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val misoReentryNavigator: MisoReentryNavigator,
    private val ownerDashboardNavigationUseCase: OwnerDashboardNavigationUseCase,
    private val claimHomeHandler: ClaimHomeHandler,
) {
    /**
     * Works out where a questionnaire CTA leads for this property, carrying the market-specific
     * entry link into whichever upsell type is chosen.
     */
    private fun getUpsellTypeWithMarketTParam(
        offMarketState: OffMarketState,
        marketEntryActionLink: String,
    ): UpsellType {
        // Only a Success result whose part really is a MisoUpsellDomain yields a value. Loading,
        // Error, a missing key or a part of another type all give null, so every exposure field
        // below becomes null and productComponents becomes an empty list.
        val misoUpsellDomain = offMarketState.propertyDomain?.let { propertyDomain ->
            when (val result = propertyDomain.domainPartResults[MisoUpsellDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? MisoUpsellDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        }
        val productSuiteExposure = misoUpsellDomain?.productSuiteExposure
        val appSurfaceId = AppSurfaceId.OFF_MARKET

        // When the provider returns null, the code falls back to MisoShowcase with the same item,
        // surface, product suite code and link, so this method never returns null.
        return upsellProvider.getUpsellType(
            surface = appSurfaceId,
            homeMapItem = offMarketState.homeMapItem,
            offerExists = productSuiteExposure?.exposureDetails?.offerExists,
            code = productSuiteExposure?.code,
            entryActionLink = marketEntryActionLink,
            productComponents = productSuiteExposure?.productComponents ?: emptyList(),
            buyboxType = productSuiteExposure?.exposureDetails?.buyboxType?.buyboxType,
        ) ?: UpsellType.MisoShowcase(
            homeMapItem = offMarketState.homeMapItem,
            appSurfaceId = appSurfaceId,
            productSuite = productSuiteExposure?.code,
            entryActionLink = marketEntryActionLink,
        )
    }

    fun onMarketSnapshotCtaClick(
        event: OnMarketSnapshotCtaClick,
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback,
    ) {
        // Tracking runs before handling, so the interaction is recorded even when handling returns
        // early for a missing home map item.
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.main) {
            trackCtaClickAnalytics(event.ctaType, offMarketState)
            handleCtaAction(event, offMarketState)
        }
    }

    private fun trackCtaClickAnalytics(
        ctaType: MarketSnapshotState.CtaType,
        offMarketState: OffMarketState,
    ) {
        // Every CTA type not named here is tracked under the generic hub label.
        val interactionType = when (ctaType) {
            MarketSnapshotState.CtaType.ClaimYourHome, MarketSnapshotState.CtaType.YourHome -> "button_to_claim_home"
            MarketSnapshotState.CtaType.ViewHomeownerTools -> "button_to_navigate_to_odash"
            else -> "hub_cta_button"
        }
        offMarketHdpAnalytics.trackMarketSnapshotInteraction(interactionType, offMarketState.homeMapItem)
    }

    private suspend fun handleCtaAction(event: OnMarketSnapshotCtaClick, offMarketState: OffMarketState) {
        // With no home map item, no CTA navigates; the analytics event has already been sent with
        // a null item.
        val homeMapItem = offMarketState.homeMapItem ?: return
        homeMapItem.zpid.toString()

        when (event.ctaType) {
            MarketSnapshotState.CtaType.ViewHomeownerTools,
            MarketSnapshotState.CtaType.YourHome,
            -> {
                val homeMapItem = offMarketState.homeMapItem ?: return
                // Opens the dashboard for this home with the second argument false and
                // OffMarketHdp as the origin.
                ownerDashboardNavigationUseCase.launchOwnerDashboard(
                    homeMapItem,
                    false,
                    OwnerDashboardOrigin.OffMarketHdp,
                )
            }
            MarketSnapshotState.CtaType.ClaimYourHome -> {
                // Claiming is delegated whole, tagged with the DEFAULT source.
                claimHomeHandler.onClaimThisHome(offMarketState, ClaimHomeSource.DEFAULT)
            }
            else -> {
                // Every remaining CTA type reaches the questionnaire routing.
                navigateToQuestionnaire(event, offMarketState)
            }
        }
    }

    private suspend fun navigateToQuestionnaire(
        event: OnMarketSnapshotCtaClick,
        offMarketState: OffMarketState,
    ) {
        val homeMapItem = offMarketState.homeMapItem ?: return
        val zpid = homeMapItem.zpid.toString()
        // The market type's tParam becomes the query value; a tParam of "x" gives
        // "/miso/questionnaire?t=x".
        val marketEntryActionLink = "/miso/questionnaire?t=${event.marketType.tParam}"
        val upsellType = getUpsellTypeWithMarketTParam(
            offMarketState,
            marketEntryActionLink,
        )
        // For Miso and MisoShowcase, the navigator's id comes from zpid, with 0 as the final
        // fallback. A null zpid becomes the string "null", which toIntOrNull turns into null, so 0
        // is passed.
        when (upsellType) {
            is UpsellType.Miso, is UpsellType.MisoShowcase ->
                dualCtaNavigator.navigate(homeMapItem.zpid ?: zpid.toIntOrNull() ?: 0, upsellType)

            is UpsellType.MisoReentry -> {
                // Reentry receives the state and the raw tParam, not the built entry link.
                misoReentryNavigator.navigate(offMarketState, event.marketType.tParam)
            }

            // A None upsell type causes no navigation.
            UpsellType.None -> Unit
        }
    }

    /**
     * The info icon only records an analytics interaction, on the main dispatcher in the
     * callback's scope.
     */
    fun onMarketSnapshotInfoIconClick(offMarketState: OffMarketState, eventAsyncCallback: OffMarketHdpEventAsyncCallback) {
        eventAsyncCallback.coroutineScope().launch(coroutineDispatcherProvider.main) {
            offMarketHdpAnalytics.trackMarketSnapshotInteraction("market_index_description_button", offMarketState.homeMapItem)
        }
    }
}
