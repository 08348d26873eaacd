/*
 * Turns listing agent shopping events into two analytics streams, clickstream and Datadog, for the
 * handler interface. handle first asks generateSourceData for a pair of source data and context
 * data, and a null pair stops all tracking for that event. The source data, with the home map
 * item, goes to handleClickstreamEvent. The context data, with the surface's trigger location,
 * goes to handleDatadogEvent, so clickstream is always called before Datadog. The class keeps no
 * state between calls beyond its two injected trackers, and agent context data comes from one of
 * three overloads chosen by the model type the event carries.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.analytics.ListingAgentShoppingClickstreamAnalytics
import com.galvedex.android.listing.agent.shopping.analytics.ListingAgentShoppingDatadogAnalytics
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentContextData
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentShoppingInteractor
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentShoppingSurface
import com.galvedex.android.listing.agent.shopping.analytics.model.ListingAgentSourceData
import com.galvedex.android.listing.agent.shopping.presentation.analytics.ListingAgentShoppingAnalyticsHandler
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentCardClicked
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentContactConfirmationDismissed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentContactDialogDismissed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentDetailBottomSheetDismissed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentDetailDisplayed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnAgentListDisplayed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnContactAgentClicked
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnContactFormDisplayed
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnInitAgentList
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent.OnAgentContactFailure
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent.OnAgentContactSuccess
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class as the ListingAgentShoppingAnalyticsHandler in the AppScope component,
 * and the injected constructor supplies the clickstream and Datadog trackers.
 */
@ContributesBinding(AppScope::class)
internal class ListingAgentShoppingAnalyticsHandlerImpl @Inject constructor(
    private val listingAgentShoppingClickstreamAnalytics: ListingAgentShoppingClickstreamAnalytics,
    private val listingAgentShoppingDatadogAnalytics: ListingAgentShoppingDatadogAnalytics
) : ListingAgentShoppingAnalyticsHandler {

    override fun handle(
        event: ListingAgentShoppingEvent,
        hdpState: ListingAgentShoppingHdpState
    ) {
        // Events that fall to the else case of generateSourceData return a null pair, so neither
        // tracker hears of them. A pair can still hold a null source, as for
        // OnAgentContactFailure, which then reaches Datadog but not clickstream.
        val (listingAgentSourceData, listingAgentContextData) = generateSourceData(event, hdpState) ?: return
        // Clickstream gets the source data and the home map item, and the context data is passed
        // whole and narrowed inside.
        handleClickstreamEvent(event, listingAgentSourceData, hdpState.homeMapItem, listingAgentContextData)
        // Datadog needs only the context data and the trigger location string, which go into each
        // event's data map.
        handleDatadogEvent(event, listingAgentContextData, hdpState.surfaceLocation.triggerLocation)
    }

    /**
     * Sends at most one clickstream call per event. Display events get a content view and taps and
     * dismissals get an interaction, as sorted by isAnalyticsEvent and isInteractionEvent. Events
     * in neither set, such as OnInitAgentList, send nothing here.
     */
    private fun handleClickstreamEvent(
        event: ListingAgentShoppingEvent,
        listingAgentSourceData: ListingAgentSourceData?,
        homeMapItem: HomeMapItem,
        listingAgentContextData: ListingAgentContextData?
    ) {
        // A null source, as generateSourceData returns for OnAgentContactFailure, skips
        // clickstream entirely.
        if (listingAgentSourceData == null) return
        // The safe cast yields null for PropertyContextData, so OnAgentListDisplayed is tracked
        // with no agent contact context.
        val agentContactContextData = listingAgentContextData as? ListingAgentContextData.AgentContactContextData
        // The branches are checked in order, and the two event sets in the extension functions
        // share no event, so only one call can run.
        when {
            event.isAnalyticsEvent() -> listingAgentShoppingClickstreamAnalytics.trackListingAgentShoppingContentView(
                sourceData = listingAgentSourceData,
                homeMapItem = homeMapItem,
                agentContactContextData = agentContactContextData
            )

            event.isInteractionEvent() -> listingAgentShoppingClickstreamAnalytics.trackListingAgentShoppingInteraction(
                sourceData = listingAgentSourceData,
                homeMapItem = homeMapItem,
                agentContactContextData = agentContactContextData
            )
        }
    }

    /**
     * Maps each event to one Datadog call. Except for OnInitAgentList, each call needs a data map
     * built from the context data and the trigger location. When the context helper or the map
     * comes back null, the ?.let skips the call with no error.
     */
    private fun handleDatadogEvent(
        event: ListingAgentShoppingEvent,
        listingAgentContextData: ListingAgentContextData?,
        triggerLocation: String
    ) {
        // OnInitAgentList starts the loaded-module measurement with no data, since its context
        // data is always null. OnAgentListDisplayed, matched by equality rather than by type, is
        // the event that stops it.
        when (event) {
            // Loaded state events
            is OnInitAgentList -> listingAgentShoppingDatadogAnalytics.trackLoadedModuleStart()
            // The list display uses the property context, not the agent context, and the same map
            // feeds both the load stop and the module display calls.
            OnAgentListDisplayed -> ListingAgentContextData.asPropertyContextData(listingAgentContextData)?.toDatadogEventDataMap(
                triggerLocation
            )?.let {
                // The stop is sent before the display call for the same list display event.
                listingAgentShoppingDatadogAnalytics.trackLoadedModuleStop(it)
                listingAgentShoppingDatadogAnalytics.trackModuleDisplay(it)
            }

            is OnAgentDetailDisplayed -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)?.toDatadogEventDataMap(
                triggerLocation
            )?.let {
                listingAgentShoppingDatadogAnalytics.trackAgentDetailDisplay(it)
            }

            is OnContactFormDisplayed -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)?.toDatadogEventDataMap(
                triggerLocation
            )?.let {
                listingAgentShoppingDatadogAnalytics.trackContactDisplay(it)
            }

            is OnAgentContactSuccess -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)
                ?.toDatadogEventDataMap(triggerLocation)
                ?.let { listingAgentShoppingDatadogAnalytics.trackConfirmationDisplay(it) }

            is OnAgentContactFailure -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)
                ?.toDatadogEventDataMap(triggerLocation)
                ?.let { listingAgentShoppingDatadogAnalytics.trackSubmissionError(it) }

            // Interaction events
            is OnShowAgentContactFormClicked -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)
                ?.toDatadogEventDataMap(triggerLocation)
                ?.let { listingAgentShoppingDatadogAnalytics.trackAgentDetailTapped(it) }

            is OnAgentCardClicked -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)
                ?.toDatadogEventDataMap(triggerLocation)
                ?.let { listingAgentShoppingDatadogAnalytics.trackAgentCardTapped(it) }

            is OnContactAgentClicked -> ListingAgentContextData.asAgentContactContextData(listingAgentContextData)
                ?.toDatadogEventDataMap(triggerLocation)
                ?.let { listingAgentShoppingDatadogAnalytics.trackContactSubmitted(it) }

            is OnAgentContactDialogDismissed -> ListingAgentContextData.asAgentContactContextData(
                listingAgentContextData
            )?.toDatadogEventDataMap(triggerLocation)?.let {
                listingAgentShoppingDatadogAnalytics.trackContactExited(it)
            }

            is OnAgentDetailBottomSheetDismissed -> ListingAgentContextData.asAgentContactContextData(
                listingAgentContextData
            )?.toDatadogEventDataMap(triggerLocation)?.let {
                // OnAgentContactConfirmationDismissed has no case here and falls to else, so it
                // reaches clickstream as an interaction but sends nothing to Datadog.
                // OnAgentContactFailure is the reverse: Datadog only.
                listingAgentShoppingDatadogAnalytics.trackAgentDetailExited(it)
            }

            else -> Unit
        }
    }

    /**
     * Picks, per event, the clickstream source data and the context data. content names the
     * surface shown or, for taps and dismissals, the control used, and parentContent names the
     * surface holding that control. For example, OnAgentCardClicked gives content
     * LISTING_AGENT_CARD with parent LISTING_AGENT_SHOPPING_MODULE. Which
     * toListingAgentContextData overload runs is fixed at compile time by the declared type of the
     * event's field, so only a field typed AgentContactUiModel brings seller zpid and zip code.
     * Any other event returns null.
     */
    private fun generateSourceData(
        event: ListingAgentShoppingEvent,
        hdpState: ListingAgentShoppingHdpState
    ): Pair<ListingAgentSourceData?, ListingAgentContextData?>? {
        // Every source built below shares this trigger location from the surface state.
        val triggerLocation = hdpState.surfaceLocation.triggerLocation
        return when (event) {
            // Module - agent list

            is OnInitAgentList -> ListingAgentSourceData(
                content = ListingAgentShoppingSurface.LISTING_AGENT_SHOPPING_MODULE.value,
                triggerLocation = triggerLocation
            ) to null

            // The list context holds only the zpid of the shown home, as property context data,
            // while the source names the module itself.
            OnAgentListDisplayed -> ListingAgentSourceData(
                content = ListingAgentShoppingSurface.LISTING_AGENT_SHOPPING_MODULE.value,
                triggerLocation = triggerLocation
            ) to ListingAgentContextData.PropertyContextData(
                zpid = hdpState.homeMapItem.zpid
            )

            // Agent contact detail

            is OnAgentDetailDisplayed -> ListingAgentSourceData(
                content = ListingAgentShoppingSurface.LISTING_AGENT_MODAL.value,
                triggerLocation = triggerLocation
            ) to toListingAgentContextData(event.agentInfo)

            // Contact agent form

            is OnContactFormDisplayed -> ListingAgentSourceData(
                content = ListingAgentShoppingSurface.LISTING_AGENT_CONTACT_FORM.value,
                triggerLocation = triggerLocation
            ) to toListingAgentContextData(event.agentInfo)

            // Agent contact confirmation
            is OnAgentContactSuccess -> ListingAgentSourceData(
                content = ListingAgentShoppingSurface.LISTING_AGENT_CONFIRMATION.value,
                triggerLocation = triggerLocation
            ) to toListingAgentContextData(event.agentContactConfirmation)

            // Agent contact failure
            is OnAgentContactFailure -> null to toListingAgentContextData(event.agentContactConfirmation)

            // Contact agent button clicked
            is OnShowAgentContactFormClicked -> ListingAgentSourceData(
                content = ListingAgentShoppingInteractor.BUTTON_TO_CONTACT_AGENT.value,
                triggerLocation = triggerLocation,
                parentContent = ListingAgentShoppingSurface.LISTING_AGENT_MODAL.value
            ) to toListingAgentContextData(event.agentInfo)

            // Agent card clicked
            is OnAgentCardClicked -> ListingAgentSourceData(
                content = ListingAgentShoppingInteractor.LISTING_AGENT_CARD.value,
                triggerLocation = triggerLocation,
                parentContent = ListingAgentShoppingSurface.LISTING_AGENT_SHOPPING_MODULE.value
            ) to toListingAgentContextData(event.agentInfo)

            // Submit contact agent clicked
            is OnContactAgentClicked -> ListingAgentSourceData(
                content = ListingAgentShoppingInteractor.BUTTON_TO_COMPLETE_CONTACT_FORM.value,
                triggerLocation = triggerLocation,
                parentContent = ListingAgentShoppingSurface.LISTING_AGENT_CONTACT_FORM.value
            ) to toListingAgentContextData(event.agentContact)

            // Agent contact form bottom sheet dismissed
            is OnAgentContactDialogDismissed -> ListingAgentSourceData(
                content = ListingAgentShoppingInteractor.BUTTON_EXIT.value,
                triggerLocation = triggerLocation,
                parentContent = ListingAgentShoppingSurface.LISTING_AGENT_CONTACT_FORM.value
            ) to toListingAgentContextData(event.agentInfo)

            is OnAgentDetailBottomSheetDismissed -> ListingAgentSourceData(
                content = ListingAgentShoppingInteractor.BUTTON_EXIT.value,
                triggerLocation = triggerLocation,
                parentContent = ListingAgentShoppingSurface.LISTING_AGENT_MODAL.value
            ) to toListingAgentContextData(event.agentInfo)

            // Agent contact confirmation bottom sheet dismissed
            is OnAgentContactConfirmationDismissed -> ListingAgentSourceData(
                content = ListingAgentShoppingInteractor.BUTTON_EXIT.value,
                triggerLocation = triggerLocation,
                parentContent = ListingAgentShoppingSurface.LISTING_AGENT_CONFIRMATION.value
            ) to toListingAgentContextData(event.agentContactConfirmation)

            else -> null
        }
    }

    /**
     * Only the contact model carries an address, so only this overload fills sellerZpid and sellerZipCode
     * from contactAddress. A missing name or UUID becomes an empty string. agentPhoto is false for a
     * null, empty or whitespace-only URL.
     */
    private fun toListingAgentContextData(agentContact: AgentContactUiModel) = ListingAgentContextData.AgentContactContextData(
        agentName = agentContact.agentName.orEmpty(),
        agentUUID = agentContact.agentUUID.orEmpty(),
        agentPhoto = !agentContact.agentPhotoUrl.isNullOrBlank(),
        sellerZpid = agentContact.contactAddress.zpid,
        sellerZipCode = agentContact.contactAddress.zipCode
    )

    /**
     * Used for the agent list and detail model. It fills only the name, the UUID and the photo
     * flag, and leaves sellerZpid and sellerZipCode at the constructor's defaults. A null name or
     * UUID becomes an empty string.
     */
    private fun toListingAgentContextData(agentContact: AgentUiModel) = ListingAgentContextData.AgentContactContextData(
        agentName = agentContact.name.orEmpty(),
        agentUUID = agentContact.agentUUID.orEmpty(),
        agentPhoto = !agentContact.photoUrl.isNullOrBlank()
    )

    /**
     * Used for the confirmation model, which serves success, failure and confirmation dismissal.
     * It follows the same rules as the agent overload but reads agentUuid and agentPhotoUrl, so a
     * blank URL still sets agentPhoto to false.
     */
    private fun toListingAgentContextData(agentContactConfirmation: AgentContactConfirmationUiModel) =
        ListingAgentContextData.AgentContactContextData(
            agentName = agentContactConfirmation.agentName.orEmpty(),
            agentUUID = agentContactConfirmation.agentUuid.orEmpty(),
            agentPhoto = !agentContactConfirmation.agentPhotoUrl.isNullOrBlank()
        )
}
