/*
 * Sends each event from the off-market home page's web view to analytics, timing, login or
 * navigation use cases. The owner calls onEvent with the current OffMarketState and an
 * OffMarketHdpEventAsyncCallback. The handlers read the map item, street view eligibility and
 * property domain from that state and keep no state of their own. Suspending work (login and the
 * implicit home claim) is launched in the scope the callback supplies. Its outcome comes back
 * through postCallbackAction or the logger. Link taps inside the page go through
 * onShouldOverrideUrlLoading, where a feature flag chooses between a custom tab and in-app web
 * navigation.
 */
package com.galvedex.android.off.market.hdp.view.impl.event

import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.directions.ui.usecase.DirectionsNavigationUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.login.ui.usecase.HdpLoginNavigationUseCase
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTrackerUseCaseFactory
import com.galvedex.android.hdp.webview.ui.usecase.WebUrlNavigationUseCase
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.off.market.hdp.view.OffMarketState
import com.galvedex.android.off.market.hdp.view.impl.usecase.DisplayNearbyHomeDetailsUseCase
import com.galvedex.android.ui.base.TimeKeeperProvider
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.launch

class OffMarketHdpWebViewEventHandler @Inject constructor(
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val uaWebViewEventTrackerUseCaseFactory: UAWebViewEventTrackerUseCaseFactory,
    private val timeKeeperProvider: TimeKeeperProvider,
    private val hdpLoginUseCase: HdpLoginNavigationUseCase,
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val directionsNavigationUseCase: DirectionsNavigationUseCase,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val webUrlNavigationUseCase: WebUrlNavigationUseCase,
    private val displayNearbyHomeDetailsUseCase: DisplayNearbyHomeDetailsUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val hdpChromeTabsLoader: HdpChromeTabsLoader,
    private val logger: Logger,
) {

    /**
     * Picks a branch by the event's concrete type. Only the branches that read the home or start
     * coroutines use the state and callback.
     */
    fun onEvent(
        event: HdpWebViewEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback,
    ) {
        when (event) {
            is HdpWebViewEvent.TrackUAPageview -> {
                onTrackUAPageView(event)
            }
            is HdpWebViewEvent.TrackUAWebviewEvent -> {
                onTrackUAWebviewEvent(
                    event,
                    offMarketState,
                    eventAsyncCallback,
                )
            }
            is HdpWebViewEvent.WebContentAppeared -> {
                onWebContentAppeared()
            }
            is HdpWebViewEvent.LaunchLogin -> {
                onLaunchLogin(event, eventAsyncCallback)
            }
            is HdpWebViewEvent.LaunchStreetView -> {
                onLaunchStreetView(offMarketState)
            }
            is HdpWebViewEvent.LaunchAmenities -> {
                onLaunchAmenities(offMarketState)
            }
            is HdpWebViewEvent.LaunchDirections -> {
                onLaunchDirections(offMarketState)
            }
            is HdpWebViewEvent.DisplayHomeDetails -> {
                onDisplayHomeDetails(event)
            }
            else -> {
                // Any event type without a branch is only logged, so a new event type has no
                // effect until it gets a branch here.
                logger.warn("OMHDP webViewEvent of $event is not explicitly handled")
            }
        }
    }

    private fun onDisplayHomeDetails(event: HdpWebViewEvent.DisplayHomeDetails) {
        // Forwards only the event's zpid. The current off-market state plays no part in which home
        // is opened.
        displayNearbyHomeDetailsUseCase.launchHomeDetails(event.zpid)
    }

    /**
     * Returns true in both cases, so the web view treats every URL as consumed here and never
     * loads it itself.
     */
    fun onShouldOverrideUrlLoading(url: String): Boolean {
        if (shouldLoadCustomChromeTab()) {
            hdpChromeTabsLoader.navigate(url)
        } else {
            webUrlNavigationUseCase.launchInternalWebUrl(url)
        }
        return true
    }

    /**
     * With the flag on, links open in a custom tab. With it off, or unset with its default, they
     * open in the in-app web screen.
     */
    private fun shouldLoadCustomChromeTab(): Boolean =
        featureFlagManager.getFeatureFlagUnsafe(androidNativeSellerOauth)

    private fun onTrackUAPageView(event: HdpWebViewEvent.TrackUAPageview) {
        // A null screen name is tracked as an empty string rather than skipping the page view.
        hdpAnalyticsUseCase.trackUAWebPageView(
            screenName = event.screenName.orEmpty(),
            customVariablesRawJson = event.customVariablesRawJson,
        )
    }

    private fun onTrackUAWebviewEvent(
        event: HdpWebViewEvent.TrackUAWebviewEvent,
        offMarketState: OffMarketState,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback,
    ) {
        // This local copy is what the null check below smart-casts, since a property of another
        // object cannot be smart-cast.
        val homeMapItem = offMarketState.homeMapItem
        // A new tracker is built from the event's own activity on every call. Tracking always runs
        // before the claim check, whether or not a claim follows.
        uaWebViewEventTrackerUseCaseFactory.create(event.fragmentActivity).trackUAWebviewEvent(
            category = event.category,
            action = event.action,
            label = event.label,
            value = event.value,
            customVariablesRawJson = event.customVariablesRawJson,
            homeMapItem = offMarketState.homeMapItem,
            propertyDomain = offMarketState.propertyDomain,
        )

        // Contacting an agent about a Zestimate-only home implicitly claims it
        if (homeMapItem != null && homeMapItem.hasZestimateSaleStatus() && event.isAgentContactEvent()) {
            implicitlyClaimCurrentHomeForAgentContact(
                homeMapItem,
                eventAsyncCallback,
            )
        }
    }

    private fun onWebContentAppeared() {
        // Starts the timer of the time keeper supplied by the provider each time the page reports
        // that its web content appeared.
        timeKeeperProvider.useTimeKeeper { startTimer() }
    }

    private fun onLaunchLogin(
        event: HdpWebViewEvent.LaunchLogin,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback,
    ) {
        // The scope is fetched from the callback when the event arrives. The coroutine suspends
        // until the login flow returns. Only a successful login posts ReloadData so the page can
        // refresh for the signed-in user. Otherwise nothing is posted.
        eventAsyncCallback.coroutineScope.invoke().launch {
            val isLoggedIn = hdpLoginUseCase.launchLogin(event.reason)
            if (isLoggedIn) {
                eventAsyncCallback.postCallbackAction(
                    OffMarketHdpEventAsyncCallback.PostCallbackAction.ReloadData,
                )
            }
        }
    }

    private fun onLaunchStreetView(offMarketState: OffMarketState) {
        // The map item is passed on even when it is null, leaving that case to the street view use
        // case.
        streetViewNavigationUseCase.launchStreetView(
            mappableItem = offMarketState.homeMapItem,
            streetViewEligibility = offMarketState.streetViewEligibility,
            launchLocation = StreetViewLaunchLocation.NEIGHBORHOOD,
        )
    }

    private fun onLaunchAmenities(offMarketState: OffMarketState) {
        // Does nothing when no map item is loaded, unlike street view and directions, which pass
        // the nullable item on.
        offMarketState.homeMapItem?.let { hdpMapNavigationUseCase.launchAmenityMap(mappableItem = it) }
    }

    private fun onLaunchDirections(offMarketState: OffMarketState) {
        directionsNavigationUseCase.launchDirections(
            homeMapItem = offMarketState.homeMapItem,
        )
    }

    private fun HomeMapItem.hasZestimateSaleStatus(): Boolean {
        return saleStatus == SaleStatus.ZESTIMATE
    }

    private fun HdpWebViewEvent.TrackUAWebviewEvent.isAgentContactEvent(): Boolean {
        // Both parts must match. For example, category "contact" with action "call" qualifies,
        // while "contact" with action "chat", or "share" with "email", does not.
        return category == "contact" && (action == "email" || action == "call")
    }

    private fun implicitlyClaimCurrentHomeForAgentContact(
        mappableItem: MappableItem,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback,
    ) {
        // The claim runs in the callback's scope with the APP_AGENT sub type. An Error result is
        // only logged and nothing is posted back to the screen. Any other result is ignored.
        eventAsyncCallback.coroutineScope.invoke().launch {
            when (val result = claimHomeUseCase.implicitClaimHome(
                mappableItemToClaim = mappableItem,
                implicitClaimedHomeSubType = ClaimedHomeData.ClaimedHomeSubType.APP_AGENT,
            )) {
                is ClaimHomeUseCase.ImplicitClaimHomeResult.Error -> {
                    logger.error(result.exception)
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * This flag decides whether intercepted web links open in a custom tab.
         */
        private val androidNativeSellerOauth = BooleanFeatureFlag(
            "zillow_android_seller_oauth_feat",
        )
    }
}
