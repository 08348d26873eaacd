/*
 * Turns contact form events into clickstream lanes. The screen's handler fixes the trigger object
 * to the contact form lightbox and passes every event to trackContactFormEvent. That function
 * picks an event type, trigger source and semantic event for a close or a successful submit.
 * trackContactFormLane then builds one lane with the shared home details location, interaction
 * trigger type and contact request topic tag, and hands it to the contract's trackEvent. Any other
 * event falls through without a call.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.paidbuilderhdp.ui.events.ContactFormEvent
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import javax.inject.Inject

/**
 * Sends the builder contact form screen's telemetry: the form's close and its submit, each as a
 * clickstream lane from the contact form lightbox of the home details page. Other events carry no
 * telemetry here.
 */
class ActivityContactFormTelemetryHandler @Inject constructor(
    private val tourAnalyticsContract: TourAnalyticsContract,
) {
    fun trackEvent(event: HdpUserEvent) {
        // The trigger object is fixed here; trackContactFormEvent takes it as a parameter and uses
        // it for both the close and the submit lanes.
        tourAnalyticsContract.trackContactFormEvent(event, TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX)
    }
}

/**
 * Tracks a builder contact form's close and submit as clickstream lanes of the home details page,
 * from the form shown as [triggerObject]; other events carry no telemetry.
 */
internal fun TourAnalyticsContract.trackContactFormEvent(event: HdpUserEvent, triggerObject: TourClickstreamTriggerObject) {
    // Events are matched by equality against the two data objects, so only those exact objects are
    // tracked. OnEducationBannerClicked or any other HdpUserEvent reaches else and sends nothing.
    when (event) {
        ContactFormEvent.CloseForm -> trackContactFormLane(
            triggerObject,
            TourClickstreamEventType.CLOSE_FORM,
            TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM,
            TourClickstreamSemanticEvent.CLOSE_MODAL,
        )
        ContactFormEvent.SubmitSuccess -> trackContactFormLane(
            triggerObject,
            TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT,
            TourClickstreamTriggerSource.CONTACT_FORM_SUBMIT_BUTTON,
            TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
        )
        else -> Unit
    }
}

/**
 * Only the event type, trigger source and semantic event vary between the two lanes; location,
 * trigger type and topic tag are the same for both.
 */
private fun TourAnalyticsContract.trackContactFormLane(
    triggerObject: TourClickstreamTriggerObject,
    eventType: TourClickstreamEventType,
    triggerSource: TourClickstreamTriggerSource,
    semanticEvent: TourClickstreamSemanticEvent,
) {
    // The lane's contactRequestForm is null, so it carries no form contents, only the envelope,
    // trigger and semantic blocks.
    trackEvent(
        buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(eventType),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = triggerObject,
                triggerSource = triggerSource,
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = semanticEvent,
                topicTags = listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
            ),
            contactRequestForm = null,
        ),
    )
}
