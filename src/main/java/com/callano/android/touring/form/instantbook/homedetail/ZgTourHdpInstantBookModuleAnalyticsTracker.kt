/*
 * Maps the instant-book module's state and user actions onto a general home-details tour module
 * tracker. Session data is copied from the module state first. Impressions and the
 * see-available-times click then go through the base tracker. Both carry the instant-book form
 * trigger source and the same displayed form data constant.
 */
package com.callano.android.touring.form.instantbook.homedetail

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
import com.callano.android.touring.form.hdp.HdpTourModuleAnalyticsTracker

/**
 * The class is open so it can be subclassed, and its internal constructor limits construction to
 * this module.
 */
open class ZgTourHdpInstantBookModuleAnalyticsTracker internal constructor(
    private val baseAnalyticsTracker: HdpTourModuleAnalyticsTracker
) {

    /**
     * Forwards only the tour type, lead id and property data, so no other field of the module
     * state reaches the base tracker.
     */
    internal fun setSessionData(state: ZgTourInstantBookModuleState) {
        baseAnalyticsTracker.setSessionData(
            tourType = state.tourType,
            leadId = state.leadId,
            propertyData = state.analyticsPropertyData
        )
    }

    internal fun trackImpression() {
        baseAnalyticsTracker.trackImpression(
            formData = DISPLAYED_FORM_DATA,
            triggerSource = TourClickstreamTriggerSource.INSTANT_BOOK_FORM
        )
    }

    /**
     * Builds the whole clickstream event here. The envelope is the inline form CTA click. The
     * trigger is an interaction on the home-details inline tour component. The semantic block
     * marks a tour request start under the single tour-request topic.
     */
    internal fun trackAvailableTimesClickedEvent() {
        baseAnalyticsTracker.trackEvent(
            envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.INLINE_HDP_TOUR_FORM_CTA_CLICK_EVENT),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
                triggerSource = TourClickstreamTriggerSource.INSTANT_BOOK_FORM
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.REQUEST_TOUR_START,
                topicTags = listOf(
                    TourClickstreamTopicTag.TOUR_REQUEST
                ),
            ),
            displayedFormData = DISPLAYED_FORM_DATA
        )
    }
}
