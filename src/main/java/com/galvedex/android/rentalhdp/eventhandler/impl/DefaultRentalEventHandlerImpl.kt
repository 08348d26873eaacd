/*
 * Turns rental user events into navigation states and hands toolbar events, and any user event it
 * does not recognize, to DefaultHdpEventHandler. Every navigation goes through addNavigationState
 * to addViewModelEventState and on to HdpViewModelEventUseCase. Listing-bound actions read the
 * current mappableItem or homeMapItem from MappableItemRepository when the event arrives, so the
 * repository must already hold the listing. If it does not, showUnhandledEvent is reported instead
 * of navigating.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.customtabnavigation.LaunchCustomTab
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.event.DefaultHdpEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.rentalhdp.event.OnApplyNow
import com.galvedex.android.rentalhdp.event.OnHousingConnectorUrlClick
import com.galvedex.android.rentalhdp.event.OnLearnAboutAssistanceAnimals
import com.galvedex.android.rentalhdp.event.OnLearnAboutTenantProtections
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnOpenRentalMessages
import com.galvedex.android.rentalhdp.event.OnRequestRentalTour
import com.galvedex.android.rentalhdp.event.OnRequestToApplyRental
import com.galvedex.android.rentalhdp.event.OnShareWithCaseManager
import com.galvedex.android.rentalhdp.event.OnThirdPartyApplyNow
import com.galvedex.android.rentalhdp.event.OnTotalPriceUrlClick
import com.galvedex.android.rentalhdp.event.ThirdPartyApplyNowClick
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.OnIncomeRestrictedLearnMoreClick
import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow
import com.galvedex.android.rentalhdp.navigation.LaunchRentalRequestToApply
import com.galvedex.android.rentalhdp.navigation.LaunchRentalShareWithCaseManager
import com.galvedex.android.rentalhdp.navigation.RequestARentalTour
import com.galvedex.android.rentalhdp.rentalmessagesnav.LaunchRentalMessages
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Anvil binds this class as the DefaultRentalEventHandler inside AnvilHdpComposeViewModelScope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class DefaultRentalEventHandlerImpl @Inject constructor(
    private val defaultHdpEventHandler: DefaultHdpEventHandler,
    private val mappableItemRepository: MappableItemRepository,
    private val urlUtil: RentalUrlUtil,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val webHost: WebHost
) : DefaultRentalEventHandler {

    /**
     * Toolbar events have no rental-specific handling and go straight to the default handler.
     */
    override suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        defaultHdpEventHandler.onToolbarEvent(event, fragmentActivity)
    }

    /**
     * Only the else branch forwards to the default handler, so an event matched here never reaches
     * it, apart from the extra click event sent for third-party apply. Fields such as
     * OnMessageRental's referralUrl and location are not read.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnMessageRental -> launchAskAQuestionWebView()
            is OnRequestRentalTour -> launchRequestRentalTour()
            is OnRequestToApplyRental -> launchRentalRequestApply()
            is OnShareWithCaseManager -> launchRentalShareWithCaseManager()
            is OnApplyNow -> launchApplyNow()
            is OnLearnAboutAssistanceAnimals -> onLearnAboutAssistanceAnimals()
            is OnLearnAboutTenantProtections -> onLearnAboutTenantProtections()
            is OnPhoneNumberClicked -> addNavigationState(LaunchDialerActivity(event.phone))
            is OnHousingConnectorUrlClick -> addNavigationState(LaunchExternalUrl(event.url))
            is OnOpenRentalMessages -> {
                // LaunchRentalMessages takes the conversation id before the listing alias.
                val alias = event.listingAlias
                val conversationId = event.conversationId
                addNavigationState(LaunchRentalMessages(conversationId, alias))
            }
            is OnIncomeRestrictedLearnMoreClick -> {
                // Income-restricted and total-price links open in a custom tab, whereas
                // housing-connector links use LaunchExternalUrl.
                addNavigationState(LaunchCustomTab(event.url))
            }
            is OnTotalPriceUrlClick -> {
                addNavigationState(LaunchCustomTab(event.url))
            }
            is OnThirdPartyApplyNow -> {
                // This helper navigates and then also passes ThirdPartyApplyNowClick to the
                // default handler.
                launchThirdPartyApp(event.providerListingId)
                return
            }
            else -> defaultHdpEventHandler.onHdpUserEvent(event)
        }
    }

    /**
     * A navigation state is passed on as a view-model event state, so it travels through the same
     * use case as every other state.
     */
    override fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    override fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpViewModelEventUseCase.addViewModelEventState(viewModelEventState)
    }

    /**
     * Called when an action cannot be carried out, for example when the repository holds no
     * listing.
     */
    override fun showUnhandledEvent() {
        hdpViewModelEventUseCase.showUnhandledEvent()
    }

    /**
     * Sends the stored mappableItem to LaunchAskARentalQuestion; an empty repository shows the
     * unhandled event instead.
     */
    private fun launchAskAQuestionWebView() {
        addNavigationOnValidMappableItem { mappableItem ->
            LaunchAskARentalQuestion(mappableItem)
        }
    }

    private fun launchRequestRentalTour() {
        addNavigationOnValidMappableItem { mappableItem ->
            RequestARentalTour(mappableItem)
        }
    }

    private fun launchRentalRequestApply() {
        addNavigationOnValidMappableItem { mappableItem ->
            LaunchRentalRequestToApply(mappableItem)
        }
    }

    private fun launchRentalShareWithCaseManager() {
        addNavigationOnValidMappableItem { mappableItem ->
            LaunchRentalShareWithCaseManager(mappableItem)
        }
    }

    /**
     * Needs both a homeMapItem and its providerListingId; a null id makes the builder return null,
     * which is then reported as unhandled.
     */
    private fun launchApplyNow() {
        addNavigationOnValidHomeMapItem { homeMapItem ->
            homeMapItem.providerListingId?.let {
                LaunchRentalApplyNow(it)
            }
        }
    }

    /**
     * Assistance-animal info opens as an external URL.
     */
    private fun onLearnAboutAssistanceAnimals() {
        addNavigationState(LaunchExternalUrl(urlUtil.assistanceAnimalUrl))
    }

    /**
     * Tenant-protection info loads incomeSourcesUrl as an internal URL.
     */
    private fun onLearnAboutTenantProtections() {
        addNavigationState(LaunchInternalUrl(urlUtil.incomeSourcesUrl))
    }

    /**
     * With providerListingId "123", this loads host +
     * "/renter-hub/applications/listing/123/external" internally; a null id shows the unhandled
     * event. In both cases the default handler still receives ThirdPartyApplyNowClick.
     */
    private suspend fun launchThirdPartyApp(providerListingId: String?) {
        providerListingId?.let {
            addNavigationState(LaunchInternalUrl("${webHost.getUri()}/renter-hub/applications/listing/$it/external"))
        } ?: showUnhandledEvent()
        defaultHdpEventHandler.onHdpUserEvent(ThirdPartyApplyNowClick())
    }

    /**
     * The builder always returns a state, so a missing mappableItem is the only case that ends up
     * unhandled.
     */
    private fun addNavigationOnValidMappableItem(
        onValidMappableItem: (MappableItem) -> HdpNavigationState
    ) {
        val mappableItem = mappableItemRepository.mappableItem
        mappableItem?.let {
            addNavigationState(onValidMappableItem.invoke(it))
        } ?: showUnhandledEvent()
    }

    /**
     * Two things can fail here: the homeMapItem is missing, or the builder returns null. Each one
     * calls showUnhandledEvent exactly once.
     */
    private fun addNavigationOnValidHomeMapItem(
        onValidHomeMapItem: (HomeMapItem) -> HdpNavigationState?
    ) {
        val homeMapItem = mappableItemRepository.homeMapItem
        homeMapItem?.let {
            // The inner elvis only covers a null result from the builder; the outer one covers a
            // missing homeMapItem.
            onValidHomeMapItem.invoke(it)?.let { navigationState ->
                addNavigationState(navigationState)
            } ?: showUnhandledEvent()
        } ?: showUnhandledEvent()
    }

    /**
     * Empty private companion object; nothing in this class uses it.
     */
    private companion object
}
