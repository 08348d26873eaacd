/*
 * Reports the standard tour form's analytics on the home details page by delegating to an
 * HdpTourModuleAnalyticsTracker, which holds all the state. Session data is passed straight
 * through to it. The impression and date-time-submitted events are sent with fixed clickstream
 * values plus DISPLAYED_FORM_DATA.
 */
package com.callano.android.touring.form.standard.homedetail

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.callano.android.touring.form.hdp.HdpTourModuleAnalyticsTracker

class HdpStandardTourModuleAnalyticsTracker(private val baseAnalyticsTracker: HdpTourModuleAnalyticsTracker) {

    /**
     * Forwards the arguments unchanged to the base tracker. A null tourType or propertyData is
     * passed on as null.
     */
    internal fun setSessionData(
        tourType: ZgTourType?,
        leadId: String,
        propertyData: TourAnalyticsPropertyData?
    ) {
        baseAnalyticsTracker.setSessionData(tourType, leadId, propertyData)
    }

    /**
     * Reports that the form was shown, with TOUR_REQUEST_FORM as the trigger source and
     * DISPLAYED_FORM_DATA as the form data.
     */
    internal fun trackImpression() {
        baseAnalyticsTracker.trackImpression(
            formData = DISPLAYED_FORM_DATA,
            triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM
        )
    }

    internal fun trackDateTimeSubmittedEvent() {
        // The event type is DATE_TIME_SUBMITTED, while the semantic below marks the same action as
        // REQUEST_CONTACT_START. Submitting a time is therefore counted as the start of a
        // tour-request contact.
        val envelope: Envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.DATE_TIME_SUBMITTED)
        val semantic: Semantic = buildClickstreamSemantic(
            TourClickstreamSemanticEvent.REQUEST_CONTACT_START,
            listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )
        // The trigger records a user interaction with the inline tour form's request-tour-time
        // button on the home details screen.
        val trigger: ClickstreamTrigger = buildClickstreamTriggerBlock(
            TourClickstreamTriggerLocation.HOME_DETAILS,
            TourClickstreamTriggerType.INTERACTION,
            TourClickstreamTriggerObject.INLINE_TOUR_FORM,
            TourClickstreamTriggerSource.BUTTON_TO_REQUEST_TOUR_TIME
        )

        // All three blocks are built fresh on every call, so each submission sends its own event
        // and nothing is deduplicated here.
        baseAnalyticsTracker.trackEvent(
            envelope = envelope,
            trigger = trigger,
            semantic = semantic,
            displayedFormData = DISPLAYED_FORM_DATA
        )
    }

}
