/*
 * Checks the BDP contact-form analytics strategies against a repository that records every
 * ClickStreamModel. Each strategy accepts any event but tracks only its own kind. It fills the
 * trigger and contextual blocks from the event and attaches the building info it is given.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import com.galvedex.android.rentalhdp.contactform.analytics.FormType
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BdpContactFormStrategiesTest {

    private val tracked = mutableListOf<ClickStreamModel>()
    /**
     * Every tracked model is appended here, so an empty list proves that a strategy ignored the
     * event.
     */
    private val repository = object : AnalyticsRepository {
        override fun track(clickStreamModel: ClickStreamModel) {
            tracked += clickStreamModel
        }
    }
    /**
     * The building is passed next to each event, and the tracked model must carry this same value.
     */
    private val building = BuildingInfoLite(lotId = 42L)

    /**
     * The assertions below show where each argument ends up: "form_card" becomes the trigger
     * object, "Tour request" the title, "submit-1" the submit id and "schedule_tour_button" the
     * trigger source.
     */
    private fun tourSubmitted(location: String?) = RentalContactFormClickstreamEvent.FullScreenTourFormSubmitted(
        location, "form_card", "Tour request", "submit-1", "schedule_tour_button",
        FormType.BDP, 42L, true, null, null, null,
    )

    private fun impression() = RentalContactFormClickstreamEvent.FormImpression(
        "bdp|contact", "form_card", FormType.BDP, 42L, true, null, null, null,
    )

    @Test
    fun tourSubmissionCarriesTheEventsSourceAndTheContactFormBlock() {
        // A null location comes out as an empty trigger location, not null.
        BdpFullScreenTourFormSubmittedStrategy(repository).track(tourSubmitted(location = null), building)

        val model = tracked.single()
        // The tour submission is tracked as an interaction, with the event type id the test
        // expects.
        assertEquals("6919", model.envelopeBlock.eventTypeId)
        assertEquals("interaction", model.triggerBlock.triggerType)
        assertEquals("", model.triggerBlock.triggerLocation)
        assertEquals("schedule_tour_button", model.triggerBlock.triggerSource)
        assertEquals("form_card", model.triggerBlock.triggerObject)
        assertEquals("Tour request", model.contextualSchemaBlocks.contactRequestFormLite?.titleTxt)
        assertEquals("submit-1", model.contextualSchemaBlocks.contactRequestFormLite?.rentalSubmitId)
        assertEquals(building, model.contextualSchemaBlocks.buildingInfoLite)
    }

    @Test
    fun eachStrategyTracksOnlyItsOwnEvent() {
        // An impression given to the submit or tour strategies is dropped, and nothing is tracked.
        BdpFormSubmitStrategy(repository).track(impression(), building)
        BdpFullScreenTourFormSubmittedStrategy(repository).track(impression(), building)
        assertTrue(tracked.isEmpty())

        // For the impression, the trigger location comes from the event, but the trigger source is
        // always "tour_request_form". No contact-request block is attached.
        BdpFormImpressionStrategy(repository).track(impression(), building)
        val model = tracked.single()
        assertEquals("impression", model.triggerBlock.triggerType)
        assertEquals("bdp|contact", model.triggerBlock.triggerLocation)
        assertEquals("tour_request_form", model.triggerBlock.triggerSource)
        assertEquals(null, model.contextualSchemaBlocks.contactRequestFormLite)
    }
}
