/*
 * Turns a renter hub card action and the current contacted-rental state into a Clickstream event,
 * or returns null for actions it has no mapping for. The public entry point dispatches on the
 * action. Form-style actions go through a private builder that picks a contact form and attaches
 * the listing id in a shape chosen by its id type. "See full listing" branches on the off-market
 * flag. The remaining actions combine fixed envelope, trigger and semantic blocks, some with
 * property details from the helper. The builder holds no state besides the injected helper, so
 * each call is independent of the others.
 */
package com.galvedex.android.renterhub.impl.analytics.usecase

import com.galvedex.android.renterhub.impl.analytics.AnalyticsButtonType
import com.galvedex.android.renterhub.impl.analytics.PropertyDetailsClickstreamHelper
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsClickstreamTrigger
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsEnvelopeInfo
import com.galvedex.android.renterhub.impl.analytics.blocks.ContactedRentalsSemanticInfo
import com.galvedex.android.renterhub.impl.domain.HubCardAction
import com.galvedex.android.renterhub.impl.model.PropertyDetails
import com.galvedex.android.renterhub.impl.model.PropertyIdType
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.analytics.datablocks.ContactRequestFormInfo
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * Builder class responsible for creating [Clickstream] events for specific hub actions that are reused across multiple use cases.
 * Each hub action (e.g. ASK_A_QUESTION, REQUEST_A_TOUR) is mapped to its own Clickstream creation logic.
 */
class HubActionClickstreamBuilder @Inject constructor(
    private val propertyDetailsClickstreamHelper: PropertyDetailsClickstreamHelper
) {

    /**
     * Creates a new clickstream event for a given [HubCardAction].
     *
     * @param action The hub action that triggered the interaction.
     * @param state The current [ContactedRentalState], used to derive property metadata.
     * @param buttonType The underlying [AnalyticsButtonType] used for clarity in analytics downstream.
     * @return A [Clickstream] object, or `null` if the action does not map to a known event.
     */
    fun createNewLaneEventFromHubAction(
        action: HubCardAction,
        state: ContactedRentalState,
        buttonType: AnalyticsButtonType?
    ): Clickstream? = when (action) {
        // These four actions share one form-interaction event, and the form type and id shape are
        // resolved inside createRenterHubFormNewLaneEvent. buttonType is not passed on, so the
        // trigger block there never carries a custom trigger object.
        HubCardAction.ASK_A_QUESTION, HubCardAction.REQUEST_A_TOUR, HubCardAction.REQUEST_TO_APPLY,
        HubCardAction.RESCHEDULE_TOUR -> createRenterHubFormNewLaneEvent(action, propertyDetailsClickstreamHelper.createPropertyDetails(state))

        // Which envelope, trigger and semantic blocks are used for this action depends only on
        // state.isOffMarket, and buttonType is not used.
        HubCardAction.SEE_FULL_LISTING -> getSeeFullListingNewLaneEvent(state)

        // Withdraw, archive and search events carry no property details. Only the button's trigger
        // object varies their trigger block, and that object is null when buttonType is null.
        HubCardAction.WITHDRAW_APPLICATION -> ClickstreamUtil.getNewLane(
            envelopeInfo = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_WITHDRAW_APPLICATION.block,
            clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_WITHDRAW_APPLICATION.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_WITHDRAW_APPLICATION.block
        )

        // Archiving follows the same pattern as withdrawing, using its own envelope, trigger and
        // semantic blocks.
        HubCardAction.ARCHIVE_CONVERSATION -> ClickstreamUtil.getNewLane(
            envelopeInfo = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION.block,
            clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_ARCHIVE_CONVERSATION.block
        )

        // From here through APPLY_NOW, each event also carries property details that the helper
        // derives from state, so the recorded event is tied to the listing.
        HubCardAction.SEE_MESSAGES -> propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
            envelope = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_SEE_MESSAGES.block,
            trigger = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_SEE_MESSAGES.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semantic = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_SEE_MESSAGES.block,
            propertyDetails = propertyDetailsClickstreamHelper.createPropertyDetails(state)
        )

        HubCardAction.EDIT_APPLICATION -> propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
            envelope = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_EDIT_APPLICATIONS.block,
            trigger = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_EDIT_APPLICATIONS.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semantic = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_EDIT_APPLICATIONS.block,
            propertyDetails = propertyDetailsClickstreamHelper.createPropertyDetails(state)
        )

        HubCardAction.VIEW_APPLICATION -> propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
            envelope = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_VIEW_APPLICATION.block,
            trigger = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_VIEW_APPLICATION.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semantic = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_VIEW_APPLICATION.block,
            propertyDetails = propertyDetailsClickstreamHelper.createPropertyDetails(state)
        )

        HubCardAction.APPLY_NOW -> propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
            envelope = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_APPLY_NOW_FORM.block,
            trigger = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_APPLY_NOW.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semantic = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_APPLY_NOW.block,
            propertyDetails = propertyDetailsClickstreamHelper.createPropertyDetails(state)
        )

        // Searching listings is recorded under the continue-search blocks, with no listing
        // attached.
        HubCardAction.SEARCH_LISTINGS -> ClickstreamUtil.getNewLane(
            envelopeInfo = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_CONTINUE_SEARCH.block,
            clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_CONTINUE_SEARCH.getBlockWithCustomTriggerObject(
                buttonType?.triggerObject
            ),
            semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_CONTINUE_SEARCH.block
        )

        else -> null
    }

    /**
     * Internal function that builds the Clickstream object specifically for the renter hub form journey
     * (ask question, request a tour, request to apply, etc.)
     *
     * @param action The renter hub action that was clicked.
     * @param propertyDetails The property identifier information to link the event to the correct listing.
     * @return A fully-populated [Clickstream] instance.
     */
    private fun createRenterHubFormNewLaneEvent(
        action: HubCardAction,
        propertyDetails: PropertyDetails?
    ): Clickstream? {
        val propertySelectedSelection = mutableListOf<String>()
        // Stays null for any action other than the four handled below, and in that case the event
        // is built with a null contact request form.
        var contactRequestFormInfo: ContactRequestFormInfo? = null

        // Each form action picks its ContactRequestFormInfo and a selection label. For example,
        // REQUEST_A_TOUR yields RENTAL_REQUEST_TOUR_FORM and "tour_request".
        when (action) {
            HubCardAction.ASK_A_QUESTION -> {
                contactRequestFormInfo = ContactRequestFormInfo.RENTAL_ASK_QUESTION_FORM
                propertySelectedSelection.add("ask_question")
            }

            HubCardAction.REQUEST_A_TOUR -> {
                contactRequestFormInfo = ContactRequestFormInfo.RENTAL_REQUEST_TOUR_FORM
                propertySelectedSelection.add("tour_request")
            }

            HubCardAction.REQUEST_TO_APPLY -> {
                contactRequestFormInfo = ContactRequestFormInfo.RENTAL_REQUEST_TO_APPLY_FORM
                propertySelectedSelection.add("apply_now")
            }

            HubCardAction.RESCHEDULE_TOUR -> {
                // Rescheduling a tour is reported as the instant tour form, not as the
                // request-tour form.
                contactRequestFormInfo = ContactRequestFormInfo.RENTAL_INSTANT_TOUR_FORM
                propertySelectedSelection.add("book_tour_now")
            }
            else -> Unit
        }

        // Lot ids go into the building block. Because of the safe call, a null propertyDetails
        // fails this check and takes the else branch. The id string is parsed with toLongOrNull,
        // so "12345" gives a lotId of 12345, while a non-numeric or missing id gives a null lotId.
        if(propertyDetails?.propertyIdType == PropertyIdType.LOT_ID) {
            return ClickstreamUtil.getNewLane(
                envelopeInfo =
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION.block,
                clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.getBlock(),
                semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.block,
                buildingInfo = BuildingClickstreamInfo.getBlock(
                    lotId = propertyDetails.propertyId?.toLongOrNull()
                ),
                contactRequestForm = contactRequestFormInfo?.block
            )
        } else {
            // Every non-lot case, including null property details, attaches the id through a
            // PropertyInformation block instead of building info. The envelope, trigger, semantic
            // and form blocks are the same as in the lot branch.
            return ClickstreamUtil.getNewLane(
                envelopeInfo =
                ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM_INTERACTION.block,
                clickstreamTriggerInfo = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.getBlock(),
                semanticInfo = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_CONTACTED_RENTALS_FORM.block,
                propertyInformation =
                    PropertyInformation.Builder().apply {
                        // ZP_ID ids are parsed with toIntOrNull. An id such as "48213" becomes
                        // zpid 48213, while a non-numeric id or one beyond Int range becomes null
                        // instead of throwing.
                        if (propertyDetails?.propertyIdType == PropertyIdType.ZP_ID) {
                            zpid(propertyDetails.propertyId?.toIntOrNull())
                        } else {
                            // Any other id type passes the raw id string as the provider listing
                            // id, and with null property details that value is null.
                            providerListingId(propertyDetails?.propertyId)
                        }
                    }.build(),
                contactRequestForm = contactRequestFormInfo?.block
            )
        }
    }

    /**
     * Determines whether the listing is off-market or full listing and constructs the appropriate
     * Clickstream for "See Full Listing" interactions.
     *
     * @param state The current [ContactedRentalState].
     * @return A [Clickstream] with the correct envelope and trigger.
     */
    private fun getSeeFullListingNewLaneEvent(state: ContactedRentalState): Clickstream {
        // Both branches attach property details from the helper and use plain trigger blocks
        // without a button trigger object. Only the off-market flag chooses between the off-market
        // and full-listing envelope, trigger and semantic blocks.
        return if (state.isOffMarket) {
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                envelope = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_OFF_MARKET_LISTING.block,
                trigger = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_OFF_MARKET_LISTING_PROPERTY_CARD.getBlock(),
                semantic = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_OFF_MARKET_LISTING.block,
                propertyDetails = propertyDetailsClickstreamHelper.createPropertyDetails(
                    state
                )
            )
        } else {
            propertyDetailsClickstreamHelper.createNewLaneEventWithPropertyDetails(
                envelope = ContactedRentalsEnvelopeInfo.RENTAL_RENTER_HUB_FULL_LISTING.block,
                trigger = ContactedRentalsClickstreamTrigger.RENTAL_RENTER_HUB_FULL_LISTING_PROPERTY_CARD.getBlock(),
                semantic = ContactedRentalsSemanticInfo.RENTAL_RENTER_HUB_FULL_LISTING.block,
                propertyDetails = propertyDetailsClickstreamHelper.createPropertyDetails(
                    state
                )
            )
        }
    }
}
