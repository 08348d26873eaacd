/*
 * The showcase action handler that dispatches every action itself: contact, tour, IMX launch (from
 * the loaded mappable item, showcase photos, UFO and demo parts) and domain-part updates.
 */
/*
 * Routes each ShowcaseAction from the HDP screen to one outcome. URL, dialer, custom-tab and IMX
 * actions become navigation states queued on hdpViewModelEventUseCase, domain-part updates go to
 * hdpRepository, and contact or tour requests go to their own use cases. The handler keeps no
 * state of its own and reads hdpRepository.propertyDomain at call time. Contact and tour requests
 * are dropped when a ShowcaseDemoDomain has loaded successfully. IMX is launched only when its
 * required parts have loaded.
 */
package com.galvedex.android.showcase.module.eventing.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.customtabnavigation.LaunchCustomTab
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.imx.launcher.LaunchIMXByImxViewType
import com.galvedex.android.re.ui.compose.hdp.forms.TourFormEntryState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class as the ShowcaseActionHandler in AnvilHdpComposeViewModelScope, so callers
 * in that scope reach it through the interface.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class ShowcaseActionHandlerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val showcaseContactAgentEventUseCase: ShowcaseContactAgentEventUseCase,
    private val showcaseRequestTourEventUseCase: ShowcaseRequestTourEventUseCase,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase
) : ShowcaseActionHandler {

    /**
     * Each branch passes only the action's payload to a private helper, and nothing is returned.
     * Every effect goes through the repository or a use case.
     */
    override fun handle(showcaseAction: ShowcaseAction) {
        when (showcaseAction) {
            is ShowcaseAction.ContactAgent -> contactAgent(showcaseAction.contactFormLocation)
            is ShowcaseAction.RequestTour -> requestTour(showcaseAction.tourFormEntryState)
            is ShowcaseAction.LaunchImx -> launchImx(showcaseAction.viewType)
            is ShowcaseAction.LaunchDialer -> launchDialer(showcaseAction.phoneNumber)
            is ShowcaseAction.LaunchInternalUrl -> launchInternalUrl(showcaseAction.url)
            is ShowcaseAction.LaunchExternalUrl -> launchExternalUrl(showcaseAction.url)
            is ShowcaseAction.UpdateDomainPart -> updateDomainPart(showcaseAction.domainPart)
            is ShowcaseAction.LaunchCustomTab -> launchCustomTab(showcaseAction.url)
        }
    }

    private fun launchImx(viewType: ImxViewType) {
        // A null propertyDomain skips the whole block, so no IMX navigation is queued. Each
        // return@let below likewise ends it silently when a required part is missing, failed or of
        // the wrong type.
        hdpRepository.propertyDomain?.let { domain ->
            val item = (domain.domainPartResults[defaultIdentifier(ShowcaseMappableItemDomain::class)]
                as? DomainPartResult.Success)
                ?.domainPart
                ?.let { it as? ShowcaseMappableItemDomain }
                ?.mappableItem as? HomeMapItem
                ?: return@let
            // A missing or failed ShowcaseDomain also aborts, since the photo list is built from
            // it.
            val showcaseDomain = (domain.domainPartResults[defaultIdentifier(ShowcaseDomain::class)]
                as? DomainPartResult.Success)
                ?.domainPart
                ?.let { it as? ShowcaseDomain }
                ?: return@let
            // The UFO part is optional, and only whether it loaded successfully is passed on, as
            // hasUfoPhoto.
            val ufo = (domain.domainPartResults[defaultIdentifier(UfoDomain::class)] as? DomainPartResult.Success)
                ?.domainPart
                ?.let { it as? UfoDomain }

            // Listing photos come before MLS photos, and distinctBy keeps the first of each
            // photoId. For example, photos [1, 2] and mlsPhotos [2, 3] give ids [1, 2, 3].
            val photoList = (showcaseDomain.photos + showcaseDomain.mlsPhotos).distinctBy { it.photoId }
            // The demo part is optional, and demoName is null when it did not load.
            val demo = (domain.domainPartResults[defaultIdentifier(ShowcaseDemoDomain::class)]
                as? DomainPartResult.Success)
                ?.domainPart
                ?.let { it as? ShowcaseDemoDomain }
            hdpViewModelEventUseCase.addNavigationState(
                LaunchIMXByImxViewType(
                    mappableItem = item,
                    viewType = viewType,
                    photoIds = photoList.map { it.photoId },
                    isFavoriteHome = domain.isFavorite,
                    hasUfoPhoto = ufo != null,
                    demoName = demo?.demoName
                )
            )
        }
    }

    private fun contactAgent(contactFormLocation: ContactFormLocation) {
        val demo = (hdpRepository.propertyDomain?.domainPartResults?.get(defaultIdentifier(ShowcaseDemoDomain::class))
                as? DomainPartResult.Success)
            ?.domainPart
            ?.let { it as? ShowcaseDemoDomain }
        // A loaded demo listing silently suppresses contact. When propertyDomain is null, demo is
        // null too, so the use case still runs and receives a null domain.
        if (demo != null) return
        showcaseContactAgentEventUseCase.onContactAgent(hdpRepository.propertyDomain, contactFormLocation)
    }

    private fun requestTour(tourFormEntryState: TourFormEntryState) {
        val demo = (hdpRepository.propertyDomain?.domainPartResults?.get(defaultIdentifier(ShowcaseDemoDomain::class))
                as? DomainPartResult.Success)
            ?.domainPart
            ?.let { it as? ShowcaseDemoDomain }
        // This is the same demo check as in contactAgent, but the tour use case gets only the form
        // state, not the property domain.
        if (demo != null) return

        showcaseRequestTourEventUseCase.onRequestTour(tourFormEntryState)
    }

    /**
     * This and the three helpers below only wrap their argument in a navigation state and queue
     * it, without checking the string.
     */
    private fun launchCustomTab(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchCustomTab(url))
    }

    private fun launchDialer(phoneNumber: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchDialerActivity(phoneNumber))
    }

    private fun launchInternalUrl(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchInternalUrl(url))
    }

    private fun launchExternalUrl(url: String) {
        hdpViewModelEventUseCase.addNavigationState(LaunchExternalUrl(url))
    }

    /**
     * Hands the part to the repository. Later launchImx, contactAgent and requestTour calls read
     * propertyDomain again, so they see what the repository holds then.
     */
    private fun updateDomainPart(domainPart: DomainPart) {
        hdpRepository.updateDomainPart(domainPart)
    }
}
