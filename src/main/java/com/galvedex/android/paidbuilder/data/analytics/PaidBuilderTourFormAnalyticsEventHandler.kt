/*
 * Turns a tour-form button tap into one clickstream event sent through the injected
 * TourAnalyticsContract. The envelope names the event type, and the trigger block records where
 * and how the tap happened. The semantic block marks a tour request start tagged as a tour
 * request, and the contact-form block carries the variant. The handler keeps no state; each call
 * builds and sends exactly one event.
 */
package com.galvedex.android.paidbuilder.data.analytics

import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import javax.inject.Inject

/**
 * Reports a tap on the paid builder page's inline tour form button, which opens the tour request
 * form, as the start of a tour request; the form's variant (builder, agent or sales
 * representative) goes with it.
 */
class PaidBuilderTourFormAnalyticsEventHandler @Inject constructor(
    private val tourAnalyticsContract: TourAnalyticsContract,
) {
    /**
     * The variant is sent as its enum constant's name in lower case, so a constant named BUILDER
     * would be sent as "builder". No title, buttons or fields are reported; the variant is the
     * only form detail in the event.
     */
    fun onRequestTourClickedEvent(tourFormVariant: TourFormVariant) {
        // The whole lane is built first and passed to trackEvent in a single call. If a builder
        // call throws, nothing is tracked.
        tourAnalyticsContract.trackEvent(
            buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.INLINE_HDP_TOUR_FORM_CTA_CLICK_EVENT),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_FORM,
                    triggerSource = TourClickstreamTriggerSource.BUTTON_TO_OPEN_TOUR_REQUEST_FORM,
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.REQUEST_TOUR_START,
                    topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST),
                ),
                contactRequestForm = buildClickstreamContactRequestForm(
                    title = null,
                    variant = tourFormVariant.name.lowercase(),
                    displayedButtons = emptyArray(),
                    displayedFields = emptyArray(),
                ),
            ),
        )
    }
}
