/*
 * Dispatches user events from the full-screen media gallery screen to the actions they cause.
 * Toolbar events, gallery-specific events and MPP analytics events are handled here, and every
 * other event goes to the shared HDP user-event handler. Navigation results are not performed
 * directly: each one is pushed as an HdpViewModelEventState onto the shared event flows for the
 * view model to consume. Analytics reads the property and mappable-item repositories at the moment
 * of tracking. Favoriting runs on the IO dispatcher, and a successful save then queues the
 * property tags sheet.
 */
package com.galvedex.android.hdp.media.gallery.impl.event

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.cta.provider.usecase.CtaButtonClickHandlerUseCase
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.analytics.data.PropertyInformationLiteBuilder
import com.galvedex.android.hdp.analytics.domain.TriggerLocationProvider
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.HdpUserEventHandlerUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.favorites.FavoriteTriggerLocation
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.GoBackRootNavGraph
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnBackButtonWithChevron
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryEventHandler
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryAnalyticsEventHandler
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryTelemetryEventHandler
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryUserEvent
import com.galvedex.android.hdp.media.gallery.event.OnCtaButtonClicked
import com.galvedex.android.hdp.media.gallery.event.OnPhotographerAttributionClicked
import com.galvedex.android.hdp.media.gallery.event.OnVirtualTourEmailLinkClicked
import com.galvedex.android.hdp.media.gallery.event.OnVirtualTourPhoneLinkClicked
import com.galvedex.android.hdp.media.gallery.impl.analytics.mppAnalyticsStrategy.event.MppAnalyticsEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Implementation of [HdpMediaFullScreenGalleryEventHandler].
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpMediaFullScreenGalleryEventHandlerImpl @Inject constructor(
    private val hdpEventHandlerUseCase: HdpUserEventHandlerUseCase,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val ctaButtonClickHandlerUseCase: CtaButtonClickHandlerUseCase,
    private val dispatchers: CoroutineDispatcherProvider,
    private val favoriteStateManager: FavoriteStateManager,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpMediaGalleryTelemetryEventHandler: HdpMediaGalleryTelemetryEventHandler,
    private val hdpMediaGalleryAnalyticsEventHandler: HdpMediaGalleryAnalyticsEventHandler,
    private val hdpRepository: HdpRepository,
    private val hdpAnalyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
    private val propertyInfoLiteBuilder: PropertyInformationLiteBuilder,
    private val triggerLocationProviders: Map<HdpVariant, @JvmSuppressWildcards TriggerLocationProvider>
) : HdpMediaFullScreenGalleryEventHandler {

    /**
     * Builds a lightweight property record from the repositories and tracks the event with the
     * trigger-location provider for the current HDP variant. If the builder returns null, the
     * method returns early and nothing is tracked.
     */
    private fun launchAnalyticsEvent(event: HdpAnalyticsEvent) {
        // Only a successfully loaded IMX domain part is used
        val imxDomain = when (
            val result = hdpRepository.propertyDomain?.domainPartResults
                ?.get(defaultIdentifier(ImxDomain::class))
        ) {
            is DomainPartResult.Success -> result.domainPart as? ImxDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // The IMX flags are passed as nullable. When the IMX part is loading, failed or absent,
        // both flags are null rather than false.
        val propertyLite = propertyInfoLiteBuilder.build(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            imxDomain?.isImx(),
            imxDomain?.isImx2()
        ) ?: return

        // The provider is null when there is no property domain, no variant, or no map entry for
        // that variant. For example, a variant missing from triggerLocationProviders is still
        // tracked, just without a provider.
        hdpAnalyticsStrategyUseCase.track(
            event,
            propertyLite,
            hdpRepository.propertyDomain?.hdpVariant?.let { triggerLocationProviders[it] }
        )
    }

    /**
     * Entry point for every user event from the gallery; it suspends only for the favorite path.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        // Branches are tested in order and the first match wins, so an event matching several
        // types takes the earliest branch. Anything unmatched falls through to the generic
        // handler.
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            is HdpMediaGalleryUserEvent -> onHdpMediaGalleryUserEvent(event)
            is MppAnalyticsEvent -> launchAnalyticsEvent(event)
            else -> hdpEventHandlerUseCase.handleUserEvent(event)
        }
    }

    /**
     * Public telemetry entry that forwards the variant, zpid and high-res MLS toggle flag
     * unchanged to the telemetry handler.
     */
    override fun onHdpMediaGalleryTelemetryEvent(
        event: HdpMediaGalleryTelemetryEvent,
        hdpVariant: HdpVariant?,
        zpid: Int?,
        wasHighResMlsToggleClicked: Boolean
    ) {
        hdpMediaGalleryTelemetryEventHandler.handleTelemetryEventState(
            event,
            hdpVariant,
            zpid,
            wasHighResMlsToggleClicked
        )
    }

    /**
     * Maps toolbar actions to gallery behavior; the activity is needed only by the favorite
     * manager.
     */
    private suspend fun onToolbarEvent(
        toolbarEvent: HdpToolbarEvent,
        fragmentActivity: FragmentActivity
    ) {
        when (toolbarEvent) {
            // Both back variants produce the same result, navigating back on the root nav graph.
            OnBackButton, OnBackButtonWithChevron -> goBack()
            OnFavorite -> setFavoriteState(true, fragmentActivity)
            // Unfavoriting uses the same path but never opens the tags sheet, because of the
            // isFavorite check after the save.
            OnUnfavorite -> setFavoriteState(false, fragmentActivity)
            else -> Unit
        }
    }

    /**
     * Each gallery action becomes either a navigation state, a CTA handling sequence, or a gallery
     * analytics call.
     */
    private fun onHdpMediaGalleryUserEvent(userEvent: HdpMediaGalleryUserEvent) {
        when (userEvent) {
            is OnVirtualTourPhoneLinkClicked -> handleVirtualTourPhoneLinkClicked(userEvent.phoneNumber)
            is OnVirtualTourEmailLinkClicked -> handleVirtualTourEmailLinkClicked(userEvent.email)
            is OnCtaButtonClicked -> handleCtaButtonClicked(userEvent.photoViewerCtaProps)
            is OnPhotographerAttributionClicked -> handlePhotographerAttributionClicked(userEvent.websiteUrl)
            is HdpMediaGalleryAnalyticsEvent -> onHdpMediaGalleryAnalyticsEvent(userEvent)
        }
    }

    /**
     * Private overload taking only the event; it calls the handler's single-argument
     * handleTelemetryEventState rather than the four-argument public path.
     */
    private fun onHdpMediaGalleryTelemetryEvent(
        hdpMediaGalleryTelemetryEvent: HdpMediaGalleryTelemetryEvent
    ) {
        hdpMediaGalleryTelemetryEventHandler.handleTelemetryEventState(hdpMediaGalleryTelemetryEvent)
    }

    private fun onHdpMediaGalleryAnalyticsEvent(
        hdpMediaGalleryAnalyticsEvent: HdpMediaGalleryAnalyticsEvent
    ) {
        hdpMediaGalleryAnalyticsEventHandler.handleAnalyticsEventState(hdpMediaGalleryAnalyticsEvent)
    }

    /**
     * Convenience method to add navigation state.
     */
    private fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        // Navigation states are a kind of view-model event state and share the same flow.
        addViewModelEventState(hdpNavigationState)
    }

    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        // Queues the state on the shared flows; the consumer of those flows decides when it runs.
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }

    private fun goBack() {
        // Pushes GoBackRootNavGraph onto the shared flows.
        addNavigationState(GoBackRootNavGraph)
    }

    private fun handleVirtualTourPhoneLinkClicked(phoneNumber: String) {
        // The phone number is passed through as given, with no formatting or validation here.
        addNavigationState(LaunchDialerActivity(phone = phoneNumber))
    }

    private fun handleVirtualTourEmailLinkClicked(email: String) {
        // The email is passed through as given, with no validation here.
        addNavigationState(LaunchEmailActivity(email = email))
    }

    /**
     * Runs three steps in order: CTA telemetry is logged with the full props, then analytics with
     * only the button, and finally the CTA use case performs the click action.
     */
    private fun handleCtaButtonClicked(photoViewerCtaProps: PhotoViewerCtaProps) {
        onHdpMediaGalleryTelemetryEvent(
            HdpMediaGalleryTelemetryEvent.LogCtaButtonClicked(
                photoViewerCtaProps
            )
        )
        onHdpMediaGalleryAnalyticsEvent(
            HdpMediaGalleryAnalyticsEvent.TrackCtaButtonClicked(photoViewerCtaProps.button)
        )
        ctaButtonClickHandlerUseCase.handleCtaButtonClicked(photoViewerCtaProps)
    }

    /**
     * Saves or removes the favorite, and after a successful save opens the tags sheet.
     */
    private suspend fun setFavoriteState(isFavorite: Boolean, fragmentActivity: FragmentActivity) {
        // withContext suspends the caller until the favorite call finishes on the IO dispatcher,
        // so the result is known before the sheet decision.
        val isFavoriteSuccess = withContext(dispatchers.io) {
            favoriteStateManager.setFavoriteState(
                isFavorite = isFavorite,
                fragmentActivity = fragmentActivity,
                favoriteTriggerLocation = FavoriteTriggerLocation.HdpComposeScreenGallery
            )
        }
        // The sheet opens only when both conditions hold. A failed save, or any unfavorite, adds
        // no navigation state.
        if (isFavoriteSuccess && isFavorite) {
            launchPropertyTagsSheet()
        }
    }

    private fun launchPropertyTagsSheet() {
        // The tags sheet opens for the home map item's id, as after a save from the compose gallery.
        addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchPropertyTagsSheet(homeMapItem.id, isFromSaveAction = true, isFromComposeHdpMediaGallery = true)
        }
    }

    /**
     * Calls the builder only when the repository currently has a home map item. If it is null, the
     * lambda is skipped and no navigation state is added.
     */
    private fun addNavigationOnValidHomeMapItem(
        onValidHomeMapItem: (HomeMapItem) -> HdpNavigationState
    ) {
        mappableItemRepository.homeMapItem?.let { homeMapItem ->
            addNavigationState(onValidHomeMapItem(homeMapItem))
        }
    }

    /**
     * A null website URL is ignored, so clicking an attribution without a site does nothing.
     */
    private fun handlePhotographerAttributionClicked(websiteUrl: String?) {
        websiteUrl?.let {
            addNavigationState(LaunchExternalUrl(it))
        }
    }
}
