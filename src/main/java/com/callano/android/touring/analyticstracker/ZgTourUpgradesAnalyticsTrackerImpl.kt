/*
 * Builds clickstream analytics lanes for the tour-upgrades date and time selector and hands them
 * to ZgTour.analyticsContract. setSessionData stores the tour type and lead id that each event's
 * contact request form reads when it is built, so it should run before any track call; until then
 * the form carries a null tour type, a null paLeadId and the non-RTT buttons. Each track method
 * assembles an envelope, a semantic block, a trigger block and the form into one lane. The render
 * event goes out through trackScreen, while submit and dismiss go out through trackEvent.
 */
package com.callano.android.touring.analyticstracker

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import javax.inject.Inject

/**
 * Anvil contributes this class as the ZgTourUpgradesAnalyticsTracker binding in
 * ContactAgentFormAnvilScope, so the session fields live on whichever instance that scope hands
 * out.
 */
@ContributesBinding(ContactAgentFormAnvilScope::class)
class ZgTourUpgradesAnalyticsTrackerImpl @Inject constructor() : ZgTourUpgradesAnalyticsTracker {

    /**
     * Null until setSessionData runs; a null value selects the non-RTT buttons and is sent as the
     * form's tour type.
     */
    private var tourType: ZgTourType? = null
    /**
     * Sent as paLeadId on every event's form; stays null if no event is preceded by
     * setSessionData.
     */
    private var leadId: String? = null

    /**
     * Each call replaces both values, so a later session's data silently overrides the earlier
     * one; the tour type may be reset to null, but the lead id must be non-null.
     */
    override fun setSessionData(tourType: ZgTourType?, leadId: String) {
        this.tourType = tourType
        this.leadId = leadId
    }

    /**
     * Reported as a screen view with an impression trigger, unlike the other two methods, which
     * report interactions.
     */
    override fun trackInitialRenderEvent(
        contactFormLocation: ContactFormLocation,
        placement: TourFormPlacement
    ) {
        val eventEnvelope: Envelope = buildClickstreamEnvelopeBlock(
            eventType = TourClickstreamEventType.TOUR_UPGRADES_VIEW
        )

        val semanticEvents: Semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
            topicTags = listOf(
                TourClickstreamTopicTag.CONTACT_REQUEST
            )
        )

        val laneEvent: Clickstream = buildClickstreamLane(
            envelope = eventEnvelope,
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.IMPRESSION,
                triggerObject = if (contactFormLocation == ContactFormLocation.HDP_INLINE_CTA)
                    TourClickstreamTriggerObject.INLINE_CONTACT_FORM
                else
                    TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX,
                triggerSource = TourClickstreamTriggerSource.TOUR_UPGRADES_DATETIME_SELECTOR
            ),
            semantic = semanticEvents,
            contactRequestForm = getClickstreamContactRequestForm("tour")
        )

        ZgTour.analyticsContract.trackScreen(newLane = laneEvent)
    }

    override fun trackSubmitLeadEvent(contactFormLocation: ContactFormLocation) {
        val eventEnvelope: Envelope = buildClickstreamEnvelopeBlock(
            eventType = TourClickstreamEventType.TOUR_UPGRADES_SUBMIT_LEAD
        )

        val semanticEvents: Semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.SCHEDULE_TOUR,
            topicTags = listOf(
                TourClickstreamTopicTag.CONTACT_REQUEST
            )
        )

        // The trigger object here is the selector itself, and the source marks the standard tour
        // scheduling path.
        val laneEvent: Clickstream = buildClickstreamLane(
            envelope = eventEnvelope,
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = TourClickstreamTriggerObject.TOUR_UPGRADES_DATETIME_SELECTOR,
                triggerSource = TourClickstreamTriggerSource.SCHEDULE_STANDARD_TOUR
            ),
            semantic = semanticEvents,
            contactRequestForm = getClickstreamContactRequestForm("tour")
        )

        ZgTour.analyticsContract.trackEvent(newLane = laneEvent)
    }

    override fun trackDismissEvent(contactFormLocation: ContactFormLocation) {
        val eventEnvelope: Envelope = buildClickstreamEnvelopeBlock(
            eventType = TourClickstreamEventType.TOUR_UPGRADES_DISMISS
        )

        val semanticEvents: Semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.DECLINE,
            topicTags = listOf(
                TourClickstreamTopicTag.CONTACT_REQUEST
            )
        )

        // Same selector trigger object as submit, but the decline button as its source and the
        // DECLINE semantic.
        val laneEvent: Clickstream = buildClickstreamLane(
            envelope = eventEnvelope,
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = TourClickstreamTriggerObject.TOUR_UPGRADES_DATETIME_SELECTOR,
                triggerSource = TourClickstreamTriggerSource.DECLINE_BUTTON
            ),
            semantic = semanticEvents,
            contactRequestForm = getClickstreamContactRequestForm("opaque")
        )

        ZgTour.analyticsContract.trackEvent(newLane = laneEvent)
    }

    /**
     * Reads tourType and leadId at call time, so each event reflects the session data present when
     * it is tracked.
     */
    private fun getClickstreamContactRequestForm(variant: String): ContactRequestForm {
        // With tourType INSTANT_BOOK the buttons are "Select this time" and "Not right now"; with
        // null or any other type they are "Select this date" and "Not right now".
        return buildClickstreamContactRequestForm(
            title = "Take a tour",
            variant = variant,
            displayedButtons = if (tourType == ZgTourType.INSTANT_BOOK) FORM_BUTTONS_RTT else FORM_BUTTONS_NON_RTT,
            displayedFields = FORM_FIELDS,
            tourType = tourType,
            paLeadId = leadId
        )
    }
}

/**
 * The upgrade screen's buttons: an instant-book home offers a time, any other home a date.
 */
private val FORM_BUTTONS_RTT = arrayOf("Select this time", "Not right now")
private val FORM_BUTTONS_NON_RTT = arrayOf("Select this date", "Not right now")
/**
 * A single field entry shared by all three events, whatever the tour type.
 */
private val FORM_FIELDS = arrayOf("Date and time selector")
