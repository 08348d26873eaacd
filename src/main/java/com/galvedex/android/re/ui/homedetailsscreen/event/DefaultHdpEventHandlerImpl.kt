/*
 * Turns home-details user events and toolbar events into side effects: queued navigation states,
 * snackbars, repository updates and analytics calls. onHdpUserEvent first asks the one-time
 * tracker whether to handle the event, then offers it to the shared HdpUserEventHandlerUseCase,
 * and only if that declines does it run its own affordability branches followed by a separate
 * analytics dispatch. onToolbarEvent maps each toolbar action to a private helper, passing the
 * FragmentActivity only to the favorite and hide paths. The helpers share
 * hdpRepository.propertyDomain and mappableItemRepository as the current property state, and all
 * UI output leaves through hdpViewModelEventUseCase. Analytics helpers resolve their data again on
 * every call and skip tracking when it is absent.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.buyingpower.pub.analytics.BuyingPowerAnalyticsIngress
import com.galvedex.android.buyingpower.pub.analytics.GetClickstreamBAUseCase
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerAnalyticsConstants.BuyingPowerIngressSource
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerClickstreamTriggerInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerEnvelopeInfo
import com.galvedex.android.buyingpower.pub.analytics.datablocks.BuyingPowerSemanticInfo
import com.galvedex.android.buyingpower.pub.analytics.types.BuyabilityAnalyticsEvent
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsEvent
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.affordability.ui.event.OnBuyAbilitySpokeImpression
import com.galvedex.android.hdp.analytics.AnalyticsDataResolver
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.directions.ui.navigation.LaunchDirections
import com.galvedex.android.hdp.eventhandler.HdpUserEventHandlerUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnAddNote
import com.galvedex.android.hdp.framework.ui.event.OnBackButton
import com.galvedex.android.hdp.framework.ui.event.OnBackButtonWithChevron
import com.galvedex.android.hdp.framework.ui.event.OnClaimMoreHomes
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnDeletePhoto
import com.galvedex.android.hdp.framework.ui.event.OnEditHomeFacts
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnHideHome
import com.galvedex.android.hdp.framework.ui.event.OnReleaseClaimHome
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnSpokeBackButton
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHome
import com.galvedex.android.hdp.framework.ui.event.OnUnhideHomeWithTooltip
import com.galvedex.android.hdp.framework.ui.event.OnUploadPhoto
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTracker
import com.galvedex.android.hdp.framework.ui.event.OnViewHomeTrackerWithActivity
import com.galvedex.android.hdp.framework.ui.event.OnYourTags
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hdp.hometracker.ui.navigation.LaunchHomeTracker
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.offeradvisor.domain.analytics.OfferAdvisorAnalyticsEvent
import com.galvedex.android.hdp.offeradvisor.domain.analytics.OfferAdvisorAnalyticsUseCase
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.hiddenhomes.navigation.LaunchHiddenHomes
import com.galvedex.android.pushoptin.PushOptInManager
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityDownPaymentAssistanceClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityDownPaymentAssistanceTooltipLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityGetPreQualifiedClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityVeteransAssistanceFindLendersLinkClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAffordabilityVeteransAssistanceTooltipLinkClick
import com.galvedex.android.re.ui.compose.hdp.state.navigation.CloseSpoke
import com.galvedex.android.re.ui.compose.hdp.state.navigation.GoBack
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowShareSheet
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.util.ZLog
import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Anvil's ContributesBinding binds this class as the DefaultHdpEventHandler within
 * AnvilHdpComposeViewModelScope, so every constructor dependency comes from that scope's graph.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultHdpEventHandlerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val favoriteStateManager: FavoriteStateManager,
    private val hideHomeManager: HideHomeManager,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val pushOptInManager: PushOptInManager,
    private val dispatchers: CoroutineDispatcherProvider,
    private val hiddenHomesUtil: HiddenHomesUtil,
    private val hdpAnalyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val buyAbilityAnalyticsStrategyUseCase: BuyAbilityAnalyticsStrategyUseCase,
    private val buyingPowerAnalyticsIngress: BuyingPowerAnalyticsIngress,
    private val hdpUserEventHandlerUseCase: HdpUserEventHandlerUseCase,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val offerAdvisorAnalyticsUseCase: OfferAdvisorAnalyticsUseCase,
    private val analyticsDataResolver: AnalyticsDataResolver,
) : DefaultHdpEventHandler {
    /**
     * Handling runs in three stages, and each stage can stop the later ones: the one-time gate,
     * the shared use case, then the local branches. Analytics in the second when runs only if the
     * first two stages let the event through.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        // A false answer drops the event completely, so it gets neither navigation nor analytics
        // tracking.
        if(!oneTimeEventTracker.shouldHandleEvent(event)) {
            return
        }
        // An event the shared use case reports as handled returns here, which skips the
        // affordability branches and the analytics dispatch below. Tracking for such events
        // therefore has to happen inside that use case.
        val isHandled = hdpUserEventHandlerUseCase.handleUserEvent(event)
        if (isHandled) return
        // Only the listed event types cause a side effect here; any other type falls through to
        // the empty else and goes straight on to the analytics dispatch.
        when (event) {
            is OnAffordabilityGetPreQualifiedClick -> {
                onAffordabilityGetPreQualifiedClick(event.url)
            }

            is OnAffordabilityDownPaymentAssistanceClick -> {
                onAffordabilityDownPaymentAssistanceClick(event.url)
            }

            is OnAffordabilityDownPaymentAssistanceTooltipLinkClick -> {
                onAffordabilityDownPaymentAssistanceTooltipLinkClick(event.url)
            }

            is AffordabilityHDPEvent.OnAffordabilityOpenWebLink -> {
                onAffordabilityOpenWebLink(event.url)
            }

            is OnAffordabilityVeteransAssistanceFindLendersLinkClick -> {
                onAffordabilityVeteransAssistanceFindLendersLinkClick(event.url)
            }

            is OnAffordabilityVeteransAssistanceTooltipLinkClick -> {
                onAffordabilityVeteransAssistanceTooltipLinkClick(event.url)
            }

            is AffordabilityHDPEvent.OnUpdateAffordabilityDomain -> {
                // The snackbar text resource comes from the event itself, so each caller chooses
                // its own success message.
                onUpdateAffordabilityDomain(
                    event.updatedAffordabilityDomain, event.successSnackBarMsgResId
                )
            }

            is AffordabilityHDPEvent.OnBuyAbilityUpdate -> {
                // A BuyAbility update does not change the repository here; it queues a fresh
                // ReloadHdp navigation state so the whole page reloads.
                hdpViewModelEventUseCase.addNavigationState(ReloadHdp())
            }

            else -> {}
        }

        // This when runs no matter which branch of the first one ran, so one event can both
        // navigate and be tracked. Kotlin picks the first matching branch, so an event that
        // implements several of these types is tracked only as BuyAbility, then OfferAdvisor, then
        // Hdp, in that order.
        when (event) {
            is BuyAbilityAnalyticsEvent -> {
                launchBuyAbilityAnalyticsEvent(event)
            }

            is OfferAdvisorAnalyticsEvent -> {
                launchOfferAdvisorAnalyticsEvent(event)
            }

            is HdpAnalyticsEvent -> {
                launchHdpAnalyticsEvent(event)
            }
        }
    }

    /**
     * Toolbar events are matched by identity against singleton objects. Any event not listed is
     * ignored.
     */
    override suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        when (event) {
            // Both back-button variants produce the same GoBack navigation, while the spoke back
            // button below queues CloseSpoke instead.
            OnBackButton, OnBackButtonWithChevron -> goBack()
            OnSpokeBackButton -> {
                hdpViewModelEventUseCase.addNavigationState(CloseSpoke)
            }

            OnAddNote -> launchAddNote()
            OnDeletePhoto -> deletePhoto()
            OnUploadPhoto -> uploadPhoto()
            OnEditHomeFacts -> launchEditHomeFacts()
            OnGetDirections -> launchGetDirections()
            OnReportAProblem -> launchReportAProblem()
            // The home tracker and the activity variant open the same home tracker screen for the
            // current zpid; the tags entry opens the property tags sheet.
            OnViewHomeTracker, OnViewHomeTrackerWithActivity -> launchHomeTracker()
            OnYourTags -> launchPropertyTagsSheet(isFromSaveAction = false)
            OnShare -> showShareSheet()
            // Only favorite and hide changes use the activity, which their managers and the push
            // opt-in prompt need.
            OnFavorite -> setFavoriteState(true, fragmentActivity)
            OnUnfavorite -> setFavoriteState(false, fragmentActivity)
            OnHideHome -> setHiddenState(true, fragmentActivity)
            OnUnhideHome, OnUnhideHomeWithTooltip -> setHiddenState(false, fragmentActivity)
            OnClaimMoreHomes -> launchMainTabClaimHomes()
            OnClaimYourHome -> launchClaimHome()
            OnReleaseClaimHome -> onReleaseClaimedHome()
            else -> {}
        }
    }

    private fun onReleaseClaimedHome() {
    }

    /**
     * GoBack is a singleton navigation state, so every back press queues the same object.
     */
    private fun goBack() {
        hdpViewModelEventUseCase.addNavigationState(GoBack)
    }

    /**
     * The lambda gets the current home map item and returns the navigation state to queue. The
     * share-started analytics call runs inside it just before ShowShareSheet is built, so tracking
     * and the sheet request stay paired.
     */
    private fun showShareSheet() {
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            propertyInfoBuilder.getBlock(
                homeMapItem, hdpRepository.propertyDomain
            )?.let { hdpAnalyticsUseCase.trackShareStarted(it, homeMapItem) }
            ShowShareSheet(homeMapItem.home, false)
        }
    }

    /**
     * The favorite manager runs on the IO dispatcher, and the caller suspends until it returns.
     * Only a successful save (success true and isFavorite true) leads on to the push opt-in
     * prompt; an unfavorite or a failed save ends here with no further UI.
     */
    private suspend fun setFavoriteState(isFavorite: Boolean, fragmentActivity: FragmentActivity) {
        val success = withContext(dispatchers.io) {
            favoriteStateManager.setFavoriteState(isFavorite, fragmentActivity)
        }
        if (success && isFavorite) {
            // The trailing lambda handed to the opt-in manager opens the property tags sheet with
            // isFromSaveAction true, which marks that the sheet came from a save.
            pushOptInManager.pushOptInSourceClicked(
                fragmentActivity.supportFragmentManager,
                PushOptInSource.SAVE
            ) { launchPropertyTagsSheet(true) }
        }
    }

    /**
     * Builds the tags sheet navigation from the current home map item's id together with the flag
     * passed in.
     */
    private fun launchPropertyTagsSheet(isFromSaveAction: Boolean) {
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchPropertyTagsSheet(homeMapItem.id, isFromSaveAction)
        }
    }

    /**
     * Nothing is shown unless the hide manager reports success. Success when hiding gives a
     * snackbar with a link and an undo action, and success when unhiding gives a plain
     * confirmation.
     */
    private suspend fun setHiddenState(isHidden: Boolean, fragmentActivity: FragmentActivity) {
        if (hideHomeManager.setHiddenState(isHidden)) {
            if (isHidden) {
                // A missing propertyDomain counts as not saved, so the ONLY_HIDDEN message is
                // used; for example, a saved home gives HIDDEN_AND_SAVED_HOME.
                val isHiddenHomeFavorite = hdpRepository.propertyDomain?.isFavorite ?: false
                val hideHomeSnackbarType = if (isHiddenHomeFavorite) {
                    HideHomeSnackbarType.HIDDEN_AND_SAVED_HOME
                } else {
                    HideHomeSnackbarType.ONLY_HIDDEN
                }
                // The action opens the hidden-homes list, and the undo action reverses the hide.
                hdpViewModelEventUseCase.addSnackbarEventState(HdpSnackbarEventState(
                    snackbarMessage = HdpSnackbarMessageType.StringResMessage(
                        hiddenHomesUtil.getHomeIsHiddenDialogTextResId(hideHomeSnackbarType)
                    ),
                    clickableSpanResId = R.string.hide_homes_hidden_homes_link_text,
                    onWrapperClick = {
                        hdpViewModelEventUseCase.addNavigationState(LaunchHiddenHomes)
                        val homeMapItem = mappableItemRepository.homeMapItem
                        if (homeMapItem != null) {
                            // Navigation was queued above whether or not a home map item exists.
                            // This tracking call runs only when homeMapItem is non-null,
                            // using the activity's deep-link URI as a string.
                            hdpAnalyticsUseCase.trackHideHomeToastClick(
                                homeMapItem,
                                fragmentActivity.getHdpDeepLinkUri().toString(),
                                hdpRepository.propertyDomain
                            )
                        }
                    },
                    actionLabelResId = R.string.hide_homes_undo,
                    onActionClick = {
                        setHiddenState(false, fragmentActivity)
                        val homeMapItem = mappableItemRepository.homeMapItem
                        if (homeMapItem != null) {
                            // The undo first calls setHiddenState(false) again, which on success
                            // posts the unhidden snackbar from the else branch. The undo click is
                            // then tracked only if a home map item is available.
                            hdpAnalyticsUseCase.trackOnHideUndoClicked(
                                homeMapItem,
                                fragmentActivity.getHdpDeepLinkUri().toString(),
                                hdpRepository.propertyDomain
                            )
                        }
                    },
                ))
            } else {
                // No action or undo is attached, so this snackbar is only a confirmation.
                hdpViewModelEventUseCase.addSnackbarEventState(
                    HdpSnackbarEventState(
                        HdpSnackbarMessageType.StringResMessage(
                            R.string.hide_homes_this_homes_has_been_unhidden
                        )
                    )
                )
            }
        }
    }

    private fun launchAddNote() {
        hdpViewModelEventUseCase.showUserMessage("Add Note Activity")
    }

    private fun launchMainTabClaimHomes() {
        hdpViewModelEventUseCase.showUserMessage("Main Tab Claim Home Activity")
    }

    private fun launchClaimHome() {
        hdpViewModelEventUseCase.showUserMessage("Claim Home HDP Activity")
    }

    private fun deletePhoto() {
        ZLog.info("OnDeletePhoto")
    }

    private fun uploadPhoto() {
        hdpViewModelEventUseCase.showUserMessage("Photo Chooser Activity")
    }

    private fun launchEditHomeFacts() {
        hdpViewModelEventUseCase.showUserMessage("Edit Home Facts Activity")
    }

    /**
     * Directions use any valid mappable item rather than a home map item, so this step does not
     * require a home-specific item.
     */
    private fun launchGetDirections() {
        hdpViewModelEventUseCase.addNavigationOnValidMappableItem { mappableItem ->
            LaunchDirections(mappableItem)
        }
    }

    /**
     * The report screen gets the home's zpid and street address from the current home map item.
     */
    private fun launchReportAProblem() {
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchReportAProblem(homeMapItem.zpid, homeMapItem.streetAddress)
        }
    }

    private fun launchHomeTracker() {
        hdpViewModelEventUseCase.addNavigationOnValidHomeMapItem { homeMapItem ->
            LaunchHomeTracker(homeMapItem.zpid)
        }
    }

    /**
     * All six affordability link handlers differ only in the navigation type they queue. Get
     * pre-qualified and both tooltip links use LaunchExternalUrl, while the down payment
     * assistance click, the veterans find-lenders link and the open-web-link event use
     * LaunchInternalUrl.
     */
    private fun onAffordabilityGetPreQualifiedClick(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchExternalUrl(url))
    }

    private fun onAffordabilityDownPaymentAssistanceClick(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchInternalUrl(url))
    }

    private fun onAffordabilityDownPaymentAssistanceTooltipLinkClick(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchExternalUrl(url))
    }

    private fun onAffordabilityVeteransAssistanceFindLendersLinkClick(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchInternalUrl(url))
    }

    private fun onAffordabilityVeteransAssistanceTooltipLinkClick(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchExternalUrl(url))
    }

    private fun onAffordabilityOpenWebLink(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchInternalUrl(url))
    }

    /**
     * The repository is updated before the snackbar is queued, so the confirmation appears only
     * after the new affordability domain has been stored.
     */
    private fun onUpdateAffordabilityDomain(
        updatedAffordabilityDomain: AffordabilityDomain, successSnackBarMsgResId: Int
    ) {
        hdpRepository.updateDomainPart(updatedAffordabilityDomain)
        hdpViewModelEventUseCase.addSnackbarEventState(
            HdpSnackbarEventState(
                HdpSnackbarMessageType.StringResMessage(successSnackBarMsgResId)
            )
        )
    }

    /**
     * Analytics data is resolved afresh on every event. A null result means the event is silently
     * left untracked.
     */
    private fun launchHdpAnalyticsEvent(event: HdpAnalyticsEvent) {
        val analyticsData = analyticsDataResolver.resolveAnalyticsData()

        analyticsData?.let {
            hdpAnalyticsStrategyUseCase.track(
                event, it.propertyInformationLite, it.triggerLocationProvider
            )
        }
    }

    /**
     * Spoke impressions also send the separate buying-power impression with the event's own
     * ingress source. That call happens before analytics data is resolved, so it is sent even when
     * the data is null.
     */
    private fun launchBuyAbilityAnalyticsEvent(hdpUserEvent: BuyAbilityAnalyticsEvent) {
        if (hdpUserEvent is OnBuyAbilitySpokeImpression) {
            handleSpokeImpressionForTableau(hdpUserEvent.ingressSource)
        }
        val analyticsData = analyticsDataResolver.resolveAnalyticsData()

        analyticsData?.let {
            buyAbilityAnalyticsStrategyUseCase.track(
                hdpUserEvent,
                it.propertyInformationLite,
                it.triggerLocationProvider,
                it.hdpMortgageRowDetails,
                it.financingCta,
                it.personalizedPaymentModalDetailsLite
            )
        }
    }

    /**
     * A Buyability CTA click sends the interaction impression and a CTA impression sends the spoke
     * impression, both with OFFER_ADVISOR_HUB as the source. Other offer-advisor events skip both
     * and go only to trackEvent, which is itself skipped when analytics data is null.
     */
    private fun launchOfferAdvisorAnalyticsEvent(hdpUserEvent: OfferAdvisorAnalyticsEvent) {
        if (hdpUserEvent is OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaClick) {
            handleCtaInteractionForTableau(BuyingPowerIngressSource.OFFER_ADVISOR_HUB)
        } else if (hdpUserEvent is OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaImpression) {
            handleSpokeImpressionForTableau(BuyingPowerIngressSource.OFFER_ADVISOR_HUB)
        }

        val analyticsData = analyticsDataResolver.resolveAnalyticsData()

        analyticsData?.let {
            offerAdvisorAnalyticsUseCase.trackEvent(
                event = hdpUserEvent,
                propertyInformationLite = it.propertyInformationLite,
                financingCta = it.financingCta,
                personalizedPaymentModalDetailsLite = it.personalizedPaymentModalDetailsLite
            )
        }
    }

    /**
     * The envelope, trigger and semantic values are fixed for a details-view impression. Only the
     * buying-power block varies, built by a new GetClickstreamBAUseCase from the ingress source's
     * value.
     */
    private fun handleSpokeImpressionForTableau(ingressSource: BuyingPowerIngressSource) {
        buyingPowerAnalyticsIngress.impression(
            BuyabilityAnalyticsEvent.Impression(
                envelopeInfo = BuyingPowerEnvelopeInfo.BP_DETAILS_INFO_MESSAGE,
                triggerInfo = BuyingPowerClickstreamTriggerInfo.BP_HDP_INGRESS_VIEW,
                semanticInfo = BuyingPowerSemanticInfo.BP_VIEW_CONTENT,
                block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                    buyingPowerIngressSource = ingressSource.value
                )
            )
        )
    }

    /**
     * This builds the same Impression type through the same impression() entry point, but with the
     * CTA-interaction envelope, button trigger and interaction semantic constants, so clicks and
     * views are told apart only by these three fields.
     */
    private fun handleCtaInteractionForTableau(ingressSource: BuyingPowerIngressSource) {
        buyingPowerAnalyticsIngress.impression(
            BuyabilityAnalyticsEvent.Impression(
                envelopeInfo = BuyingPowerEnvelopeInfo.BP_HDP_CTA_INTERACTION,
                triggerInfo = BuyingPowerClickstreamTriggerInfo.BP_HDP_INGRESS_BUTTON,
                semanticInfo = BuyingPowerSemanticInfo.BP_INTERACTION,
                block = GetClickstreamBAUseCase().getBuyingPowerBlock(
                    buyingPowerIngressSource = ingressSource.value
                )
            )
        )
    }
}
